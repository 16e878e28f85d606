package brivavik.iquizland.ir;

import android.app.Service;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

public class downloadapp extends Service {
	public static class downloadapp_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
            BA.LogInfo("** Receiver (downloadapp) OnReceive **");
			Intent in = new Intent(context, downloadapp.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, false, BA.class);

		}

	}
    static downloadapp mostCurrent;
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return downloadapp.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        if (processBA == null) {
		processBA = new BA(this, null, null, "brivavik.iquizland.ir", "brivavik.iquizland.ir.downloadapp");
		
        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "SHELL", false);
        }
		try {
           Class<?> c = Class.forName(BA.applicationContext.getPackageName() + ".main");
           c.getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
        processBA.loadHtSubs(getClass());
        ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "CREATE", true, "brivavik.iquizland.ir.downloadapp", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
        }
        if (!ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
				
		} else {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (downloadapp) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
    }
	@Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (downloadapp) Destroy **");
    	processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

@Override
	public void onStart(android.content.Intent intent, int startId) {
        onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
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
                    BA.LogInfo("** Service (downloadapp) Create **");
                    processBA.raiseEvent(null, "service_create");
                    handleStart(intent); 
                    ServiceHelper.StarterHelper.removeWaitForLayout();   
				}
			});
        }
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		return Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    private void handleStart(android.content.Intent intent) {
    	 BA.LogInfo("** Service (downloadapp) Start **");
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start"); 
    	if (startEvent != null) {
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
public anywheresoftware.b4a.keywords.Common __c = null;
public static String  _service_create() throws Exception{
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
anywheresoftware.b4a.objects.collections.Map _map = null;
ir.sylavio.retrofit.Retrofit _retrofit = null;
ir.sylavio.retrofit.DownloadOptions _options = null;
// The link to download is in TelMap (written by serviceupdate); the service stops in the events below.
_map = new anywheresoftware.b4a.objects.collections.Map();
_map = anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"TelMap");
_retrofit = new ir.sylavio.retrofit.Retrofit();
_retrofit.Initialize2(processBA,"https://assets.materialup.com/uploads/781be3f4-fa57-47c9-8b3f-85fc54b3fdcb/");
_options = _retrofit.SetDownloadOptions();
// The file goes to the external root, where the package installer can read it.
_options.Dir2 = anywheresoftware.b4a.keywords.Common.File.getDirRootExternal();
_options.Attach();
_retrofit.Download("DownloadApp",BA.ObjectToString(_map.Get((Object)("link"))));
return "";
}
public static String  _downloadapp_onsucess(String _message,String _path,String _name,long _size) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize(_i.ACTION_VIEW,"file://"+anywheresoftware.b4a.keywords.Common.File.Combine(_path,_name));
_i.SetType("application/vnd.android.package-archive");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
anywheresoftware.b4a.keywords.Common.StopService(processBA,(Object)(downloadapp.getObject()));
return "";
}
public static String  _downloadapp_onerror(String _error,int _code) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("460555265","DownloadApp Errore :"+_error,0);
anywheresoftware.b4a.keywords.Common.StopService(processBA,(Object)(downloadapp.getObject()));
return "";
}
}
