/*
 * Shows the leaderboard screen: a coin balance read from a local SQLite table, three tabs of
 * player rankings, and, for a top-three weekly winner, a form that sends a bank card number and a
 * name. The Android lifecycle methods create the process-wide processBA once and wait until the
 * root layout has a size. They then raise events named globals, activity_create and
 * activity_resume, which match the underscore-prefixed handlers further down. _activity_create
 * reads the database, builds the header and the ranking panel, and sends four HTTP GET requests
 * whose replies fill separate record arrays. The tab handlers point the shared _record array at
 * one of those arrays and tell the list to rebind, and the list callbacks read whatever _record
 * holds.
 */
package brivavik.iquizland.ir;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Holds both the lifecycle code and the screen's handlers. Static fields carry state across
 * instances, while the view wrappers and record arrays are instance fields that the static
 * handlers reach through mostCurrent, so those handlers depend on mostCurrent being set.
 */
public class actrateonline extends AppCompatActivity implements B4AActivity{
	/**
	 * The instance in the foreground: set in onCreate and onResume, cleared in onPause.
	 * WaitForLayout, ResumeMessage and afterFirstLayout compare against it so that work meant for
	 * an older instance is dropped.
	 */
	public static actrateonline mostCurrent;
	/**
	 * Set by WaitForLayout once the root layout has a non-zero width, and reset in every onCreate
	 * so that the layout poll runs again for each new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until afterFirstLayout has run once in this process; later instances see false, which
	 * is the value handed to activity_create as its first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	/**
	 * Root view given to setContentView; its measured size is written into its layout params
	 * before any child view is created.
	 */
	BALayout layout;
	/**
	 * Created in the first onCreate of the process from the application context and reused by
	 * later instances, so it outlives any single activity object.
	 */
	public static BA processBA;
	/**
	 * Per-instance object created only in afterFirstLayout; it stays null before that, and
	 * onResume uses that null to tell a fresh create from a real resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled lazily by addMenuItem; null means no items, which makes onCreateOptionsMenu return
     * false.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = true;
    /**
     * Weak handle to an instance that paused without finishing; the next onCreate finishes it so
     * that the old instance does not stay alive next to the new one.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Caches whether an activity_keypress handler exists; null means not yet looked up, and the
     * lookup happens on the first key press only.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

@Override
	public void onCreate(Bundle savedInstanceState) {
        
		super.onCreate(savedInstanceState);
        // Set first so that WaitForLayout and the posted runnables treat this object as the
        // current instance.
        mostCurrent = this;
		// Only the first instance in the process builds processBA, from the application context
		// rather than the activity, then sets the device scale; every later instance reuses it.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "brivavik.iquizland.ir", "brivavik.iquizland.ir.actrateonline");
			processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
			
		}
        else if (previousOne != null) {
			// A previous instance that paused without finishing is finished here, unless the weak
			// reference already points at this same object.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (actrateonline).");
				p.finish();
			}
		}
        // Stays marked as paused until afterFirstLayout has raised activity_create and
        // activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,  
				android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
	
        
		// Drops the earlier instance's activityBA reference; afterFirstLayout sets a new weak
		// reference for this instance.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Lets the poll run for this instance even when an earlier instance already completed its
		// layout and left the flag true.
		afterFirstLayout = false;
        // The poll object is handed to startFromActivity; only when that call returns true is the
        // first poll posted from here, 5 ms later.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Runs once the root layout has a size, so every position computed with PerXToCurrent or
	 * PerYToCurrent during activity_create is based on real screen dimensions.
	 */
	private void afterFirstLayout() {
        // Another instance may have become current while the layout poll was waiting; its own poll
        // handles it, so this call stops.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "brivavik.iquizland.ir", "brivavik.iquizland.ir.actrateonline");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "brivavik.iquizland.ir.actrateonline", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals come first, through main, then this screen's globals event; the order
        // matters because _activity_create initializes the wrappers that _globals creates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (actrateonline) Create, isFirst = " + isFirst + " **");
        // isFirst is read before it is cleared below, so only the first instance in the process
        // gets true.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can start another screen or finish this one; when this instance is no
		// longer current, the resume is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (actrateonline) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection and only on API 11 or later; a failure is
        // printed and otherwise ignored.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
				}
		}
	}
	/**
	 * Items added here become menu entries in onCreateOptionsMenu; the same item added twice is
	 * listed twice.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled by reflection only when an
            // activity_actionbarhomeclick handler exists; any reflection error is printed and the
            // menu is still built.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
            }
        catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over the whole menu and the collected items are not
        // added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false when no items were collected means no menu is shown.
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // Value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, set by reflection on API 11
				        // or later only for items that asked to be on the bar.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// The event name is lowercased, so an item whose event name is Save raises save_click
			// when tapped.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button raises activity_actionbarhomeclick and consumes the selection; every other
    // item falls through to the default handling.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // Hooks may change the menu before it is shown; their result is ignored and true keeps the
    // menu visible.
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
@Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The focus event is raised only when a handler for it exists.
       if (processBA.subExists("activity_windowfocuschanged")) 
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			// The tapped item's title is passed as the event sender.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Other screens pass such classes to StartActivity, as this file does with
     * actbycoin.getObject().
     */
    public static Class<?> getObject() {
		return actrateonline.class;
	}
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // A hook can consume the key before the activity_keypress handler is consulted.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		// subExists is looked up once and the answer is reused for every later key press.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and above Back is consumed at once and handled in a posted runnable, after
			// onKeyDown has returned; if the handler then returns false, HandleKeyDelayed finishes
			// the activity.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys, and Back on older APIs, are handled synchronously; keys the handler
				// does not consume go to the default handling.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Carries the key code for the posted Back case; runDirectly is also called synchronously for
	 * other keys.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// A null result counts like true and consumes the key. With _activity_keypress below,
			// Back while the prize overlay is visible returns true and only hides it, while Back
			// at any other time returns false and finishes the screen here.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        // Same pattern as onKeyDown: hook first, a cached handler lookup, and a null or true
        // result consumes the key.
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
		// setIntent makes the new intent the one later returned by getIntent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // onPause can arrive before afterFirstLayout has created _activity; nothing has been
        // raised yet, so there is nothing to pause.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before activity_pause is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (actrateonline) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // The flag passed as UserClosed is isFinishing: true after finish, as from _lbback_click,
        // false when another screen covers this one.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent makes any pending ResumeMessage or WaitForLayout run do nothing.
        mostCurrent = null;
        // Only an instance that is not finishing is remembered, so that the next onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Any destroy clears the remembered instance, including one unrelated to this object.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted rather than raised directly, so it runs after onResume
        	// returns; ResumeMessage checks again that this instance is still current.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly so a pending message does not keep a destroyed activity in memory.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// Skips the resume if the screen paused again, or another instance took over, before
			// the message ran.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (actrateonline) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// The result goes to processBA first; the hook receives only the request and result codes,
		// not the returned data.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the globals event that _globals handles, giving this instance fresh wrappers and
		// empty record arrays.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult event per permission, with true when its result is
        // 0 (PERMISSION_GRANTED); grantResults is read with the same index, so it must be at least
        // as long as permissions.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    public static void initializeProcessGlobals() {
        try {
            // The main class is looked up by name from the package name; any failure is rethrown
            // as an unchecked exception and stops the screen from being created.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Polls every 5 ms until the current instance's root layout has a non-zero width, then runs
     * afterFirstLayout once.
     */
    static class WaitForLayout implements Runnable {
        public void run() {
            // Returns when the layout has already been handled or no instance is current, which
            // stops a stale poll from rescheduling itself.
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            // Writes the measured size into the layout params, so later layout passes keep the
            // size that all child positions were computed from.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }

/**
 * Process-wide SQL object created in _process_globals; the screen itself reads the database
 * through actmain._sqlfirst.
 */
public static anywheresoftware.b4a.sql.SQL _sql = null;
/**
 * Process-wide avatar file name used for the user's own rank row; _process_globals resets it to
 * empty, and it is appended to the avatar folder path.
 */
public static String _avatarname = "";
public Common __c = null;
public wir.hitex.recycler.Hitex_LayoutView _recycle_list = null;
public ir.sylavio.retrofit.Retrofit _retrofit = null;
/**
 * The array the list actually displays; tab handlers and reply handlers point it at one of the
 * three arrays below without copying.
 */
public actrateonline._record[] _record = null;
/**
 * Weekly, all-time and previous-winner rankings; each reply handler replaces its array with a new
 * one rather than filling it in place.
 */
public actrateonline._record[] _recordweek = null;
public actrateonline._record[] _recordall = null;
public actrateonline._record[] _recordchampion = null;
public anywheresoftware.b4a.objects.LabelWrapper _coinboxbtn = null;
/**
 * Cursor over TbDate, positioned on the first row by _sqlinit; its Coin column is shown in the
 * coin box.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper _curdate = null;
/**
 * Sliding tab highlight; its Tag is the selected-tab state read by every tab handler and by the
 * weekly and champion reply handlers.
 */
public anywheresoftware.b4a.objects.LabelWrapper _titrtabchange = null;
public anywheresoftware.b4a.objects.PanelWrapper _ratetitr = null;
public anywheresoftware.b4a.objects.LabelWrapper _titrback = null;
public anywheresoftware.b4a.objects.PanelWrapper _panall = null;
/**
 * Prize panel shown on the weekly and previous-winners tabs; filled and sized by _cretepaward.
 */
public anywheresoftware.b4a.objects.PanelWrapper _paward = null;
/**
 * Full-screen dimmed overlay for the prize form; it is created only when the champions reply is
 * long enough, so it may never be initialized.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pmsgbox = null;
/**
 * Name and card fields of the prize form, bound to new text boxes each time _ratedilog runs and
 * read by _lbsabt_click.
 */
public anywheresoftware.b4a.objects.EditTextWrapper _etname = null;
public anywheresoftware.b4a.objects.EditTextWrapper _etcard = null;
/**
 * Own-rank row under the all-time list, created by _getrate_onnext only when the user is absent
 * from that reply.
 */
public anywheresoftware.b4a.objects.PanelWrapper _panmerate = null;
/**
 * Coin amounts filled by _getratecoin_onnext.
 */
public anywheresoftware.b4a.objects.LabelWrapper _lbcoin3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbcoin2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbcoin1 = null;
public brivavik.iquizland.ir.main _main = null;
public brivavik.iquizland.ir.actmain _actmain = null;
public brivavik.iquizland.ir.actdavat _actdavat = null;
public brivavik.iquizland.ir.actselect _actselect = null;
public brivavik.iquizland.ir.actgameshow _actgameshow = null;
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
 * One leaderboard entry kept as strings taken from the JSON reply; the parsers create entries
 * without calling Initialize, so any field they do not assign stays null.
 */
public static class _record{
public boolean IsInitialized;
public String ID;
public String UserID;
public String Cups;
public String MyRank;
public String Avatar;
public String CardBank;
public String mobile;
/**
 * Sets every string to empty and IsInitialized to true; the reply parsers in this screen do not
 * call it.
 */
public void Initialize() {
IsInitialized = true;
ID = "";
UserID = "";
Cups = "";
MyRank = "";
Avatar = "";
CardBank = "";
mobile = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
}
/**
 * The order matters: _sqlinit opens the cursor that _creteback reads for the coin count, and
 * _creteback places the coin box that _creteui positions the ranking panel under. The background
 * is sampled at the activity's size, which is known because this runs after the first layout.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"selectlevel.jpg",mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight()).getObject()));
_sqlinit();
_creteback();
_creteui();
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
try {
// Back closes the prize overlay if it is showing and consumes the key; in every other case the
// method returns false, which lets Back finish the screen.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._pmsgbox.getVisible()) { 
mostCurrent._pmsgbox.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
 };
 } 
       catch (Exception e22) {
			// Any exception is stored and logged, and the method then returns false, so Back still
			// leaves the screen.
			processBA.setLastException(e22);
anywheresoftware.b4a.keywords.Common.LogImpl("440304648",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Schedules service_music to start 2000 ms from now, whatever the value of _userclosed.
anywheresoftware.b4a.keywords.Common.StartServiceAt(processBA,service_music.getObject(),anywheresoftware.b4a.keywords.Common.DateTime.getNow()+2000,anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _activity_resume() throws Exception{
// Restarts the starter's player only if its _mptrue flag is set and it is not already playing.
if (mostCurrent._starter._mptrue==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._starter._mp.IsPlaying()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._starter._mp.Play();
 };
 };
return "";
}
/**
 * Runs the click as a resumable sub so the press animation finishes before the next screen opens.
 */
public static void  _coinboxbtn_click() throws Exception{
ResumableSub_CoinBoxBtn_Click rsub = new ResumableSub_CoinBoxBtn_Click(null);
rsub.resume(processBA, null);
}
/**
 * Case 0 animates the sender and sleeps; case 1 opens the coin shop screen; state -1 ends the sub.
 * parent is null, but every field read here is static.
 */
public static class ResumableSub_CoinBoxBtn_Click extends BA.ResumableSub {
public ResumableSub_CoinBoxBtn_Click(brivavik.iquizland.ir.actrateonline parent) {
this.parent = parent;
}
brivavik.iquizland.ir.actrateonline parent;
anywheresoftware.b4a.objects.LabelWrapper _l = null;
anywheresoftware.b4a.objects.AnimationWrapper _anim = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
state = -1;
_l = new anywheresoftware.b4a.objects.LabelWrapper();
// Sender is the label that raised the CoinBoxBtn click, wrapped so that it can be animated.
_l.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_anim = new anywheresoftware.b4a.objects.AnimationWrapper();
// Scales around the centre from 90% to 110% once, over 200 ms.
_anim.InitializeScaleCenter(mostCurrent.activityBA,"AnimCoinBoxBtn",(float) (0.9),(float) (0.9),(float) (1.1),(float) (1.1),(android.view.View)(_l.getObject()));
_anim.setRepeatCount((int) (0));
_anim.setDuration((long) (200));
_anim.Start((android.view.View)(_l.getObject()));
// Sleep keeps this object for resumption; setting state 1 and returning ends this call, and the
// next resume call, 200 ms later, continues at case 1.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (200));
this.state = 1;
return;
case 1:
this.state = -1;
// The flag is set before StartActivity, so actbycoin can read it when it starts.
actbycoin._isonline = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(actbycoin.getObject()));
if (true) break;

            }
        }
    
}
}
/**
 * Builds the header: a coin box at the top right and a back button at the top left. The coin box
 * is 13% of the width tall and 3.125 times that wide; at 1080 px, 13% is 140 px, so the box is 437
 * px wide and its left edge is 1080 - 437.5 + 21 = 663 px.
 */
public static String  _creteback() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbback = null;
mostCurrent._coinboxbtn.Initialize(mostCurrent.activityBA,"CoinBoxBtn");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._coinboxbtn.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13),mostCurrent.activityBA)*3.125+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13),mostCurrent.activityBA)*3.125),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13),mostCurrent.activityBA));
mostCurrent._coinboxbtn.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"coinbox.png",mostCurrent._coinboxbtn.getWidth(),mostCurrent._coinboxbtn.getHeight()).getObject()));
// Reads the Coin column from the cursor's first row and passes it through _getpersiandigit before
// display.
mostCurrent._coinboxbtn.setText(BA.ObjectToCharSequence(mostCurrent._mycod._getpersiandigit(mostCurrent.activityBA,BA.NumberToString(mostCurrent._curdate.GetInt("Coin")))));
mostCurrent._mycod._setlabel(mostCurrent.activityBA,mostCurrent._coinboxbtn,anywheresoftware.b4a.keywords.Common.Gravity.CENTER,mostCurrent._mycod._tfontbold(mostCurrent.activityBA),(float) (mostCurrent._mycod._getsize(mostCurrent.activityBA)/(double)1.3),anywheresoftware.b4a.keywords.Common.Colors.White);
_lbback = new anywheresoftware.b4a.objects.LabelWrapper();
_lbback.Initialize(mostCurrent.activityBA,"LbBack");
mostCurrent._activity.AddView((android.view.View)(_lbback.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA));
_lbback.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"backbtn.png",_lbback.getWidth(),_lbback.getHeight()).getObject()));
// Raises the back button's elevation by 35 dip, drawing it above views with lower elevation.
new de.amberhome.objects.appcompat.AppCompatBase().SetElevation((android.view.View)(_lbback.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)));
return "";
}
/**
 * Fills _paward, which _creteui added only 5% tall, with an image row holding three coin labels
 * and a countdown strip. It then sets _paward's height from the bottom of its last child and hides
 * it until a tab that uses it is selected.
 */
public static String  _cretepaward() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _content = null;
anywheresoftware.b4a.objects.PanelWrapper _timer = null;
int _days = 0;
int _hours = 0;
int _minutes = 0;
int _kol = 0;
int _kolspase = 0;
anywheresoftware.b4a.objects.LabelWrapper[] _ldata = null;
String[] _text = null;
int _i = 0;
anywheresoftware.b4a.objects.LabelWrapper _lbdata = null;
_content = new anywheresoftware.b4a.objects.PanelWrapper();
_content.Initialize(mostCurrent.activityBA,"");
// The image row spans the panel width and is width / 4.02684 tall; for an 870 px panel that is 216
// px.
mostCurrent._paward.AddView((android.view.View)(_content.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),(int) (0),(int) (mostCurrent._paward.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA)),(int) ((mostCurrent._paward.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA))/(double)4.02684));
_content.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"rateaward.png",_content.getWidth(),_content.getHeight()).getObject()));
mostCurrent._lbcoin1.Initialize(mostCurrent.activityBA,"");
// The three coin labels are each 20% of the width wide and 8% tall; each one after the first
// starts at _mycod._getright of the previous label plus 7%.
_content.AddView((android.view.View)(mostCurrent._lbcoin1.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent._mycod._setlabel(mostCurrent.activityBA,mostCurrent._lbcoin1,anywheresoftware.b4a.keywords.Common.Gravity.CENTER,mostCurrent._mycod._tfontbold(mostCurrent.activityBA),(float) (mostCurrent._mycod._getsize(mostCurrent.activityBA)/(double)1.5),anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lbcoin2.Initialize(mostCurrent.activityBA,"");
_content.AddView((android.view.View)(mostCurrent._lbcoin2.getObject()),(int) (mostCurrent._mycod._getright(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lbcoin1.getObject()))))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent._mycod._setlabel(mostCurrent.activityBA,mostCurrent._lbcoin2,anywheresoftware.b4a.keywords.Common.Gravity.CENTER,mostCurrent._mycod._tfontbold(mostCurrent.activityBA),(float) (mostCurrent._mycod._getsize(mostCurrent.activityBA)/(double)1.5),anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lbcoin3.Initialize(mostCurrent.activityBA,"");
_content.AddView((android.view.View)(mostCurrent._lbcoin3.getObject()),(int) (mostCurrent._mycod._getright(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lbcoin2.getObject()))))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent._mycod._setlabel(mostCurrent.activityBA,mostCurrent._lbcoin3,anywheresoftware.b4a.keywords.Common.Gravity.CENTER,mostCurrent._mycod._tfontbold(mostCurrent.activityBA),(float) (mostCurrent._mycod._getsize(mostCurrent.activityBA)/(double)1.5),anywheresoftware.b4a.keywords.Common.Colors.White);
_timer = new anywheresoftware.b4a.objects.PanelWrapper();
_timer.Initialize(mostCurrent.activityBA,"");
// The countdown strip goes 1% below the image row and is width / 6.5934 tall.
mostCurrent._paward.AddView((android.view.View)(_timer.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),(int) (mostCurrent._mycod._getbotoom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_content.getObject()))))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)),mostCurrent._paward.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),(int) ((mostCurrent._paward.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA))/(double)6.5934));
_timer.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ratetimer.png",_timer.getWidth(),_timer.getHeight()).getObject()));
// time left until the end of the weekly league
_days = (int) (7-anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfWeek(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
// Example: at 22:15 this gives 1 hour and 45 minutes.
_hours = (int) ((1440-anywheresoftware.b4a.keywords.Common.DateTime.GetHour(anywheresoftware.b4a.keywords.Common.DateTime.getNow())*60-anywheresoftware.b4a.keywords.Common.DateTime.GetMinute(anywheresoftware.b4a.keywords.Common.DateTime.getNow()))/(double)60);
// Minutes are (60 - minute) mod 60, so at minute 0 they show 0 rather than 60. The day count uses
// GetDayOfWeek, which runs from 1 on Sunday to 7 on Saturday, so it goes from 6 down to 0.
_minutes = (int) ((60-anywheresoftware.b4a.keywords.Common.DateTime.GetMinute(anywheresoftware.b4a.keywords.Common.DateTime.getNow()))%60);
// The strip is split into five shares of _kol after taking off 5%: one each for the three values
// and two for the caption. For an 870 px strip at 1080 px width, 5% is 54, so _kol = 163 and the
// caption starts at 10 + 3 * 163 = 499.
_kol = (int) ((_timer.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA))/(double)5);
_kolspase = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA);
_ldata = new anywheresoftware.b4a.objects.LabelWrapper[(int) (3)];
{
int d0 = _ldata.length;
for (int i0 = 0;i0 < d0;i0++) {
_ldata[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
_text = new String[] {BA.NumberToString(_days)+" روز",BA.NumberToString(_hours)+" ساعت",BA.NumberToString(_minutes)+" دقیقه"};
for (_i = 0;_i <= 2;_i++) {
_ldata[_i].Initialize(mostCurrent.activityBA,"");
_timer.AddView((android.view.View)(_ldata[_i].getObject()),_kolspase,(int) (0),_kol,_timer.getHeight());
mostCurrent._mycod._setlabel(mostCurrent.activityBA,_ldata[_i],anywheresoftware.b4a.keywords.Common.Gravity.CENTER,mostCurrent._mycod._tfontmedium(mostCurrent.activityBA),(float) (mostCurrent._mycod._getsize(mostCurrent.activityBA)/(double)1.6),anywheresoftware.b4a.keywords.Common.Colors.White);
// The text array is read in reverse, so from left to right the labels show minutes, hours and
// days, which reads as days, hours, minutes in right-to-left text.
_ldata[_i].setText(BA.ObjectToCharSequence(mostCurrent._mycod._getpersiandigit(mostCurrent.activityBA,_text[(int) (2-_i)])));
// _kolspase moves by the width just given, so the labels sit side by side without gaps.
_kolspase = (int) (_kolspase+_ldata[_i].getWidth());
 }
_lbdata = new anywheresoftware.b4a.objects.LabelWrapper();
_lbdata.Initialize(mostCurrent.activityBA,"");
_timer.AddView((android.view.View)(_lbdata.getObject()),_kolspase,(int) (0),_kol*2,_timer.getHeight());
mostCurrent._mycod._setlabel(mostCurrent.activityBA,_lbdata,(int) (anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT)),mostCurrent._mycod._tfontmedium(mostCurrent.activityBA),(float) (mostCurrent._mycod._getsize(mostCurrent.activityBA)/(double)1.4),anywheresoftware.b4a.keywords.Common.Colors.White);
_lbdata.setText(BA.ObjectToCharSequence("زمان تا پایان لیگ"));
_lbdata.setPadding(new int[]{(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),mostCurrent.activityBA),(int) (0)});
// The panel's height becomes the bottom of its last child, the countdown strip, so the list can be
// placed under it.
mostCurrent._paward.setHeight(mostCurrent._mycod._getbotoom(mostCurrent.activityBA,mostCurrent._paward.GetView((int) (mostCurrent._paward.getNumberOfViews()-1))));
mostCurrent._paward.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Rebuilds the heading inside _ratetitr: a title in the top half and a subtitle in the bottom
 * half, chosen by whether the tab tag equals 0. In this file it is called only from _creteui,
 * while the tag is 1, so the all-time texts are the ones shown.
 */
public static String  _creteretetitr() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
anywheresoftware.b4a.objects.LabelWrapper _lbtitr = null;
mostCurrent._ratetitr.RemoveAllViews();
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb.Initialize(mostCurrent.activityBA,"LbTitr");
mostCurrent._ratetitr.AddView((android.view.View)(_lb.getObject()),(int) (0),(int) (0),mostCurrent._ratetitr.getWidth(),(int) (mostCurrent._ratetitr.getHeight()/(double)2));
// The tag holds a boxed Integer, so equals against a boxed 0 compares values.
if (mostCurrent._titrtabchange.getTag().equals((Object)(0))) { 
_lb.setText(BA.ObjectToCharSequence("لیگ هفته"));
 }else {
_lb.setText(BA.ObjectToCharSequence("رتبه بندی پیشکسوتان"));
 };
mostCurrent._mycod._setlabel(mostCurrent.activityBA,_lb,(int) (anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.BOTTOM,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT)),mostCurrent._mycod._tfontbold(mostCurrent.activityBA),(float) (mostCurrent._mycod._getsize(mostCurrent.activityBA)/(double)1.3),anywheresoftware.b4a.keywords.Common.Colors.White);
_lb.setPadding(new int[]{(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (17),mostCurrent.activityBA),(int) (0)});
_lbtitr = new anywheresoftware.b4a.objects.LabelWrapper();
_lbtitr.Initialize(mostCurrent.activityBA,"LbTitrSub");
mostCurrent._ratetitr.AddView((android.view.View)(_lbtitr.getObject()),(int) (0),(int) (mostCurrent._ratetitr.getHeight()/(double)2),mostCurrent._ratetitr.getWidth(),(int) (mostCurrent._ratetitr.getHeight()/(double)2));
if (mostCurrent._titrtabchange.getTag().equals((Object)(0))) { 
_lbtitr.setText(BA.ObjectToCharSequence("لیگ هفته در این لیست قرار می گیرد"));
 }else {
_lbtitr.setText(BA.ObjectToCharSequence("در این لیست بازیکنانی که بیشترین امتیاز را دارند قرار می گیرند"));
 };
mostCurrent._mycod._setlabel(mostCurrent.activityBA,_lbtitr,(int) (anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.TOP,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT)),mostCurrent._mycod._tfontbold(mostCurrent.activityBA),(float) (mostCurrent._mycod._getsize(mostCurrent.activityBA)/(double)1.9),anywheresoftware.b4a.keywords.Common.Colors.White);
_lbtitr.setPadding(new int[]{(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (17),mostCurrent.activityBA),(int) (0)});
return "";
}
/**
 * Called from _activity_create; the work runs in ResumableSub_CreteUi so that it can pause between
 * the first request and the rest.
 */
public static void  _creteui() throws Exception{
ResumableSub_CreteUi rsub = new ResumableSub_CreteUi(null);
rsub.resume(processBA, null);
}
/**
 * Case 0 builds the ranking panel and sends the coin request; case 1, 100 ms later, sends the
 * three ranking requests and selects the weekly tab. parent is null, but parent.mostCurrent and
 * parent.processBA are static fields, so Java reads them without dereferencing parent.
 */
public static class ResumableSub_CreteUi extends BA.ResumableSub {
public ResumableSub_CreteUi(brivavik.iquizland.ir.actrateonline parent) {
this.parent = parent;
}
brivavik.iquizland.ir.actrateonline parent;
anywheresoftware.b4a.objects.LabelWrapper _leftonetitr = null;
anywheresoftware.b4a.objects.LabelWrapper _lefttitr = null;
anywheresoftware.b4a.objects.LabelWrapper _righttitr = null;
ir.sylavio.retrofit.Builder _builder = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
state = -1;
parent.mostCurrent._panall.Initialize(parent.mostCurrent.activityBA,"pan");
// The panel starts 2% below the coin box, is 90% of the width wide and 1.505 times that tall: 972
// by 1462 px at 1080 px width.
parent.mostCurrent._activity.AddView((android.view.View)(parent.mostCurrent._panall.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),parent.mostCurrent.activityBA),(int) (parent.mostCurrent._mycod._getbotoom(parent.mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent.mostCurrent._coinboxbtn.getObject()))))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),parent.mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),parent.mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),parent.mostCurrent.activityBA)*1.505));
parent.mostCurrent._panall.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ratebackbox.png",parent.mostCurrent._panall.getWidth(),parent.mostCurrent._panall.getHeight()).getObject()));
parent.mostCurrent._titrback.Initialize(parent.mostCurrent.activityBA,"");
// The tab strip is the panel width / 6.0606 tall, which is 160 px for a 972 px panel.
parent.mostCurrent._panall.AddView((android.view.View)(parent.mostCurrent._titrback.getObject()),(int) (0),(int) (0),parent.mostCurrent._panall.getWidth(),(int) (parent.mostCurrent._panall.getWidth()/(double)6.0606));
parent.mostCurrent._titrback.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ratetab.png",parent.mostCurrent._titrback.getWidth(),parent.mostCurrent._titrback.getHeight()).getObject()));
parent.mostCurrent._titrtabchange.Initialize(parent.mostCurrent.activityBA,"TitrTabChange");
// The starting left edge comes from the strip height: (160 - 21) * 3.2608 = 453, so 972 - 453 - 10
// gives 508 for a 972 px panel; _lefttitr_click at the end of case 1 moves it to the middle third.
parent.mostCurrent._panall.AddView((android.view.View)(parent.mostCurrent._titrtabchange.getObject()),(int) (parent.mostCurrent._panall.getWidth()-(parent.mostCurrent._titrback.getHeight()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),parent.mostCurrent.activityBA))*3.2608-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),parent.mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),parent.mostCurrent.activityBA),(int) (parent.mostCurrent._panall.getWidth()/(double)3),parent.mostCurrent._titrback.getHeight()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),parent.mostCurrent.activityBA));
parent.mostCurrent._titrtabchange.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ratetabselect.png",parent.mostCurrent._titrtabchange.getWidth(),parent.mostCurrent._titrtabchange.getHeight()).getObject()));
// tab tag: 0 = weekly league, 1 = all-time ranking, 2 = previous winners
parent.mostCurrent._titrtabchange.setTag((Object)(1));
// The tag starts at 1 because _lefttitr_click acts only on tags 1 and 2, so its call at the end of
// case 1 does switch to the weekly tab.
_leftonetitr = new anywheresoftware.b4a.objects.LabelWrapper();
_leftonetitr.Initialize(parent.mostCurrent.activityBA,"LeftOnetitr");
// The three tab labels split the strip into thirds: previous winners on the left, weekly in the
// middle and all-time on the right; each one's click handler moves the highlight to its own third.
parent.mostCurrent._panall.AddView((android.view.View)(_leftonetitr.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),parent.mostCurrent.activityBA),(int) (parent.mostCurrent._panall.getWidth()/(double)3),parent.mostCurrent._titrback.getHeight());
_leftonetitr.setText(BA.ObjectToCharSequence("برندگان دور قبل"));
parent.mostCurrent._mycod._setlabel(parent.mostCurrent.activityBA,_leftonetitr,(int) (anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL)),parent.mostCurrent._mycod._tfontbold(parent.mostCurrent.activityBA),(float) (parent.mostCurrent._mycod._getsize(parent.mostCurrent.activityBA)/(double)1.3),anywheresoftware.b4a.keywords.Common.Colors.White);
_leftonetitr.setPadding(new int[]{(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),parent.mostCurrent.activityBA),(int) (0)});
_lefttitr = new anywheresoftware.b4a.objects.LabelWrapper();
_lefttitr.Initialize(parent.mostCurrent.activityBA,"Lefttitr");
parent.mostCurrent._panall.AddView((android.view.View)(_lefttitr.getObject()),(int) (parent.mostCurrent._panall.getWidth()/(double)3),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),parent.mostCurrent.activityBA),(int) (parent.mostCurrent._panall.getWidth()/(double)3),parent.mostCurrent._titrback.getHeight());
_lefttitr.setText(BA.ObjectToCharSequence("لیگ هفته"));
parent.mostCurrent._mycod._setlabel(parent.mostCurrent.activityBA,_lefttitr,anywheresoftware.b4a.keywords.Common.Gravity.CENTER,parent.mostCurrent._mycod._tfontbold(parent.mostCurrent.activityBA),(float) (parent.mostCurrent._mycod._getsize(parent.mostCurrent.activityBA)/(double)1.3),anywheresoftware.b4a.keywords.Common.Colors.White);
_lefttitr.setPadding(new int[]{(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),parent.mostCurrent.activityBA),(int) (0)});
_righttitr = new anywheresoftware.b4a.objects.LabelWrapper();
_righttitr.Initialize(parent.mostCurrent.activityBA,"Righttitr");
parent.mostCurrent._panall.AddView((android.view.View)(_righttitr.getObject()),(int) (parent.mostCurrent._panall.getWidth()/(double)3*2.0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),parent.mostCurrent.activityBA),(int) (parent.mostCurrent._panall.getWidth()/(double)3),parent.mostCurrent._titrback.getHeight());
_righttitr.setText(BA.ObjectToCharSequence("پیشکسوتان"));
parent.mostCurrent._mycod._setlabel(parent.mostCurrent.activityBA,_righttitr,anywheresoftware.b4a.keywords.Common.Gravity.CENTER,parent.mostCurrent._mycod._tfontbold(parent.mostCurrent.activityBA),(float) (parent.mostCurrent._mycod._getsize(parent.mostCurrent.activityBA)/(double)1.3),anywheresoftware.b4a.keywords.Common.Colors.White);
_righttitr.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),parent.mostCurrent.activityBA),(int) (0),(int) (0),(int) (0)});
parent.mostCurrent._ratetitr.Initialize(parent.mostCurrent.activityBA,"");
// The heading panel goes 3% below the tab strip, inset 5% on each side, and is (width - 10%) /
// 4.6153 tall.
parent.mostCurrent._panall.AddView((android.view.View)(parent.mostCurrent._ratetitr.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),parent.mostCurrent.activityBA),(int) (parent.mostCurrent._mycod._getbotoom(parent.mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent.mostCurrent._titrback.getObject()))))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),parent.mostCurrent.activityBA)),parent.mostCurrent._panall.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),parent.mostCurrent.activityBA),(int) ((parent.mostCurrent._panall.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),parent.mostCurrent.activityBA))/(double)4.6153));
parent.mostCurrent._ratetitr.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ratetitr.png",parent.mostCurrent._ratetitr.getWidth(),parent.mostCurrent._ratetitr.getHeight()).getObject()));
_creteretetitr();
parent.mostCurrent._paward.Initialize(parent.mostCurrent.activityBA,"");
// _paward gets the same top as _ratetitr because the tab handlers show only one of the two at a
// time; _cretepaward then sets its real height.
parent.mostCurrent._panall.AddView((android.view.View)(parent.mostCurrent._paward.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),parent.mostCurrent.activityBA),(int) (parent.mostCurrent._mycod._getbotoom(parent.mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent.mostCurrent._titrback.getObject()))))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),parent.mostCurrent.activityBA)),parent.mostCurrent._panall.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),parent.mostCurrent.activityBA));
_cretepaward();
// LV1 is the event prefix shared by the _lv1_ handlers below. The list fills the panel width and
// runs from 3% below _ratetitr to one row height (panel width / 4.6153) above the panel's bottom.
parent.mostCurrent._recycle_list.Initializer(parent.mostCurrent.activityBA,"LV1").ListView().RTL().Build();
parent.mostCurrent._panall.AddView((android.view.View)(parent.mostCurrent._recycle_list.getObject()),(int) (0),(int) (parent.mostCurrent._mycod._getbotoom(parent.mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent.mostCurrent._ratetitr.getObject()))))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),parent.mostCurrent.activityBA)),parent.mostCurrent._panall.getWidth(),(int) (parent.mostCurrent._panall.getHeight()-parent.mostCurrent._mycod._getbotoom(parent.mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent.mostCurrent._ratetitr.getObject()))))-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),parent.mostCurrent.activityBA)-parent.mostCurrent._panall.getWidth()/(double)4.6153));
parent.mostCurrent._recycle_list.Show();
parent.mostCurrent._recycle_list.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// One progress dialog covers all four requests; each reply and error handler hides it, so the
// first answer to arrive closes it.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(parent.mostCurrent.activityBA,BA.ObjectToCharSequence("در حال دریافت اطلاعات..."));
// Each request builds a fresh builder with cache and cookies off and reinitializes the shared
// _retrofit before its Get. The first Get argument matches the handler names, as GetRateCoin does
// _getratecoin_onnext and _getratecoin_onerror.
_builder = new ir.sylavio.retrofit.Builder();
_builder.Initialize(parent.processBA).baseUrl("https://assets.materialup.com/uploads/781be3f4-fa57-47c9-8b3f-85fc54b3fdcb/");
_builder.addCache(anywheresoftware.b4a.keywords.Common.False);
_builder.addCookie(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._retrofit.Initialize(parent.processBA,_builder);
// Every request sends the same four parameters, the user id, app version code, key and package
// name, to a path under _mycod._get_domainname.
parent.mostCurrent._retrofit.Get("GetRateCoin",parent.mostCurrent._mycod._get_domainname(parent.mostCurrent.activityBA)+"/GetRateCoin.php",(java.util.Map)(anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("UserID"),(Object)(parent.mostCurrent._mycod._getuserid(parent.mostCurrent.activityBA)),(Object)("VersionCode"),(Object)(anywheresoftware.b4a.keywords.Common.Application.getVersionCode()),(Object)("Key"),(Object)(parent.mostCurrent._mycod._getkey(parent.mostCurrent.activityBA)),(Object)("PackageName"),(Object)(anywheresoftware.b4a.keywords.Common.Application.getPackageName())}).getObject()));
// The three ranking requests go out only after a 100 ms sleep; case 1 picks up from there on the
// next resume call.
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (100));
this.state = 1;
return;
case 1:
this.state = -1;
_builder = new ir.sylavio.retrofit.Builder();
_builder.Initialize(parent.processBA).baseUrl("https://assets.materialup.com/uploads/781be3f4-fa57-47c9-8b3f-85fc54b3fdcb/");
_builder.addCache(anywheresoftware.b4a.keywords.Common.False);
_builder.addCookie(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._retrofit.Initialize(parent.processBA,_builder);
parent.mostCurrent._retrofit.Get("GetRate",parent.mostCurrent._mycod._get_domainname(parent.mostCurrent.activityBA)+"/GetRate.php",(java.util.Map)(anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("UserID"),(Object)(parent.mostCurrent._mycod._getuserid(parent.mostCurrent.activityBA)),(Object)("VersionCode"),(Object)(anywheresoftware.b4a.keywords.Common.Application.getVersionCode()),(Object)("Key"),(Object)(parent.mostCurrent._mycod._getkey(parent.mostCurrent.activityBA)),(Object)("PackageName"),(Object)(anywheresoftware.b4a.keywords.Common.Application.getPackageName())}).getObject()));
_builder = new ir.sylavio.retrofit.Builder();
_builder.Initialize(parent.processBA).baseUrl("https://assets.materialup.com/uploads/781be3f4-fa57-47c9-8b3f-85fc54b3fdcb/");
_builder.addCache(anywheresoftware.b4a.keywords.Common.False);
_builder.addCookie(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._retrofit.Initialize(parent.processBA,_builder);
parent.mostCurrent._retrofit.Get("GetRateWeek",parent.mostCurrent._mycod._get_domainname(parent.mostCurrent.activityBA)+"/GetRateWeek.php",(java.util.Map)(anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("UserID"),(Object)(parent.mostCurrent._mycod._getuserid(parent.mostCurrent.activityBA)),(Object)("VersionCode"),(Object)(anywheresoftware.b4a.keywords.Common.Application.getVersionCode()),(Object)("Key"),(Object)(parent.mostCurrent._mycod._getkey(parent.mostCurrent.activityBA)),(Object)("PackageName"),(Object)(anywheresoftware.b4a.keywords.Common.Application.getPackageName())}).getObject()));
_builder = new ir.sylavio.retrofit.Builder();
_builder.Initialize(parent.processBA).baseUrl("https://assets.materialup.com/uploads/781be3f4-fa57-47c9-8b3f-85fc54b3fdcb/");
_builder.addCache(anywheresoftware.b4a.keywords.Common.False);
_builder.addCookie(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._retrofit.Initialize(parent.processBA,_builder);
parent.mostCurrent._retrofit.Get("GetRateChampion",parent.mostCurrent._mycod._get_domainname(parent.mostCurrent.activityBA)+"/GetRateChampion.php",(java.util.Map)(anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("UserID"),(Object)(parent.mostCurrent._mycod._getuserid(parent.mostCurrent.activityBA)),(Object)("VersionCode"),(Object)(anywheresoftware.b4a.keywords.Common.Application.getVersionCode()),(Object)("Key"),(Object)(parent.mostCurrent._mycod._getkey(parent.mostCurrent.activityBA)),(Object)("PackageName"),(Object)(anywheresoftware.b4a.keywords.Common.Application.getPackageName())}).getObject()));
// Switches from the starting tag 1 to the weekly tab, so _record points at _recordweek; that array
// stays empty until GetRateWeek replies and _getrateweek_onnext rebinds the list.
_lefttitr_click();
if (true) break;

            }
        }
    
}
}
/**
 * Logs the error text with the response code, tells the user to try again, and hides the shared
 * progress dialog.
 */
public static String  _getrate_onerror(String _error,int _responsecode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("440632321",_error+"/"+BA.NumberToString(_responsecode),0);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("خطایی رخ داده مجددا تلاش نمایید"),anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
/**
 * Parses the all-time ranking into _recordall. It does not set _record, so the list shows this
 * data only after _righttitr_click points _record at it.
 */
public static String  _getrate_onnext(ir.sylavio.retrofit.Amir_ResponseBody _response) throws Exception{
boolean _checkrate = false;
anywheresoftware.b4a.objects.collections.JSONParser _json = null;
anywheresoftware.b4a.objects.collections.List _list = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _map = null;
int _index = 0;
int _d = 0;
anywheresoftware.b4a.objects.LabelWrapper _lbavatar = null;
int _param = 0;
anywheresoftware.b4a.objects.ImageViewWrapper _avi = null;
com.velrilix.VelriLix _glide = null;
anywheresoftware.b4a.objects.LabelWrapper _medal = null;
anywheresoftware.b4a.objects.LabelWrapper _lbid = null;
anywheresoftware.b4a.objects.LabelWrapper _lbcups = null;
anywheresoftware.b4a.keywords.Common.LogImpl("440566785",_response.getString().trim(),0);
try {
// A trimmed reply under 10 characters counts as an error; an empty JSON array, [], is 2
// characters, so an empty ranking ends up here too.
if (_response.getString().trim().length()<10) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("خطایی رخ داده مجددا تلاش نمایید"),anywheresoftware.b4a.keywords.Common.True);
 }else {
_json = new anywheresoftware.b4a.objects.collections.JSONParser();
_json.Initialize(_response.getString().trim());
_list = _json.NextArray();
// A new array sized to the reply replaces the old one; if _record still points at the old array,
// the list keeps showing it until a tab handler runs.
mostCurrent._recordall = new brivavik.iquizland.ir.actrateonline._record[_list.getSize()];
{
int d0 = mostCurrent._recordall.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._recordall[i0] = new brivavik.iquizland.ir.actrateonline._record();
}
}
_map = new anywheresoftware.b4a.objects.collections.Map();
_index = 0;
{
final int step33 = 1;
final int limit33 = (int) (_list.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit33 ;_i = _i + step33 ) {
_map.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_list.Get(_i)));
mostCurrent._recordall[_index].ID = BA.ObjectToString(_map.Get((Object)("ID")));
mostCurrent._recordall[_index].Cups = BA.ObjectToString(_map.Get((Object)("Cups")));
mostCurrent._recordall[_index].UserID = BA.ObjectToString(_map.Get((Object)("UserID")));
mostCurrent._recordall[_index].MyRank = BA.ObjectToString(_map.Get((Object)("MyRank")));
mostCurrent._recordall[_index].Avatar = BA.ObjectToString(_map.Get((Object)("Avatar")));
// _checkrate becomes true if any entry's UserID equals _mycod._getuserid exactly, without trimming
// either side.
if (mostCurrent._recordall[_index].UserID.equals(mostCurrent._mycod._getuserid(mostCurrent.activityBA))) {
_checkrate = anywheresoftware.b4a.keywords.Common.True;
 };
_index = (int) (_index+1);
 }
};
// the user is not in the list: show an own-rank row below it
if (_checkrate==anywheresoftware.b4a.keywords.Common.False) { 
// The row goes at the bottom of _panall, in the space _creteui left under the list, with height
// (list width - 8%) / 4.6153; it stays hidden until the all-time tab is selected.
mostCurrent._panmerate.Initialize(mostCurrent.activityBA,"pan");
mostCurrent._panall.AddView((android.view.View)(mostCurrent._panmerate.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),mostCurrent.activityBA),(int) (mostCurrent._panall.getHeight()-(mostCurrent._recycle_list.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA))/(double)4.6153-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)),mostCurrent._recycle_list.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA),(int) ((mostCurrent._recycle_list.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA))/(double)4.6153));
mostCurrent._panmerate.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ratelistback.png",mostCurrent._panmerate.getWidth(),mostCurrent._panmerate.getHeight()).getObject()));
mostCurrent._panmerate.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The avatar frame is a square as tall as the row minus 3% of the width, placed near the right
// edge and centred vertically.
_d = (int) (mostCurrent._panmerate.getHeight()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA));
_lbavatar = new anywheresoftware.b4a.objects.LabelWrapper();
_lbavatar.Initialize(mostCurrent.activityBA,"Lbavatar");
mostCurrent._panmerate.AddView((android.view.View)(_lbavatar.getObject()),(int) (mostCurrent._panmerate.getWidth()-_d-mostCurrent._panmerate.getHeight()/(double)2.2),(int) (mostCurrent._panmerate.getHeight()/(double)2-_d/(double)2),_d,_d);
_lbavatar.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"onchosavatar.png",_lbavatar.getWidth(),_lbavatar.getHeight()).getObject()));
_param = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3.5),mostCurrent.activityBA);
_avi = new anywheresoftware.b4a.objects.ImageViewWrapper();
_avi.Initialize(mostCurrent.activityBA,"Avatar");
// The image sits inside the frame, inset by half of 3.5% of the width on each side and moved down
// a further 0.5%.
mostCurrent._panmerate.AddView((android.view.View)(_avi.getObject()),(int) (_lbavatar.getLeft()+_param/(double)2),(int) (_lbavatar.getTop()+_param/(double)2+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0.5),mostCurrent.activityBA)),_lbavatar.getWidth()-_param,_lbavatar.getHeight()-_param);
_glide = new com.velrilix.VelriLix();
// Loads the avatar named by _avatarname from the avatar folder under _mycod._get_domainname,
// fitted and cropped to a circle.
_glide.Load(mostCurrent.activityBA,"http",mostCurrent._mycod._get_domainname(mostCurrent.activityBA)+"/avatar/"+_avatarname).FitCenter().CircleCrop().Into(_avi);
_d = (int) (mostCurrent._panmerate.getHeight()/(double)2.2);
_medal = new anywheresoftware.b4a.objects.LabelWrapper();
_medal.Initialize(mostCurrent.activityBA,"Medal");
mostCurrent._panmerate.AddView((android.view.View)(_medal.getObject()),(int) (mostCurrent._mycod._getright(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbavatar.getObject()))))-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),(int) (mostCurrent._panmerate.getHeight()/(double)2-_d/(double)2),_d,_d);
mostCurrent._mycod._setlabel(mostCurrent.activityBA,_medal,anywheresoftware.b4a.keywords.Common.Gravity.CENTER,mostCurrent._mycod._tfontbold(mostCurrent.activityBA),(float) (mostCurrent._mycod._getsize(mostCurrent.activityBA)/(double)1.6),anywheresoftware.b4a.keywords.Common.Colors.White);
_medal.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ratecunter.png",mostCurrent._panmerate.getWidth(),mostCurrent._panmerate.getHeight()).getObject()));
// The rank shown for the user is MyRank of the first entry in the reply.
_medal.setText(BA.ObjectToCharSequence(mostCurrent._mycod._getpersiandigit(mostCurrent.activityBA,mostCurrent._recordall[(int) (0)].MyRank)));
_lbid = mostCurrent._mycod._createlabel(mostCurrent.activityBA,mostCurrent._panmerate,"",(int) (0),(int) (0),(int) (_lbavatar.getLeft()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)),mostCurrent._panmerate.getHeight(),(float) (mostCurrent._mycod._getsize(mostCurrent.activityBA)/(double)1.2),anywheresoftware.b4a.keywords.Common.Colors.White,(int) (anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL)));
// User ids shorter than 13 characters are shown as they are; longer ones are replaced by the word
// for "you".
if (mostCurrent._mycod._getuserid(mostCurrent.activityBA).trim().length()<13) { 
_lbid.setText(BA.ObjectToCharSequence(mostCurrent._mycod._getuserid(mostCurrent.activityBA)));
 }else {
_lbid.setText(BA.ObjectToCharSequence("شما"));
 };
_d = (int) (mostCurrent._panmerate.getHeight()/(double)2.4);
_lbcups = mostCurrent._mycod._createlabel(mostCurrent.activityBA,mostCurrent._panmerate,"",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (mostCurrent._panmerate.getHeight()/(double)2-_d/(double)2),(int) (_d*2.7173),_d,(float) (mostCurrent._mycod._getsize(mostCurrent.activityBA)/(double)1.5),anywheresoftware.b4a.keywords.Common.Colors.White,(int) (anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL)));
_lbcups.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ratecups.png",mostCurrent._panmerate.getWidth(),mostCurrent._panmerate.getHeight()).getObject()));
_lbcups.setPadding(new int[]{(int) (0),(int) (0),(int) (_lbcups.getWidth()/(double)2),(int) (0)});
// The cup count comes from _mycod._getcupsapp, not from the reply.
_lbcups.setText(BA.ObjectToCharSequence(mostCurrent._mycod._getpersiandigit(mostCurrent.activityBA,mostCurrent._mycod._getcupsapp(mostCurrent.activityBA))));
 };
 };
 }catch (Exception e79) {
			// Parse and layout failures are stored and logged; the progress dialog is still hidden
			// after the try block.
			processBA.setLastException(e79);
anywheresoftware.b4a.keywords.Common.LogImpl("440566857",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
/**
 * Unlike the weekly and all-time errors, no message is shown; only the log entry and hiding the
 * dialog.
 */
public static String  _getratechampion_onerror(String _error,int _responsecode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("440042497",_error+"/"+BA.NumberToString(_responsecode),0);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
/**
 * Parses the previous winners into _recordchampion, creates the prize overlay, and opens the prize
 * form when the current user qualifies.
 */
public static String  _getratechampion_onnext(ir.sylavio.retrofit.Amir_ResponseBody _response) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _json = null;
anywheresoftware.b4a.objects.collections.List _list = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _map = null;
int _index = 0;
String _mytxt = "";
anywheresoftware.b4a.keywords.Common.LogImpl("439976961",_response.getString().trim(),0);
try {
// A reply under 10 characters leaves _pmsgbox uncreated and _recordchampion unchanged, with no
// message.
if (_response.getString().trim().length()<10) { 
}else {
// The overlay covers the whole screen in black at alpha 150 of 255, with a 110 dip elevation that
// draws it above the lower views; it stays hidden until _ratedilog fills and shows it.
mostCurrent._pmsgbox.Initialize(mostCurrent.activityBA,"PMsgBox");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pmsgbox.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pmsgbox.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (150),(int) (0),(int) (0),(int) (0)));
mostCurrent._pmsgbox.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pmsgbox.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (110))));
_json = new anywheresoftware.b4a.objects.collections.JSONParser();
_json.Initialize(_response.getString().trim());
_list = _json.NextArray();
mostCurrent._recordchampion = new brivavik.iquizland.ir.actrateonline._record[_list.getSize()];
{
int d0 = mostCurrent._recordchampion.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._recordchampion[i0] = new brivavik.iquizland.ir.actrateonline._record();
}
}
_map = new anywheresoftware.b4a.objects.collections.Map();
_index = 0;
{
final int step12 = 1;
final int limit12 = (int) (_list.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit12 ;_i = _i + step12 ) {
_map.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_list.Get(_i)));
mostCurrent._recordchampion[_index].ID = BA.ObjectToString(_map.Get((Object)("ID")));
mostCurrent._recordchampion[_index].Cups = BA.ObjectToString(_map.Get((Object)("Cups")));
mostCurrent._recordchampion[_index].UserID = BA.ObjectToString(_map.Get((Object)("UserID")));
mostCurrent._recordchampion[_index].Avatar = BA.ObjectToString(_map.Get((Object)("Avatar")));
mostCurrent._recordchampion[_index].CardBank = BA.ObjectToString(_map.Get((Object)("CardBank")));
// a top-three winner without a registered card gets the prize dialog
if (mostCurrent._recordchampion[_index].UserID.equals(mostCurrent._mycod._getuserid(mostCurrent.activityBA)) && mostCurrent._recordchampion[_index].CardBank.length()<10 && _index<3) {
// The place word follows the list position: index 0 gives the word for first, 1 second and 2
// third. A CardBank of 10 or more characters skips the form, and a repeated match would rebuild
// the same form.
_mytxt = "";
if (_index==0) { 
_mytxt = "اول";};
if (_index==1) { 
_mytxt = "دوم";};
if (_index==2) { 
_mytxt = "سوم";};
_ratedilog(_mytxt);
 };
_index = (int) (_index+1);
 }
};
// The list switches to the new array only while the previous-winners tab (tag 2) is selected;
// otherwise _leftonetitr_click picks it up later.
if (mostCurrent._titrtabchange.getTag().equals((Object)(2))) { 
mostCurrent._record = mostCurrent._recordchampion;
mostCurrent._recycle_list.notifyDataSetChanged();
 };
 };
 }catch (Exception e62) {
			processBA.setLastException(e62);
anywheresoftware.b4a.keywords.Common.LogImpl("439977000",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
/**
 * Only hides the dialog; the coin labels keep whatever text they had.
 */
public static String  _getratecoin_onerror(String _error,int _responsecode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("439911425",_error+"/"+BA.NumberToString(_responsecode),0);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
/**
 * Fills the three coin labels from the reply's Coin1, Coin2 and Coin3 values, each passed through
 * _getpersiandigit.
 */
public static String  _getratecoin_onnext(ir.sylavio.retrofit.Amir_ResponseBody _response) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _json = null;
anywheresoftware.b4a.objects.collections.List _list = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _map = null;
anywheresoftware.b4a.keywords.Common.LogImpl("439845889","GetRateCoin = "+_response.getString().trim(),0);
try {
// A reply under 10 characters leaves the labels unchanged, with no message.
if (_response.getString().trim().length()<10) { 
}else {
_json = new anywheresoftware.b4a.objects.collections.JSONParser();
_json.Initialize(_response.getString().trim());
_list = _json.NextArray();
_map = new anywheresoftware.b4a.objects.collections.Map();
{
final int step8 = 1;
final int limit8 = (int) (_list.getSize()-1);
_i = (int) (0) ;
// Every element writes the same three labels, so with several elements only the last one's values
// remain.
for (;_i <= limit8 ;_i = _i + step8 ) {
_map.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_list.Get(_i)));
mostCurrent._lbcoin3.setText(BA.ObjectToCharSequence(mostCurrent._mycod._getpersiandigit(mostCurrent.activityBA,BA.ObjectToString(_map.Get((Object)("Coin3"))))));
mostCurrent._lbcoin2.setText(BA.ObjectToCharSequence(mostCurrent._mycod._getpersiandigit(mostCurrent.activityBA,BA.ObjectToString(_map.Get((Object)("Coin2"))))));
mostCurrent._lbcoin1.setText(BA.ObjectToCharSequence(mostCurrent._mycod._getpersiandigit(mostCurrent.activityBA,BA.ObjectToString(_map.Get((Object)("Coin1"))))));
 }
};
 };
 }catch (Exception e25) {
			processBA.setLastException(e25);
anywheresoftware.b4a.keywords.Common.LogImpl("439845904",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
public static String  _getrateweek_onerror(String _error,int _responsecode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("440501249",_error+"/"+BA.NumberToString(_responsecode),0);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("خطایی رخ داده مجددا تلاش نمایید"),anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
/**
 * Parses the weekly league into _recordweek and rebinds the list when the weekly tab (tag 0) is
 * selected, which is the tab chosen at the end of _creteui.
 */
public static String  _getrateweek_onnext(ir.sylavio.retrofit.Amir_ResponseBody _response) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _json = null;
anywheresoftware.b4a.objects.collections.List _list = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _map = null;
int _index = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("440435713",_response.getString().trim(),0);
try {
if (_response.getString().trim().length()<10) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("خطایی رخ داده مجددا تلاش نمایید"),anywheresoftware.b4a.keywords.Common.True);
 }else {
_json = new anywheresoftware.b4a.objects.collections.JSONParser();
_json.Initialize(_response.getString().trim());
_list = _json.NextArray();
mostCurrent._recordweek = new brivavik.iquizland.ir.actrateonline._record[_list.getSize()];
{
int d0 = mostCurrent._recordweek.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._recordweek[i0] = new brivavik.iquizland.ir.actrateonline._record();
}
}
_map = new anywheresoftware.b4a.objects.collections.Map();
_index = 0;
{
final int step12 = 1;
final int limit12 = (int) (_list.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit12 ;_i = _i + step12 ) {
_map.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_list.Get(_i)));
mostCurrent._recordweek[_index].ID = BA.ObjectToString(_map.Get((Object)("ID")));
mostCurrent._recordweek[_index].Cups = BA.ObjectToString(_map.Get((Object)("Cups")));
mostCurrent._recordweek[_index].UserID = BA.ObjectToString(_map.Get((Object)("UserID")));
mostCurrent._recordweek[_index].MyRank = BA.ObjectToString(_map.Get((Object)("MyRank")));
mostCurrent._recordweek[_index].Avatar = BA.ObjectToString(_map.Get((Object)("Avatar")));
if (mostCurrent._recordweek[_index].UserID.equals(mostCurrent._mycod._getuserid(mostCurrent.activityBA))) {
 };
_index = (int) (_index+1);
 }
};
if (mostCurrent._titrtabchange.getTag().equals((Object)(0))) { 
mostCurrent._record = mostCurrent._recordweek;
mostCurrent._recycle_list.notifyDataSetChanged();
 };
 };
 }catch (Exception e38) {
			processBA.setLastException(e38);
anywheresoftware.b4a.keywords.Common.LogImpl("440435741",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
/**
 * Runs on the globals event for each new instance, before activity_create. It creates the wrappers
 * that the layout code initializes and zero-length record arrays, so _lv1_getitemcount returns 0
 * until a reply arrives; the fill loops do nothing for length 0.
 */
public static String  _globals() throws Exception{
mostCurrent._recycle_list = new wir.hitex.recycler.Hitex_LayoutView();
mostCurrent._retrofit = new ir.sylavio.retrofit.Retrofit();
mostCurrent._record = new brivavik.iquizland.ir.actrateonline._record[(int) (0)];
{
int d0 = mostCurrent._record.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._record[i0] = new brivavik.iquizland.ir.actrateonline._record();
}
}
mostCurrent._recordweek = new brivavik.iquizland.ir.actrateonline._record[(int) (0)];
{
int d0 = mostCurrent._recordweek.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._recordweek[i0] = new brivavik.iquizland.ir.actrateonline._record();
}
}
mostCurrent._recordall = new brivavik.iquizland.ir.actrateonline._record[(int) (0)];
{
int d0 = mostCurrent._recordall.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._recordall[i0] = new brivavik.iquizland.ir.actrateonline._record();
}
}
mostCurrent._recordchampion = new brivavik.iquizland.ir.actrateonline._record[(int) (0)];
{
int d0 = mostCurrent._recordchampion.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._recordchampion[i0] = new brivavik.iquizland.ir.actrateonline._record();
}
}
mostCurrent._coinboxbtn = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._curdate = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._titrtabchange = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._ratetitr = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._titrback = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panall = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._paward = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pmsgbox = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._etname = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._etcard = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._panmerate = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lbcoin3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbcoin2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbcoin1 = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * Plays a short press animation and then finishes the screen, which makes onPause report
 * UserClosed as true.
 */
public static void  _lbback_click() throws Exception{
ResumableSub_LbBack_Click rsub = new ResumableSub_LbBack_Click(null);
rsub.resume(processBA, null);
}
/**
 * Case 0 scales the sender from 90% to 100% over 200 ms and sleeps for the same time; case 1
 * finishes the activity through its wrapper.
 */
public static class ResumableSub_LbBack_Click extends BA.ResumableSub {
public ResumableSub_LbBack_Click(brivavik.iquizland.ir.actrateonline parent) {
this.parent = parent;
}
brivavik.iquizland.ir.actrateonline parent;
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
anywheresoftware.b4a.objects.AnimationWrapper _anim = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
state = -1;
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_anim = new anywheresoftware.b4a.objects.AnimationWrapper();
_anim.InitializeScaleCenter(mostCurrent.activityBA,"",(float) (0.9),(float) (0.9),(float) (1),(float) (1),(android.view.View)(_lb.getObject()));
_anim.setDuration((long) (200));
_anim.Start((android.view.View)(_lb.getObject()));
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (200));
this.state = 1;
return;
case 1:
this.state = -1;
parent.mostCurrent._activity.Finish();
if (true) break;

            }
        }
    
}
}
/**
 * Submit handler of the prize form; _ratedilog creates its button with the LbSabt event name.
 */
public static void  _lbsabt_click() throws Exception{
ResumableSub_LbSabt_Click rsub = new ResumableSub_LbSabt_Click(null);
rsub.resume(processBA, null);
}
/**
 * States run 0 (animate, sleep 100 ms), then 7, then 1 (validate), then 3 (send) or 5 (error box),
 * then 6 and -1. States 7 and 6 only forward, and each break goes back to the top of the while
 * loop with the new state.
 */
public static class ResumableSub_LbSabt_Click extends BA.ResumableSub {
public ResumableSub_LbSabt_Click(brivavik.iquizland.ir.actrateonline parent) {
this.parent = parent;
}
brivavik.iquizland.ir.actrateonline parent;
anywheresoftware.b4a.objects.LabelWrapper _lbsabt = null;
anywheresoftware.b4a.objects.AnimationWrapper _anim = null;
ir.sylavio.retrofit.Builder _builder = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
state = 1;
_lbsabt = new anywheresoftware.b4a.objects.LabelWrapper();
_lbsabt.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_anim = new anywheresoftware.b4a.objects.AnimationWrapper();
_anim.InitializeScaleCenter(mostCurrent.activityBA,"",(float) (0.9),(float) (0.9),(float) (1),(float) (1),(android.view.View)(_lbsabt.getObject()));
_anim.setRepeatCount((int) (0));
_anim.setDuration((long) (100));
_anim.Start((android.view.View)(_lbsabt.getObject()));
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (100));
this.state = 7;
return;
case 7:
this.state = 1;
if (true) break;

case 1:
this.state = 6;
// The name must be longer than 4 characters and the card text longer than 12; a 4-letter name such
// as abcd fails, and so does a 12-digit card. Lengths count the text as typed, spaces included.
if (parent.mostCurrent._etname.getText().length()>4 && parent.mostCurrent._etcard.getText().length()>12) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("کمی صبر کنید..."));
_builder = new ir.sylavio.retrofit.Builder();
_builder.Initialize(parent.processBA).baseUrl("https://assets.materialup.com/uploads/781be3f4-fa57-47c9-8b3f-85fc54b3fdcb/");
_builder.addCache(anywheresoftware.b4a.keywords.Common.False);
_builder.addCookie(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._retrofit.Initialize(parent.processBA,_builder);
// The card text goes through _mycod._getenglishdigit before sending, along with the name as typed;
// the answer arrives in _setratechampion_onnext or _setratechampion_onerror.
parent.mostCurrent._retrofit.Get("SetRateChampion",parent.mostCurrent._mycod._get_domainname(parent.mostCurrent.activityBA)+"/SetRateChampion.php",(java.util.Map)(anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("UserID"),(Object)(parent.mostCurrent._mycod._getuserid(parent.mostCurrent.activityBA)),(Object)("VersionCode"),(Object)(anywheresoftware.b4a.keywords.Common.Application.getVersionCode()),(Object)("CardBank"),(Object)(parent.mostCurrent._mycod._getenglishdigit(parent.mostCurrent.activityBA,parent.mostCurrent._etcard.getText())),(Object)("Name"),(Object)(parent.mostCurrent._etname.getText()),(Object)("Key"),(Object)(parent.mostCurrent._mycod._getkey(parent.mostCurrent.activityBA)),(Object)("PackageName"),(Object)(anywheresoftware.b4a.keywords.Common.Application.getPackageName())}).getObject()));
 if (true) break;

case 5:
this.state = 6;
// The error box is asynchronous, so the state machine ends without waiting for it to close.
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("لطفا نام و شماره کارت صحیح وارد کنید"),BA.ObjectToCharSequence("خطا"),processBA);
 if (true) break;

case 6:
this.state = -1;
if (true) break;

            }
        }
    
}
}
/**
 * Rebuilds the prize form inside _pmsgbox with _place inserted into the message, shows the overlay
 * with a pop-up animation and writes a RateDilog file. It needs _pmsgbox to be initialized, which
 * _getratechampion_onnext does before calling it.
 */
public static String  _ratedilog(String _place) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
anywheresoftware.b4a.objects.LabelWrapper _lbintolig = null;
anywheresoftware.b4a.objects.LabelWrapper _lbid = null;
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
anywheresoftware.b4a.objects.LabelWrapper _lbsabt = null;
anywheresoftware.b4a.objects.AnimationWrapper _anim = null;
// Clearing first means a repeated call replaces the form instead of stacking a second one on top.
mostCurrent._pmsgbox.RemoveAllViews();
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.Initialize(mostCurrent.activityBA,"");
// The card is 86% of the width wide and 1.3466 times that tall: 928 by 1249 px at 1080 px width.
mostCurrent._pmsgbox.AddView((android.view.View)(_pnl.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (86),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (86),mostCurrent.activityBA)*1.3466));
_pnl.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cardbank.png",_pnl.getWidth(),_pnl.getHeight()).getObject()));
// Centres the card vertically, then lifts it by 7% of the width: on a 1080 by 1920 px screen the
// top is 960 - 624.5 - 75, which is 260 px.
_pnl.setTop((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA)-_pnl.getHeight()/(double)2-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),mostCurrent.activityBA)));
_lbintolig = mostCurrent._mycod._createlabel(mostCurrent.activityBA,_pnl,"LbIntoLig",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),_pnl.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(float) (mostCurrent._mycod._getsize(mostCurrent.activityBA)/(double)1),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lbintolig.setText(BA.ObjectToCharSequence("شما برنده نفر "+_place+" لیگ هفته قبل شده اید. برای دریافت جایزه , لطفا شماره کارت و نام خودتون را در کادرهای پایین وارد کنید."));
// The message label is resized by _mycod._gethightlabelorgin, and every later field is placed
// below the previous one, so the form moves down as the message gets longer.
_lbintolig.setHeight(mostCurrent._mycod._gethightlabelorgin(mostCurrent.activityBA,_lbintolig));
_lbid = mostCurrent._mycod._createlabel(mostCurrent.activityBA,_pnl,"",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),(int) (mostCurrent._mycod._getbotoom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbintolig.getObject()))))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),_pnl.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9),mostCurrent.activityBA),(float) (mostCurrent._mycod._getsize(mostCurrent.activityBA)/(double)1.3),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lbid.setText(BA.ObjectToCharSequence("نام و نام خانوادگی خود را وارد کنید"));
// _etname is bound to the text box that _mycod._createtexbox returns; _lbsabt_click later reads
// its text.
mostCurrent._etname.setObject((android.widget.EditText)(mostCurrent._mycod._createtexbox(mostCurrent.activityBA,_pnl,"",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),mostCurrent._mycod._getbotoom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbid.getObject())))),_pnl.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13),mostCurrent.activityBA),(float) (mostCurrent._mycod._getsize(mostCurrent.activityBA)/(double)1.1),anywheresoftware.b4a.keywords.Common.Colors.Black,-6513508,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL)).getObject()));
mostCurrent._etname.setBackground((android.graphics.drawable.Drawable)(mostCurrent._mycod._colordrwble(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0.3),mostCurrent.activityBA),-1381654).getObject()));
mostCurrent._etname.setHint("مقدار را وارد کنید");
_lb = mostCurrent._mycod._createlabel(mostCurrent.activityBA,_pnl,"",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),(int) (mostCurrent._mycod._getbotoom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._etname.getObject()))))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),_pnl.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9),mostCurrent.activityBA),(float) (mostCurrent._mycod._getsize(mostCurrent.activityBA)/(double)1.3),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lb.setText(BA.ObjectToCharSequence("شماره کارت 16 رقمی خود را وارد کنید"));
mostCurrent._etcard.setObject((android.widget.EditText)(mostCurrent._mycod._createtexbox(mostCurrent.activityBA,_pnl,"",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),mostCurrent._mycod._getbotoom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lb.getObject())))),_pnl.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13),mostCurrent.activityBA),(float) (mostCurrent._mycod._getsize(mostCurrent.activityBA)/(double)1.1),anywheresoftware.b4a.keywords.Common.Colors.Black,-6513508,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL)).getObject()));
mostCurrent._etcard.setBackground((android.graphics.drawable.Drawable)(mostCurrent._mycod._colordrwble(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0.3),mostCurrent.activityBA),-1381654).getObject()));
mostCurrent._etcard.setHint("شماره کارت");
_lbsabt = mostCurrent._mycod._createlabel(mostCurrent.activityBA,_pnl,"LbSabt",(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA)/(double)3.9603),(float) (mostCurrent._mycod._getsize(mostCurrent.activityBA)/(double)1),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lbsabt.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"intolig.png",_pnl.getWidth(),_pnl.getHeight()).getObject()));
// The submit button sits 5% of the width above the card's bottom and is centred horizontally.
_lbsabt.setTop((int) (_pnl.getHeight()-_lbsabt.getHeight()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA)));
_lbsabt.setLeft((int) (_pnl.getWidth()/(double)2-_lbsabt.getWidth()/(double)2));
_lbsabt.setText(BA.ObjectToCharSequence("ثبت مشخصات"));
// The overlay becomes visible before the animation starts, which then scales it from nothing to
// 110% around its centre over 200 ms.
mostCurrent._pmsgbox.setVisible(anywheresoftware.b4a.keywords.Common.True);
_anim = new anywheresoftware.b4a.objects.AnimationWrapper();
_anim.InitializeScaleCenter(mostCurrent.activityBA,"",(float) (0),(float) (0),(float) (1.1),(float) (1.1),(android.view.View)(mostCurrent._pmsgbox.getObject()));
_anim.setRepeatCount((int) (0));
_anim.setDuration((long) (200));
_anim.Start((android.view.View)(mostCurrent._pmsgbox.getObject()));
// Each time the form is shown, the text s is written to a file named RateDilog in the internal
// folder, replacing its contents.
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"RateDilog","s");
return "";
}
/**
 * Selects the previous-winners tab (tag 2) only when another tab is selected, so a repeated click
 * on the same tab does nothing.
 */
public static String  _leftonetitr_click() throws Exception{
int _tag = 0;
_tag = (int) (BA.ObjectToNumber(mostCurrent._titrtabchange.getTag()));
if (_tag==1 || _tag==0) { 
mostCurrent._titrtabchange.setTag((Object)(2));
// The highlight moves to the left third, 1% in from the panel edge.
mostCurrent._titrtabchange.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA));
mostCurrent._record = mostCurrent._recordchampion;
mostCurrent._recycle_list.notifyDataSetChanged();
mostCurrent._paward.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._ratetitr.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The list moves to 3% below _paward and keeps one row height free at the bottom (panel width /
// 4.6153); for a 972 px panel that reserve is 210 px.
mostCurrent._recycle_list.setHeight((int) (mostCurrent._panall.getHeight()-(mostCurrent._mycod._getbotoom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._paward.getObject()))))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA))-mostCurrent._panall.getWidth()/(double)4.6153));
mostCurrent._recycle_list.setTop((int) (mostCurrent._mycod._getbotoom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._paward.getObject()))))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)));
// The own-rank row exists only if the all-time reply lacked the user, so its visibility is changed
// only after the IsInitialized check.
if (mostCurrent._panmerate.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._panmerate.setVisible(anywheresoftware.b4a.keywords.Common.False);};
 };
return "";
}
/**
 * Selects the weekly tab (tag 0) from tag 1 or 2, with the same prize-panel layout as the
 * previous-winners tab.
 */
public static String  _lefttitr_click() throws Exception{
int _tag = 0;
_tag = (int) (BA.ObjectToNumber(mostCurrent._titrtabchange.getTag()));
if (_tag==1 || _tag==2) { 
mostCurrent._titrtabchange.setTag((Object)(0));
// The highlight moves to the middle third, one third of the panel width from its left.
mostCurrent._titrtabchange.setLeft((int) (mostCurrent._panall.getWidth()/(double)3));
mostCurrent._record = mostCurrent._recordweek;
mostCurrent._recycle_list.notifyDataSetChanged();
mostCurrent._paward.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._ratetitr.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._recycle_list.setHeight((int) (mostCurrent._panall.getHeight()-(mostCurrent._mycod._getbotoom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._paward.getObject()))))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA))-mostCurrent._panall.getWidth()/(double)4.6153));
mostCurrent._recycle_list.setTop((int) (mostCurrent._mycod._getbotoom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._paward.getObject()))))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)));
if (mostCurrent._panmerate.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._panmerate.setVisible(anywheresoftware.b4a.keywords.Common.False);};
 };
return "";
}
/**
 * Returns the length of whichever array _record points at; it is zero until a reply fills the
 * selected tab.
 */
public static int  _lv1_getitemcount() throws Exception{
if (true) return mostCurrent._record.length;
return 0;
}
public static String  _lv1_getfastscrollsectiontitle(int _position) throws Exception{
if (true) return "";
return "";
}
/**
 * Row clicks do nothing.
 */
public static String  _lv1_itemclick(anywheresoftware.b4a.objects.PanelWrapper _view,int _position) throws Exception{
return "";
}
/**
 * Fills a row built by _lv1_oncreateviewholder. Its parts are found by index in the inner panel (1
 * avatar image, 2 medal, 3 name, 4 cups), so those indexes must follow the AddView order there.
 */
public static String  _lv1_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _view,int _position) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
anywheresoftware.b4a.objects.ImageViewWrapper _camavatar = null;
com.velrilix.VelriLix _glide = null;
anywheresoftware.b4a.objects.LabelWrapper _medal = null;
anywheresoftware.b4a.objects.LabelWrapper _name = null;
anywheresoftware.b4a.objects.LabelWrapper _cups = null;
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.setObject((android.view.ViewGroup)(_view.GetView((int) (0)).getObject()));
if (mostCurrent._record[_position].UserID.equals(mostCurrent._mycod._getuserid(mostCurrent.activityBA).trim())) {
_pnl.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ratelistback.png",_pnl.getWidth(),_pnl.getHeight()).getObject()));
 }else {
_pnl.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ratelistback.png",_pnl.getWidth(),_pnl.getHeight()).getObject()));
 };
_camavatar = new anywheresoftware.b4a.objects.ImageViewWrapper();
_camavatar.setObject((android.widget.ImageView)(_pnl.GetView((int) (1)).getObject()));
_glide = new com.velrilix.VelriLix();
// The avatar path is the domain from _mycod._get_domainname, then /avatar/, then the entry's
// Avatar value.
_glide.Load(mostCurrent.activityBA,"http",mostCurrent._mycod._get_domainname(mostCurrent.activityBA)+"/avatar/"+mostCurrent._record[_position].Avatar).FitCenter().CircleCrop().Into(_camavatar);
_medal = new anywheresoftware.b4a.objects.LabelWrapper();
_medal.setObject((android.widget.TextView)(_pnl.GetView((int) (2)).getObject()));
// Positions 0 to 2 show the images ratemedal0.png to ratemedal2.png with no text; from position 3
// on, the counter image shows the 1-based rank through _getpersiandigit, so position 3 shows 4.
if (_position<3) { 
_medal.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ratemedal"+BA.NumberToString(_position)+".png",_pnl.getWidth(),_pnl.getHeight()).getObject()));
_medal.setText(BA.ObjectToCharSequence(""));
 }else {
_medal.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ratecunter.png",_pnl.getWidth(),_pnl.getHeight()).getObject()));
_medal.setText(BA.ObjectToCharSequence(mostCurrent._mycod._getpersiandigit(mostCurrent.activityBA,BA.NumberToString((_position+1)))));
 };
_name = new anywheresoftware.b4a.objects.LabelWrapper();
_name.setObject((android.widget.TextView)(_pnl.GetView((int) (3)).getObject()));
// For the current user, the id is shown when shorter than 13 characters, otherwise the word for
// "you"; for other users, long ids show "guest user". Only the current user's id is trimmed before
// comparing.
if (mostCurrent._record[_position].UserID.equals(mostCurrent._mycod._getuserid(mostCurrent.activityBA).trim())) {
if (mostCurrent._mycod._getuserid(mostCurrent.activityBA).trim().length()<13) {
_name.setText(BA.ObjectToCharSequence(mostCurrent._record[_position].UserID));
 }else {
_name.setText(BA.ObjectToCharSequence("شما"));
 };
 }else {
if (mostCurrent._record[_position].UserID.trim().length()<13) {
_name.setText(BA.ObjectToCharSequence(mostCurrent._record[_position].UserID));
 }else {
_name.setText(BA.ObjectToCharSequence("کاربر مهمان"));
 };
 };
_cups = new anywheresoftware.b4a.objects.LabelWrapper();
_cups.setObject((android.widget.TextView)(_pnl.GetView((int) (4)).getObject()));
_cups.setText(BA.ObjectToCharSequence(mostCurrent._mycod._getpersiandigit(mostCurrent.activityBA,mostCurrent._record[_position].Cups)));
return "";
}
/**
 * Builds one row: the outer view is the list width wide and width / 4.6153 tall, and an inner
 * panel inset 4% holds, in this order, the avatar frame, avatar image, medal label, name label and
 * cups label.
 */
public static String  _lv1_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _view,int _type) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
int _d = 0;
anywheresoftware.b4a.objects.LabelWrapper _lbavatar = null;
int _param = 0;
anywheresoftware.b4a.objects.ImageViewWrapper _avi = null;
anywheresoftware.b4a.objects.LabelWrapper _medal = null;
anywheresoftware.b4a.objects.LabelWrapper _cups = null;
_view.setWidth(mostCurrent._recycle_list.getWidth());
// For a 972 px wide list each row is 972 / 4.6153, which is 210 px tall.
_view.setHeight((int) (mostCurrent._recycle_list.getWidth()/(double)4.6153));
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.Initialize(mostCurrent.activityBA,"pan");
_view.AddView((android.view.View)(_pnl.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),mostCurrent._recycle_list.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA),(int) ((mostCurrent._recycle_list.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA))/(double)4.6153));
_d = (int) (_pnl.getHeight()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA));
_lbavatar = new anywheresoftware.b4a.objects.LabelWrapper();
_lbavatar.Initialize(mostCurrent.activityBA,"Lbavatar");
// The avatar frame is a square whose side is the inner panel height minus 3% of the width; its
// right edge sits panel height / 2.2 in from the panel's right edge.
_pnl.AddView((android.view.View)(_lbavatar.getObject()),(int) (_pnl.getWidth()-_d-_pnl.getHeight()/(double)2.2),(int) (_pnl.getHeight()/(double)2-_d/(double)2),_d,_d);
_lbavatar.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"onchosavatar.png",_lbavatar.getWidth(),_lbavatar.getHeight()).getObject()));
_param = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3.5),mostCurrent.activityBA);
_avi = new anywheresoftware.b4a.objects.ImageViewWrapper();
_avi.Initialize(mostCurrent.activityBA,"Avatar");
_pnl.AddView((android.view.View)(_avi.getObject()),(int) (_lbavatar.getLeft()+_param/(double)2),(int) (_lbavatar.getTop()+_param/(double)2+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0.5),mostCurrent.activityBA)),_lbavatar.getWidth()-_param,_lbavatar.getHeight()-_param);
_d = (int) (_pnl.getHeight()/(double)2.2);
_medal = new anywheresoftware.b4a.objects.LabelWrapper();
_medal.Initialize(mostCurrent.activityBA,"Medal");
_pnl.AddView((android.view.View)(_medal.getObject()),(int) (mostCurrent._mycod._getright(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbavatar.getObject()))))-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),(int) (_pnl.getHeight()/(double)2-_d/(double)2),_d,_d);
mostCurrent._mycod._setlabel(mostCurrent.activityBA,_medal,anywheresoftware.b4a.keywords.Common.Gravity.CENTER,mostCurrent._mycod._tfontbold(mostCurrent.activityBA),(float) (mostCurrent._mycod._getsize(mostCurrent.activityBA)/(double)1.6),anywheresoftware.b4a.keywords.Common.Colors.White);
// The name label's wrapper is not kept; _lv1_onbindviewholder reaches it as child 3.
mostCurrent._mycod._createlabel(mostCurrent.activityBA,_pnl,"",(int) (0),(int) (0),(int) (_lbavatar.getLeft()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)),_pnl.getHeight(),(float) (mostCurrent._mycod._getsize(mostCurrent.activityBA)/(double)1.2),anywheresoftware.b4a.keywords.Common.Colors.White,(int) (anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL)));
_d = (int) (_pnl.getHeight()/(double)2.4);
_cups = mostCurrent._mycod._createlabel(mostCurrent.activityBA,_pnl,"",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (_pnl.getHeight()/(double)2-_d/(double)2),(int) (_d*2.7173),_d,(float) (mostCurrent._mycod._getsize(mostCurrent.activityBA)/(double)1.5),anywheresoftware.b4a.keywords.Common.Colors.White,(int) (anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL)));
_cups.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ratecups.png",_cups.getWidth(),_cups.getHeight()).getObject()));
// A right padding of half its width keeps the cup count in the label's left half.
_cups.setPadding(new int[]{(int) (0),(int) (0),(int) (_cups.getWidth()/(double)2),(int) (0)});
return "";
}
/**
 * Runs once per process: creates the _sql object and resets _avatarname to empty.
 */
public static String  _process_globals() throws Exception{
_sql = new anywheresoftware.b4a.sql.SQL();
_avatarname = "";
return "";
}
/**
 * Selects the all-time tab (tag 1) from tag 0 or 2: hides the prize panel, shows the heading,
 * places the list 3% under the heading, and shows the own-rank row if it was built.
 */
public static String  _righttitr_click() throws Exception{
int _tag = 0;
_tag = (int) (BA.ObjectToNumber(mostCurrent._titrtabchange.getTag()));
if (_tag==0 || _tag==2) { 
mostCurrent._titrtabchange.setTag((Object)(1));
mostCurrent._titrtabchange.setLeft((int) (mostCurrent._panall.getWidth()/(double)3*2.0));
mostCurrent._record = mostCurrent._recordall;
mostCurrent._recycle_list.notifyDataSetChanged();
mostCurrent._paward.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ratetitr.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._recycle_list.setHeight((int) (mostCurrent._panall.getHeight()-(mostCurrent._mycod._getbotoom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._ratetitr.getObject()))))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA))-mostCurrent._panall.getWidth()/(double)4.6153));
mostCurrent._recycle_list.setTop((int) (mostCurrent._mycod._getbotoom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._ratetitr.getObject()))))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)));
if (mostCurrent._panmerate.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._panmerate.setVisible(anywheresoftware.b4a.keywords.Common.True);};
 };
return "";
}
public static String  _setratechampion_onerror(String _error,int _responsecode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("440370177",_error+"/"+BA.NumberToString(_responsecode),0);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("خطایی رخ داده مجددا تلاش نمایید"),anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
/**
 * Only a trimmed reply equal to ok, in any letter case, counts as success: the overlay is hidden
 * and a thank-you box says the prize will be paid within 48 hours. Any other reply keeps the form
 * open and shows _mycod._showtoast 10% of the width above the screen's bottom.
 */
public static String  _setratechampion_onnext(ir.sylavio.retrofit.Amir_ResponseBody _response) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("440239105",_response.getString().trim(),0);
try {
if (_response.getString().trim().toLowerCase().equals("ok")) { 
mostCurrent._pmsgbox.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("مشخصات شما ثبت شد و جایزه شما تا 48 ساعت دیگر به حسابتان واریز می گردد."),BA.ObjectToCharSequence("سپاس"),processBA);
 }else {
mostCurrent._mycod._showtoast(mostCurrent.activityBA,"خطایی رخ داده!!!",mostCurrent._activity,(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA)));
 };
 }catch (Exception e24) {
			processBA.setLastException(e24);
anywheresoftware.b4a.keywords.Common.LogImpl("440239114",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
/**
 * Opens tbdata.db in the internal folder through actmain's _sqlfirst, with the create flag set to
 * false, and moves the cursor to the first TbDate row; _creteback reads Coin from that row, so the
 * table needs at least one row.
 */
public static String  _sqlinit() throws Exception{
mostCurrent._actmain._sqlfirst.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"tbdata.db",anywheresoftware.b4a.keywords.Common.False);
mostCurrent._curdate.setObject(mostCurrent._actmain._sqlfirst.ExecQuery("SELECT * FROM TbDate"));
mostCurrent._curdate.setPosition((int) (0));
return "";
}
}
