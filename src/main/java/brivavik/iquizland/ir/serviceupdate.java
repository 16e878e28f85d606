/*
 * Runs a background Android service that, five seconds after each start, checks for an internet
 * connection, reads the last push id from the TbDate table and asks a remote GetPush.php endpoint
 * for newer pushes through Retrofit. The reply arrives in _getpush_onnext, which parses one JSON
 * object, saves it to the TelMap file and, by its type, starts the downloadapp service, opens
 * actshow1, posts a notification or opens an external link, then updates the stored push id.
 * Lifecycle callbacks hand control to the B4A runtime through the static processBA, which raises
 * service_create, service_start and service_destroy. The static mostCurrent, _sql and _retrofit
 * are shared by the static handlers and the resumable start routine, so onCreate must run first to
 * set them up.
 */
package brivavik.iquizland.ir;

import android.app.Service;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ServiceHelper;

public class serviceupdate extends Service {
	/**
	 * Receiver that forwards a broadcast to this service by starting it, passing the received
	 * intent along as an extra.
	 */
	public static class serviceupdate_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
            BA.LogInfo("** Receiver (serviceupdate) OnReceive **");
			Intent in = new Intent(context, serviceupdate.class);
			// A null broadcast intent still starts the service, just without the
			// b4a_internal_intent extra.
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, false, BA.class);

		}

	}
    /**
     * Static handle to the live instance, set in onCreate and cleared in onDestroy; static methods
     * reach _service through it.
     */
    static serviceupdate mostCurrent;
	/**
	 * Shared per process; created once in onCreate and reused by every later instance and by all
	 * static handlers.
	 */
	public static BA processBA;
    private ServiceHelper _service;
    /**
     * Returns the class object that other code passes when it asks to start this service.
     */
    public static Class<?> getObject() {
		return serviceupdate.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // The runtime setup in this block runs only for the first instance in a process, while the
        // ServiceHelper below is made anew for each instance.
        if (processBA == null) {
		processBA = new BA(this, null, null, "brivavik.iquizland.ir", "brivavik.iquizland.ir.serviceupdate");
		
        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "SHELL", false);
        }
		try {
           // Looks up the main class reflectively from the package name; any failure is rethrown
           // unchecked, so creation aborts.
           Class<?> c = Class.forName(BA.applicationContext.getPackageName() + ".main");
           c.getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
        // Registers this class's event methods so handleStart can later find service_start by
        // name.
        processBA.loadHtSubs(getClass());
        ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "CREATE", true, "brivavik.iquizland.ir.serviceupdate", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
        }
        // When the helper returns false, service_create is not raised here; onStartCommand's
        // deferred runnable raises it together with the start.
        if (!ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
				
		} else {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (serviceupdate) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
    }
public Common __c = null;
public main _main = null;
public actmain _actmain = null;
public actdavat _actdavat = null;
public actselect _actselect = null;
public actgameshow _actgameshow = null;
public actshowvideo _actshowvideo = null;
public actgameshowtable _actgameshowtable = null;
public mycod _mycod = null;
public shoowvideo _shoowvideo = null;
public starter _starter = null;
public firebasemessaging _firebasemessaging = null;
public actshow1 _actshow1 = null;
public actbycoin _actbycoin = null;
public acton2player _acton2player = null;
public bsonesignalreceiver _bsonesignalreceiver = null;
public actonchose _actonchose = null;
public actrateonline _actrateonline = null;
public myservice _myservice = null;
public actonline _actonline = null;
public actsky _actsky = null;
public actongroupplayer _actongroupplayer = null;
public actgameshow3 _actgameshow3 = null;
public actshowgamepico _actshowgamepico = null;
public actskypico _actskypico = null;
public service_music _service_music = null;
public downloadapp _downloadapp = null;
/**
 * Static so the resumable start routine and the GetPush callbacks share one Retrofit client.
 */
public static ir.sylavio.retrofit.Retrofit _retrofit = null;
/**
 * Opened in the start routine before the request is sent; _getpush_onnext reuses the open
 * connection to write the new push id.
 */
public static anywheresoftware.b4a.sql.SQL _sql = null;
public static String  _process_globals() throws Exception{
// Only builds the objects; the database and base URL are set later in the start routine.
serviceupdate._retrofit = new ir.sylavio.retrofit.Retrofit();
serviceupdate._sql = new anywheresoftware.b4a.sql.SQL();
return "";
}
/**
 * Error side of the GetPush request; it only logs the message and the numeric code.
 */
public static String  _getpush_onerror(String _error,int _code) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("460358657","GetPush Errore :"+_error,0);
anywheresoftware.b4a.keywords.Common.LogImpl("460358658","GetPush Errore Code :"+BA.NumberToString(_code),0);
return "";
}
public static String  _getpush_onnext(ir.sylavio.retrofit.Amir_ResponseBody _response) throws Exception{
String _type = "";
String _ejbary = "";
String _id = "";
String _pop_of = "";
String _link = "";
anywheresoftware.b4a.objects.collections.JSONParser _jp = null;
anywheresoftware.b4a.objects.collections.Map _map = null;
anywheresoftware.b4a.objects.NotificationWrapper _notification = null;
anywheresoftware.b4a.ariagplib.AriaMarkets _ariat = null;
anywheresoftware.b4a.objects.IntentWrapper _islf = null;
com.priverex.rashid.InstagramIntent _objinst = null;
anywheresoftware.b4a.phone.Phone.PhoneIntents _ph = null;
// Logs the raw body before any checks, so empty or short answers still appear in the log.
anywheresoftware.b4a.keywords.Common.LogImpl("460293121","GetPush="+_response.getString(),0);
try { 
// Bodies of 20 characters or fewer are ignored without touching the stored id, for example "[]" of
// length 2.
if (_response.getString().length()>20) { 
_type = "";
_ejbary = "";
_id = "";
_pop_of = "";
_link = "";
_jp = new anywheresoftware.b4a.objects.collections.JSONParser();
// strip the array brackets and parse the single push object
_jp.Initialize(_response.getString().replace("[","").replace("]",""));
_map = new anywheresoftware.b4a.objects.collections.Map();
// Only the first object is read; any further pushes in the same reply are not handled.
_map = _jp.NextObject();
_type = BA.ObjectToString(_map.Get((Object)("type")));
_ejbary = BA.ObjectToString(_map.Get((Object)("Ejbary")));
_id = BA.ObjectToString(_map.Get((Object)("ID")));
_pop_of = BA.ObjectToString(_map.Get((Object)("pop_of")));
_link = BA.ObjectToString(_map.Get((Object)("link")));
// The full push map is saved before dispatch, so it is written whatever type is chosen, including
// unknown types.
anywheresoftware.b4a.keywords.Common.File.WriteMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"TelMap",(java.util.Map)(_map.getObject()));
// Types are matched case-insensitively, so "Dialog" and "dialog" both take this branch; an unknown
// type does nothing but still updates the id below.
if ((_type.toLowerCase()).equals("install")) { 
anywheresoftware.b4a.keywords.Common.StartService(processBA,mostCurrent._downloadapp.getObject());
 }else if((_type.toLowerCase()).equals("dialog")) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._actshow1.getObject()));
 }else if((_type.toLowerCase()).equals("notic")) { 
_notification = new anywheresoftware.b4a.objects.NotificationWrapper();
_notification.Initialize();
_notification.setIcon("icon");
_notification.SetInfoNew(processBA,BA.ObjectToCharSequence(_map.Get((Object)("Titr"))),BA.ObjectToCharSequence(_map.Get((Object)("Titr2"))),(Object)(mostCurrent._main.getObject()));
// Unlike type, Ejbary is compared case-sensitively, so only the exact text "yes" makes the
// notification ongoing.
if ((_ejbary).equals("yes")) { 
_notification.setOnGoingEvent(anywheresoftware.b4a.keywords.Common.True);
 };
_notification.setSound(anywheresoftware.b4a.keywords.Common.True);
_notification.setVibrate(anywheresoftware.b4a.keywords.Common.False);
_notification.setAutoCancel(anywheresoftware.b4a.keywords.Common.True);
// A fixed id of 1 means each new notic push replaces the previous notification instead of adding
// another.
_notification.Notify((int)(1));
 }else if((_type.toLowerCase()).equals("pop")) { 
_ariat = new anywheresoftware.b4a.ariagplib.AriaMarkets();
// switchObjectToInt gives the index of the matching string, so telegram is 0 and usd is 7; a
// pop_of matching none of them gives -1 and opens nothing.
switch (BA.switchObjectToInt(_pop_of,"telegram","linkto","link","cafebazaar","cafebazaarprofile","myket","instagram","usd")) {
case 0: {
_islf = new anywheresoftware.b4a.objects.IntentWrapper();
// Opens the Telegram resolve URI for the domain in link.
_islf.Initialize(_islf.ACTION_VIEW,"tg://resolve/?domain="+_link);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_islf.getObject()));
 break; }
case 1: {
_ph = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_ph.OpenBrowser(_link)));
 break; }
case 2: {
_ph = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_ph.OpenBrowser(_link)));
 break; }
case 3: {
_ariat.Cafebazaar_SafheBarname(_link);
 break; }
case 4: {
_ariat.Cafebazaar_SafheToseDahande(_link);
 break; }
case 5: {
_ariat.Myket_SafheBarname(_link);
 break; }
case 6: {
_objinst = new com.priverex.rashid.InstagramIntent();
_objinst.OpenInstagram(processBA,_link);
 break; }
case 7: {
_islf = new anywheresoftware.b4a.objects.IntentWrapper();
// A # in the number is encoded as %23 so it stays part of the dialed number instead of starting a
// URI fragment.
_islf.Initialize(_islf.ACTION_VIEW,"tel:"+_link.replace("#","%23"));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_islf.getObject()));
 break; }
}
;
 };
// remember the last handled push id, or just advance it when the id is missing
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.IsNumber(_id))) { 
// With a non-numeric ID, for example an empty string, the stored id is just incremented by one so
// the next request still moves forward.
_sql.ExecNonQuery("Update TbDate set IDPush=IDPush+1");
 }else {
// The IsNumber guard means only numeric text is placed into this statement, for example ID 57
// gives IDPush=57.
_sql.ExecNonQuery("Update TbDate set IDPush="+_id);
 };
 };
 } 
       catch (Exception e56) {
			// Any failure in parsing or dispatch is caught, recorded and logged, so the callback
			// always returns "" normally.
			processBA.setLastException(e56);
anywheresoftware.b4a.keywords.Common.LogImpl("460293185",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 };
return "";
}
public static String  _messagearriveda(anywheresoftware.b4a.objects.IntentWrapper _firebaseintent) throws Exception{
anywheresoftware.b4a.objects.collections.Map _map = null;
anywheresoftware.b4a.objects.collections.JSONParser _jp = null;
anywheresoftware.b4a.objects.IntentWrapper _islf = null;
anywheresoftware.b4a.ariagplib.AriaMarkets _ariat = null;
anywheresoftware.b4a.phone.Phone.PhoneIntents _ph = null;
com.priverex.rashid.InstagramIntent _objinst = null;
String _type = "";
String _ejbary = "";
String _id = "";
String _image = "";
String _pop_of = "";
String _link = "";
String _notic = "";
String _icon = "";
try { 
String _asd = "";
anywheresoftware.b4a.keywords.Common.LogImpl("460424195","asd = "+_asd,0);
if (_asd.length()<Double.parseDouble(_asd)) { 
anywheresoftware.b4a.keywords.Common.LogImpl("460424197",_asd,0);
_map = new anywheresoftware.b4a.objects.collections.Map();
_jp = new anywheresoftware.b4a.objects.collections.JSONParser();
_jp.Initialize(_asd);
_map = _jp.NextObject();
_type = "";
_ejbary = "";
_id = "";
_image = "";
_pop_of = "";
_link = "";
_notic = "";
_icon = "";
_type = BA.ObjectToString(_map.Get((Object)("type")));
_ejbary = BA.ObjectToString(_map.Get((Object)("Ejbary")));
_id = BA.ObjectToString(_map.Get((Object)("ID")));
_image = BA.ObjectToString(_map.Get((Object)("Image")));
_pop_of = BA.ObjectToString(_map.Get((Object)("pop_of")));
_link = BA.ObjectToString(_map.Get((Object)("link")));
_notic = BA.ObjectToString(_map.Get((Object)("Notic")));
_icon = BA.ObjectToString(_map.Get((Object)("Icon")));
// Maps whose cons field equals firebase are skipped entirely; any other value goes on to save and
// dispatch like _getpush_onnext, minus the notification and the id update.
if (!BA.ObjectToString(_map.Get((Object)("cons"))).equals("firebase")) { 
anywheresoftware.b4a.keywords.Common.File.WriteMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"TelMap",(java.util.Map)(_map.getObject()));
if ((_type.toLowerCase()).equals("install")) { 
anywheresoftware.b4a.keywords.Common.StartService(processBA,mostCurrent._downloadapp.getObject());
 }else if((_type.toLowerCase()).equals("dialog")) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._actshow1.getObject()));
 }else if((_type.toLowerCase()).equals("notic")) { 
 }else if((_type.toLowerCase()).equals("pop")) { 
_ariat = new anywheresoftware.b4a.ariagplib.AriaMarkets();
switch (BA.switchObjectToInt(_pop_of,"telegram","linkto","link","cafebazaar","cafebazaarprofile","myket","instagram","usd")) {
case 0: {
_islf = new anywheresoftware.b4a.objects.IntentWrapper();
_islf.Initialize(_islf.ACTION_VIEW,"tg://resolve/?domain="+_link);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_islf.getObject()));
 break; }
case 1: {
_ph = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_ph.OpenBrowser(_link)));
 break; }
case 2: {
_ph = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_ph.OpenBrowser(_link)));
 break; }
case 3: {
_ariat.Cafebazaar_SafheBarname(_link);
 break; }
case 4: {
_ariat.Cafebazaar_SafheToseDahande(_link);
 break; }
case 5: {
_ariat.Myket_SafheBarname(_link);
 break; }
case 6: {
_objinst = new com.priverex.rashid.InstagramIntent();
_objinst.OpenInstagram(processBA,_link);
 break; }
case 7: {
_islf = new anywheresoftware.b4a.objects.IntentWrapper();
_islf.Initialize(_islf.ACTION_VIEW,"tel:"+_link.replace("#","%23"));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_islf.getObject()));
 break; }
}
;
 };
 };
 };
 } 
       catch (Exception e35) {
			// Errors are recorded and logged here rather than thrown, so the caller always gets
			// "".
			processBA.setLastException(e35);
anywheresoftware.b4a.keywords.Common.LogImpl("460424249",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 };
return "";
}
	
	@Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (serviceupdate) Destroy **");
    	// The event is raised before the service and mostCurrent references are cleared, so
    	// service_destroy can still use them.
    	processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

@Override
	public void onStart(android.content.Intent intent, int startId) {
        // The legacy start callback is routed through onStartCommand with zero flags and start id,
        // so both paths share one start logic.
        onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// When the helper accepts the runnable it takes charge of running handleStart; otherwise
    	// the deferred runnable below performs the create and start steps itself.
    	if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
            ;
        else {
        	ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				@Override
				public void run() {
					processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (serviceupdate) Create **");
                    processBA.raiseEvent(null, "service_create");
                    handleStart(intent); 
                    // Removes the wait entry only after the start has been handled, so the queued
                    // work completes in order.
                    ServiceHelper.StarterHelper.removeWaitForLayout();   
				}
			});
        }
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY means the system does not recreate the service after killing it; it
		// runs again only on a new start request.
		return Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    private void handleStart(android.content.Intent intent) {
    	 BA.LogInfo("** Service (serviceupdate) Start **");
    	// The lookup returns null when no service_start method was registered, and then nothing is
    	// raised.
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start"); 
    	if (startEvent != null) {
    		// The parameter count decides whether the event receives the wrapped starting intent
    		// or no arguments.
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			processBA.raiseEvent(null, "service_start", iw);
    		}
    		else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
    
    @Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
/**
 * State machine for Service_Start: each case is one step, state names the next step and catchState
 * names where an exception jumps.
 */
public static class ResumableSub_Service_Start extends BA.ResumableSub {
public ResumableSub_Service_Start(brivavik.iquizland.ir.serviceupdate parent,anywheresoftware.b4a.objects.IntentWrapper _startingintent) {
this.parent = parent;
this._startingintent = _startingintent;
}
brivavik.iquizland.ir.serviceupdate parent;
anywheresoftware.b4a.objects.IntentWrapper _startingintent;
anywheresoftware.b4a.ariagplib.ARIAlib _aria = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cudate = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Loops through states until one returns; Sleep returns out and resume is called again later
    // at state 11.
    while (true) {
        try {

        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
// parent is null when this routine is created by _service_start, but mostCurrent, _sql and
// _retrofit are static, so reading them through the null reference is legal Java and does not
// throw.
parent.mostCurrent._service.StopAutomaticForeground();
// Pauses five seconds without blocking the thread; execution continues at state 11 when the timer
// fires.
anywheresoftware.b4a.keywords.Common.Sleep(processBA,this,5000);
this.state = 11;
return;
case 11:
//C
this.state = 1;
;
if (true) break;

case 1:
//try
this.state = 10;
this.catchState = 9;
// Entering the try block sets catchState to 9, so any exception from states 3 to 6 jumps to the
// logging step.
this.state = 3;
if (true) break;

case 3:
//C
this.state = 4;
this.catchState = 9;
_aria = new anywheresoftware.b4a.ariagplib.ARIAlib();
if (true) break;

case 4:
//if
this.state = 7;
// With no connection the state stays 7 and the routine ends without reading the database or
// sending a request.
if (_aria.TestInterntConnection()) { 
this.state = 6;
}if (true) break;

case 6:
//C
this.state = 7;
_cudate = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// The database file name comes from mycod, and the final False means the file is not created if it
// is missing, so a missing file ends up in case 9.
parent._sql.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),parent.mostCurrent._mycod._get_dbname(processBA),anywheresoftware.b4a.keywords.Common.False);
_cudate.setObject((android.database.Cursor)(parent._sql.ExecQuery("Select * From TbDate")));
// Reads the first row only; if TbDate has no rows, reading IDPush fails and control moves to case
// 9.
_cudate.setPosition((int) (0));
anywheresoftware.b4a.keywords.Common.LogImpl("460227594","IDPush= "+_cudate.GetString("IDPush"),0);
parent._retrofit.Initialize2(processBA,"https://assets.materialup.com/uploads/781be3f4-fa57-47c9-8b3f-85fc54b3fdcb/");
// ask the server for pushes newer than the stored id; the answer arrives in GetPush_OnNext
parent._retrofit.Get("GetPush",parent.mostCurrent._mycod._get_domainname(processBA)+"/GetPush.php",(java.util.Map)(anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("VersionCode"),(Object)(anywheresoftware.b4a.keywords.Common.Application.getVersionCode()),(Object)("VersionName"),(Object)(anywheresoftware.b4a.keywords.Common.Application.getVersionName()),(Object)("IDPush"),(Object)(_cudate.GetString("IDPush"))}).getObject()));
if (true) break;

case 7:
//C
this.state = 10;
;
if (true) break;

case 9:
//C
this.state = 10;
// Resetting catchState to 0 first means an exception while logging is rethrown instead of looping
// back here.
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("460227600",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
if (true) break;

case 10:
//C
this.state = -1;
this.catchState = 0;
;
if (true) break;
}
        }
        catch (Exception e0) {

// A catchState of 0 means no try block is active, so the exception leaves resume; otherwise it is
// recorded and the loop jumps to the catch state.
if (catchState == 0)
    throw e0;
else {
    state = catchState;
processBA.setLastException(e0);}
        }
    }
}
}
;

/**
 * Builds a silent, low-importance notification with empty text and sets it as the one used when
 * the service runs automatically in the foreground; Service_Start stops that mode at its first
 * step.
 */
public static String  _service_create() throws Exception{
anywheresoftware.b4a.objects.NotificationWrapper _notification = null;
_notification = new anywheresoftware.b4a.objects.NotificationWrapper();
_notification.Initialize2(_notification.IMPORTANCE_LOW);
_notification.setIcon("icon1");
_notification.setSound(anywheresoftware.b4a.keywords.Common.False);
_notification.setVibrate(anywheresoftware.b4a.keywords.Common.False);
_notification.setLight(anywheresoftware.b4a.keywords.Common.False);
_notification.setInsistent(anywheresoftware.b4a.keywords.Common.False);
_notification.setAutoCancel(anywheresoftware.b4a.keywords.Common.False);
_notification.SetInfoNew(processBA,BA.ObjectToCharSequence(""),BA.ObjectToCharSequence(""),(Object)(""));
mostCurrent._service.AutomaticForegroundNotification = (android.app.Notification)(_notification.getObject());
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static void  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
// The parent is passed as null because the routine reaches only static members; resume starts at
// state 0 right away on the calling thread.
ResumableSub_Service_Start rsub = new ResumableSub_Service_Start(null,_startingintent);
rsub.resume(processBA, null);
}
}
