/*
 * Runs a full-screen level-picking screen on the B4A runtime. The Android lifecycle callbacks pass
 * through a shared process BA, which raises script events such as activity_create, activity_resume
 * and activity_pause, and those events run the static underscore methods further down. onCreate
 * installs a BALayout and polls until it has a size; afterFirstLayout then builds the per-instance
 * BA, runs the globals initializers and raises create and resume. The create routine loads the box
 * and dot bitmaps and opens the database cursor for the mode held in _levelmods. It then slides in
 * a panel holding a horizontal paging recycler, with 20 numbered level boxes per page and a strip
 * of page dots. Static state (mostCurrent, processBA, isFirst, _levelmods) is shared by every
 * instance, and the static event methods work only through mostCurrent.
 */
package brivavik.iquizland.ir;

import android.app.Activity;
import android.support.v7.app.AppCompatActivity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.ref.WeakReference;

public class actsky extends AppCompatActivity implements B4AActivity{
	/**
	 * The instance in front. onCreate and onResume set it and onPause clears it. Every static
	 * event method below reaches views and the activity BA through it, so those methods assume an
	 * instance is current.
	 */
	public static actsky mostCurrent;
	/**
	 * Becomes true once WaitForLayout sees a non-zero layout width. onCreate resets it to false,
	 * so each new instance waits for its own layout before afterFirstLayout runs.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as its first-time flag. afterFirstLayout sets it to false after
	 * the first create, and because it is static it stays false for later instances in the same
	 * process.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA, built by the first onCreate and reused by later instances. It raises the
	 * events that reach this class's static subs and carries the paused flag that the lifecycle
	 * methods toggle.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA tied to this instance's layout. It stays null until afterFirstLayout runs,
	 * and onResume uses that null to tell a create still in progress from a real resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled by addMenuItem. While it is null, onCreateOptionsMenu returns false and no menu is
     * shown.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = true;
    /**
     * Holds an instance that paused without finishing, so the next onCreate can finish it and only
     * one copy stays alive. It is a weak reference, so this static field does not keep a dead
     * activity in memory.
     */
    public static WeakReference<Activity> previousOne;

	@Override
	public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		mostCurrent = this;
        // Only the first create in the process builds processBA and loads its sub table. Later
        // creates reuse it and instead close an older instance that is still alive.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "brivavik.iquizland.ir", "brivavik.iquizland.ir.actsky");
			processBA.loadHtSubs(this.getClass());
            // The display density becomes the layout scale, which BALayout uses to turn dip values
            // into pixels for every view added later.
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			// The referent may already have been collected, and the same instance can be recreated
			// through this path, so both a null result and this instance itself are skipped.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (actsky).");
				p.finish();
			}
		}
        // The process BA is marked paused until afterFirstLayout raises the first resume, so the
        // new instance is not treated as running while its layout is still pending.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        this.getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN, android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The reference to the previous instance's activity BA is dropped here. This instance's BA
        // is stored there only after the first layout pass.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
        setContentView(layout);
		afterFirstLayout = false;
        // When startFromActivity returns true, the layout poll starts 5 ms later. Otherwise wl is
        // handed to the helper and this method schedules nothing itself.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls on the main handler every 5 ms until the layout has a width. It then pins the layout
	 * params to the measured size and calls afterFirstLayout once. Polling stops if the layout
	 * pass has already been handled or if no instance is current.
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
			// Fixing the params to the measured pixels means later percent-based sizes are
			// computed against a settled size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
    private void afterFirstLayout() {
        // The instance may have been replaced, or paused by onPause clearing mostCurrent, while
        // the poll was waiting. In either case nothing is built for it.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "brivavik.iquizland.ir", "brivavik.iquizland.ir.actsky");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the counter that numbers views, so ids for views added by this instance start
        // from 0 again.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Only in shell mode are SHELL and CREATE raised by hand; SHELL is raised only on the
        // first instance. Then the activity wrapper is set up again for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "brivavik.iquizland.ir.actsky", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Order matters. Process globals run first, then _globals builds fresh wrapper objects,
        // and only then does activity_create run, which uses those wrappers.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (actsky) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// The flag is cleared before the second current-instance check, so it becomes false even
		// when the resume below is skipped.
		isFirst = false;
		// activity_create may have paused or replaced this instance (for example by starting
		// another activity). In that case mostCurrent no longer matches and no resume is raised.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (actsky) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and above, the menu is invalidated through reflection so it is rebuilt with
        // any items that activity_create added.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }

	/**
	 * Collects menu items before the menu exists. The list is created on first use and keeps the
	 * order of the calls.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}

	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when the script has an
            // activity_actionbarhomeclick sub. Reflection failures are only printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If a hook returns true, the hook owns the menu and no items from menuItems are added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // Only items flagged addToBar are asked to show in the action bar. This is
                    // done through reflection on API 11 and above.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
                    e.printStackTrace();
				}
			}
			// The event name is lowercased with the BA culture so it matches the sub lookup. A
			// click raises the event name followed by _click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // A tap on the action bar home icon goes to the script event instead of the default handler.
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

    // The hook's result is ignored and true is always returned, so the menu is always allowed to
    // show.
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
       // The focus event is raised only when a handler exists, which avoids a lookup miss on every
       // focus change.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The item title is passed as the event sender, so the script sub can tell items apart
			// by their title.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Supplies the class to StartActivity and CallSubDelayed2; _recycle_box_onpagechanged uses it
     * to call ScrolToNow later.
     */
    public static Class<?> getObject() {
		return actsky.class;
	}
	/**
	 * Null until the first key event. After that they cache whether the key subs exist, so
	 * subExists runs at most once per instance for each event.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // A hook returning true consumes the key before the activity_keypress logic runs.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and above, Back is posted to the handler and reported as handled at once.
			// The posted runDirectly then decides, outside this callback, whether to finish.
			if (keyCode == android.view.KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys, and Back on older APIs, are handled inline. A false result falls
				// through to the default handling.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
        return super.onKeyDown(keyCode, event);
	}
	/**
	 * Raises activity_keypress for one key code. It is run either inline or from a post, and kc
	 * holds the code for the posted case.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result counts as handled. Only an explicit false lets Back finish the
			// activity, while any other key returns false to the caller.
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
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// Like keypress but without the Back special case. A null or true result consumes the
			// key; false passes it to the default handler.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
        }
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Replacing the stored intent makes later getIntent calls return the newest launch intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    @Override 
	public void onPause() {
		super.onPause();
        // A null _activity means the first layout pass never finished. No create ran, so no pause
        // event is raised.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event so they do not outlive the
		// activity window.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (actsky) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent stops pending ResumeMessage and WaitForLayout runs from acting on
        // this instance.
        mostCurrent = null;
        // Only an instance that is not finishing is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Once this instance is destroyed there is nothing left for a later onCreate to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted rather than raised here, so it runs after onResume
        	// returns. ResumeMessage drops it if another pause or instance change happens first.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}

    /**
     * Carries a weak reference to the instance that posted it. At run time it raises
     * activity_resume only if that same instance is still current.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (actsky) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
    @Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// The result is passed to processBA, which dispatches it. The hook receives only the
		// request and result codes, not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }
    private static void initializeGlobals() {
		// Raising globals runs _globals, which replaces every per-instance wrapper field with a
		// new, uninitialized object.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // One permission event is raised per entry. A grant code of 0 (PERMISSION_GRANTED) becomes
        // true, and anything else becomes false.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    public static void initializeProcessGlobals() {
        try {
            // Calls the static initializeProcessGlobals of the package's main class through
            // reflection. Any failure is rethrown unchecked, which aborts afterFirstLayout.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.LabelWrapper _abr1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _abr2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _abr3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _abr4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _abr5 = null;
public anywheresoftware.b4a.objects.LabelWrapper _sun = null;
public anywheresoftware.b4a.objects.PanelWrapper _panselectbox = null;
public anywheresoftware.b4a.objects.LabelWrapper _selectlevelbox = null;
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
/**
 * Static and shared by all instances. Each code path that queries it first calls Initialize again
 * on the database file named by mycod._get_dbname.
 */
public static anywheresoftware.b4a.sql.SQL _sql = null;
public brivavik.iquizland.ir.firebasemessaging _firebasemessaging = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _curdate = null;
/**
 * Cursor over the levels of the current mode. Its row count sets the number of pages, the dots and
 * the visible boxes, and row i-1 holds level i.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper _culevel = null;
public anywheresoftware.b4a.objects.LabelWrapper _coinboxbtn = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbfree = null;
/**
 * Maps a level number to the box label showing it. Binding writes the label at index equal to the
 * level, and the resume routine reads it by _s. The array is resized to the row count plus 4 once
 * the panel animation ends.
 */
public anywheresoftware.b4a.objects.LabelWrapper[] _leveltmp = null;
public de.amberhome.viewpager.AHViewPager _vp = null;
public de.amberhome.viewpager.AHPageContainer _continer = null;
public anywheresoftware.b4a.objects.PanelWrapper _p = null;
/**
 * The page dots, one per full page of 20 levels. Index 0 of _bitmappoint marks a dot off and index
 * 1 marks it on.
 */
public anywheresoftware.b4a.objects.LabelWrapper[] _point = null;
public brivavik.iquizland.ir.actshow1 _actshow1 = null;
public brivavik.iquizland.ir.actbycoin _actbycoin = null;
public brivavik.iquizland.ir.acton2player _acton2player = null;
public brivavik.iquizland.ir.bsonesignalreceiver _bsonesignalreceiver = null;
public brivavik.iquizland.ir.actonchose _actonchose = null;
public brivavik.iquizland.ir.actrateonline _actrateonline = null;
public brivavik.iquizland.ir.myservice _myservice = null;
public brivavik.iquizland.ir.actonline _actonline = null;
public brivavik.iquizland.ir.actongroupplayer _actongroupplayer = null;
public brivavik.iquizland.ir.actgameshow3 _actgameshow3 = null;
public brivavik.iquizland.ir.actshowgamepico _actshowgamepico = null;
public brivavik.iquizland.ir.actskypico _actskypico = null;
/**
 * Selects the mode. Values 1, 2 and 3 pick the table to query and the game activity to start. Any
 * other value leaves _culevel unqueried and starts nothing.
 */
public static int _levelmods = 0;
public brivavik.iquizland.ir.service_music _service_music = null;
public brivavik.iquizland.ir.serviceupdate _serviceupdate = null;
public brivavik.iquizland.ir.downloadapp _downloadapp = null;
public wir.hitex.recycler.Hitex_RecyclerViewPager _recycle_box = null;
/**
 * Box backgrounds: index 0 is drawn for locked levels (tag 0) and index 1 for open levels (tag 1).
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _bitmapbox = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _bitmappoint = null;
public anywheresoftware.b4a.objects.HorizontalScrollViewWrapper _sc = null;
public anywheresoftware.b4a.objects.PanelWrapper _padad = null;
public ir.PN.SmallBang.PNSmallBang _pn = null;
public anywheresoftware.b4a.audio.SoundPoolWrapper _sounds = null;
/**
 * Sound id returned by the SoundPool load in the create routine. A level tap plays it when music
 * is enabled in the starter.
 */
public static int _shotsoundid = 0;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _adview1 = null;
public ir.tapsell.sdk.b4a.Tapsell _tapsell = null;
public static void  _activity_create(boolean _firsttime) throws Exception{
// Starts the resumable create routine. It returns at the routine's first Sleep, and the rest
// continues from the message handler.
new ResumableSub_Activity_Create(null,_firsttime).resume(processBA, null);
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// On every pause, user-closed or not, the music service is scheduled to start 2000 ms after the
// current time.
anywheresoftware.b4a.keywords.Common.StartServiceAt(processBA,brivavik.iquizland.ir.service_music.getObject(),anywheresoftware.b4a.keywords.Common.DateTime.getNow()+2000,anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static void  _activity_resume() throws Exception{
// Like create, the resume routine returns to the caller at its first Sleep and finishes later.
new ResumableSub_Activity_Resume(null).resume(processBA, null);
}
public static String  _ad_adscreendismissed() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("446858241","screen dismissed",0);
return "";
}
public static String  _ad_failedtoreceivead(String _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("446727169","failed: "+_errorcode,0);
return "";
}
public static String  _ad_receivead() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("446792705","received",0);
return "";
}
public static String  _animbackbtn_animationend() throws Exception{
// Finishing waits for the end of the back button's scale animation, so the press feedback is seen
// before the screen closes.
mostCurrent._activity.Finish();
return "";
}
public static String  _animcoinboxbtn_animationend() throws Exception{
// The coin screen is opened in offline mode. _isonline is cleared before starting it so the new
// activity reads false.
mostCurrent._actbycoin._isonline = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._actbycoin.getObject()));
return "";
}
public static String  _animfree_animationend() throws Exception{
return "";
}
public static String  _animstorbtn_animationend() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("447316993","Stor",0);
mostCurrent._actbycoin._isonline = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._actbycoin.getObject()));
return "";
}
public static String  _backbtn_click() throws Exception{
// The sender is the tapped label. The animation is named AnimBackBtn, so its end raises
// _animbackbtn_animationend, which closes the screen.
anywheresoftware.b4a.objects.LabelWrapper _sender = null;
anywheresoftware.b4a.objects.AnimationWrapper _anim = null;
_sender = new anywheresoftware.b4a.objects.LabelWrapper();
_sender.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_anim = new anywheresoftware.b4a.objects.AnimationWrapper();
_anim.InitializeScaleCenter(mostCurrent.activityBA,"AnimBackBtn",(float) (0.8),(float) (0.8),(float) (1.2),(float) (1.2),(android.view.View)(_sender.getObject()));
_anim.setRepeatCount((int) (0));
_anim.setDuration((long) (300));
_anim.Start((android.view.View)(_sender.getObject()));
return "";
}
/**
 * Builds the selection panel below the screen (top at 100%y) and slides it up. Example on a
 * 1000x2000 px screen: panel height is 840*1.3304+100 = 1217. The translate of -(2000-200) = -1800
 * leaves it 200 px (20%x) from the top. A view animation does not move the view itself, so
 * _selectlevelbox_animationend sets the real top afterwards.
 */
public static String  _boxcreator() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _backbtn = null;
anywheresoftware.b4a.objects.LabelWrapper _p = null;
anywheresoftware.b4a.objects.AnimationWrapper _anim = null;
mostCurrent._vp.Initialize(mostCurrent.activityBA,"vp");
mostCurrent._continer.Initialize(mostCurrent.activityBA);
mostCurrent._panselectbox.Initialize(mostCurrent.activityBA,"PanSelectBox");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._panselectbox.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent(84,mostCurrent.activityBA)*1.3304+anywheresoftware.b4a.keywords.Common.PerXToCurrent(10,mostCurrent.activityBA)));
mostCurrent._panselectbox.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._selectlevelbox.Initialize(mostCurrent.activityBA,"SelectLevelBox");
// The frame image sits 8%x from the left and is 84%x wide. Its height is 1.3304 times its width,
// so the picture keeps its shape.
mostCurrent._panselectbox.AddView((android.view.View)(mostCurrent._selectlevelbox.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(8,mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent(84,mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent(84,mostCurrent.activityBA)*1.3304));
mostCurrent._selectlevelbox.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"selectlevelbox.png",mostCurrent._selectlevelbox.getWidth(),mostCurrent._selectlevelbox.getHeight()).getObject()));
mostCurrent._recycle_box.Initialize(mostCurrent.activityBA,"Recycle_Box");
// The recycler fills the frame minus 5%x on each side: left is the frame left plus 5%x, width is
// the frame width minus 10%x, and top and height are the same as the frame.
mostCurrent._panselectbox.AddView((android.view.View)(mostCurrent._recycle_box.getObject()),(int) (mostCurrent._selectlevelbox.getLeft()+anywheresoftware.b4a.keywords.Common.PerXToCurrent(5,mostCurrent.activityBA)),(int) (mostCurrent._selectlevelbox.getTop()),(int) (mostCurrent._selectlevelbox.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent(10,mostCurrent.activityBA)),mostCurrent._selectlevelbox.getHeight());
mostCurrent._recycle_box.setOrientation(mostCurrent._recycle_box.HORIZONTAL);
mostCurrent._recycle_box.setSinglePageFling(anywheresoftware.b4a.keywords.Common.True);
_backbtn = new anywheresoftware.b4a.objects.LabelWrapper();
_backbtn.Initialize(mostCurrent.activityBA,"BackBtn");
// The back button is a 13%x square, 5%x from the top-left corner. Its bitmap is sampled at the
// label's own size.
mostCurrent._activity.AddView((android.view.View)(_backbtn.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(5,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(5,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(13,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(13,mostCurrent.activityBA));
_backbtn.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"backbtn.png",_backbtn.getWidth(),_backbtn.getHeight()).getObject()));
_p = new anywheresoftware.b4a.objects.LabelWrapper();
_p.Initialize(mostCurrent.activityBA,"Pigy");
// The pig label's top is 100%y - 12%y - 15%x, and it is 15%x tall, so its bottom edge sits 12%y
// above the screen bottom.
mostCurrent._activity.AddView((android.view.View)(_p.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(10,mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerYToCurrent(12,mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent(15,mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent(15,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(15,mostCurrent.activityBA));
_p.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pigy.png",_p.getWidth(),_p.getHeight()).getObject()));
_anim = new anywheresoftware.b4a.objects.AnimationWrapper();
// The animation is named SelectLevelBox, so when the slide ends, _selectlevelbox_animationend
// builds the dots and shows the recycler.
_anim.InitializeTranslate(mostCurrent.activityBA,"SelectLevelBox",(float) (0),(float) (0),(float) (0),(float) (-(anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent(20,mostCurrent.activityBA))));
_anim.setRepeatCount((int) (0));
_anim.setDuration((long) (400));
_anim.Start((android.view.View)(mostCurrent._panselectbox.getObject()));
return "";
}
public static String  _coinboxbtn_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _sender = null;
anywheresoftware.b4a.objects.AnimationWrapper _anim = null;
_sender = new anywheresoftware.b4a.objects.LabelWrapper();
_sender.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_anim = new anywheresoftware.b4a.objects.AnimationWrapper();
// The same press feedback as the back button. The AnimCoinBoxBtn end event opens the coin screen.
_anim.InitializeScaleCenter(mostCurrent.activityBA,"AnimCoinBoxBtn",(float) (0.8),(float) (0.8),(float) (1.2),(float) (1.2),(android.view.View)(_sender.getObject()));
_anim.setRepeatCount((int) (0));
_anim.setDuration((long) (300));
_anim.Start((android.view.View)(_sender.getObject()));
return "";
}
/**
 * Raised through initializeGlobals for each new instance. It replaces every per-instance field
 * with a fresh wrapper, so views from a previous instance are never reused. The array sizes here
 * are defaults that later code replaces.
 */
public static String  _globals() throws Exception{
mostCurrent._abr1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._abr2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._abr3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._abr4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._abr5 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._sun = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panselectbox = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._selectlevelbox = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._curdate = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._culevel = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._coinboxbtn = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbfree = new anywheresoftware.b4a.objects.LabelWrapper();
// A starting size of 40. _selectlevelbox_animationend resizes it to the row count plus 4 before
// any page is bound.
mostCurrent._leveltmp = new anywheresoftware.b4a.objects.LabelWrapper[(int) (40)];
{
int d0 = mostCurrent._leveltmp.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._leveltmp[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
mostCurrent._vp = new de.amberhome.viewpager.AHViewPager();
mostCurrent._continer = new de.amberhome.viewpager.AHPageContainer();
mostCurrent._p = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._point = new anywheresoftware.b4a.objects.LabelWrapper[(int) (2)];
{
int d0 = mostCurrent._point.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._point[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
mostCurrent._recycle_box = new wir.hitex.recycler.Hitex_RecyclerViewPager();
mostCurrent._bitmapbox = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (2)];
{
int d0 = mostCurrent._bitmapbox.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._bitmapbox[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
mostCurrent._bitmappoint = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (2)];
{
int d0 = mostCurrent._bitmappoint.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._bitmappoint[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
mostCurrent._sc = new anywheresoftware.b4a.objects.HorizontalScrollViewWrapper();
mostCurrent._padad = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pn = new ir.PN.SmallBang.PNSmallBang();
mostCurrent._sounds = new anywheresoftware.b4a.audio.SoundPoolWrapper();
// The sound id is static and is reset here, so a new instance plays nothing until the create
// routine loads the sound again.
_shotsoundid = 0;
mostCurrent._adview1 = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
mostCurrent._tapsell = new ir.tapsell.sdk.b4a.Tapsell();
return "";
}
/**
 * Only boxes tagged 1 (open) react. The label text goes through mycod._getenglishdigit and is
 * stored with _setlevelsub. A particle burst named pn then plays, and its end event starts the
 * game.
 */
public static String  _lbbox_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _sender = null;
_sender = new anywheresoftware.b4a.objects.LabelWrapper();
_sender.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
if ((int)(BA.ObjectToNumber(_sender.getTag()))==1) { 
mostCurrent._mycod._setlevelsub(mostCurrent.activityBA,mostCurrent._mycod._getenglishdigit(mostCurrent.activityBA,_sender.getText()));
// The "pn" prefix sends the burst's end to _pn_onanimationend. The burst uses 30 dots over 500 ms.
mostCurrent._pn.Initialize(processBA,"pn");
mostCurrent._pn.SetColors(new int[]{-278483,-16725933});
mostCurrent._pn.SetDotNumber((int) (30));
mostCurrent._pn.SetDuration((long) (500));
mostCurrent._pn.SetRadiusRange((float) (-1));
mostCurrent._pn.StartAnimation((android.view.View)(_sender.getObject()),"btn1");
// The tap sound plays only when starter._mptrue is set, using the id loaded at create time.
if (mostCurrent._starter._mptrue==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._sounds.Play(_shotsoundid,(float) (1),(float) (1),(int) (5),(int) (0),(float) (0));};
 };
return "";
}
/**
 * Starts the game activity for the current mode once the burst ends. If _levelmods is not 1, 2 or
 * 3, no activity starts.
 */
public static String  _pn_onanimationend(Object _sender) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("448103425","dsffds",0);
switch (_levelmods) {
case 1: {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._actgameshow.getObject()));
break; }
case 2: {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._actgameshowtable.getObject()));
break; }
case 3: {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._actgameshow3.getObject()));
break; }
}
;
return "";
}
public static String  _pn_onanimationstart(Object _sender) throws Exception{
return "";
}
/**
 * Static defaults. _levelmods starts at 0, and the create routine replaces it with the stored mode
 * before any query.
 */
public static String  _process_globals() throws Exception{
_sql = new anywheresoftware.b4a.sql.SQL();
_levelmods = (int) (0);
return "";
}
public static String  _recycle_box_click(anywheresoftware.b4a.objects.PanelWrapper _holder,int _position) throws Exception{
return "";
}
public static String  _recycle_box_getfastscrollsectiontitle(int _position) throws Exception{
return "";
}
public static int  _recycle_box_getitemcount() throws Exception{
// Pages are full groups of 20 rows. For example, 45 rows give floor(2.25) = 2 pages.
return (int) (anywheresoftware.b4a.keywords.Common.Floor(mostCurrent._culevel.getRowCount()/(double)20));
}
public static String  _recycle_box_itemclick(anywheresoftware.b4a.objects.PanelWrapper _holder,int _position) throws Exception{
return "";
}
/**
 * Fills page _position with levels _position*20+1 to _position*20+20. For example, position 1
 * gives _max 40 and levels 21 to 40 in labels 0 to 19. Level 1, and any row whose Com column is
 * not 0, gets the open image and tag 1; other rows get the locked image and tag 0. Levels beyond
 * the row count are hidden.
 */
public static String  _recycle_box_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _position) throws Exception{
int _max = 0;
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
int _i = 0;
anywheresoftware.b4a.objects.LabelWrapper _lbbox = null;
int _size = 0;
anywheresoftware.b4a.keywords.constants.TypefaceWrapper _tfont = null;
// The holder spans the full screen width and the recycler's current height, matching the panel
// built in oncreateviewholder.
_holder.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA));
_holder.setHeight(mostCurrent._recycle_box.getHeight());
_max = 0;
_max = (int) (_position*20+20);
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_pan.setObject((android.view.ViewGroup)(_holder.GetView((int) (0)).getObject()));
_pan.setElevation(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)));
_pan.setTag((Object)(1));
_pan.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_size = 0;
_size = (int) (mostCurrent._mycod._getsize(mostCurrent.activityBA));
_tfont = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_tfont = mostCurrent._mycod._tfontbold(mostCurrent.activityBA);
{
final int step55 = 1;
final int limit55 = _max;
_i = (int) ((_max-20)+1) ;
for (;_i <= limit55 ;_i = _i + step55 ) {
_lbbox = new anywheresoftware.b4a.objects.LabelWrapper();
// the page panel holds 20 labels, indexed from 0 for each page
_lbbox.setObject((android.widget.TextView)(_pan.GetView((int) (_i-(_max-19))).getObject()));
// Rows are 1-based against a 0-based cursor, so the box whose number equals the row count is shown.
if ((mostCurrent._culevel.getRowCount())>=_i) { 
// The cursor is 0-based, so level _i is read from row _i-1.
mostCurrent._culevel.setPosition((int) (_i-1));
if (mostCurrent._culevel.GetInt("Com")==0 && _i!=1) { 
_lbbox.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._bitmapbox[(int) (0)].getObject()));
_lbbox.setTag((Object)(0));
 }else {
_lbbox.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._bitmapbox[(int) (1)].getObject()));
_lbbox.setTag((Object)(1));
 };
// The text size is 1.3 times the value from mycod._getsize, in the bold face from
// mycod._tfontbold, white and centred.
mostCurrent._mycod._setlabel(mostCurrent.activityBA,_lbbox,anywheresoftware.b4a.keywords.Common.Gravity.CENTER,_tfont,(float) (_size*1.3),anywheresoftware.b4a.keywords.Common.Colors.White);
_lbbox.setText(BA.ObjectToCharSequence(mostCurrent._mycod._getpersiandigit(mostCurrent.activityBA,BA.NumberToString(_i))));
// Saved by level number, so the resume routine can find the box for a level and animate it.
mostCurrent._leveltmp[_i] = _lbbox;
 }else {
_lbbox.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 }
};
return "";
}
/**
 * Builds the 20 box labels for one page in a grid of 4 columns and 5 rows. For a 1000 px width,
 * size = (1117.5-160-100-120-0)/5 = 147. The columns start at 30, 207, 384 and 561. Each new row
 * starts 3%x below the bottom of the row's last label, as given by mycod._getbotoom.
 */
public static String  _recycle_box_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
int _top = 0;
int _left = 0;
int _i = 0;
anywheresoftware.b4a.objects.LabelWrapper _lbbox = null;
int _size = 0;
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_pan.Initialize(mostCurrent.activityBA,"pan");
// The inner panel is what onbindviewholder reaches as view 0 of the holder, and its 20 labels are
// its children 0 to 19.
_holder.AddView((android.view.View)(_pan.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA),mostCurrent._recycle_box.getHeight());
_top = 0;
_left = 0;
_top = anywheresoftware.b4a.keywords.Common.PerXToCurrent(16,mostCurrent.activityBA);
_left = anywheresoftware.b4a.keywords.Common.PerXToCurrent(3,mostCurrent.activityBA);
_size = 0;
_size = (int) (((anywheresoftware.b4a.keywords.Common.PerXToCurrent(84,mostCurrent.activityBA)*1.3304)-_top-anywheresoftware.b4a.keywords.Common.PerXToCurrent(10,mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent(12,mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent(0,mostCurrent.activityBA))/(double)5);
{
final int step13 = 1;
final int limit13 = (int) (20);
_i = (int) (1) ;
for (;_i <= limit13 ;_i = _i + step13 ) {
_lbbox = new anywheresoftware.b4a.objects.LabelWrapper();
// Every box uses the LbBox event prefix, so taps on any box reach _lbbox_click.
_lbbox.Initialize(mostCurrent.activityBA,"LbBox");
_pan.AddView((android.view.View)(_lbbox.getObject()),_left,_top,_size,_size);
// four boxes per row
if (_i%4==0 && _i!=0) { 
// After every fourth label, the next row's top is that label's bottom plus a 3%x gap, and left
// returns to 3%x.
_top = (int) (mostCurrent._mycod._getbotoom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbbox.getObject()))))+anywheresoftware.b4a.keywords.Common.PerXToCurrent(3,mostCurrent.activityBA));
_left = anywheresoftware.b4a.keywords.Common.PerXToCurrent(3,mostCurrent.activityBA);
 }else {
_left = (int) (_left+_size+anywheresoftware.b4a.keywords.Common.PerXToCurrent(3,mostCurrent.activityBA));
 };
 }
};
return "";
}
public static String  _recycle_box_onpagechanged(int _oldpageposition,int _newpageposition) throws Exception{
// Scrolls the dot strip after the current event finishes, to 4%x per page minus 3%x. For example,
// page 2 on a 1000 px width gives an offset of 80-30 = 50.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,actsky.getObject(),"ScrolToNow",(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent(4,mostCurrent.activityBA)*_newpageposition-anywheresoftware.b4a.keywords.Common.PerXToCurrent(3,mostCurrent.activityBA)));
// The old page's dot is switched off and the new one on, both read by index, so both positions
// must be within the _point array.
mostCurrent._point[_oldpageposition].SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._bitmappoint[(int) (0)].getObject()));
mostCurrent._point[_newpageposition].SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._bitmappoint[(int) (1)].getObject()));
// The database is reopened and the mode's cursor queried again on every page change, so lock
// states reflect the current rows.
_sql.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),mostCurrent._mycod._get_dbname(mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.False);
switch (_levelmods) {
case 1: {
mostCurrent._culevel.setObject((android.database.Cursor)(_sql.ExecQuery("Select * From TbTime GROUP BY Level")));
break; }
case 2: {
mostCurrent._culevel.setObject((android.database.Cursor)(_sql.ExecQuery(" Select * From TbWordGame ORDER BY CAST(Level AS int) ")));
break; }
case 3: {
mostCurrent._culevel.setObject((android.database.Cursor)(_sql.ExecQuery("Select * From TbWordTable GROUP BY Level")));
break; }
}
;
return "";
}
public static String  _scroltonow(int _off) throws Exception{
// Called by CallSubDelayed2 from the page-change handler with a pixel offset.
mostCurrent._sc.setScrollPosition(_off);
return "";
}
/**
 * Runs when the slide-up ends. The panel's real top is set where the animation left it, the level
 * map is resized, the recycler is shown, and the dot strip is built. For example, with 3 pages on
 * a 1000 px width, dots at 10, 70 and 130 leave _left at 190. That is less than the 800 px strip,
 * so the strip shrinks to 190 and is centred at 500-95 = 405.
 */
public static String  _selectlevelbox_animationend() throws Exception{
int _end = 0;
int _size = 0;
int _left = 0;
int _i = 0;
mostCurrent._panselectbox.setTop(anywheresoftware.b4a.keywords.Common.PerXToCurrent(20,mostCurrent.activityBA));
// Sized to the row count plus 4, so binding can store a label at any index from 1 up to the row
// count.
mostCurrent._leveltmp = new anywheresoftware.b4a.objects.LabelWrapper[mostCurrent._culevel.getRowCount()+4];
{
int d0 = mostCurrent._leveltmp.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._leveltmp[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
mostCurrent._recycle_box.Show();
mostCurrent._sc.Initialize(mostCurrent.activityBA,(int) (100),"sc");
// The strip is 5%x high and placed 5%x above the panel's bottom edge. It is inset 10%x on each
// side.
mostCurrent._panselectbox.AddView((android.view.View)(mostCurrent._sc.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(10,mostCurrent.activityBA),(int) (mostCurrent._panselectbox.getHeight()-anywheresoftware.b4a.keywords.Common.PerXToCurrent(5,mostCurrent.activityBA)),(int) (mostCurrent._panselectbox.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent(20,mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent(5,mostCurrent.activityBA));
mostCurrent._mycod._disablescroolbarh(mostCurrent.activityBA,mostCurrent._sc);
// One dot per full page, the same count _recycle_box_getitemcount returns, so the dots line up
// with the pages.
_end = (int) (anywheresoftware.b4a.keywords.Common.Floor(mostCurrent._culevel.getRowCount()/(double)20));
_size = anywheresoftware.b4a.keywords.Common.PerXToCurrent(5,mostCurrent.activityBA);
_left = anywheresoftware.b4a.keywords.Common.PerXToCurrent(1,mostCurrent.activityBA);
mostCurrent._point = new anywheresoftware.b4a.objects.LabelWrapper[_end];
{
int d0 = mostCurrent._point.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._point[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
{
final int step20 = 1;
final int limit20 = (int) (mostCurrent._point.length-1);
_i = (int) (0) ;
for (;_i <= limit20 ;_i = _i + step20 ) {
mostCurrent._point[_i].Initialize(mostCurrent.activityBA,"");
mostCurrent._sc.getPanel().AddView((android.view.View)(mostCurrent._point[_i].getObject()),_left,(int) (0),_size,_size);
// Only the first dot starts on, matching the first page that Show displays.
if (_i==0) { 
mostCurrent._point[_i].SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._bitmappoint[(int) (1)].getObject()));}
else {
mostCurrent._point[_i].SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._bitmappoint[(int) (0)].getObject()));};
_left = (int) (_left+_size+anywheresoftware.b4a.keywords.Common.PerXToCurrent(1,mostCurrent.activityBA));
 }
};
// The inner panel width becomes the end of the last dot, so the scroll view can scroll exactly
// across the dots.
mostCurrent._sc.getPanel().setWidth(_left);
if (_left<mostCurrent._sc.getWidth()) { 
mostCurrent._sc.setWidth(_left);
mostCurrent._sc.setLeft((int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent(50,mostCurrent.activityBA)-(mostCurrent._sc.getWidth()/(double)2))));
 };
return "";
}
/**
 * Opens the database named by mycod in the internal directory and loads the mode's level cursor.
 * It also positions the TbDate cursor on its first row, from which the resume routine reads Coin.
 */
public static String  _sqlinit() throws Exception{
_sql.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),mostCurrent._mycod._get_dbname(mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.False);
switch (_levelmods) {
case 1: {
mostCurrent._culevel.setObject((android.database.Cursor)(_sql.ExecQuery("Select * From TbTime GROUP BY Level")));
break; }
case 2: {
mostCurrent._culevel.setObject((android.database.Cursor)(_sql.ExecQuery(" Select * From TbWordGame ORDER BY CAST(Level AS int) ")));
break; }
case 3: {
mostCurrent._culevel.setObject((android.database.Cursor)(_sql.ExecQuery("Select * From TbWordTable GROUP BY Level")));
break; }
}
;
mostCurrent._curdate.setObject((android.database.Cursor)(_sql.ExecQuery("SELECT * FROM TbDate")));
mostCurrent._curdate.setPosition((int) (0));
return "";
}
/**
 * Switches every dot off and then turns on the one at _position, so exactly one dot stays lit
 * afterwards.
 */
public static String  _vp_pagechanged(int _position) throws Exception{
int _i = 0;
{
final int step2 = 1;
final int limit2 = (int) (mostCurrent._point.length-1);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
mostCurrent._point[_i].SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._bitmappoint[(int) (0)].getObject()));
 }
};
mostCurrent._point[_position].SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._bitmappoint[(int) (1)].getObject()));
return "";
}
// Activity_Resume as a resumable state machine, so that Sleep can suspend it
public static class ResumableSub_Activity_Resume extends BA.ResumableSub {
public ResumableSub_Activity_Resume(brivavik.iquizland.ir.actsky parent) {
this.parent = parent;
}
brivavik.iquizland.ir.actsky parent;
/**
 * The level number read from mycod._getlevelsub. It indexes _leveltmp, so it must be between 0 and
 * the array length minus 1.
 */
int _s = 0;
anywheresoftware.b4a.objects.AnimationWrapper _anim = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each pass runs the step for the current state. Sleep returns out of resume and later calls
    // it again at the stored state. A state of -1 ends the routine.
    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 8;
// Music restarts only when the starter has it enabled and the player is not already playing.
if (mostCurrent._starter._mptrue) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
break;

case 4:
this.state = 7;
if (!mostCurrent._starter._mp.IsPlaying()) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
mostCurrent._starter._mp.Play();
break;

case 7:
this.state = 8;
break;

case 8:
this.state = 9;
// The database is reopened and the level cursor queried again, so levels opened during the game
// just played are counted.
_sql.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),mostCurrent._mycod._get_dbname(mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.False);
break;

case 9:
this.state = 16;
switch (_levelmods) {
case 1:
this.state = 11;
break;
case 2:
this.state = 13;
break;
case 3:
this.state = 15;
break;
}
break;

case 11:
this.state = 16;
mostCurrent._culevel.setObject((android.database.Cursor)(_sql.ExecQuery("Select * From TbTime GROUP BY Level")));
break;

case 13:
this.state = 16;
mostCurrent._culevel.setObject((android.database.Cursor)(_sql.ExecQuery(" Select * From TbWordGame ORDER BY CAST(Level AS int) ")));
break;

case 15:
this.state = 16;
mostCurrent._culevel.setObject((android.database.Cursor)(_sql.ExecQuery("Select * From TbWordTable GROUP BY Level")));
break;

case 16:
this.state = 17;
// Parsed as a double and cast to int. A non-numeric stored value throws here, outside any catch
// state, so the error reaches the caller.
_s = (int)(Double.parseDouble(mostCurrent._mycod._getlevelsub(mostCurrent.activityBA)));
anywheresoftware.b4a.keywords.Common.LogImpl("448234513",BA.NumberToString(_s),anywheresoftware.b4a.keywords.Common.Colors.Red);
break;

case 17:
this.state = 46;
// Branches on the value that mycod._getbackactgameshow returns. With 40 rows, 41 resets it to 0,
// sets the sky-back flag and closes the screen, while 12 runs the unlock animation. A value of 0
// or less goes straight to the coin refresh in state 46.
if (mostCurrent._mycod._getbackactgameshow(mostCurrent.activityBA)>mostCurrent._culevel.getRowCount()) { 
this.state = 19;
}else if (mostCurrent._mycod._getbackactgameshow(mostCurrent.activityBA)>0) { 
this.state = 21;
}
break;

case 19:
this.state = 46;
mostCurrent._mycod._setbackactgameshow(mostCurrent.activityBA,(int) (0));
mostCurrent._mycod._setbackactsky(mostCurrent.activityBA,(int) (1));
mostCurrent._activity.Finish();
break;

case 21:
this.state = 22;
break;

case 22:
this.state = 45;
// Exceptions thrown inside the unlock path go to state 44, which logs them and continues with the
// coin refresh.
this.catchState = 44;
this.state = 24;
break;

case 24:
this.state = 25;
this.catchState = 44;
// The flag is cleared before the first sleep, so returning to this screen again does not replay
// the unlock animation.
mostCurrent._mycod._setbackactgameshow(mostCurrent.activityBA,(int) (0));
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (500));
// After the 500 ms sleep the routine continues in state 51, which animates the box.
this.state = 51;
return;

case 25:
this.state = 32;
switch (_levelmods) {
case 1:
this.state = 27;
break;
case 2:
this.state = 29;
break;
case 3:
this.state = 31;
break;
}
break;

case 27:
this.state = 32;
mostCurrent._culevel.setObject((android.database.Cursor)(_sql.ExecQuery("Select * From TbTime GROUP BY Level")));
break;

case 29:
this.state = 32;
mostCurrent._culevel.setObject((android.database.Cursor)(_sql.ExecQuery(" Select * From TbWordGame ORDER BY CAST(Level AS int) ")));
break;

case 31:
this.state = 32;
mostCurrent._culevel.setObject((android.database.Cursor)(_sql.ExecQuery("Select * From TbWordTable GROUP BY Level")));
break;

case 32:
this.state = 33;
// The cursor is moved to its first row, then a 500 ms sleep leads to state 52, which paints the
// box as open.
mostCurrent._culevel.setPosition((int) (0));
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (500));
this.state = 52;
return;

case 33:
this.state = 42;
// Turns the page when the level lies past the current page. For example, on page 0 a level of 21
// is greater than (0+1)*20, so the recycler moves to page 1.
if (_s>((mostCurrent._recycle_box.getCurrentPosition()+1)*20)) { 
this.state = 35;
}
break;

case 35:
this.state = 36;
break;

case 36:
this.state = 41;
// A failed page turn is caught by state 40 and logged, and the routine goes on.
this.catchState = 40;
this.state = 38;
break;

case 38:
this.state = 41;
this.catchState = 40;
mostCurrent._recycle_box.GotoPage(mostCurrent._recycle_box.getCurrentPosition()+1,anywheresoftware.b4a.keywords.Common.True);
break;

case 40:
this.state = 41;
// The outer handler is restored, so later errors in this block go to state 44 again.
this.catchState = 44;
anywheresoftware.b4a.keywords.Common.LogImpl("448234551",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
break;

case 41:
this.state = 42;
this.catchState = 44;
break;

case 42:
this.state = 45;
break;

case 44:
this.state = 45;
// With the catch state back at 0, any later exception is rethrown to the caller.
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("448234556",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
break;

case 45:
this.state = 46;
this.catchState = 0;
break;

case 46:
this.state = 47;
_sql.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),mostCurrent._mycod._get_dbname(mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.False);
// Reads the coin count from the first TbDate row for the coin label below.
mostCurrent._curdate.setObject((android.database.Cursor)(_sql.ExecQuery("SELECT * FROM TbDate")));
mostCurrent._curdate.setPosition((int) (0));
break;

case 47:
this.state = 50;
// The label is written only if it has been initialized; otherwise setting its text is skipped.
if (mostCurrent._coinboxbtn.IsInitialized()) { 
this.state = 49;
}
break;

case 49:
this.state = 50;
mostCurrent._coinboxbtn.setText(BA.ObjectToCharSequence(mostCurrent._mycod._getpersiandigit(mostCurrent.activityBA,BA.NumberToString(mostCurrent._curdate.GetInt("Coin")))));
break;

case 50:
this.state = -1;
break;

case 51:
// The box for the old _s is animated and tagged open. Then _s is read again and that box is tagged
// open as well, before the cursor is requeried in state 25.
this.state = 25;
anywheresoftware.b4a.keywords.Common.LogImpl("448234522",BA.NumberToString(_s),anywheresoftware.b4a.keywords.Common.Colors.Red);
_anim = new anywheresoftware.b4a.objects.AnimationWrapper();
// The animation is named AnimFree, so its end raises _animfree_animationend, which does nothing.
_anim.InitializeScaleCenter(mostCurrent.activityBA,"AnimFree",(float) (0.8),(float) (0.8),(float) (1.2),(float) (1.2),(android.view.View)(mostCurrent._leveltmp[_s].getObject()));
_anim.setRepeatCount((int) (0));
_anim.setDuration((long) (500));
_anim.Start((android.view.View)(mostCurrent._leveltmp[_s].getObject()));
mostCurrent._leveltmp[_s].setTag((Object)(1));
_s = (int)(Double.parseDouble(mostCurrent._mycod._getlevelsub(mostCurrent.activityBA)));
mostCurrent._leveltmp[_s].setTag((Object)(1));
_sql.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),mostCurrent._mycod._get_dbname(mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.False);
break;

case 52:
this.state = 33;
// Paints the box for _s with the open image, decoded from assets at the label's current size.
mostCurrent._leveltmp[_s].SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"boxlevel.png",mostCurrent._leveltmp[_s].getWidth(),mostCurrent._leveltmp[_s].getHeight()).getObject()));
break;
            }
        } catch (Exception e) {
            // With no catch state, the exception propagates. Otherwise the routine jumps to the
            // handler state and stores the exception for LastException.
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            processBA.setLastException(e);
        }
    }
}
}
// Activity_Create as a resumable state machine, so that Sleep can suspend it
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(brivavik.iquizland.ir.actsky parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
brivavik.iquizland.ir.actsky parent;
boolean _firsttime;
int _top = 0;
int _wid = 0;
int _hig = 0;
/**
 * Empty until state 7 reads the banner mode. The branch in state 1 runs only after that.
 */
String _video = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Paints the background and reads the stored mode before sleeping 500 ms. The routine then
// continues in state 7.
mostCurrent._activity.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"selectlevel.jpg",mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight()).getObject()));
_levelmods = (int)(Double.parseDouble(mostCurrent._mycod._getlevelmods(mostCurrent.activityBA)));
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (500));
this.state = 7;
return;

case 1:
this.state = 6;
// A banner mode of "0" adds a panel banner 1/6.4 of the width tall at the bottom, which is 156 px
// for a 1000 px width. "1" adds a 15%x ad view. Any other value adds no banner.
if (_video.equals("0")) { 
this.state = 3;
}else if (_video.equals("1")) { 
this.state = 5;
}
break;

case 3:
this.state = 6;
mostCurrent._padad.Initialize(mostCurrent.activityBA,"PAdad");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._padad.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA)/(double)6.4),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA)/(double)6.4));
// The banner code from mycod is trimmed before it is passed to fillBannerAd.
mostCurrent._tapsell.fillBannerAd((android.view.ViewGroup)(mostCurrent._padad.getObject()),mycod._gettapsellcodebanner(mostCurrent.activityBA).trim(),(int) (1));
break;

case 5:
this.state = 6;
mostCurrent._adview1.Initialize(mostCurrent.activityBA,"Ad",mycod._getadmobcodebanner(mostCurrent.activityBA));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._adview1.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent(15,mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(15,mostCurrent.activityBA));
mostCurrent._adview1.LoadAd();
break;

case 6:
this.state = -1;
// The particle helper, a 4-stream sound pool and the tap sound are set up last. Taps before this
// point find _shotsoundid still at 0.
mostCurrent._pn.Initialize(processBA,"pn");
mostCurrent._sounds.Initialize((int) (4));
_shotsoundid = mostCurrent._sounds.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"comword.mp3");
break;

case 7:
this.state = 1;
_top = 0;
_wid = 0;
_hig = 0;
_top = anywheresoftware.b4a.keywords.Common.PerXToCurrent(16,mostCurrent.activityBA);
// Box bitmap size for a 1000 px width: (1117.5-160-100-120-0)/4 = 184 high, and 184/1.1111 = 165
// wide. The box images are sampled at that size, and the dot images at 5%x square.
_hig = (int) (((anywheresoftware.b4a.keywords.Common.PerXToCurrent(84,mostCurrent.activityBA)*1.3304)-_top-anywheresoftware.b4a.keywords.Common.PerXToCurrent(10,mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent(12,mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent(0,mostCurrent.activityBA))/(double)4);
_wid = (int) (_hig/(double)1.1111);
mostCurrent._bitmapbox[(int) (0)].Initialize3((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"boxleveloff.png",_wid,_hig).getObject()));
mostCurrent._bitmapbox[(int) (1)].Initialize3((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"boxlevel.png",_wid,_hig).getObject()));
mostCurrent._bitmappoint[(int) (0)].Initialize3((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"point0.png",anywheresoftware.b4a.keywords.Common.PerXToCurrent(5,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(5,mostCurrent.activityBA)).getObject()));
mostCurrent._bitmappoint[(int) (1)].Initialize3((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"point1.png",anywheresoftware.b4a.keywords.Common.PerXToCurrent(5,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(5,mostCurrent.activityBA)).getObject()));
mostCurrent._tapsell.initialize(mostCurrent.activityBA,"YOUR_TAPSELL_APP_KEY");
// _sqlinit runs before _boxcreator, so _culevel already holds the mode's rows when the recycler is
// created, since its item count reads that cursor.
_sqlinit();
_boxcreator();
// The banner mode string is trimmed here and compared with "0" and "1" in state 1.
_video = mostCurrent._mycod._getmodsbanner(mostCurrent.activityBA).trim();
break;
        }
    }
}
}
}
