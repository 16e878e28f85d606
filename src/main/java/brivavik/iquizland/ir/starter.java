/*
 * Runs the app's starter service on the B4A runtime. It creates the process-wide BA context once
 * and turns Android lifecycle callbacks into B4A events. It also holds process globals such as the
 * media players, runtime permissions and a single shared Socket.IO client. Activities reach the
 * socket through static methods that build maps and emit JSON events, and incoming server events
 * registered under the "sc" prefix go to _sc_oncall, which passes payloads to activities that are
 * not paused. _process_globals must run first because it creates the socket, then _connect or
 * _connectfirst set up the connection and its handlers before anything is emitted.
 */
package brivavik.iquizland.ir;

import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.Map;

import com.sylavio.socketio.Amir_SocketIO;
import com.sylavio.socketio.Amir_SocketOptions;

public class starter extends  android.app.Service{
	/**
	 * Receives broadcasts aimed at the starter and restarts the service through the B4A starter
	 * helper. The original intent travels inside the new intent under the "b4a_internal_intent"
	 * extra.
	 */
	public static class starter_BR extends android.content.BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            BA.LogInfo("** Receiver (starter) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, starter.class);
			// A null intent is not added as an extra, so the service then starts without an
			// embedded intent.
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
            ServiceHelper.StarterHelper.startServiceFromReceiver(context, in, true, BA.class);
        }
    }
	/**
	 * The static methods below read _service and the module references through this instance, so
	 * they depend on onCreate having run at least once.
	 */
	static starter mostCurrent;
	/**
	 * Shared B4A context used to raise events, look up subs and record the last exception for
	 * every static method here.
	 */
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return starter.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // The context is built only once per process, so a later re-creation of the service keeps
        // the existing globals and only rebinds the service below.
        if (processBA == null) {
            processBA = new BA(this, null, null, "brivavik.iquizland.ir", "brivavik.iquizland.ir.starter");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            try {
                // Calls main.initializeProcessGlobals by reflection. Any failure is rethrown
                // unchecked and aborts service creation.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // Fills processBA.htSubs, which handleStart later uses to find the service_start sub
            // and count its parameters.
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "brivavik.iquizland.ir.starter", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        processBA.setActivityPaused(false);
        BA.LogInfo("*** Service (starter) Create ***");
        processBA.raiseEvent(null, "service_create");
        processBA.runHook("oncreate", this, null);
        // Creation is finished at this point, so starts that were queued while waiting can now
        // run.
        ServiceHelper.StarterHelper.runWaitForLayouts();
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		// The legacy start callback goes through the same path as onStartCommand, with zero flags
		// and start id.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// If the helper accepts the start, handleStart is passed to it as a runnable. Otherwise
    	// the start is queued with addWaitForLayout, and that runnable raises service_create
    	// again, handles the start and then removes its wait entry.
    	if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
    		public void run() {
				handleStart(intent);
    		}}))
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
    		public void run() {
				processBA.setActivityPaused(false);
                BA.LogInfo("** Service (starter) Create **");
				processBA.raiseEvent(null, "service_create");
                handleStart(intent);
                ServiceHelper.StarterHelper.removeWaitForLayout();
			}});
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY tells Android not to recreate the service by itself after killing it;
		// only a new start request brings it back.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        processBA.raiseEvent(null, "service_taskremoved");
        
    }
    /**
     * Raises service_start only if such a sub was found when htSubs was loaded, so a module
     * without it silently skips the event.
     */
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (starter) Start **");
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		// A sub that declares a parameter receives the start intent wrapped as an
    		// IntentWrapper. _service_start below takes one, so this branch is the one that
    		// applies here.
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
	public void onDestroy() {
        super.onDestroy();
        // Only logs. No service_destroy event is raised from here, so _service_destroy is not
        // reached through this callback.
        BA.LogInfo("** Service (starter) Destroy (ignored)**");
    }

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}public anywheresoftware.b4a.keywords.Common __c = null;
	public main _main = null;
	public actmain _actmain = null;
	public actdavat _actdavat = null;
	public actselect _actselect = null;
	public actgameshow _actgameshow = null;
	public actshowvideo _actshowvideo = null;
	public static RuntimePermissions _rp = null;
	public actgameshowtable _actgameshowtable = null;
	public mycod _mycod = null;
	public shoowvideo _shoowvideo = null;
	public firebasemessaging _firebasemessaging = null;
	public actshow1 _actshow1 = null;
	public actbycoin _actbycoin = null;
	public static String _shared = "";
	public acton2player _acton2player = null;
	public bsonesignalreceiver _bsonesignalreceiver = null;
	public actonchose _actonchose = null;
	public static MediaPlayerWrapper _mp = null;
	public actrateonline _actrateonline = null;
	public myservice _myservice = null;
	public static MediaPlayerWrapper _mpgameshow = null;
	public static boolean _mptrue = false;
	public static boolean _mpgameshowtrue = false;
	public actonline _actonline = null;
	/**
	 * One socket instance shared by all activities. It is created in _process_globals and
	 * reinitialised by each connect call.
	 */
	public static Amir_SocketIO _socket = null;
	public static String _groupname = "";
	public actsky _actsky = null;
	public static String _address = "";
	/**
	 * Set by _connect and cleared by _connectfirst. It decides whether the "connect" event
	 * triggers a subscription.
	 */
	public static boolean _istogame = false;
	public actongroupplayer _actongroupplayer = null;
	public static Object _obj = null;
	public static Object _obj2 = null;
	public actgameshow3 _actgameshow3 = null;
	public actshowgamepico _actshowgamepico = null;
	public actskypico _actskypico = null;
	public service_music _service_music = null;
	public serviceupdate _serviceupdate = null;
	public downloadapp _downloadapp = null;
	/**
	 * Logs the error text and returns false.
	 */
	public static boolean  _application_error(anywheresoftware.b4a.objects.B4AException _error,String _stacktrace) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("4589826","Error="+BA.ObjectToString(_error),0);
return false;
}
/**
 * Drops any previous connection and opens a new one with _istogame set, so the server's "connect"
 * event leads to _scsubscrib. A failing Disconnect, for example before any connection exists, is
 * logged and ignored so that connecting still goes ahead.
 */
public static String  _connect(String _groupname1) throws Exception{
Amir_SocketOptions _opts = null;
_istogame = anywheresoftware.b4a.keywords.Common.True;
try { _socket.Disconnect();
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
anywheresoftware.b4a.keywords.Common.LogImpl("429032453",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 };
_opts = new com.sylavio.socketio.Amir_SocketOptions();
_opts.Initialize();
// forceNew is false and reconnection is true, so the client library may retry after a connection
// loss.
_opts.setForceNew(anywheresoftware.b4a.keywords.Common.False);
_opts.setReconnection(anywheresoftware.b4a.keywords.Common.True);
_address = "http://gamehost.example:6979";
_socket.Initializer().WithOptions(_address,_opts);
// Every handler uses the same "sc" prefix, so all of these events arrive at _sc_oncall, which
// tells them apart by event name.
_socket.On("connect",processBA,"sc");
_socket.On("disconnect",processBA,"sc");
_socket.On("RefreshData",processBA,"sc");
_socket.On("RefreshDataGroup",processBA,"sc");
_socket.On("Level",processBA,"sc");
_socket.On("LevelSticker",processBA,"sc");
_socket.On("Disconnect",processBA,"sc");
_socket.On("EndGame",processBA,"sc");
_socket.On("EndGameGroup",processBA,"sc");
_socket.On("DisconnectUser",processBA,"sc");
_socket.On("CuntConnectedUser",processBA,"sc");
_socket.Connect();
return "";
}
/**
 * Same connection setup as _connect, but with _istogame cleared, so the "connect" event does not
 * send a subscribe message.
 */
public static String  _connectfirst(String _groupname1) throws Exception{
Amir_SocketOptions _opts = null;
_istogame = anywheresoftware.b4a.keywords.Common.False;
try { _socket.Disconnect();
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
anywheresoftware.b4a.keywords.Common.LogImpl("428966917",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 };
_opts = new com.sylavio.socketio.Amir_SocketOptions();
_opts.Initialize();
_opts.setForceNew(anywheresoftware.b4a.keywords.Common.False);
_opts.setReconnection(anywheresoftware.b4a.keywords.Common.True);
_address = "http://gamehost.example:6979";
_socket.Initializer().WithOptions(_address,_opts);
_socket.On("connect",processBA,"sc");
_socket.On("disconnect",processBA,"sc");
_socket.On("RefreshData",processBA,"sc");
_socket.On("RefreshDataGroup",processBA,"sc");
_socket.On("Level",processBA,"sc");
_socket.On("LevelSticker",processBA,"sc");
_socket.On("Disconnect",processBA,"sc");
_socket.On("EndGame",processBA,"sc");
_socket.On("EndGameGroup",processBA,"sc");
_socket.On("CuntConnectedUser",processBA,"sc");
_socket.On("DisconnectUser",processBA,"sc");
_socket.Connect();
return "";
}
/**
 * Sends DisconnectUser with the local UserID and then closes the socket. Both steps sit in one try
 * block, so if the emit throws, the socket is not disconnected and the exception is only logged.
 */
public static String  _disconnectuser(String _groupname1) throws Exception{
anywheresoftware.b4a.objects.collections.Map _mmp = null;
try { _mmp = new anywheresoftware.b4a.objects.collections.Map();
_mmp.Initialize();
_mmp.Put((Object)("UserID"),(Object)(mostCurrent._mycod._getuserid(processBA)));
_socket.EmitJsonObject("DisconnectUser",(java.util.Map)(_mmp.getObject()));
_socket.Disconnect();
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
anywheresoftware.b4a.keywords.Common.LogImpl("428901384",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 };
return "";
}
/**
 * Resets all process globals. The socket object is created here but is neither initialised nor
 * connected.
 */
public static String  _process_globals() throws Exception{
_rp = new anywheresoftware.b4a.objects.RuntimePermissions();
_shared = "";
_mp = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_mpgameshow = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_mptrue = anywheresoftware.b4a.keywords.Common.True;
_mpgameshowtrue = anywheresoftware.b4a.keywords.Common.True;
_socket = new com.sylavio.socketio.Amir_SocketIO();
_groupname = "";
_address = "";
_istogame = false;
_obj = new Object();
_obj2 = new Object();
return "";
}
/**
 * Logs each event and its raw data and then dispatches on the event name. Every branch that reads
 * _data[0] expects at least one payload item.
 */
public static String  _sc_oncall(String _event,Object[] _data) throws Exception{
JSONParser _p = null;
Map _mp = null;
anywheresoftware.b4a.keywords.Common.LogImpl("429163521",_event,-16744429);
anywheresoftware.b4a.keywords.Common.LogImpl("429163522","New Data : "+BA.ObjectToString(_data),0);
// The returned index is the position of the event in this list, so "connect" gives 0 and "EndGame"
// gives 9. Registered events missing from the list, such as "EndGameGroup", match no case and are
// only logged above.
switch (BA.switchObjectToInt(_event,(Object)("connect"),(Object)("disconnect"),(Object)("RefreshData"),(Object)("RefreshDataGroup"),(Object)("LevelSticker"),(Object)("Level"),(Object)("Disconnect"),(Object)("DisconnectUser"),(Object)("CuntConnectedUser"),(Object)("EndGame"))) {
case 0: {
// Subscription happens only for connections opened with _connect. A connection from _connectfirst
// stays unsubscribed.
if (_istogame==anywheresoftware.b4a.keywords.Common.True) { 
_scsubscrib();
 };
 break; }
case 1: {
anywheresoftware.b4a.keywords.Common.LogImpl("429163529","Amir_SocketIO Disconnected",-8388608);
 break; }
case 2: {
// The first payload item goes to the CreateUi sub of acton2player only while that activity is not
// paused. Otherwise the payload is dropped.
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.IsPaused(processBA,(Object)(mostCurrent._acton2player.getObject())))) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._acton2player.getObject()),"CreateUi",_data[(int) (0)]);};
 break; }
case 3: {
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.IsPaused(processBA,(Object)(mostCurrent._actongroupplayer.getObject())))) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._actongroupplayer.getObject()),"CreateUi",_data[(int) (0)]);};
 break; }
case 4: {
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.IsPaused(processBA,(Object)(mostCurrent._acton2player.getObject())))) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._acton2player.getObject()),"LevelCom",_data[(int) (0)]);};
 break; }
case 5: {
// The mode string from mycod is parsed as a number, so "3" sends LevelCom to the group activity
// and "2" sends it to the two-player activity. A non-numeric value throws here without being
// caught.
if ((double)(Double.parseDouble(mostCurrent._mycod._getonmods(processBA)))>2) { 
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.IsPaused(processBA,(Object)(mostCurrent._actongroupplayer.getObject())))) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._actongroupplayer.getObject()),"LevelCom",_data[(int) (0)]);};
 }else {
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.IsPaused(processBA,(Object)(mostCurrent._acton2player.getObject())))) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._acton2player.getObject()),"LevelCom",_data[(int) (0)]);};
 };
 break; }
case 6: {
// The payload is parsed as a JSON object, and the socket is closed only when its UserID, trimmed,
// equals the local user id, trimmed. Parse errors and other failures are logged and ignored.
try { _p = new anywheresoftware.b4a.objects.collections.JSONParser();
_p.Initialize(BA.ObjectToString(_data[(int) (0)]));
_mp = new anywheresoftware.b4a.objects.collections.Map();
_mp = _p.NextObject();
if ((BA.ObjectToString(_mp.Get((Object)("UserID"))).trim()).equals(mostCurrent._mycod._getuserid(processBA).trim())) { 
_socket.Disconnect();
 };
 } 
       catch (Exception e30) {
			processBA.setLastException(e30);
anywheresoftware.b4a.keywords.Common.LogImpl("429163564",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 };
 break; }
// DisconnectUser is recognised but triggers nothing.
case 7: {
 break; }
case 8: {
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.IsPaused(processBA,(Object)(mostCurrent._actonline.getObject())))) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._actonline.getObject()),"CuntConnectedUser",(Object)(_data[(int) (0)]));};
 break; }
case 9: {
try { _p = new anywheresoftware.b4a.objects.collections.JSONParser();
_p.Initialize(BA.ObjectToString(_data[(int) (0)]));
_mp = new anywheresoftware.b4a.objects.collections.Map();
_mp = _p.NextObject();
if ((BA.ObjectToString(_mp.Get((Object)("UserID"))).trim()).equals(mostCurrent._mycod._getuserid(processBA).trim())) { 
_socket.Disconnect();
 };
 } 
       catch (Exception e41) {
			// Logging of the EndGame failure has its own guard, so an error while logging is also
			// recorded and not thrown.
			try {
			processBA.setLastException(e41);
anywheresoftware.b4a.keywords.Common.LogImpl("429163584",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 } 
       catch (Exception e42) {
			processBA.setLastException(e42);
anywheresoftware.b4a.keywords.Common.LogImpl("429163587",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 };
 };
 break; }
}
;
return "";
}
public static String  _sc_onopencallback(String _message) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("429097985","Message="+_message,0);
return "";
}
public static String  _scdisconnect(String _id) throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
anywheresoftware.b4a.objects.collections.Map _m2 = null;
// The same mode threshold as in _sc_oncall picks the event. Above 2 it sends DisconnectGroup,
// otherwise Disconnect, and both carry the given ID and the local UserID.
if ((double)(Double.parseDouble(mostCurrent._mycod._getonmods(processBA).trim()))>2) { 
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_m.Put((Object)("ID"),(Object)(_id));
_m.Put((Object)("UserID"),(Object)(mostCurrent._mycod._getuserid(processBA)));
_socket.EmitJsonObject("DisconnectGroup",(java.util.Map)(_m.getObject()));
 }else {
_m2 = new anywheresoftware.b4a.objects.collections.Map();
_m2.Initialize();
_m2.Put((Object)("ID"),(Object)(_id));
_m2.Put((Object)("UserID"),(Object)(mostCurrent._mycod._getuserid(processBA)));
_socket.EmitJsonObject("Disconnect",(java.util.Map)(_m2.getObject()));
 };
return "";
}
/**
 * Expects at least five items in order: game ID, winner, loser, coin and cup. The local UserID is
 * added before the EndGame event is emitted.
 */
public static String  _scendgame(String[] _p) throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_m.Put((Object)("ID"),(Object)(_p[(int) (0)]));
_m.Put((Object)("WinUser"),(Object)(_p[(int) (1)]));
_m.Put((Object)("LoseUser"),(Object)(_p[(int) (2)]));
_m.Put((Object)("Coin"),(Object)(_p[(int) (3)]));
_m.Put((Object)("Cup"),(Object)(_p[(int) (4)]));
_m.Put((Object)("Cup"),(Object)(_p[(int) (4)]));
_m.Put((Object)("UserID"),(Object)(mostCurrent._mycod._getuserid(processBA)));
_socket.EmitJsonObject("EndGame",(java.util.Map)(_m.getObject()));
return "";
}
/**
 * Adds UserID directly to the caller's map, so the caller sees that key after the call.
 */
public static String  _scendgamegroup(anywheresoftware.b4a.objects.collections.Map _m) throws Exception{
_m.Put((Object)("UserID"),(Object)(mostCurrent._mycod._getuserid(processBA)));
_socket.EmitJsonObject("EndGameGroup",(java.util.Map)(_m.getObject()));
return "";
}
/**
 * Expects at least three items: ID, the "Lenght" value and the word, in that order.
 */
public static String  _sclevel(String[] _p) throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_m.Put((Object)("ID"),(Object)(_p[(int) (0)]));
_m.Put((Object)("Lenght"),(Object)(_p[(int) (1)]));
_m.Put((Object)("UserID"),(Object)(mostCurrent._mycod._getuserid(processBA)));
_m.Put((Object)("Word"),(Object)(_p[(int) (2)]));
_socket.EmitJsonObject("Level",(java.util.Map)(_m.getObject()));
return "";
}
/**
 * Sends only the ID. Unlike the other emitters it carries no UserID.
 */
public static String  _screfreshdata(String _id) throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_m.Put((Object)("ID"),(Object)(_id));
_socket.EmitJsonObject("RefreshData",(java.util.Map)(_m.getObject()));
return "";
}
/**
 * Runs when a _connect connection reports "connect". A mode above 2 sends subscribeGroup with
 * UserID, coins and the mode itself, otherwise subscribe with UserID and coins only.
 */
public static String  _scsubscrib() throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
anywheresoftware.b4a.objects.collections.Map _m2 = null;
anywheresoftware.b4a.keywords.Common.LogImpl("429229057","Connection1",0);
if ((double)(Double.parseDouble(mostCurrent._mycod._getonmods(processBA).trim()))>2) { 
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_m.Put((Object)("UserID"),(Object)(mostCurrent._mycod._getuserid(processBA)));
_m.Put((Object)("Coin"),(Object)(mostCurrent._mycod._getcoinsinto(processBA)));
_m.Put((Object)("Mods"),(Object)(mostCurrent._mycod._getonmods(processBA)));
_socket.EmitJsonObject("subscribeGroup",(java.util.Map)(_m.getObject()));
 }else {
_m2 = new anywheresoftware.b4a.objects.collections.Map();
_m2.Initialize();
_m2.Put((Object)("UserID"),(Object)(mostCurrent._mycod._getuserid(processBA)));
_m2.Put((Object)("Coin"),(Object)(mostCurrent._mycod._getcoinsinto(processBA)));
_socket.EmitJsonObject("subscribe",(java.util.Map)(_m2.getObject()));
 };
return "";
}
/**
 * Stores the external "shared" folder path and prepares a low-importance notification with no
 * sound, vibration or light and empty title and text. The service helper uses it as the automatic
 * foreground notification.
 */
public static String  _service_create() throws Exception{
anywheresoftware.b4a.objects.NotificationWrapper _no = null;
_shared = _rp.GetSafeDirDefaultExternal("shared");
_no = new anywheresoftware.b4a.objects.NotificationWrapper();
_no.Initialize2(_no.IMPORTANCE_LOW);
_no.setIcon("icon1");
_no.setSound(anywheresoftware.b4a.keywords.Common.False);
_no.setVibrate(anywheresoftware.b4a.keywords.Common.False);
_no.setLight(anywheresoftware.b4a.keywords.Common.False);
_no.setInsistent(anywheresoftware.b4a.keywords.Common.False);
_no.setAutoCancel(anywheresoftware.b4a.keywords.Common.False);
_no.SetInfoNew(processBA,BA.ObjectToCharSequence(""),BA.ObjectToCharSequence(""),"");
mostCurrent._service.AutomaticForegroundNotification = (android.app.Notification)(_no.getObject());
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
/**
 * Leaves automatic foreground mode as soon as the start is handled.
 */
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
mostCurrent._service.StopAutomaticForeground();
return "";
}
public static String  _service_taskremoved() throws Exception{
return "";
}
/**
 * Tells the server to start a game, using the given group name as ID together with the local
 * UserID.
 */
public static String  _startgame(String _groupname1) throws Exception{
anywheresoftware.b4a.objects.collections.Map _mmp = null;
_mmp = new anywheresoftware.b4a.objects.collections.Map();
_mmp.Initialize();
_mmp.Put((Object)("ID"),(Object)(_groupname1));
_mmp.Put((Object)("UserID"),(Object)(mostCurrent._mycod._getuserid(processBA)));
_socket.EmitJsonObject("StartGame",(java.util.Map)(_mmp.getObject()));
return "";
}
}
