/*
 * Runs one timed level of a word quiz as an Android activity hosted by the B4A runtime. The
 * lifecycle methods at the top build a BA context, wait for the first layout and then raise named
 * events such as activity_create, activity_resume and activity_pause, which reach the
 * underscore-prefixed static subs further down. Activity_Create starts the music and sounds, opens
 * the database through _sqlinit, builds the fixed widgets in _uicreator and shows a play button.
 * LbPlay_Click then calls _boxcreator, which starts the Timer and shows the first question through
 * _creatanswerbox. Each question shows the shuffled letters of the correct answer and three answer
 * boxes holding the fa, Word2 and Word3 columns of the current _cuword row; a wrong pick, the bar
 * filling up or finishing the last row calls _winwon with 0, 1 or 2. The static fields and the
 * instance in mostCurrent are shared by every sub, and coins live in table TbDate, which is reread
 * into _curdate after each change.
 */
package brivavik.iquizland.ir;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.AnimationWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

import de.amberhome.objects.appcompat.AppCompatBase;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class actgameshow extends AppCompatActivity implements B4AActivity{
	/**
	 * The instance in front. It is set in onCreate and onResume and cleared in onPause, and every
	 * static sub reaches its views through it, so those subs only work while an instance is
	 * current.
	 */
	public static actgameshow mostCurrent;
	/**
	 * Static so the posted WaitForLayout runnable can read it. Each onCreate resets it to false,
	 * and it becomes true once the layout has a non-zero width, which stops any further polling.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create event of this process has been raised. It is passed to
	 * that event as the firstTime argument and cleared right after.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA context, created by the first onCreate and kept across instances; every
	 * event in this file is raised through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA bound to the layout. It stays null until afterFirstLayout, and onResume uses
	 * that null to tell a first start from a return to the screen.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled by addMenuItem and turned into real menu entries in onCreateOptionsMenu; while it is
     * null that method returns false and no menu is shown.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing, so a later onCreate can finish
     * it; being weak, it does not keep that activity alive.
     */
    public static WeakReference<Activity> previousOne;
	
@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The first onCreate in a process creates processBA, loads the table of subs from this
		// class and sets the device scale used by the size conversions. Later creations reuse
		// processBA and instead finish a still-alive earlier instance that paused without
		// finishing, so only one copy of this screen remains.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "brivavik.iquizland.ir", "brivavik.iquizland.ir.actgameshow");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (actgameshow).");
				p.finish();
			}
		}
        // Events count as paused until afterFirstLayout clears the flag, so nothing is delivered
        // as resumed while the layout is still unmeasured.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		
        // The old activity context is dropped here, so nothing resolves to a previous instance's
        // BA while the new layout is being measured.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // wl is handed to startFromActivity as well, and it is posted here with a 5 ms delay only
        // when that call returns true.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms on the main handler until the layout has a width, then copies the measured
	 * height and width into its layout params and calls afterFirstLayout once. The static flag
	 * stops a second run, and a null mostCurrent, as after a pause before layout, ends the
	 * polling.
	 */
	static class WaitForLayout implements Runnable {
        public void run() {
			if (afterFirstLayout)
				return;
            if (mostCurrent == null)
                return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Returns at once if another instance became current while the layout was pending. Otherwise
	 * it builds activityBA, publishes it weakly through sharedProcessBA, wraps the activity,
	 * raises globals and activity_create, then raises activity_resume directly, so the first
	 * resume of an instance comes from here and not from ResumeMessage.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "brivavik.iquizland.ir", "brivavik.iquizland.ir.actgameshow");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids for this instance's views are counted from 0 again.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Only in shell mode are the SHELL and CREATE events raised and the activity wrapper
        // reinitialized for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "brivavik.iquizland.ir.actgameshow", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals are set up before the per-activity globals, and both before
        // activity_create, whose subs read _sql, _timer and the wrappers these steps create.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (actgameshow) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the event so only the first creation in the process sees true. The check
		// that follows stops the resume step if the user left while activity_create was running,
		// because onPause clears mostCurrent.
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (actgameshow) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection and only on API 11 or newer; any failure
        // just prints the stack trace.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * Creates the list on first use; items keep their insertion order, which is the order
	 * onCreateOptionsMenu adds them.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // When an Activity_ActionBarHomeClick sub exists, the action bar home button is
            // enabled by reflection so onOptionsItemSelected can receive android.R.id.home; a
            // missing or null action bar ends in the catch and the menu is still built.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true takes over the menu completely, and the B4A items are not
        // added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		// Each item gets its title, its icon when one is set, show-as-action value 1 (show if
		// room) when addToBar is set, and a listener that raises the lowercased event name with
		// _click appended.
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {	
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 /**
  * Only the home button is handled here, by raising Activity_ActionBarHomeClick and consuming the
  * selection; every other item goes to the superclass.
  */
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }      
    else
        return super.onOptionsItemSelected(item); 
}
/**
 * Always returns true so the menu is shown; the hook receives the menu to change it but its result
 * is ignored.
 */
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
	    super.onPrepareOptionsMenu(menu);
	    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
	    return true;
	    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Keeps the lowercased event name, so each click raises that name with _click appended and the
	 * item title as sender.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
	  /**
	   * Returns the activity class, the form in which StartActivity receives activities in this
	   * file, as in the calls on _actbycoin and _actdavat.
	   */
	  public static Class<?> getObject() {
		return actgameshow.class;
	}
	/**
	 * Three-state caches: null means subExists has not been asked yet, and the first key event
	 * stores the answer so later events skip the lookup.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	/**
	 * A hook can consume the key first. When Activity_KeyPress exists, the back key on API 18 and
	 * newer is posted to run after this call returns and is reported as consumed at once; other
	 * keys are handled inline and reach the superclass only when the sub returns false.
	 */
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == android.view.KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Raises Activity_KeyPress with the key code. A null or true result means handled; a false
	 * result for the back key finishes the activity here, because onKeyDown has already returned
	 * true and the system will not do it.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
	/**
	 * Same pattern as onKeyDown but without a delay: a null or true result from Activity_KeyUp
	 * consumes the key, and false passes it to the superclass.
	 */
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;

		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null || this != mostCurrent)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (actgameshow) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly, so a pending message does not keep a closed screen alive, and
     * drops the resume if another instance became current before it ran; mostCurrent is checked
     * again after logging.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            actgameshow mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (actgameshow) Resume **");
		    if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * The result is passed to processBA first; the hook then receives only the request and result
	 * codes, not the intent.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which reaches _globals and gives the current instance fresh
	 * wrappers.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises Activity_PermissionResult once per permission, with true when its grant result is 0,
     * the value Android uses for PERMISSION_GRANTED.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
         for (int i = 0;i < permissions.length;i++) {
             Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
             processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
         }
            
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * _sql and _timer are process globals created once in _process_globals; _sql is opened again by
 * _sqlinit, _refreshcoin and the reward path of Activity_Resume.
 */
public static SQL _sql = null;
public static Timer _timer = null;
/**
 * Rows of TbTime for the current level, one per question; its position is the zero-based index of
 * the question on screen and its row count is the number of questions.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cuword = null;
/**
 * TbDate kept at row 0; its Coin column is the balance that the coin subs check and show, and it
 * only reflects an UPDATE after TbDate has been read again.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper _curdate = null;
/**
 * Bar inside the time box. Its width grows by _step1 on every tick and is set back to 2% of the
 * screen width for each new question and each result panel.
 */
public anywheresoftware.b4a.objects.LabelWrapper _progress = null;
public static int _step1 = 0;
/**
 * The three answer labels; their tags are their indices 0 to 2 and their texts are filled anew by
 * _creatanswerbox.
 */
public anywheresoftware.b4a.objects.LabelWrapper[] _lbboxtitr = null;
public anywheresoftware.b4a.objects.LabelWrapper _timebackbox = null;
public anywheresoftware.b4a.objects.PanelWrapper _panwordbox = null;
/**
 * Tick interval in milliseconds, 100 once _boxcreator has run.
 */
public static int _timerstep = 0;
public anywheresoftware.b4a.objects.LabelWrapper _coinboxbtn = null;
public anywheresoftware.b4a.objects.LabelWrapper _levelcunt = null;
/**
 * Full-screen dim overlay created by LbPlay_Click and refilled by _winwon for each result; hiding
 * it returns to the question.
 */
public anywheresoftware.b4a.objects.PanelWrapper _panmessage = null;
public anywheresoftware.b4a.audio.SoundPoolWrapper _sounds = null;
/**
 * Sound ids returned by the pool's Load calls in Activity_Create; each stays 0 until then.
 */
public static int _shotsoundid = 0;
public static int _completsoundid = 0;
public static int _victorysoundid = 0;
public static int _erorrsoundid = 0;
public static int _timeendid = 0;
public anywheresoftware.b4a.objects.PanelWrapper _phelpshow = null;
public anywheresoftware.b4a.objects.LabelWrapper _musicbtn = null;
public static int _gotogameid = 0;
/**
 * Two box images decoded at answer box size in _boxcreator; index 0 is the background given to
 * every answer box.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _bitmapbox = null;
public ir.PN.SmallBang.PNSmallBang _pn = null;
/**
 * Set true by the first level win, so another _winwon(2) on the same screen pays and unlocks
 * nothing more.
 */
public static boolean _iswins = false;
/**
 * Coins just earned by the win, 5 or 0; Activity_Resume adds the same amount again after a
 * rewarded video.
 */
public static int _coinwin = 0;
/**
 * True from the double-coin click until Activity_Resume credits the reward; while it is true
 * Activity_Pause does not finish the activity, so the video can play over it.
 */
public static boolean _isdouble = false;
public anywheresoftware.b4a.objects.LabelWrapper _lbvideohelp = null;
public ir.tapsell.sdk.b4a.Tapsell _tapsell = null;
/**
 * Set only when a video ad finished both completed and rewarded; Activity_Resume checks it before
 * paying.
 */
public static boolean _videoshoeend = false;
/**
 * The subs below use _starter for the media players and the music flag, _mycod for shared helpers
 * and the stored level, and _actbycoin and _actdavat as activities to start.
 */
public brivavik.iquizland.ir.main _main = null;
public brivavik.iquizland.ir.actmain _actmain = null;
public brivavik.iquizland.ir.actdavat _actdavat = null;
public brivavik.iquizland.ir.actselect _actselect = null;
public brivavik.iquizland.ir.actshowvideo _actshowvideo = null;
public brivavik.iquizland.ir.actgameshowtable _actgameshowtable = null;
public brivavik.iquizland.ir.mycod _mycod = null;
public brivavik.iquizland.ir.shoowvideo _shoowvideo = null;
public brivavik.iquizland.ir.starter _starter = null;
public brivavik.iquizland.ir.firebasemessaging _firebasemessaging = null;
public brivavik.iquizland.ir.actshow1 _actshow1 = null;
public brivavik.iquizland.ir.actbycoin _actbycoin = null;
public brivavik.iquizland.ir.acton2player _acton2player = null;
public brivavik.iquizland.ir.bsonesignalreceiver _bsonesignalreceiver = null;
public brivavik.iquizland.ir.actonchose _actonchose = null;
public brivavik.iquizland.ir.actrateonline _actrateonline = null;
public brivavik.iquizland.ir.myservice _myservice = null;
public brivavik.iquizland.ir.actonline _actonline = null;
public brivavik.iquizland.ir.actsky _actsky = null;
public brivavik.iquizland.ir.actongroupplayer _actongroupplayer = null;
public brivavik.iquizland.ir.actgameshow3 _actgameshow3 = null;
public brivavik.iquizland.ir.actshowgamepico _actshowgamepico = null;
public brivavik.iquizland.ir.actskypico _actskypico = null;
public brivavik.iquizland.ir.service_music _service_music = null;
public brivavik.iquizland.ir.serviceupdate _serviceupdate = null;
public brivavik.iquizland.ir.downloadapp _downloadapp = null;

/**
 * Calls the main module's initializeProcessGlobals by reflection, so process globals of all
 * modules are set up from one place; any failure, a missing method included, is rethrown unchecked
 * and propagates out of afterFirstLayout.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
}
/**
 * Reached through the activity_create event with the firstTime flag. The body is a resumable sub,
 * so this method returns at the first Sleep and the remaining steps run later on the main thread.
 */
public static void _activity_create(boolean _firsttime) throws Exception{
ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null,_firsttime);
rsub.resume(processBA, null);
}
/**
 * State machine for Activity_Create. Each case runs one step and sets the next state; parent is
 * null, but every member reached through it is static, so Java resolves them by class and no null
 * is dereferenced.
 */
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(brivavik.iquizland.ir.actgameshow parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
brivavik.iquizland.ir.actgameshow parent;
boolean _firsttime;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.AnimationWrapper _anim = null;
anywheresoftware.b4a.objects.LabelWrapper _lbplay = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// break leaves the switch and the while loop runs the case of the new state; only the steps that
// call Sleep or WaitFor return, and the runtime calls resume again at the stored state.
if (true) break;

case 1:
// State 10 is the join after the music block, so when _starter._mp is not initialized the game
// music is neither set up nor started.
this.state = 10;
if (parent.mostCurrent._starter._mp.IsInitialized()) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// The other player is paused and the game player loads buddy.mp3 from the assets with looping on;
// it starts playing only when _mpgameshowtrue, the stored music choice, is true.
parent.mostCurrent._starter._mp.Pause();
parent.mostCurrent._starter._mpgameshow.Initialize2(processBA,"MpGameShow");
parent.mostCurrent._starter._mpgameshow.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"buddy.mp3");
parent.mostCurrent._starter._mpgameshow.setLooping(anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 4:
this.state = 9;
if (parent.mostCurrent._starter._mpgameshowtrue) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
parent.mostCurrent._starter._mpgameshow.Play();
 if (true) break;

case 8:
this.state = 9;
 if (true) break;

case 9:
this.state = 10;
 if (true) break;

case 10:
this.state = 11;
// The ad wrapper is initialized with this activity's context, and _videoshoeend starts false so
// only a video finished on this screen can pay.
parent.mostCurrent._tapsell.initialize(mostCurrent.activityBA,BA.ObjectToString("YOUR_TAPSELL_APP_KEY"));
parent._videoshoeend = anywheresoftware.b4a.keywords.Common.False;
// The pool allows 4 streams at once; the ids returned by Load go into the static fields that the
// click and tick subs pass to Play.
parent.mostCurrent._sounds.Initialize((int) (4));
parent._shotsoundid = parent.mostCurrent._sounds.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"touch.mp3");
parent._completsoundid = parent.mostCurrent._sounds.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"afarin1.mp3");
parent._victorysoundid = parent.mostCurrent._sounds.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ahsant1.mp3");
parent._erorrsoundid = parent.mostCurrent._sounds.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"erorre.mp3");
parent._timeendid = parent.mostCurrent._sounds.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"eybaba1.mp3");
parent._gotogameid = parent.mostCurrent._sounds.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"boro1.mp3");
// The background is decoded at the activity's size, which is known because activity_create only
// runs after the first layout.
parent.mostCurrent._activity.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"selectlevel.jpg",parent.mostCurrent._activity.getWidth(),parent.mostCurrent._activity.getHeight()).getObject()));
// Each tick widens the bar by 0.7% of the screen width; _timer_tick shows how long the bar takes
// to fill.
parent._step1 = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0.7),mostCurrent.activityBA);
parent._cretemusic();
// The sub returns here and the runtime resumes it at state 17 about 500 ms later, where the
// database is opened.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (500));
this.state = 17;
return;
case 17:
this.state = 11;
// _sqlinit has to run before _uicreator, which reads Coin from _curdate and the row count from
// _cuword.
parent._sqlinit();
parent._uicreator();
// After a further 1000 ms the help panel wrapper is initialized; it is added to the screen only
// for level 1.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (1000));
this.state = 18;
return;
case 18:
this.state = 11;
parent.mostCurrent._phelpshow.Initialize(mostCurrent.activityBA,"PHelpShow");
 if (true) break;

case 11:
this.state = 16;
// _getlevelsub returns the level as text, so it is compared with the string 1: level 1 gets the
// help overlay with a play button on it, any other level a lone play button.
if ((parent.mostCurrent._mycod._getlevelsub(mostCurrent.activityBA)).equals(BA.NumberToString(1))) { 
this.state = 13;
}else {
this.state = 15;
}if (true) break;

case 13:
this.state = 16;
parent.mostCurrent._activity.AddView((android.view.View)(parent.mostCurrent._phelpshow.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
parent.mostCurrent._phelpshow.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (100),(int) (0),(int) (0),(int) (0)));
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"PHelpBack");
// The picture panel is 90% of the width wide and 1.525 times that tall, centred vertically: on a
// 1000 x 1800 px screen it is 900 x 1372 px with top int(900 - 686.25) = 213.
parent.mostCurrent._phelpshow.AddView((android.view.View)(_p.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)/(double)2-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA)*1.525/(double)2)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA)*1.525));
_p.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"rahnama1.png",_p.getWidth(),_p.getHeight()).getObject()));
_anim = new anywheresoftware.b4a.objects.AnimationWrapper();
// Scales the picture from 0.8 to 1.1 around its centre in 500 ms; the empty event name means no
// end event is raised.
_anim.InitializeScaleCenter(mostCurrent.activityBA,"",(float) (0.8),(float) (0.8),(float) (1.1),(float) (1.1),(android.view.View)(_p.getObject()));
_anim.setDuration((long) (500));
_anim.Start((android.view.View)(_p.getObject()));
_lbplay = new anywheresoftware.b4a.objects.LabelWrapper();
_lbplay.Initialize(mostCurrent.activityBA,"LbPlay");
// The play button is a square 20% of the screen width wide, centred horizontally with its bottom
// on the picture panel's bottom edge.
_p.AddView((android.view.View)(_lbplay.getObject()),(int) (_p.getWidth()/(double)2-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA)/(double)2),(int) (_p.getHeight()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA));
_lbplay.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"playbt.png",_lbplay.getWidth(),_lbplay.getHeight()).getObject()));
 if (true) break;

case 15:
this.state = 16;
_lbplay = new anywheresoftware.b4a.objects.LabelWrapper();
_lbplay.Initialize(mostCurrent.activityBA,"LbPlay");
// A square 30% of the width wide, centred horizontally at left 35%, with its top at half the
// activity height minus 12.5% of the width.
parent.mostCurrent._activity.AddView((android.view.View)(_lbplay.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)2-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA)/(double)2),(int) (parent.mostCurrent._activity.getHeight()/(double)2-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA)/(double)2),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA));
_lbplay.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"playbt.png",_lbplay.getWidth(),_lbplay.getHeight()).getObject()));
 if (true) break;

case 16:
this.state = -1;
// The music button was added before the help overlay, so it is brought to the front to stay
// tappable above it.
parent.mostCurrent._musicbtn.BringToFront();
parent.mostCurrent._pn.Initialize(processBA,"pn");
if (true) break;

            }
        }
    }
}
/**
 * Stops the countdown and pauses the game music on every pause; the screen finishes unless a
 * double-coin video is pending, so leaving in the middle of a level ends that level.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
_timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._starter._mpgameshow.Pause();
if (_isdouble==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._activity.Finish();};
return "";
}
public static void  _activity_resume() throws Exception{
// Coins bought in the shop opened from here are read again, so the coin box (as AnimCoin's end shows it) and the
// next spend use them.
if (mostCurrent._coinboxbtn.IsInitialized()) { 
_refreshcoin();
_animcoin_animationend();};
// The rest runs as a resumable sub because the reward path waits 3 s before finishing.
ResumableSub_Activity_Resume rsub = new ResumableSub_Activity_Resume(null);
rsub.resume(processBA, null);
}
/**
 * State machine for Activity_Resume. It first makes the music icon match whether the game player
 * is playing, then, only when a rewarded video finished and the double-coin button asked for it,
 * pays _coinwin a second time, shows the new balance, waits 3 s and finishes; parent is null and
 * only static members are reached through it.
 */
public static class ResumableSub_Activity_Resume extends BA.ResumableSub {
public ResumableSub_Activity_Resume(brivavik.iquizland.ir.actgameshow parent) {
this.parent = parent;
}
brivavik.iquizland.ir.actgameshow parent;
anywheresoftware.b4a.objects.AnimationWrapper _anim = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 10;
// When the game player was never initialized the icon is left as it is and state 10 follows.
if (parent.mostCurrent._starter._mpgameshow.IsInitialized()) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 9;
if (parent.mostCurrent._starter._mpgameshow.IsPlaying()) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
parent.mostCurrent._musicbtn.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"musicbtn.png",parent.mostCurrent._musicbtn.getWidth(),parent.mostCurrent._musicbtn.getHeight()).getObject()));
 if (true) break;

case 8:
this.state = 9;
parent.mostCurrent._musicbtn.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"musicbtnoff.png",parent.mostCurrent._musicbtn.getWidth(),parent.mostCurrent._musicbtn.getHeight()).getObject()));
 if (true) break;

case 9:
this.state = 10;
 if (true) break;

case 10:
this.state = 21;
// _videoshoeend is cleared before paying, so one video pays at most once even if the screen
// resumes again.
if (parent._videoshoeend==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
parent._videoshoeend = anywheresoftware.b4a.keywords.Common.False;
if (true) break;

case 13:
this.state = 20;
if (parent._isdouble==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 16;
parent._isdouble = anywheresoftware.b4a.keywords.Common.False;
// The UPDATE adds inside SQL instead of using the cached _curdate, so with 12 coins stored and
// _coinwin 5 the row becomes 17; it has no WHERE, so every TbDate row changes, while the code
// reads only row 0.
parent._sql.ExecNonQuery("Update TbDate set Coin =Coin+"+BA.NumberToString(parent._coinwin));
// The database is reopened and TbDate read again so _curdate holds the new total before it is
// shown.
parent._sql.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),parent.mostCurrent._mycod._get_dbname(mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._curdate.setObject(parent._sql.ExecQuery("SELECT * FROM TbDate"));
parent.mostCurrent._curdate.setPosition((int) (0));
 if (true) break;

case 16:
this.state = 19;
if (parent.mostCurrent._coinboxbtn.IsInitialized()) { 
this.state = 18;
}if (true) break;

case 18:
this.state = 19;
// Guarded because the coin box only exists after _uicreator has run.
parent.mostCurrent._coinboxbtn.setText(BA.ObjectToCharSequence(parent.mostCurrent._mycod._getpersiandigit(mostCurrent.activityBA,BA.NumberToString(parent.mostCurrent._curdate.GetInt("Coin")))));
 if (true) break;

case 19:
this.state = 20;
_anim = new anywheresoftware.b4a.objects.AnimationWrapper();
// When this AnimCoin animation ends, its end event writes the Coin value of _curdate into the coin
// box again.
_anim.InitializeScaleCenter(mostCurrent.activityBA,"AnimCoin",(float) (0.8),(float) (0.8),(float) (1.1),(float) (1.1),(android.view.View)(parent.mostCurrent._coinboxbtn.getObject()));
_anim.setDuration((long) (300));
_anim.Start((android.view.View)(parent.mostCurrent._coinboxbtn.getObject()));
parent.mostCurrent._panmessage.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Hides the result panel and reports the added amount twice, once through mycod's toast placed 20%
// of the width above the bottom and once as a long system toast.
parent.mostCurrent._mycod._showtoast(mostCurrent.activityBA,BA.NumberToString(parent._coinwin)+" سکه دیگر هم افزوده شد",parent.mostCurrent._activity,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(BA.NumberToString(parent._coinwin)+" سکه دیگر هم افزوده شد"),anywheresoftware.b4a.keywords.Common.True);
// After 3000 ms this screen finishes.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (3000));
this.state = 22;
return;
case 22:
this.state = 20;
parent.mostCurrent._activity.Finish();
 if (true) break;

case 20:
this.state = 21;
if (true) break;

case 21:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * Closing is deferred to the end of the AnimBackBtn animation started in BackBtn_Click.
 */
public static String  _animbackbtn_animationend() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Runs whenever an AnimCoin animation ends and shows Coin from _curdate, so _curdate must be read
 * again before such an animation starts.
 */
public static String  _animcoin_animationend() throws Exception{
mostCurrent._coinboxbtn.setText(BA.ObjectToCharSequence(mostCurrent._mycod._getpersiandigit(mostCurrent.activityBA,BA.NumberToString(mostCurrent._curdate.GetInt("Coin")))));
return "";
}
/**
 * Opens the coin shop when the coin box animation ends, with actbycoin's _isonline set to false
 * first.
 */
public static String  _animcoinboxbtn_animationend() throws Exception{
mostCurrent._actbycoin._isonline = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._actbycoin.getObject()));
return "";
}
/**
 * Click handler for every view with event name BackBtn, including the back buttons of the loss
 * panels: the sender is scaled from 0.8 to 1.1 in 200 ms, and _animbackbtn_animationend finishes
 * the screen when that ends.
 */
public static String  _backbtn_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _btn = null;
anywheresoftware.b4a.objects.AnimationWrapper _anim = null;
_btn = new anywheresoftware.b4a.objects.LabelWrapper();
_btn.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_anim = new anywheresoftware.b4a.objects.AnimationWrapper();
_anim.InitializeScaleCenter(mostCurrent.activityBA,"AnimBackBtn",(float) (0.8),(float) (0.8),(float) (1.1),(float) (1.1),(android.view.View)(_btn.getObject()));
_anim.setRepeatCount((int) (0));
_anim.setDuration((long) (200));
_anim.Start((android.view.View)(_btn.getObject()));
return "";
}
/**
 * Hides the overlay and finishes at once, with no animation.
 */
public static String  _backbtnlos_click() throws Exception{
mostCurrent._panmessage.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.Finish();
return "";
}
/**
 * Builds the question area after the play button: starts the 100 ms Timer, places the empty letter
 * row under the time box, the next-question button near the bottom and the three answer boxes
 * between them, then shows question 0. It needs _uicreator to have placed _timebackbox and
 * _sqlinit to have filled _cuword.
 */
public static String  _boxcreator() throws Exception{
int _st = 0;
int _t1 = 0;
int _width = 0;
int _height = 0;
anywheresoftware.b4a.objects.LabelWrapper _lbnext = null;
int _i = 0;
_timerstep = (int) (100);
// Timer ticks arrive on the main thread, so the first one runs only after this method and
// LbPlay_Click have returned and the message overlay exists.
_timer.Initialize(processBA,"Timer",(long) (_timerstep));
_timer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panwordbox.Initialize(mostCurrent.activityBA,"");
// The letter row spans the full width, is 14% of the width tall and starts 6% of the width below
// the value _getbotoom returns for the time box.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._panwordbox.getObject()),(int) (0),(int) (mostCurrent._mycod._getbotoom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) (mostCurrent._timebackbox.getObject())))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (14),mostCurrent.activityBA));
mostCurrent._panwordbox.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_lbnext = new anywheresoftware.b4a.objects.LabelWrapper();
_lbnext.Initialize(mostCurrent.activityBA,"NextQuestion");
// The next-question button is 45% of the width wide and 45 / 3.0303, about 14.85%, tall, at left
// 27.5%, with its top 30% of the width plus its own height above the bottom of the screen.
mostCurrent._activity.AddView((android.view.View)(_lbnext.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA)/(double)2),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA)/3.0303),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA)/3.0303));
_lbnext.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"nextqestion.png",_lbnext.getWidth(),_lbnext.getHeight()).getObject()));
// The first box starts 10% of the width below the letter row; all boxes sit at left 10% and are
// 80% of the width wide.
_st = (int) (mostCurrent._mycod._getbotoom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) (mostCurrent._panwordbox.getObject())))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
_t1 = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA);
_width = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA);
// the three answer boxes share the space left between the word row and the next button
_height = (int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-(_lbnext.getHeight()+_st+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA))-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA))/(double)3);
// Caps each box at 15% of the width high when the screen leaves more room.
if (_height>anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA)) { 
_height = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA);};
// Both box images are decoded at the final box size, after the cap.
mostCurrent._bitmapbox[(int) (0)].Initialize3((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tomeselect.png",_width,_height).getObject()));
mostCurrent._bitmapbox[(int) (1)].Initialize3((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tomeselect1.png",_width,_height).getObject()));
{
final int step46 = 1;
final int limit46 = (int) (2);
_i = (int) (0) ;
// For indices 0, 1 and 2 each box gets the LbBoxTitr click event, the first box image, white text,
// an elevation of 4 dip and its index as tag, and the next box starts 3% of the width below this
// one.
for (;_i <= limit46 ;_i = _i + step46 ) {
mostCurrent._lbboxtitr[_i].Initialize(mostCurrent.activityBA,"LbBoxTitr");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lbboxtitr[_i].getObject()),_t1,_st,_width,_height);
mostCurrent._mycod._setlabel(mostCurrent.activityBA,mostCurrent._lbboxtitr[_i],anywheresoftware.b4a.keywords.Common.Gravity.CENTER,mostCurrent._mycod._tfontbold(mostCurrent.activityBA),(float) (mostCurrent._mycod._getsize(mostCurrent.activityBA)*1.2),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (234),(int) (234),(int) (234)));
mostCurrent._lbboxtitr[_i].SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._bitmapbox[(int) (0)].getObject()));
mostCurrent._lbboxtitr[_i].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lbboxtitr[_i].setTag((Object)(_i));
new de.amberhome.objects.appcompat.AppCompatBase().SetElevation((android.view.View)(mostCurrent._lbboxtitr[_i].getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
_st = (int) (mostCurrent._mycod._getbotoom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) (mostCurrent._lbboxtitr[_i].getObject())))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA));
 }
};
_creatanswerbox((int) (0));
return "";
}
/**
 * Scales the coin box from 0.8 to 1.2 in 300 ms; the shop is opened by the AnimCoinBoxBtn end
 * event, not here.
 */
public static String  _coinboxbtn_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _btn = null;
anywheresoftware.b4a.objects.AnimationWrapper _anim = null;
_btn = new anywheresoftware.b4a.objects.LabelWrapper();
_btn.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_anim = new anywheresoftware.b4a.objects.AnimationWrapper();
_anim.InitializeScaleCenter(mostCurrent.activityBA,"AnimCoinBoxBtn",(float) (0.8),(float) (0.8),(float) (1.2),(float) (1.2),(android.view.View)(_btn.getObject()));
_anim.setRepeatCount((int) (0));
_anim.setDuration((long) (300));
_anim.Start((android.view.View)(_btn.getObject()));
return "";
}
/**
 * Shows question _i, a zero-based row of _cuword: sets the remaining count, fills the three boxes
 * in shuffled order and rebuilds the letter row from the correct answer. Callers pass position + 1
 * only when the current row is not the last, so _i always names an existing row.
 */
public static String  _creatanswerbox(int _i) throws Exception{
int[] _arrnumbers = null;
int _k = 0;
int _aa = 0;
int _w = 0;
int _left = 0;
int[] _arrletters = null;
int _j = 0;
anywheresoftware.b4a.objects.LabelWrapper _class_lb = null;
anywheresoftware.b4a.objects.AnimationWrapper _anim = null;
mostCurrent._cuword.setPosition(_i);
// The counter shows the questions left including this one: with 10 rows, _i = 2 shows 8.
mostCurrent._levelcunt.setText(BA.ObjectToCharSequence(mostCurrent._mycod._getpersiandigit(mostCurrent.activityBA,BA.NumberToString((mostCurrent._cuword.getRowCount()-_i)))));
_arrnumbers = new int[(int) (3)];
{
final int step11 = 1;
final int limit11 = (int) (2);
_k = (int) (0) ;
for (;_k <= limit11 ;_k = _k + step11 ) {
_arrnumbers[_k] = _k;
 }
};
// the right answer and the two wrong ones go to random boxes
mostCurrent._mycod._shufflearray(mostCurrent.activityBA,_arrnumbers);
// After a shuffle to, say, [2, 0, 1], box 2 gets the correct fa text and boxes 0 and 1 get Word2
// and Word3; LbBoxTitr_Click finds the right box by its text, so the box index carries no meaning.
mostCurrent._lbboxtitr[_arrnumbers[(int) (0)]].setText(BA.ObjectToCharSequence(mostCurrent._cuword.GetString("fa")));
mostCurrent._lbboxtitr[_arrnumbers[(int) (1)]].setText(BA.ObjectToCharSequence(mostCurrent._cuword.GetString("Word2")));
mostCurrent._lbboxtitr[_arrnumbers[(int) (2)]].setText(BA.ObjectToCharSequence(mostCurrent._cuword.GetString("Word3")));
{
final int step6 = 1;
final int limit6 = (int) (2);
_k = (int) (0) ;
for (;_k <= limit6 ;_k = _k + step6 ) {
_anim = new anywheresoftware.b4a.objects.AnimationWrapper();
// Each box scales up from 0 to 1.1 around its centre in 200 ms.
_anim.InitializeScaleCenter(mostCurrent.activityBA,"anim",(float) (0),(float) (0),(float) (1.1),(float) (1.1),(android.view.View)(mostCurrent._lbboxtitr[_k].getObject()));
_anim.setRepeatCount((int) (0));
_anim.setDuration((long) (200));
_anim.Start((android.view.View)(mostCurrent._lbboxtitr[_k].getObject()));
 }
};
// The previous question's tiles are removed before the new ones are added.
mostCurrent._panwordbox.RemoveAllViews();
mostCurrent._cuword.setPosition(_i);
// _aa counts the answer's characters after trimming and removing zero-width non-joiners (U+200C)
// and spaces, so an answer of two words gets one tile per letter and none for the gap.
_aa = (int) (mostCurrent._cuword.GetString("fa").trim().replace("\u200c","").replace(" ","").length());
_w = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (14),mostCurrent.activityBA);
// Tiles are 14% of the width, or 12% for 7 or more characters: 7 tiles at 14% with 2% gaps would
// need 7 * 14 + 6 * 2 = 110% of the width.
if (_aa>=7) { 
_w = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA);};
// _left centres _aa tiles with 2% gaps: for 5 letters the row is 5 * 14 + 4 * 2 = 78% wide and
// starts at 50 - 39 = 11%; for 7 letters at 12% it is 96% wide and starts at 2%.
_left = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-(_aa*_w+(_aa-1)*anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA))/(double)2);
// 1-based letter positions of the answer, shown in random order
_arrletters = new int[_aa];
{
final int step20 = 1;
final int limit20 = (int) (_aa-1);
_j = (int) (0) ;
for (;_j <= limit20 ;_j = _j + step20 ) {
_arrletters[_j] = (int) (_j+1);
 }
};
mostCurrent._mycod._shufflearray(mostCurrent.activityBA,_arrletters);
{
final int step25 = 1;
final int limit25 = (int) (_aa-1);
_j = (int) (0) ;
// Tile _j shows the single character at the 1-based position _arrletters[_j] of the same cleaned
// text, taken with substring(p - 1, p); then _left moves on by the tile width plus the 2% gap.
for (;_j <= limit25 ;_j = _j + step25 ) {
_class_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_class_lb.Initialize(mostCurrent.activityBA,"");
mostCurrent._panwordbox.AddView((android.view.View)(_class_lb.getObject()),_left,(int) (0),_w,_w);
_class_lb.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"wordbox.png",_class_lb.getWidth(),_class_lb.getHeight()).getObject()));
_class_lb.setText(BA.ObjectToCharSequence(mostCurrent._cuword.GetString("fa").replace("\u200c","").replace(" ","").trim().substring((int) (_arrletters[_j]-1),(int) (_arrletters[_j]))));
mostCurrent._mycod._setlabel(mostCurrent.activityBA,_class_lb,anywheresoftware.b4a.keywords.Common.Gravity.CENTER,mostCurrent._mycod._tfontbold(mostCurrent.activityBA),(float) (mostCurrent._mycod._getsize(mostCurrent.activityBA)*1.2),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (24),(int) (102),(int) (7)));
_left = (int) (_class_lb.getWidth()+_left+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA));
_anim = new anywheresoftware.b4a.objects.AnimationWrapper();
// Each tile turns once, 0 to 360 degrees around its centre, in 200 ms, and afterwards the whole
// row scales up from 0 to 1.1.
_anim.InitializeRotateCenter(mostCurrent.activityBA,"anim",(float) (0),(float) (360),(android.view.View)(_class_lb.getObject()));
_anim.setRepeatCount((int) (0));
_anim.setDuration((long) (200));
_anim.Start((android.view.View)(_class_lb.getObject()));
 }
};
_anim = new anywheresoftware.b4a.objects.AnimationWrapper();
_anim.InitializeScaleCenter(mostCurrent.activityBA,"anim",(float) (0),(float) (0),(float) (1.1),(float) (1.1),(android.view.View)(mostCurrent._panwordbox.getObject()));
_anim.setRepeatCount((int) (0));
_anim.setDuration((long) (200));
_anim.Start((android.view.View)(mostCurrent._panwordbox.getObject()));
return "";
}
/**
 * Places the music button 4% of the width from the top left corner as a square 13% of the width
 * wide, showing the playing icon and raised to 35 dip; Activity_Resume later switches the icon to
 * match the player.
 */
public static String  _cretemusic() throws Exception{
mostCurrent._musicbtn.Initialize(mostCurrent.activityBA,"MusicBtn");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._musicbtn.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13),mostCurrent.activityBA));
mostCurrent._musicbtn.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"musicbtn.png",mostCurrent._musicbtn.getWidth(),mostCurrent._musicbtn.getHeight()).getObject()));
new de.amberhome.objects.appcompat.AppCompatBase().SetElevation((android.view.View)(mostCurrent._musicbtn.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)));
return "";
}
/**
 * Raised for each new activity instance before Activity_Create: replaces every per-activity
 * wrapper with a fresh uninitialized one, so nothing from an earlier instance is reused. Both
 * arrays are filled with wrappers because _boxcreator uses their elements directly.
 */
public static String  _globals() throws Exception{
mostCurrent._cuword = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._curdate = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._progress = new anywheresoftware.b4a.objects.LabelWrapper();
_step1 = 0;
mostCurrent._lbboxtitr = new anywheresoftware.b4a.objects.LabelWrapper[(int) (3)];
{
int d0 = mostCurrent._lbboxtitr.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._lbboxtitr[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
mostCurrent._timebackbox = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panwordbox = new anywheresoftware.b4a.objects.PanelWrapper();
_timerstep = (int) (0);
mostCurrent._coinboxbtn = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._levelcunt = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panmessage = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._sounds = new anywheresoftware.b4a.audio.SoundPoolWrapper();
_shotsoundid = 0;
_completsoundid = 0;
_victorysoundid = 0;
_erorrsoundid = 0;
_timeendid = 0;
_gotogameid = 0;
mostCurrent._phelpshow = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._musicbtn = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._bitmapbox = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (2)];
{
int d0 = mostCurrent._bitmapbox.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._bitmapbox[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
mostCurrent._pn = new ir.PN.SmallBang.PNSmallBang();
// These flags are static, and resetting them here starts each new screen with no pending win or
// reward.
_iswins = anywheresoftware.b4a.keywords.Common.False;
_coinwin = (int) (0);
_isdouble = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._lbvideohelp = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._tapsell = new ir.tapsell.sdk.b4a.Tapsell();
_videoshoeend = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Handles a tap on any of the three answer boxes, found through Sender and judged by comparing its
 * text with the fa column of the current row. A right answer on the last row calls _winwon(2); an
 * earlier right answer plays a sound, resets the bar and shows the next row; a wrong answer calls
 * _winwon(0). Sounds play only while _mpgameshowtrue is true, so the music switch also mutes the
 * effects.
 */
public static String  _lbboxtitr_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
if ((_lb.getText()).equals(mostCurrent._cuword.GetString("fa"))) { 
if (mostCurrent._cuword.getPosition()==mostCurrent._cuword.getRowCount()-1) { 
if (mostCurrent._starter._mpgameshowtrue==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._sounds.Play(_completsoundid,(float) (1),(float) (1),(int) (5),(int) (0),(float) (0));};
_winwon((int) (2));
 }else {
mostCurrent._pn.SetColors(new int[]{(int) (0xfffbc02d),(int) (0xff00c853)});
mostCurrent._pn.SetDotNumber((int) (30));
mostCurrent._pn.SetDuration((long) (500));
mostCurrent._pn.SetRadiusRange((float) (-1));
mostCurrent._pn.StartAnimation((android.view.View)(mostCurrent._levelcunt.getObject()),"btn1");
// Answering row 10, the eleventh question, plays the victory sound instead of the usual one.
if (mostCurrent._cuword.getPosition()==10) { 
if (mostCurrent._starter._mpgameshowtrue==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._sounds.Play(_victorysoundid,(float) (1),(float) (1),(int) (5),(int) (0),(float) (0));};
 }else {
if (mostCurrent._starter._mpgameshowtrue==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._sounds.Play(_shotsoundid,(float) (1),(float) (1),(int) (5),(int) (0),(float) (0));};
 };
// The bar goes back to 2% of the width, its starting width, so each question gets the full time.
mostCurrent._progress.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA));
_creatanswerbox(mostCurrent._cuword.getPosition()+1);
 };
 }else {
if (mostCurrent._starter._mpgameshowtrue==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._sounds.Play(_erorrsoundid,(float) (1),(float) (1),(int) (5),(int) (0),(float) (0));};
_winwon((int) (0));
 };
return "";
}
/**
 * Double-coin button on the win panel: animates the tap, asks the ad wrapper for a video for the
 * zone stored in the TapsellCode column of TbDate, marks the reward as pending in _isdouble and
 * shows a wait dialog that the ad callbacks hide. Setting _isdouble before the video opens keeps
 * Activity_Pause from finishing the screen.
 */
public static String  _lbdouble_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
anywheresoftware.b4a.objects.AnimationWrapper _anim = null;
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_anim = new anywheresoftware.b4a.objects.AnimationWrapper();
_anim.InitializeScaleCenter(mostCurrent.activityBA,"anim",(float) (0.9),(float) (0.9),(float) (1.1),(float) (1.1),(android.view.View)(_lb.getObject()));
_anim.setRepeatCount((int) (0));
_anim.setDuration((long) (200));
_anim.Start((android.view.View)(_lb.getObject()));
mostCurrent._tapsell.requestAd(mostCurrent._curdate.GetString("TapsellCode"),anywheresoftware.b4a.keywords.Common.False);
_isdouble = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("کمی صبر کنید"));
return "";
}
/**
 * The next button on the win panel closes this screen.
 */
public static String  _lbnext_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Starts the round: plays the start sound when music is on, hides the tapped play button and the
 * help overlay, builds the boxes and starts the timer through _boxcreator, then adds the hidden
 * message overlay. The overlay is added last so it lies above the boxes, and it exists before the
 * first tick can call _winwon.
 */
public static String  _lbplay_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _play = null;
if (mostCurrent._starter._mpgameshowtrue==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._sounds.Play(_gotogameid,(float) (1),(float) (1),(int) (5),(int) (0),(float) (0));};
_play = new anywheresoftware.b4a.objects.LabelWrapper();
_play.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_play.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._phelpshow.setVisible(anywheresoftware.b4a.keywords.Common.False);
_boxcreator();
mostCurrent._panmessage.Initialize(mostCurrent.activityBA,"PanMessage");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._panmessage.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._panmessage.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (180),(int) (0),(int) (0),(int) (0)));
mostCurrent._panmessage.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static void  _msgbox_result(int _result) throws Exception{
}
/**
 * Toggles the game music when its player exists, stores the choice in _starter._mpgameshowtrue,
 * hands it to mycod as 1 or 0 and switches the icon to match; with no initialized player a tap
 * does nothing.
 */
public static String  _musicbtn_click() throws Exception{
if (mostCurrent._starter._mpgameshow.IsInitialized()) { 
if (mostCurrent._starter._mpgameshow.IsPlaying()) { 
mostCurrent._starter._mpgameshow.Pause();
mostCurrent._starter._mpgameshowtrue = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._mycod._setmpgameshowtrue(mostCurrent.activityBA,"0");
mostCurrent._musicbtn.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"musicbtnoff.png",mostCurrent._musicbtn.getWidth(),mostCurrent._musicbtn.getHeight()).getObject()));
 }else {
mostCurrent._starter._mpgameshow.Play();
mostCurrent._starter._mpgameshowtrue = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._mycod._setmpgameshowtrue(mostCurrent.activityBA,"1");
mostCurrent._musicbtn.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"musicbtn.png",mostCurrent._musicbtn.getWidth(),mostCurrent._musicbtn.getHeight()).getObject()));
 };
 };
return "";
}
/**
 * Skip-level action that costs 75 coins; it runs as a resumable sub because the path with too few
 * coins waits for a dialog answer.
 */
public static void  _nextlevel_click() throws Exception{
ResumableSub_NextLevel_Click rsub = new ResumableSub_NextLevel_Click(null);
rsub.resume(processBA, null);
}
/**
 * State machine for NextLevel_Click: animates the tapped view, then takes 75 coins when the
 * balance allows, otherwise asks whether to buy coins and opens the coin shop on a positive
 * answer; parent is null and only static members are reached through it.
 */
public static class ResumableSub_NextLevel_Click extends BA.ResumableSub {
public ResumableSub_NextLevel_Click(brivavik.iquizland.ir.actgameshow parent) {
this.parent = parent;
}
brivavik.iquizland.ir.actgameshow parent;
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
anywheresoftware.b4a.objects.AnimationWrapper _anim = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_anim = new anywheresoftware.b4a.objects.AnimationWrapper();
_anim.InitializeScaleCenter(mostCurrent.activityBA,"anim",(float) (0.9),(float) (0.9),(float) (1.1),(float) (1.1),(android.view.View)(_lb.getObject()));
_anim.setRepeatCount((int) (0));
_anim.setDuration((long) (200));
_anim.Start((android.view.View)(_lb.getObject()));
if (true) break;

case 1:
this.state = 10;
// The balance is Coin in row 0 of _curdate, which matches the table because every coin update in
// this file is followed by a new read of TbDate.
if (parent.mostCurrent._curdate.GetInt("Coin")>=75) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 10;
// Writes an absolute value computed from the cached balance, so 100 coins become 25; _refreshcoin
// reads it back before the AnimCoin end event shows it.
parent._sql.ExecNonQuery("Update TbDate set Coin ="+BA.NumberToString(parent.mostCurrent._curdate.GetInt("Coin")-75));
parent._refreshcoin();
_anim = new anywheresoftware.b4a.objects.AnimationWrapper();
_anim.InitializeScaleCenter(mostCurrent.activityBA,"AnimCoin",(float) (0.8),(float) (0.8),(float) (1.1),(float) (1.1),(android.view.View)(parent.mostCurrent._coinboxbtn.getObject()));
_anim.setRepeatCount((int) (0));
_anim.setDuration((long) (200));
_anim.Start((android.view.View)(parent.mostCurrent._coinboxbtn.getObject()));
 if (true) break;

case 5:
this.state = 6;
// Asynchronous dialog with a positive and a negative button; WaitFor parks this sub until the
// msgbox_result event arrives and then calls resume with the pressed button in result[0].
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("مایل به خرید سکه هستید"),BA.ObjectToCharSequence("کمبود سکه"),"بله","","خیر",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) anywheresoftware.b4a.keywords.Common.Null),processBA,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 11;
return;
case 11:
this.state = 6;
// The pressed button code, compared with DialogResponse.POSITIVE in the next state.
_result = (Integer) result[0];
if (true) break;

case 6:
this.state = 9;
// Only the positive answer opens the shop; any other answer ends the sub.
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 8;
}if (true) break;

case 8:
this.state = 9;
parent.mostCurrent._actbycoin._isonline = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(parent.mostCurrent._actbycoin.getObject()));
 if (true) break;

case 9:
this.state = 10;
 if (true) break;

case 10:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * Skips the current question for 25 coins, running as a resumable sub because the path with too
 * few coins waits for a dialog.
 */
public static void  _nextquestion_click() throws Exception{
ResumableSub_NextQuestion_Click rsub = new ResumableSub_NextQuestion_Click(null);
rsub.resume(processBA, null);
}
/**
 * State machine for NextQuestion_Click: on the last row a paid skip counts as finishing the level
 * and calls _winwon(2), on any other row it resets the bar and shows the next row; with fewer than
 * 25 coins it offers the coin shop as NextLevel_Click does. parent is null and only static members
 * are reached through it.
 */
public static class ResumableSub_NextQuestion_Click extends BA.ResumableSub {
public ResumableSub_NextQuestion_Click(brivavik.iquizland.ir.actgameshow parent) {
this.parent = parent;
}
brivavik.iquizland.ir.actgameshow parent;
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
anywheresoftware.b4a.objects.AnimationWrapper _anim = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_anim = new anywheresoftware.b4a.objects.AnimationWrapper();
_anim.InitializeScaleCenter(mostCurrent.activityBA,"anim",(float) (0.9),(float) (0.9),(float) (1.1),(float) (1.1),(android.view.View)(_lb.getObject()));
_anim.setRepeatCount((int) (0));
_anim.setDuration((long) (200));
_anim.Start((android.view.View)(_lb.getObject()));
if (true) break;

case 1:
this.state = 22;
// With 25 coins or more, say 40, the row is set to 15 and read back, then the skip goes ahead.
if (parent.mostCurrent._curdate.GetInt("Coin")>=25) { 
this.state = 3;
}else {
this.state = 17;
}if (true) break;

case 3:
this.state = 4;
parent._sql.ExecNonQuery("Update TbDate set Coin ="+BA.NumberToString(parent.mostCurrent._curdate.GetInt("Coin")-25));
parent._refreshcoin();
_anim = new anywheresoftware.b4a.objects.AnimationWrapper();
_anim.InitializeScaleCenter(mostCurrent.activityBA,"AnimCoin",(float) (0.8),(float) (0.8),(float) (1.1),(float) (1.1),(android.view.View)(parent.mostCurrent._coinboxbtn.getObject()));
_anim.setRepeatCount((int) (0));
_anim.setDuration((long) (200));
_anim.Start((android.view.View)(parent.mostCurrent._coinboxbtn.getObject()));
 if (true) break;

case 4:
this.state = 15;
// Same last-row test as LbBoxTitr_Click: position equal to the row count minus one.
if (parent.mostCurrent._cuword.getPosition()==parent.mostCurrent._cuword.getRowCount()-1) { 
this.state = 6;
}else {
this.state = 14;
}if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
this.state = 12;
if (parent.mostCurrent._starter._mpgameshowtrue==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 12;
parent.mostCurrent._sounds.Play(parent._completsoundid,(float) (1),(float) (1),(int) (5),(int) (0),(float) (0));
 if (true) break;

case 12:
this.state = 15;
_winwon((int) (2));
 if (true) break;

case 14:
this.state = 15;
parent.mostCurrent._progress.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA));
_creatanswerbox(parent.mostCurrent._cuword.getPosition()+1);
 if (true) break;

case 15:
this.state = 22;
 if (true) break;

case 17:
this.state = 18;
// With too few coins nothing is skipped, and the only way on is the coin shop.
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("مایل به خرید سکه هستید"),BA.ObjectToCharSequence("کمبود سکه"),"بله","","خیر",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) anywheresoftware.b4a.keywords.Common.Null),processBA,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 23;
return;
case 23:
this.state = 18;
_result = (Integer) result[0];
if (true) break;

case 18:
this.state = 21;
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 20;
}if (true) break;

case 20:
this.state = 21;
parent.mostCurrent._actbycoin._isonline = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(parent.mostCurrent._actbycoin.getObject()));
 if (true) break;

case 21:
this.state = 22;
 if (true) break;

case 22:
this.state = -1;
if (true) break;

            }
        }
    }
}
public static String  _panmessage_click() throws Exception{
return "";
}
/**
 * Taps on the help overlay are only logged, with an empty message.
 */
public static String  _phelpshow_click() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("415204353","",(int) (0));
return "";
}
/**
 * Creates the process-wide SQL and Timer wrappers once; _sqlinit and _boxcreator initialize them
 * later.
 */
public static String  _process_globals() throws Exception{
_sql = new SQL();
_timer = new Timer();
return "";
}
/**
 * Restarts the level from its first question: hides the result panel, queries TbTime again for the
 * stored level, resets the bar, draws question 0 and enables the timer again.
 */
public static String  _refresh_click() throws Exception{
mostCurrent._panmessage.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._cuword.setObject(_sql.ExecQuery("SELECT * FROM TbTime WHERE Level="+mostCurrent._mycod._getlevelsub(mostCurrent.activityBA)));
mostCurrent._cuword.setPosition((int) (0));
mostCurrent._progress.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA));
_creatanswerbox((int) (0));
_timer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._levelcunt.setText(BA.ObjectToCharSequence(mostCurrent._mycod._getpersiandigit(mostCurrent.activityBA,BA.NumberToString((mostCurrent._cuword.getRowCount()-0)))));
return "";
}
/**
 * Reopens the database and loads TbDate into _curdate at row 0; called after coin changes so that
 * Coin matches the table.
 */
public static String  _refreshcoin() throws Exception{
_sql.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),mostCurrent._mycod._get_dbname(mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._curdate.setObject(_sql.ExecQuery("SELECT * FROM TbDate"));
mostCurrent._curdate.setPosition((int) (0));
return "";
}
/**
 * Opens the database file named by mycod in the internal directory without creating it, loads the
 * current level's TbTime rows into _cuword and TbDate into _curdate; the level text goes straight
 * into the query, so it has to be a plain number. _cuword is left unpositioned until
 * _creatanswerbox sets its row.
 */
public static String  _sqlinit() throws Exception{
_sql.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),mostCurrent._mycod._get_dbname(mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._cuword.setObject(_sql.ExecQuery("SELECT * FROM TbTime WHERE Level="+mostCurrent._mycod._getlevelsub(mostCurrent.activityBA)));
mostCurrent._curdate.setObject(_sql.ExecQuery("SELECT * FROM TbDate"));
mostCurrent._curdate.setPosition((int) (0));
return "";
}
/**
 * A video that becomes available is shown at once.
 */
public static String  _tapsell_onadavailable(String _zoneid,String _ad) throws Exception{
mostCurrent._tapsell.showAd(_ad,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,(int) (1),anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Only a video that was both completed and rewarded sets _videoshoeend; Activity_Resume pays when
 * the screen comes back.
 */
public static String  _tapsell_onadshowfinished(String _zoneid,String _ad,boolean _iscompleted,boolean _isrewarded) throws Exception{
if (_iscompleted && _isrewarded) { 
_videoshoeend = anywheresoftware.b4a.keywords.Common.True;};
return "";
}
/**
 * Hides the wait dialog shown by Lbdouble_Click.
 */
public static String  _tapsell_onclosed(String _zoneid,String _ad) throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
/**
 * The error, expiring and no-ad callbacks each show a message and hide the wait dialog, while
 * _isdouble stays true.
 */
public static String  _tapsell_onerror(String _error,String _zoneid) throws Exception{
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("تبلیغ ویدئویی وجود ندارد"),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
public static String  _tapsell_onexpiring(String _zoneid,String _ad) throws Exception{
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("تبلیغ ویدئویی وجود ندارد"),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
public static String  _tapsell_onnoadavailable(String _zoneid) throws Exception{
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("تبلیغ ویدئویی وجود ندارد"),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
public static String  _tapsell_onnonetwork(String _zoneid) throws Exception{
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("شبکه موجود نمی باشد"),anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Pauses the starter's other player while the ad is open; an exception from that call is stored,
 * logged and not rethrown.
 */
public static String  _tapsell_onopened(String _zoneid,String _ad) throws Exception{
try {
mostCurrent._starter._mp.Pause();
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("414876677",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),(int) (0));
 };
return "";
}
/**
 * Each 100 ms tick widens the bar by _step1; past 9% * 5.673 - 2.5% of the width, about 48.6%, the
 * time-up sound plays when music is on and _winwon(1) stops the timer. Starting at 2% and growing
 * 0.7% per tick, that is about (48.6 - 2) / 0.7 = 67 ticks, near 6.7 s.
 */
public static String  _timer_tick() throws Exception{
mostCurrent._progress.setWidth((int) (mostCurrent._progress.getWidth()+_step1));
// the bar has reached the end of the time box
if (mostCurrent._progress.getWidth()>anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9),mostCurrent.activityBA)*5.673-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2.5),mostCurrent.activityBA)) { 
if (mostCurrent._starter._mpgameshowtrue==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._sounds.Play(_timeendid,(float) (1),(float) (1),(int) (5),(int) (0),(float) (0));};
_winwon((int) (1));
 };
return "";
}
/**
 * Adds the fixed widgets in an order that matters, since each later view is placed from an earlier
 * one: back button, coin box at the top right, time box below it, the bar inside the time box and
 * the level counter at its right end. It needs _curdate and _cuword from _sqlinit.
 */
public static String  _uicreator() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _backbtn = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _gd = null;
int[] _color = null;
_backbtn = new anywheresoftware.b4a.objects.LabelWrapper();
_backbtn.Initialize(mostCurrent.activityBA,"BackBtn");
mostCurrent._activity.AddView((android.view.View)(_backbtn.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13),mostCurrent.activityBA));
_backbtn.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"backbtn.png",_backbtn.getWidth(),_backbtn.getHeight()).getObject()));
new de.amberhome.objects.appcompat.AppCompatBase().SetElevation((android.view.View)(_backbtn.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)));
_backbtn.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._coinboxbtn.Initialize(mostCurrent.activityBA,"CoinBoxBtn");
// The coin box is 13% of the width tall and 3.125 times that, 40.625%, wide, so its left at 100 -
// 40.625 = 59.375% puts its right edge on the screen edge.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._coinboxbtn.getObject()),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13),mostCurrent.activityBA)*3.125)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13),mostCurrent.activityBA)*3.125),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13),mostCurrent.activityBA));
mostCurrent._coinboxbtn.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"coinbox.png",mostCurrent._coinboxbtn.getWidth(),mostCurrent._coinboxbtn.getHeight()).getObject()));
mostCurrent._coinboxbtn.setText(BA.ObjectToCharSequence(mostCurrent._mycod._getpersiandigit(mostCurrent.activityBA,BA.NumberToString(mostCurrent._curdate.GetInt("Coin")))));
mostCurrent._mycod._setlabel(mostCurrent.activityBA,mostCurrent._coinboxbtn,anywheresoftware.b4a.keywords.Common.Gravity.CENTER,mostCurrent._mycod._tfontbold(mostCurrent.activityBA),(float) (mostCurrent._mycod._getsize(mostCurrent.activityBA)/(double)1.3),anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._timebackbox.Initialize(mostCurrent.activityBA,"");
// The time box is 9% of the width tall and 7.5471 times that, about 67.9%, wide, centred at left
// 50 - 33.96 = 16.04%, with its top 10% of the width below the coin box.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._timebackbox.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9),mostCurrent.activityBA)*7.5471/(double)2),(int) (mostCurrent._mycod._getbotoom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) (mostCurrent._coinboxbtn.getObject())))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9),mostCurrent.activityBA)*7.5471),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9),mostCurrent.activityBA));
mostCurrent._timebackbox.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"timeback.png",mostCurrent._timebackbox.getWidth(),mostCurrent._timebackbox.getHeight()).getObject()));
mostCurrent._progress.Initialize(mostCurrent.activityBA,"");
// The bar starts 2.1% of the width inside the time box's left and 1.5% below its top, 2% wide and
// 6% tall; its width is the only progress state the timer keeps.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._progress.getObject()),(int) (mostCurrent._timebackbox.getLeft()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2.1),mostCurrent.activityBA)),(int) (mostCurrent._timebackbox.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1.5),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),mostCurrent.activityBA));
_gd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_color = new int[(int) (2)];
_color[(int) (0)] = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (221),(int) (243),(int) (151));
_color[(int) (1)] = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (112),(int) (193),(int) (47));
// The bar is filled with a top-to-bottom green gradient with corners rounded by 2% of the width.
_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_color);
_gd.setCornerRadius((float) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)));
mostCurrent._progress.setBackground((android.graphics.drawable.Drawable)(_gd.getObject()));
mostCurrent._levelcunt.Initialize(mostCurrent.activityBA,"LevelCunt");
// The level counter is a square 13% of the width wide, its left 11% of the width before the value
// _getright returns for the time box and its top 2% above the box; it starts with the row count.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._levelcunt.getObject()),(int) (mostCurrent._mycod._getright(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) (mostCurrent._timebackbox.getObject())))-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),mostCurrent.activityBA)),(int) (mostCurrent._timebackbox.getTop()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13),mostCurrent.activityBA));
mostCurrent._levelcunt.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"levelcunt.png",mostCurrent._levelcunt.getWidth(),mostCurrent._levelcunt.getHeight()).getObject()));
mostCurrent._levelcunt.setText(BA.ObjectToCharSequence(mostCurrent._mycod._getpersiandigit(mostCurrent.activityBA,BA.NumberToString((mostCurrent._cuword.getRowCount()-0)))));
mostCurrent._mycod._setlabel(mostCurrent.activityBA,mostCurrent._levelcunt,anywheresoftware.b4a.keywords.Common.Gravity.CENTER,mostCurrent._mycod._tfontbold(mostCurrent.activityBA),(float) (mostCurrent._mycod._getsize(mostCurrent.activityBA)/(double)1.1),anywheresoftware.b4a.keywords.Common.Colors.White);
return "";
}
/**
 * Click handler of the WinNextLevel button built by _winwon1; it closes the screen.
 */
public static String  _winnextlevel_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Shows the outcome of a round: 0 for a wrong answer, 1 for time up and 2 for a finished level. It
 * runs as a resumable sub because the win path waits 2 s before opening the next activity.
 */
public static void  _winwon(int _message) throws Exception{
ResumableSub_WinWon rsub = new ResumableSub_WinWon(null,_message);
rsub.resume(processBA, null);
}
/**
 * Builds the result panels in one pass: for 0 and 1 a banner with ribbon, a text image and BackBtn
 * and Refresh buttons; for 2, on the first win only, a ribbon, a coin image chosen by whether the
 * next level still has rows with Com = 0, a 5-coin credit in both cases, the unlock, the level
 * advance and a WinNextLevel button.
 */
public static String  _winwon1(int _message) throws Exception{
LabelWrapper _lbback = null;
LabelWrapper _lbribbon = null;
LabelWrapper _lbtext = null;
LabelWrapper _lbagain = null;
LabelWrapper _lbrefresh = null;
SQL.CursorWrapper _cu = null;
LabelWrapper _lbcoin = null;
AnimationWrapper _anim = null;
LabelWrapper _lbnextlevel = null;
// The countdown stops and the bar resets before any panel is built, so no tick fires while the
// panel is up.
_timer.setEnabled(Common.False);
mostCurrent._progress.setWidth(Common.PerXToCurrent((float) (2),mostCurrent.activityBA));
mostCurrent._panmessage.RemoveAllViews();
mostCurrent._panmessage.setVisible(Common.True);
new AppCompatBase().SetElevation((View)(mostCurrent._panmessage.getObject()),Common.DipToCurrent((int) (6)));
switch (_message) {
case 0: {
_lbback = new LabelWrapper();
_lbback.Initialize(mostCurrent.activityBA,"");
// The banner is 80% of the width wide and 80 / 2.0277, about 39.5%, tall, placed with its bottom
// at 60% of the screen height.
mostCurrent._panmessage.AddView((View)(_lbback.getObject()),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),(int) (Common.PerYToCurrent((float) (60),mostCurrent.activityBA)-Common.PerXToCurrent((float) (80),mostCurrent.activityBA)/2.0277),Common.PerXToCurrent((float) (80),mostCurrent.activityBA),(int) (Common.PerXToCurrent((float) (80),mostCurrent.activityBA)/2.0277));
_lbback.SetBackgroundImageNew((Bitmap)(Common.LoadBitmapSample(File.getDirAssets(),"wingaduneh.png",_lbback.getWidth(),_lbback.getHeight()).getObject()));
_lbribbon = new LabelWrapper();
_lbribbon.Initialize(mostCurrent.activityBA,"");
mostCurrent._panmessage.AddView((View)(_lbribbon.getObject()),_lbback.getLeft()+Common.PerXToCurrent((float) (20),mostCurrent.activityBA),(int) (_lbback.getTop()-Common.PerXToCurrent((float) (40),mostCurrent.activityBA)/3.8026/2.0+Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),Common.PerXToCurrent((float) (40),mostCurrent.activityBA),(int) (Common.PerXToCurrent((float) (40),mostCurrent.activityBA)/3.8026));
_lbribbon.SetBackgroundImageNew((Bitmap)(Common.LoadBitmapSample(File.getDirAssets(),"losribon.png",_lbribbon.getWidth(),_lbribbon.getHeight()).getObject()));
_lbtext = new LabelWrapper();
_lbtext.Initialize(mostCurrent.activityBA,"");
mostCurrent._panmessage.AddView((View)(_lbtext.getObject()),(int) (Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-Common.PerXToCurrent((float) (30),mostCurrent.activityBA)/2.0),(int) (_lbback.getTop()+_lbback.getHeight()/2.0-Common.PerXToCurrent((float) (30),mostCurrent.activityBA)/3.123/2.0),Common.PerXToCurrent((float) (30),mostCurrent.activityBA),(int) (Common.PerXToCurrent((float) (30),mostCurrent.activityBA)/3.123));
_lbtext.SetBackgroundImageNew((Bitmap)(Common.LoadBitmapSample(File.getDirAssets(),"loswronans.png",_lbtext.getWidth(),_lbtext.getHeight()).getObject()));
_lbagain = new LabelWrapper();
_lbagain.Initialize(mostCurrent.activityBA,"BackBtn");
mostCurrent._panmessage.AddView((View)(_lbagain.getObject()),_lbback.getLeft()+Common.PerXToCurrent((float) (15),mostCurrent.activityBA),(int) (mostCurrent._mycod._getbotoom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) (_lbback.getObject())))-Common.PerXToCurrent((float) (15),mostCurrent.activityBA)/2.0-Common.PerXToCurrent((float) (3),mostCurrent.activityBA)),Common.PerXToCurrent((float) (15),mostCurrent.activityBA),Common.PerXToCurrent((float) (15),mostCurrent.activityBA));
_lbagain.SetBackgroundImageNew((Bitmap)(Common.LoadBitmapSample(File.getDirAssets(),"backbtn.png",_lbagain.getWidth(),_lbagain.getHeight()).getObject()));
_lbrefresh = new LabelWrapper();
_lbrefresh.Initialize(mostCurrent.activityBA,"Refresh");
mostCurrent._panmessage.AddView((View)(_lbrefresh.getObject()),mostCurrent._mycod._getright(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) (_lbback.getObject())))-Common.PerXToCurrent((float) (15),mostCurrent.activityBA)-Common.PerXToCurrent((float) (15),mostCurrent.activityBA),(int) (mostCurrent._mycod._getbotoom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) (_lbback.getObject())))-Common.PerXToCurrent((float) (15),mostCurrent.activityBA)/2.0-Common.PerXToCurrent((float) (3),mostCurrent.activityBA)),Common.PerXToCurrent((float) (15),mostCurrent.activityBA),Common.PerXToCurrent((float) (15),mostCurrent.activityBA));
_lbrefresh.SetBackgroundImageNew((Bitmap)(Common.LoadBitmapSample(File.getDirAssets(),"reloadbtn.png",_lbrefresh.getWidth(),_lbrefresh.getHeight()).getObject()));
break; }
case 1: {
_lbback = new LabelWrapper();
_lbback.Initialize(mostCurrent.activityBA,"");
mostCurrent._panmessage.AddView((View)(_lbback.getObject()),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),(int) (Common.PerYToCurrent((float) (60),mostCurrent.activityBA)-Common.PerXToCurrent((float) (80),mostCurrent.activityBA)/2.0277),Common.PerXToCurrent((float) (80),mostCurrent.activityBA),(int) (Common.PerXToCurrent((float) (80),mostCurrent.activityBA)/2.0277));
_lbback.SetBackgroundImageNew((Bitmap)(Common.LoadBitmapSample(File.getDirAssets(),"wingaduneh.png",_lbback.getWidth(),_lbback.getHeight()).getObject()));
_lbribbon = new LabelWrapper();
_lbribbon.Initialize(mostCurrent.activityBA,"");
mostCurrent._panmessage.AddView((View)(_lbribbon.getObject()),_lbback.getLeft()+Common.PerXToCurrent((float) (20),mostCurrent.activityBA),(int) (_lbback.getTop()-Common.PerXToCurrent((float) (40),mostCurrent.activityBA)/3.8026/2.0+Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),Common.PerXToCurrent((float) (40),mostCurrent.activityBA),(int) (Common.PerXToCurrent((float) (40),mostCurrent.activityBA)/3.8026));
_lbribbon.SetBackgroundImageNew((Bitmap)(Common.LoadBitmapSample(File.getDirAssets(),"losribon.png",_lbribbon.getWidth(),_lbribbon.getHeight()).getObject()));
_lbtext = new LabelWrapper();
_lbtext.Initialize(mostCurrent.activityBA,"");
mostCurrent._panmessage.AddView((View)(_lbtext.getObject()),(int) (Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-Common.PerXToCurrent((float) (30),mostCurrent.activityBA)/2.0),(int) (_lbback.getTop()+_lbback.getHeight()/2.0-Common.PerXToCurrent((float) (30),mostCurrent.activityBA)/3.123/2.0),Common.PerXToCurrent((float) (30),mostCurrent.activityBA),(int) (Common.PerXToCurrent((float) (30),mostCurrent.activityBA)/3.123));
_lbtext.SetBackgroundImageNew((Bitmap)(Common.LoadBitmapSample(File.getDirAssets(),"lostime.png",_lbtext.getWidth(),_lbtext.getHeight()).getObject()));
_lbagain = new LabelWrapper();
_lbagain.Initialize(mostCurrent.activityBA,"BackBtn");
mostCurrent._panmessage.AddView((View)(_lbagain.getObject()),_lbback.getLeft()+Common.PerXToCurrent((float) (15),mostCurrent.activityBA),(int) (mostCurrent._mycod._getbotoom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) (_lbback.getObject())))-Common.PerXToCurrent((float) (15),mostCurrent.activityBA)/2.0-Common.PerXToCurrent((float) (3),mostCurrent.activityBA)),Common.PerXToCurrent((float) (15),mostCurrent.activityBA),Common.PerXToCurrent((float) (15),mostCurrent.activityBA));
_lbagain.SetBackgroundImageNew((Bitmap)(Common.LoadBitmapSample(File.getDirAssets(),"backbtn.png",_lbagain.getWidth(),_lbagain.getHeight()).getObject()));
_lbrefresh = new LabelWrapper();
_lbrefresh.Initialize(mostCurrent.activityBA,"Refresh");
mostCurrent._panmessage.AddView((View)(_lbrefresh.getObject()),mostCurrent._mycod._getright(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) (_lbback.getObject())))-Common.PerXToCurrent((float) (15),mostCurrent.activityBA)-Common.PerXToCurrent((float) (15),mostCurrent.activityBA),(int) (mostCurrent._mycod._getbotoom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) (_lbback.getObject())))-Common.PerXToCurrent((float) (15),mostCurrent.activityBA)/2.0-Common.PerXToCurrent((float) (3),mostCurrent.activityBA)),Common.PerXToCurrent((float) (15),mostCurrent.activityBA),Common.PerXToCurrent((float) (15),mostCurrent.activityBA));
_lbrefresh.SetBackgroundImageNew((Bitmap)(Common.LoadBitmapSample(File.getDirAssets(),"reloadbtn.png",_lbrefresh.getWidth(),_lbrefresh.getHeight()).getObject()));
break; }
case 2: {
_lbback = new LabelWrapper();
_lbback.Initialize(mostCurrent.activityBA,"");
mostCurrent._panmessage.AddView((View)(_lbback.getObject()),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),(int) (Common.PerYToCurrent((float) (60),mostCurrent.activityBA)-Common.PerXToCurrent((float) (80),mostCurrent.activityBA)/2.0277),Common.PerXToCurrent((float) (80),mostCurrent.activityBA),(int) (Common.PerXToCurrent((float) (80),mostCurrent.activityBA)/2.0277));
_lbback.SetBackgroundImageNew((Bitmap)(Common.LoadBitmapSample(File.getDirAssets(),"wingaduneh.png",_lbback.getWidth(),_lbback.getHeight()).getObject()));
_lbribbon = new LabelWrapper();
_lbribbon.Initialize(mostCurrent.activityBA,"");
mostCurrent._panmessage.AddView((View)(_lbribbon.getObject()),_lbback.getLeft()+Common.PerXToCurrent((float) (20),mostCurrent.activityBA),(int) (_lbback.getTop()-Common.PerXToCurrent((float) (40),mostCurrent.activityBA)/3.8026/2.0+Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),Common.PerXToCurrent((float) (40),mostCurrent.activityBA),(int) (Common.PerXToCurrent((float) (40),mostCurrent.activityBA)/3.8026));
// _iswins makes the reward and unlock happen once per screen even when this is called again.
if (!_iswins) { 
_iswins = Common.True;
_lbribbon.SetBackgroundImageNew((Bitmap)(Common.LoadBitmapSample(File.getDirAssets(),"winribon.png",_lbribbon.getWidth(),_lbribbon.getHeight()).getObject()));
_cu = new SQL.CursorWrapper();
// Counts rows of the next level still marked Com = 0; for stored level 3 it queries Level = 4.
_cu.setObject(_sql.ExecQuery("Select * from TbTime where Com = 0 and  Level ="+BA.NumberToString(Double.parseDouble(mostCurrent._mycod._getlevelsub(mostCurrent.activityBA))+1.0)));
if (_cu.getRowCount()>0) { 
_lbcoin = new LabelWrapper();
_lbcoin.Initialize(mostCurrent.activityBA,"");
mostCurrent._panmessage.AddView((View)(_lbcoin.getObject()),(int) (Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-Common.PerXToCurrent((float) (26),mostCurrent.activityBA)/2.0),(int) (_lbback.getTop()+_lbback.getHeight()/2.0-Common.PerXToCurrent((float) (26),mostCurrent.activityBA)/1.875/2.0),Common.PerXToCurrent((float) (26),mostCurrent.activityBA),(int) (Common.PerXToCurrent((float) (26),mostCurrent.activityBA)/1.875));
_lbcoin.SetBackgroundImageNew((Bitmap)(Common.LoadBitmapSample(File.getDirAssets(),"wincoin.png",_lbcoin.getWidth(),_lbcoin.getHeight()).getObject()));
_anim = new AnimationWrapper();
_anim.InitializeTranslate(mostCurrent.activityBA,"AnimMessagTitle",(float) (0),(float) (0),mostCurrent._mycod._getright(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) (_lbcoin.getObject()))),(float) (-_lbcoin.getTop()));
_anim.setRepeatCount((int) (0));
_anim.setDuration((long) (200));
_anim.Start((View)(_lbcoin.getObject()));
_sql.ExecNonQuery("Update TbDate set Coin ="+BA.NumberToString(mostCurrent._curdate.GetInt("Coin")+5));
 }else {
_lbcoin = new LabelWrapper();
_lbcoin.Initialize(mostCurrent.activityBA,"");
mostCurrent._panmessage.AddView((View)(_lbcoin.getObject()),(int) (Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-Common.PerXToCurrent((float) (26),mostCurrent.activityBA)/2.0),(int) (_lbback.getTop()+_lbback.getHeight()/2.0-Common.PerXToCurrent((float) (26),mostCurrent.activityBA)/1.875/2.0),Common.PerXToCurrent((float) (26),mostCurrent.activityBA),(int) (Common.PerXToCurrent((float) (26),mostCurrent.activityBA)/1.875));
_lbcoin.SetBackgroundImageNew((Bitmap)(Common.LoadBitmapSample(File.getDirAssets(),"wincoinrep.png",_lbcoin.getWidth(),_lbcoin.getHeight()).getObject()));
_anim = new AnimationWrapper();
_anim.InitializeTranslate(mostCurrent.activityBA,"AnimMessagTitle",(float) (0),(float) (0),mostCurrent._mycod._getright(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) (_lbcoin.getObject()))),(float) (-_lbcoin.getTop()));
_anim.setRepeatCount((int) (0));
_anim.setDuration((long) (200));
_anim.Start((View)(_lbcoin.getObject()));
_sql.ExecNonQuery("Update TbDate set Coin ="+BA.NumberToString(mostCurrent._curdate.GetInt("Coin")+5));
 };
_lbnextlevel = new LabelWrapper();
_lbnextlevel.Initialize(mostCurrent.activityBA,"WinNextLevel");
mostCurrent._panmessage.AddView((View)(_lbnextlevel.getObject()),(int) (Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-Common.PerXToCurrent((float) (40),mostCurrent.activityBA)/2.0),(int) (mostCurrent._mycod._getbotoom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) (_lbback.getObject())))-Common.PerXToCurrent((float) (40),mostCurrent.activityBA)/3.7045/2.0-Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),Common.PerXToCurrent((float) (40),mostCurrent.activityBA),(int) (Common.PerXToCurrent((float) (40),mostCurrent.activityBA)/3.7045));
_lbnextlevel.SetBackgroundImageNew((Bitmap)(Common.LoadBitmapSample(File.getDirAssets(),"winnextlevel.png",_lbnextlevel.getWidth(),_lbnextlevel.getHeight()).getObject()));
// The next and the current level are both marked Com = 1, the stored level moves up by one and
// TbDate is read again for the coin animation.
_sql.ExecNonQuery("Update TbTime set Com = 1 where Level="+BA.NumberToString(Double.parseDouble(mostCurrent._mycod._getlevelsub(mostCurrent.activityBA))+1.0));
_sql.ExecNonQuery("Update TbTime set Com = 1 where Level="+mostCurrent._mycod._getlevelsub(mostCurrent.activityBA));
mostCurrent._mycod._setlevelsub(mostCurrent.activityBA,BA.NumberToString(Double.parseDouble(mostCurrent._mycod._getlevelsub(mostCurrent.activityBA))+1.0));
_refreshcoin();
_anim = new AnimationWrapper();
_anim.InitializeScaleCenter(mostCurrent.activityBA,"AnimCoin",(float) (0.8),(float) (0.8),(float) (1.1),(float) (1.1),(View)(mostCurrent._coinboxbtn.getObject()));
_anim.setRepeatCount((int) (0));
_anim.setDuration((long) (200));
_anim.Start((View)(mostCurrent._coinboxbtn.getObject()));
// The new level number is handed to mycod's _setbackactgameshow as an int.
mostCurrent._mycod._setbackactgameshow(mostCurrent.activityBA,(int) (Double.parseDouble(mostCurrent._mycod._getlevelsub(mostCurrent.activityBA))));
 };
break; }
default:
break;
}
return "";
}
/**
 * State machine for _winwon. States 3 and 5 build the same loss panel, differing only in its
 * title, with a BackBtn button that leaves and a Refresh button that restarts the level; state 7
 * onward builds the win panel. Only the win path reaches state 29, which waits 2 s and starts the
 * actdavat activity; parent is null and only static members are reached through it.
 */
public static class ResumableSub_WinWon extends BA.ResumableSub {
public ResumableSub_WinWon(brivavik.iquizland.ir.actgameshow parent,int _message) {
this.parent = parent;
this._message = _message;
}
brivavik.iquizland.ir.actgameshow parent;
int _message;
anywheresoftware.b4a.objects.PanelWrapper _pback = null;
anywheresoftware.b4a.objects.LabelWrapper _lbtitr = null;
anywheresoftware.b4a.objects.LabelWrapper _coinlogo = null;
anywheresoftware.b4a.objects.LabelWrapper _lbagain = null;
anywheresoftware.b4a.objects.LabelWrapper _lbnext = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cu = null;
anywheresoftware.b4a.objects.LabelWrapper _cointext = null;
anywheresoftware.b4a.objects.AnimationWrapper _anim = null;
anywheresoftware.b4a.objects.LabelWrapper _lbdouble = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// The timer is stopped and the bar reset first, so the tick that called _winwon(1) is the last
// one.
parent._timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._progress.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA));
if (true) break;

case 1:
this.state = 30;
// switchObjectToInt gives the position of _message among 0, 1 and 2; any other value matches no
// case and leaves state 30, the end.
switch (BA.switchObjectToInt(_message,(int) (0),(int) (1),(int) (2))) {
case 0: {
this.state = 3;
 break; }
case 1: {
this.state = 5;
 break; }
case 2: {
this.state = 7;
 break; }
}
if (true) break;

case 3:
this.state = 30;
parent.mostCurrent._panmessage.RemoveAllViews();
parent.mostCurrent._panmessage.setVisible(anywheresoftware.b4a.keywords.Common.True);
// An elevation of 250 dip lifts the overlay above the answer boxes at 4 dip and the buttons raised
// to 35 dip.
parent.mostCurrent._panmessage.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (250))));
_pback = new anywheresoftware.b4a.objects.PanelWrapper();
_pback.Initialize(mostCurrent.activityBA,"");
// The background panel is 86% of the width wide and 1.2066 times that tall, then centred
// vertically in the overlay: on a 1000 x 1800 px screen it is 860 x 1037 px at top int(900 -
// 518.5) = 381.
parent.mostCurrent._panmessage.AddView((android.view.View)(_pback.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (86),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (86),mostCurrent.activityBA)*1.2066));
_pback.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"lostimeback.png",_pback.getWidth(),_pback.getHeight()).getObject()));
_pback.setTop((int) (parent.mostCurrent._panmessage.getHeight()/(double)2-_pback.getHeight()/(double)2));
_lbtitr = new anywheresoftware.b4a.objects.LabelWrapper();
_lbtitr.Initialize(mostCurrent.activityBA,"LbTitr");
_pback.AddView((android.view.View)(_lbtitr.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),_pback.getWidth(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
parent.mostCurrent._mycod._setlabel(mostCurrent.activityBA,_lbtitr,anywheresoftware.b4a.keywords.Common.Gravity.CENTER,parent.mostCurrent._mycod._tfontbold(mostCurrent.activityBA),(float) (parent.mostCurrent._mycod._getsize(mostCurrent.activityBA)/(double)1.2),anywheresoftware.b4a.keywords.Common.Colors.White);
_lbtitr.setText(BA.ObjectToCharSequence("جوابت اشتباه بود!"));
_coinlogo = new anywheresoftware.b4a.objects.LabelWrapper();
_coinlogo.Initialize(mostCurrent.activityBA,"CoinLogo");
// The logo is 4.4/7 of the panel width wide and 1.0416 times that tall, placed under the title and
// then centred horizontally.
_pback.AddView((android.view.View)(_coinlogo.getObject()),(int) (0),parent.mostCurrent._mycod._getbotoom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) (_lbtitr.getObject()))),(int) (_pback.getWidth()/7.0*4.4),(int) (_pback.getWidth()/7.0*4.4*1.0416));
_coinlogo.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"loslogo.png",_coinlogo.getWidth(),_coinlogo.getHeight()).getObject()));
_coinlogo.setLeft((int) (_pback.getWidth()/(double)2-_coinlogo.getWidth()/(double)2));
_lbagain = new anywheresoftware.b4a.objects.LabelWrapper();
_lbagain.Initialize(mostCurrent.activityBA,"BackBtn");
// Both buttons are 3/8 of the panel width wide and that divided by 2.1428 tall, placed either side
// of the centre line with 1.5% of the screen width on each side: BackBtn on the left, Refresh on
// the right.
_pback.AddView((android.view.View)(_lbagain.getObject()),(int) (0),parent.mostCurrent._mycod._getbotoom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) (_coinlogo.getObject())))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),(int) (_pback.getWidth()/8.0*3.0),(int) (_pback.getWidth()/8.0*3.0/2.1428));
_lbagain.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"timebackgame.png",_lbagain.getWidth(),_lbagain.getHeight()).getObject()));
_lbagain.setLeft((int) (_pback.getWidth()/(double)2-_lbagain.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1.5),mostCurrent.activityBA)));
_lbnext = new anywheresoftware.b4a.objects.LabelWrapper();
_lbnext.Initialize(mostCurrent.activityBA,"Refresh");
_pback.AddView((android.view.View)(_lbnext.getObject()),(int) (0),parent.mostCurrent._mycod._getbotoom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) (_coinlogo.getObject())))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),(int) (_pback.getWidth()/8.0*3.0),(int) (_pback.getWidth()/8.0*3.0/2.1428));
_lbnext.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"timeagain.png",_lbnext.getWidth(),_lbnext.getHeight()).getObject()));
_lbnext.setLeft((int) (_pback.getWidth()/(double)2+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1.5),mostCurrent.activityBA)));
 if (true) break;

case 5:
this.state = 30;
parent.mostCurrent._panmessage.RemoveAllViews();
parent.mostCurrent._panmessage.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._panmessage.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (250))));
_pback = new anywheresoftware.b4a.objects.PanelWrapper();
_pback.Initialize(mostCurrent.activityBA,"");
parent.mostCurrent._panmessage.AddView((android.view.View)(_pback.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (86),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (86),mostCurrent.activityBA)*1.2066));
_pback.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"lostimeback.png",_pback.getWidth(),_pback.getHeight()).getObject()));
_pback.setTop((int) (parent.mostCurrent._panmessage.getHeight()/(double)2-_pback.getHeight()/(double)2));
_lbtitr = new anywheresoftware.b4a.objects.LabelWrapper();
_lbtitr.Initialize(mostCurrent.activityBA,"LbTitr");
_pback.AddView((android.view.View)(_lbtitr.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),_pback.getWidth(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
parent.mostCurrent._mycod._setlabel(mostCurrent.activityBA,_lbtitr,anywheresoftware.b4a.keywords.Common.Gravity.CENTER,parent.mostCurrent._mycod._tfontbold(mostCurrent.activityBA),(float) (parent.mostCurrent._mycod._getsize(mostCurrent.activityBA)/(double)1.2),anywheresoftware.b4a.keywords.Common.Colors.White);
_lbtitr.setText(BA.ObjectToCharSequence("وقتت تموم شد!"));
_coinlogo = new anywheresoftware.b4a.objects.LabelWrapper();
_coinlogo.Initialize(mostCurrent.activityBA,"CoinLogo");
_pback.AddView((android.view.View)(_coinlogo.getObject()),(int) (0),parent.mostCurrent._mycod._getbotoom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) (_lbtitr.getObject()))),(int) (_pback.getWidth()/7.0*4.4),(int) (_pback.getWidth()/7.0*4.4*1.0416));
_coinlogo.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"loslogo.png",_coinlogo.getWidth(),_coinlogo.getHeight()).getObject()));
_coinlogo.setLeft((int) (_pback.getWidth()/(double)2-_coinlogo.getWidth()/(double)2));
_lbagain = new anywheresoftware.b4a.objects.LabelWrapper();
_lbagain.Initialize(mostCurrent.activityBA,"BackBtn");
_pback.AddView((android.view.View)(_lbagain.getObject()),(int) (0),parent.mostCurrent._mycod._getbotoom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) (_coinlogo.getObject())))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),(int) (_pback.getWidth()/8.0*3.0),(int) (_pback.getWidth()/8.0*3.0/2.1428));
_lbagain.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"timebackgame.png",_lbagain.getWidth(),_lbagain.getHeight()).getObject()));
_lbagain.setLeft((int) (_pback.getWidth()/(double)2-_lbagain.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1.5),mostCurrent.activityBA)));
_lbnext = new anywheresoftware.b4a.objects.LabelWrapper();
_lbnext.Initialize(mostCurrent.activityBA,"Refresh");
_pback.AddView((android.view.View)(_lbnext.getObject()),(int) (0),parent.mostCurrent._mycod._getbotoom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) (_coinlogo.getObject())))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),(int) (_pback.getWidth()/8.0*3.0),(int) (_pback.getWidth()/8.0*3.0/2.1428));
_lbnext.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"timeagain.png",_lbnext.getWidth(),_lbnext.getHeight()).getObject()));
_lbnext.setLeft((int) (_pback.getWidth()/(double)2+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1.5),mostCurrent.activityBA)));
 if (true) break;

case 7:
this.state = 8;
if (true) break;

case 8:
this.state = 29;
// When _iswins is already true the whole build is skipped and only the 2 s wait and the next
// activity follow.
if (parent._iswins==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 10;
}if (true) break;

case 10:
this.state = 11;
parent._iswins = anywheresoftware.b4a.keywords.Common.True;
parent.mostCurrent._panmessage.RemoveAllViews();
parent.mostCurrent._panmessage.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._panmessage.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (250))));
_cu = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// Rows of the next level with Com = 0 decide the reward: any such row means the level is being
// passed for the first time, none means it was passed before.
_cu.setObject(parent._sql.ExecQuery("Select * from TbTime where Com = 0 and  Level ="+BA.NumberToString(Double.parseDouble(parent.mostCurrent._mycod._getlevelsub(mostCurrent.activityBA))+1.0)));
_pback = new anywheresoftware.b4a.objects.PanelWrapper();
_pback.Initialize(mostCurrent.activityBA,"");
// The win panel is 86% of the width wide and 1.476 times that tall, centred vertically like the
// loss panel.
parent.mostCurrent._panmessage.AddView((android.view.View)(_pback.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (86),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (86),mostCurrent.activityBA)*1.476));
_pback.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"wingaduneh.png",_pback.getWidth(),_pback.getHeight()).getObject()));
_pback.setTop((int) (parent.mostCurrent._panmessage.getHeight()/(double)2-_pback.getHeight()/(double)2));
_coinlogo = new anywheresoftware.b4a.objects.LabelWrapper();
_coinlogo.Initialize(mostCurrent.activityBA,"CoinLogo");
_pback.AddView((android.view.View)(_coinlogo.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),(int) (_pback.getWidth()/7.0*4.4),(int) (_pback.getWidth()/7.0*4.4*1.1266));
_coinlogo.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cupgarduneh.png",_coinlogo.getWidth(),_coinlogo.getHeight()).getObject()));
_coinlogo.setLeft((int) (_pback.getWidth()/(double)2-_coinlogo.getWidth()/(double)2));
_cointext = new anywheresoftware.b4a.objects.LabelWrapper();
_cointext.Initialize(mostCurrent.activityBA,"CoinText");
_pback.AddView((android.view.View)(_cointext.getObject()),(int) (0),parent.mostCurrent._mycod._getbotoom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) (_coinlogo.getObject())))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),(int) (_pback.getWidth()/7.0*2.0),(int) (_pback.getWidth()/7.0*2.0/1.7094));
_cointext.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"coingarduneh.png",_cointext.getWidth(),_cointext.getHeight()).getObject()));
_cointext.setLeft((int) (_pback.getWidth()/(double)2-_cointext.getWidth()/(double)2));
parent.mostCurrent._mycod._setlabel(mostCurrent.activityBA,_cointext,anywheresoftware.b4a.keywords.Common.Gravity.CENTER,parent.mostCurrent._mycod._tfontbold(mostCurrent.activityBA),(float) (parent.mostCurrent._mycod._getsize(mostCurrent.activityBA)*1.2),anywheresoftware.b4a.keywords.Common.Colors.White);
// A left padding of a third of the label's width moves the centred number to the right part of the
// label.
_cointext.setPadding(new int[]{(int) (_cointext.getWidth()/(double)3),(int) (0),(int) (0),(int) (0)});
 if (true) break;

case 11:
this.state = 16;
if (_cu.getRowCount()>0) { 
this.state = 13;
}else {
this.state = 15;
}if (true) break;

case 13:
this.state = 16;
_anim = new anywheresoftware.b4a.objects.AnimationWrapper();
_anim.InitializeTranslate(mostCurrent.activityBA,"AnimMessagTitle",(float) (0),(float) (0),parent.mostCurrent._mycod._getright(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) (_cointext.getObject()))),(float) (-_cointext.getTop()));
_anim.setRepeatCount((int) (0));
_anim.setDuration((long) (200));
_anim.Start((android.view.View)(_cointext.getObject()));
// First pass of the level: the balance becomes the cached Coin plus 5, the label shows +5 and
// _coinwin is 5, which Activity_Resume adds again after a double-coin video, so 30 coins become 35
// and then 40.
parent._sql.ExecNonQuery("Update TbDate set Coin ="+BA.NumberToString((parent.mostCurrent._curdate.GetInt("Coin")+5)));
_cointext.setText(BA.ObjectToCharSequence("+"+BA.NumberToString(5)));
parent._coinwin = (int) (5);
 if (true) break;

case 15:
this.state = 16;
// Level passed before: nothing is paid and _coinwin is 0, so a later video would add nothing.
_cointext.setText(BA.ObjectToCharSequence("0"));
parent._coinwin = (int) (0);
 if (true) break;

case 16:
this.state = 17;
_lbtitr = new anywheresoftware.b4a.objects.LabelWrapper();
_lbtitr.Initialize(mostCurrent.activityBA,"LbTitr");
// The title sits under the coin label and its text depends on the same row count.
_pback.AddView((android.view.View)(_lbtitr.getObject()),(int) (0),parent.mostCurrent._mycod._getbotoom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) (_cointext.getObject()))),_pback.getWidth(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
parent.mostCurrent._mycod._setlabel(mostCurrent.activityBA,_lbtitr,anywheresoftware.b4a.keywords.Common.Gravity.CENTER,parent.mostCurrent._mycod._tfontbold(mostCurrent.activityBA),(float) (parent.mostCurrent._mycod._getsize(mostCurrent.activityBA)/(double)1.2),anywheresoftware.b4a.keywords.Common.Colors.White);
 if (true) break;

case 17:
this.state = 22;
if (_cu.getRowCount()>0) { 
this.state = 19;
}else {
this.state = 21;
}if (true) break;

case 19:
this.state = 22;
_lbtitr.setText(BA.ObjectToCharSequence("شما 5 سکه دریافت کردید!"));
 if (true) break;

case 21:
this.state = 22;
_lbtitr.setText(BA.ObjectToCharSequence("شما قبلا این مرحله را رد کرده اید"));
 if (true) break;

case 22:
this.state = 23;
_lbdouble = new anywheresoftware.b4a.objects.LabelWrapper();
_lbdouble.Initialize(mostCurrent.activityBA,"Lbdouble");
// The double-coin button sits left of centre and the LbNext button, which closes the screen, right
// of it; the next button's top is 1% of the width lower.
_pback.AddView((android.view.View)(_lbdouble.getObject()),(int) (0),parent.mostCurrent._mycod._getbotoom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) (_lbtitr.getObject())))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),(int) (_pback.getWidth()/8.0*3.0),(int) (_pback.getWidth()/8.0*3.0/2.0618));
_lbdouble.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"doublecoingarduneh.png",_lbdouble.getWidth(),_lbdouble.getHeight()).getObject()));
_lbdouble.setLeft((int) (_pback.getWidth()/(double)2-_lbdouble.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1.5),mostCurrent.activityBA)));
_lbnext = new anywheresoftware.b4a.objects.LabelWrapper();
_lbnext.Initialize(mostCurrent.activityBA,"LbNext");
_pback.AddView((android.view.View)(_lbnext.getObject()),(int) (0),parent.mostCurrent._mycod._getbotoom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) (_lbtitr.getObject())))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),(int) (_pback.getWidth()/8.0*3.0),(int) (_pback.getWidth()/8.0*3.0/2.1505));
_lbnext.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"nextgarduneh.png",_lbnext.getWidth(),_lbnext.getHeight()).getObject()));
_lbnext.setLeft((int) (_pback.getWidth()/(double)2+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1.5),mostCurrent.activityBA)));
 if (true) break;

case 23:
this.state = 28;
if (_cu.getRowCount()>0) { 
this.state = 25;
}else {
this.state = 27;
}if (true) break;

case 25:
this.state = 28;
 if (true) break;

case 27:
this.state = 28;
// With no reward to double, the double button is hidden and the next button is centred alone.
_lbdouble.setVisible(anywheresoftware.b4a.keywords.Common.False);
_lbnext.setLeft((int) (_pback.getWidth()/(double)2-_lbnext.getWidth()/(double)2));
 if (true) break;

case 28:
this.state = 29;
// Marking both levels Com = 1 means a later win of this level finds no Com = 0 rows and pays
// nothing; the stored level then moves up by one, for example from 3 to 4.
parent._sql.ExecNonQuery("Update TbTime set Com = 1 where Level="+BA.NumberToString(Double.parseDouble(parent.mostCurrent._mycod._getlevelsub(mostCurrent.activityBA))+1.0));
parent._sql.ExecNonQuery("Update TbTime set Com = 1 where Level="+parent.mostCurrent._mycod._getlevelsub(mostCurrent.activityBA));
parent.mostCurrent._mycod._setlevelsub(mostCurrent.activityBA,BA.NumberToString(Double.parseDouble(parent.mostCurrent._mycod._getlevelsub(mostCurrent.activityBA))+1.0));
// TbDate is read again so the AnimCoin end event shows the new total.
parent._refreshcoin();
_anim = new anywheresoftware.b4a.objects.AnimationWrapper();
_anim.InitializeScaleCenter(mostCurrent.activityBA,"AnimCoin",(float) (0.8),(float) (0.8),(float) (1.1),(float) (1.1),(android.view.View)(parent.mostCurrent._coinboxbtn.getObject()));
_anim.setRepeatCount((int) (0));
_anim.setDuration((long) (200));
_anim.Start((android.view.View)(parent.mostCurrent._coinboxbtn.getObject()));
parent.mostCurrent._mycod._setbackactgameshow(mostCurrent.activityBA,(int)(Double.parseDouble(parent.mostCurrent._mycod._getlevelsub(mostCurrent.activityBA))));
parent._iswins = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 29:
this.state = 30;
// The panel stays for 2000 ms, then actdavat starts; that pauses this screen, and Activity_Pause
// finishes it unless a double-coin video is pending.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (2000));
this.state = 31;
return;
case 31:
this.state = 30;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(parent.mostCurrent._actdavat.getObject()));
 if (true) break;

case 30:
this.state = -1;
if (true) break;

            }
        }
    }
}
}
