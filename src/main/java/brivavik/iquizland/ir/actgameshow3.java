/*
 * Runs one level of a word puzzle as an Android activity driven by the B4A runtime. The lifecycle
 * overrides forward to processBA, which raises the lower-case subs below by name: activity_create,
 * activity_resume, view clicks, animation ends and ad callbacks. Activity_Create reads the level's
 * rows from TbWordTable, lays out a numbered question list and shuffled letter boxes, and
 * WordBoxAns clicks build a typed answer that is compared with each row's fa column. Coins live in
 * TbDate: helps spend them, while winning or watching a rewarded video adds them, and static flags
 * carry the pending reward across pause and resume. Every static sub reaches its views through
 * mostCurrent, so those subs need an instance that has finished its first layout.
 */
package brivavik.iquizland.ir;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.ariagplib.ARIAlib;
import anywheresoftware.b4a.audio.SoundPoolWrapper;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.AnimationWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

import de.amberhome.objects.appcompat.AppCompatBase;

import ir.tapsell.sdk.b4a.Tapsell;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class actgameshow3 extends AppCompatActivity implements B4AActivity {
	/**
	 * Set in onCreate and onResume and cleared in onPause, so it is null while no instance is in
	 * the foreground; every static sub below dereferences it.
	 */
	public static actgameshow3 mostCurrent;
	/**
	 * Becomes true once WaitForLayout sees a measured layout and is reset on each onCreate, so
	 * afterFirstLayout runs once per instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as its first-time argument and cleared after that event, so it is
	 * true only for the first creation in the process.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	/**
	 * Built in afterFirstLayout, so it is null while the first layout is pending; onResume relies
	 * on that to skip its resume message.
	 */
	BA activityBA;
	ActivityWrapper _activity;
	ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing, so the next onCreate can finish
     * it and keep a single live instance.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Created by the first onCreate in the process and reused by later instances; it holds the sub
     * table that loadHtSubs filled.
     */
    public static BA processBA;
    BALayout layout;
    /**
     * Lazily cached subExists lookups, so each key event does not repeat the search.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first creation in the process builds processBA, loads the event subs and sets
		// the device scale; any later creation instead finishes a paused older instance still held
		// in previousOne.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "brivavik.iquizland.ir", "brivavik.iquizland.ir.actgameshow3");
			
            processBA.loadHtSubs(this.getClass());
            
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (actgameshow3).");
				p.finish();
			}
		}
		
        // The activity counts as paused until afterFirstLayout clears this just before raising
        // activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        		WindowManager.LayoutParams.FLAG_FULLSCREEN);   
		
        // Drops the previous instance's BA from the shared slot; afterFirstLayout stores this
        // instance's BA there.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// The layout has no size yet, so WaitForLayout keeps polling until it is measured; when
		// startFromActivity returns true, the first poll is posted here after 5 ms.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Ignores a stale call if a newer instance became current. Builds the activity BA, restarts
	 * view ids at 0, sets up the process and activity globals, then raises activity_create and, if
	 * this is still the current instance, activity_resume.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "brivavik.iquizland.ir", "brivavik.iquizland.ir.actgameshow3");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode the runtime first gets SHELL (first creation only) and then CREATE with
        // the process and activity objects, and the activity wrapper is rebuilt for it.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "brivavik.iquizland.ir.actgameshow3", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Both global setups must run before activity_create, because _activity_create uses
        // _tapsell, _sounds, _admob and the panels that _globals creates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (actgameshow3) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create runs sub code that can start or finish activities, so the instance is
		// checked again before it is resumed.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (actgameshow3) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and above the options menu is rebuilt by reflection, so items added during
        // activity_create show up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
	}
	/**
	 * Collects menu items lazily; onCreateOptionsMenu turns each one into a real MenuItem.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// With no collected items the method returns false, and Android then shows no options
		// menu.
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // Value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so items marked addToBar go
				        // into the action bar when space allows.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// The event name is lower-cased with BA.cul so it matches the sub naming; a click then
			// raises "<name>_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
        // The home button is handled here and raises activity_actionbarhomeclick; any other item
        // goes to the default handling.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
            return super.onOptionsItemSelected(item); 
    }
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
        return true;
        
    }
    @Override
    protected void onStart() {
        super.onStart();
        processBA.runHook("onstart", this, null);
    }
    @Override
    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only when a sub for it exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Forwards a menu click to its event sub with the item title as sender, and consumes the
	 * click.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns the activity class, which StartActivity calls and starter._obj use to refer to this
     * screen.
     */
    public static Class<?> getObject() {
		return actgameshow3.class;
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == KeyCodes.KEYCODE_BACK &&
					Build.VERSION.SDK_INT >= 18) {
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
	private class HandleKeyDelayed implements Runnable {
		int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result from activity_keypress consumes the key. A false result for Back
		 * finishes the activity: with neither coin panel visible, _activity_keypress returns false
		 * and Back closes the level.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
				return true;
			else if (keyCode == KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
	}
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean handled =(Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (handled == null || handled)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so that later getIntent calls see the new one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Skips pause handling when the first layout has not run yet or when another instance is
        // current.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before activity_pause is raised with isFinishing as the
		// userClosed flag.
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (actgameshow3) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent marks no instance as foreground; if the activity is only
        // backgrounded, it is kept in previousOne so a later onCreate can finish it.
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// A destroyed instance no longer needs finishing by the next onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // The resume event is posted rather than raised inline, and only once activityBA exists.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the instance weakly. When the message runs, it is dropped if that instance has since
     * paused or been replaced, so activity_resume reaches only the current instance.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (actgameshow3) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * Re-posts itself every 5 ms while the layout width is 0. Once measured, it pins the layout
	 * params to the measured size and sets afterFirstLayout, so extra queued runs do nothing.
	 */
	static class WaitForLayout implements Runnable {
		@Override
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
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
		// Forwards the result to processBA before the onactivityresult hook.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises "globals", which runs _globals and so reallocates every view wrapper and resets
		// the static flags for this instance.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult per permission; a grant value of 0 is
        // PackageManager.PERMISSION_GRANTED, so the second argument is true when granted.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    public static void initializeProcessGlobals() {
        try {
            // Reaches the main module's initializeProcessGlobals by reflection; any failure is
            // rethrown unchecked and stops creation.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

/**
 * Shared database handle created in _process_globals; _sqlinit and _refreshcoin reopen it on the
 * internal database file before queries.
 */
public static SQL _sql = null;
public Common __c = null;
/**
 * Rows of TbWordTable for the current level; row i is the question shown in _questionsub[i], and
 * its fa column is the answer.
 */
public SQL.CursorWrapper _cuword = null;
/**
 * First row of TbDate, which holds Coin, Video, AdmobCode, TapsellCode and LevelCunt; _refreshcoin
 * re-reads it after each coin update.
 */
public SQL.CursorWrapper _curdate = null;
public LabelWrapper _coinboxbtn = null;
public PanelWrapper _panmessage = null;
public PanelWrapper _panword = null;
public PanelWrapper _pnldrawing = null;
public static int[][] _wordboxpos = null;
public static int[] _wordboxposcheck = null;
public LabelWrapper _wordans = null;
/**
 * Letter box views tapped in the current attempt, in tap order; WordAnsRemove and AnimBtn1's end
 * empty it.
 */
public List _wordboxtext = null;
/**
 * One label per letter of the level, reallocated in _boxcreator to the letter count.
 */
public LabelWrapper[] _wordboxans = null;
public CanvasWrapper.BitmapWrapper _bitmapselect = null;
public CanvasWrapper.BitmapWrapper _bitmapunselect = null;
/**
 * Every letter of every answer of the level, in row order, before shuffling.
 */
public List _wordtmp = null;
/**
 * One label per question. Tag 0 means unsolved, and tag 2 means solved or revealed by help.
 */
public LabelWrapper[] _questionsub = null;
public SoundPoolWrapper _sounds = null;
public static int _shotsoundid = 0;
public static int _completsoundid = 0;
public static int _victorysoundid = 0;
/**
 * Makes _winwon run once; _globals resets it for each new instance.
 */
public static boolean _iswins = false;
public PanelWrapper _phelpshow = null;
public LabelWrapper _musicbtn = null;
public LabelWrapper _lbvideohelp = null;
public Tapsell _tapsell = null;
/**
 * Set by the rewarded callbacks of either ad library and consumed by the next activity_resume,
 * which then pays the reward.
 */
public static boolean _videoshoeend = false;
public PanelWrapper _panmenucoin = null;
public PanelWrapper _pancoin = null;
/**
 * Tag of the tapped store row; AnimShareCode's end chooses its action from it.
 */
public static String _sharecode = "";
public LabelWrapper _freecoin = null;
public CanvasWrapper.BitmapWrapper[] _bitmappoint = null;
/**
 * _isdouble (double the win coins) is checked before _isfreecoin (20 free coins); if neither is
 * set, a rewarded video pays a free question reveal instead.
 */
public static boolean _isfreecoin = false;
/**
 * Coins paid by the last win (5 or 0); the double reward adds the same amount again.
 */
public static int _coinwin = 0;
public static boolean _isdouble = false;
public AdViewWrapper.RewardedVideoAdWrapper _admob = null;
public static boolean _isshowvideoiron = false;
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
public actshowgamepico _actshowgamepico = null;
public actskypico _actskypico = null;
public service_music _service_music = null;
public serviceupdate _serviceupdate = null;
public downloadapp _downloadapp = null;

public static void _activity_create(boolean _firsttime) throws Exception{
ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null,_firsttime);
rsub.resume(processBA, null);
}
/**
 * Staged setup. States 1 to 9 switch from starter._mp to the looping game track, which plays only
 * if music is enabled. State 10 sets up ads, sounds and background, then sleeps 500 ms. State 15
 * loads data and builds the board, then sleeps 1 s. States 16 to 13 show the help overlay, and
 * state 14 adds the hidden overlays. Each Sleep returns and later resumes at the stored state.
 */
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(actgameshow3 parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
actgameshow3 parent;
boolean _firsttime;
LabelWrapper _background = null;
PanelWrapper _p = null;
AnimationWrapper _anim = null;
LabelWrapper _lbplay = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            switch (state) {
                case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 10;
// If starter._mp was never initialized, the game track is not loaded here, and the music button
// and resume code then skip their work through their IsInitialized checks.
if (starter._mp.IsInitialized()) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
starter._mp.Pause();
starter._mpgameshow.Initialize2(processBA,"MpGameShow");
starter._mpgameshow.Load(File.getDirAssets(),"buddy.mp3");
starter._mpgameshow.setLooping(true);
starter._mpgameshow.SetVolume(0.5F,0.5F);
break;

case 4:
if (starter._mpgameshowtrue) { 
this.state = 6;
}else {
this.state = 8;
}
break;

case 6:
this.state = 9;
starter._mpgameshow.Play();
break;

case 8:
this.state = 9;
break;

case 9:
this.state = 10;
break;

case 10:
// Both ad libraries use event prefixes that match the subs below (tapsell_*, admob_*), and the
// sound pool is set up for 4 simultaneous streams.
mostCurrent._tapsell.initialize(mostCurrent.activityBA,"YOUR_TAPSELL_APP_KEY");
_videoshoeend = false;
mostCurrent._admob.Initialize(mostCurrent.activityBA,"admob");
mostCurrent._sounds.Initialize(4);
_shotsoundid = mostCurrent._sounds.Load(File.getDirAssets(),"touch.mp3");
_completsoundid = mostCurrent._sounds.Load(File.getDirAssets(),"comword.mp3");
_victorysoundid = mostCurrent._sounds.Load(File.getDirAssets(),"ahsant1.mp3");
_background = new LabelWrapper();
_background.Initialize(mostCurrent.activityBA,"");
// The background is 110% of the screen in each direction, so it covers the activity with no edge
// showing.
mostCurrent._activity.AddView(_background.getObject(),0,0,(int) (Common.PerXToCurrent(100.0F,mostCurrent.activityBA)*1.1),(int) (Common.PerYToCurrent(100.0F,mostCurrent.activityBA)*1.1));
_background.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),"selectlevel.jpg",_background.getWidth(),_background.getHeight()).getObject());
_cretemusic();
Common.Sleep(mostCurrent.activityBA,this,500);
this.state = 15;
return;

case 15:
// _sqlinit must run before _boxcreator, which reads both cursors.
_sqlinit();
_boxcreator();
Common.Sleep(mostCurrent.activityBA,this,1000);
this.state = 16;
return;

case 16:
this.state = 11;
mostCurrent._phelpshow.Initialize(mostCurrent.activityBA,"PHelpShow");
break;

case 11:
this.state = 14;
// the help overlay is only shown on the first level
if (mycod._getlevelsub(mostCurrent.activityBA).equals(BA.NumberToString(1))) { 
this.state = 13;
}
break;

case 13:
this.state = 14;
// The overlay dims the whole screen at alpha 100 and swallows taps until LbPlay hides it.
mostCurrent._activity.AddView(mostCurrent._phelpshow.getObject(),Common.PerXToCurrent(0.0F,mostCurrent.activityBA),0,Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(100.0F,mostCurrent.activityBA));
mostCurrent._phelpshow.setColor(Colors.ARGB(100,0,0,0));
_p = new PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"PHelpBack");
// The card is 90%x wide with height 1.525 times that, centred vertically. On a 1080x1920 screen,
// 90%x is 972, the height is 1482, and the top is 960 - 741.15, which truncates to 218.
mostCurrent._phelpshow.AddView(_p.getObject(),Common.PerXToCurrent(5.0F,mostCurrent.activityBA),(int) (Common.PerYToCurrent(100.0F,mostCurrent.activityBA)/2.0-Common.PerXToCurrent(90.0F,mostCurrent.activityBA)*1.525/2.0),Common.PerXToCurrent(90.0F,mostCurrent.activityBA),(int) (Common.PerXToCurrent(90.0F,mostCurrent.activityBA)*1.525));
_p.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),"rahnama3.png",_p.getWidth(),_p.getHeight()).getObject());
_anim = new AnimationWrapper();
_anim.InitializeScaleCenter(mostCurrent.activityBA,"",0.8F,0.8F,1.1F,1.1F,_p.getObject());
_anim.setDuration(500L);
_anim.Start(_p.getObject());
_lbplay = new LabelWrapper();
_lbplay.Initialize(mostCurrent.activityBA,"LbPlay");
// The play button is a 20%x square, horizontally centred on the card's bottom edge.
_p.AddView(_lbplay.getObject(),(int) (_p.getWidth()/2.0-Common.PerXToCurrent(20.0F,mostCurrent.activityBA)/2.0),_p.getHeight()-Common.PerXToCurrent(20.0F,mostCurrent.activityBA),Common.PerXToCurrent(20.0F,mostCurrent.activityBA),Common.PerXToCurrent(20.0F,mostCurrent.activityBA));
_lbplay.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),"playbt.png",_lbplay.getWidth(),_lbplay.getHeight()).getObject());
break;

case 14:
this.state = -1;
// The win panel and coin menu are created hidden here, and the music button is raised above the
// win panel.
mostCurrent._panmessage.Initialize(mostCurrent.activityBA,"PanMessage");
mostCurrent._activity.AddView(mostCurrent._panmessage.getObject(),0,0,Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(100.0F,mostCurrent.activityBA));
mostCurrent._panmessage.setColor(Colors.ARGB(180,0,0,0));
mostCurrent._panmessage.setVisible(false);
mostCurrent._musicbtn.BringToFront();
mostCurrent._panmenucoin.Initialize(mostCurrent.activityBA,"PanMenuCoin");
mostCurrent._activity.AddView(mostCurrent._panmenucoin.getObject(),0,0,Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(100.0F,mostCurrent.activityBA));
mostCurrent._panmenucoin.setColor(Colors.ARGB(40,0,0,0));
mostCurrent._panmenucoin.setVisible(false);
// The elevation keeps the coin menu above buttons that have their own elevation, such as the 35
// dip music button.
mostCurrent._panmenucoin.setElevation(Common.DipToCurrent(100));
mostCurrent._pancoin.Initialize(mostCurrent.activityBA,"PanCoin");
mostCurrent._activity.AddView(mostCurrent._pancoin.getObject(),Common.PerXToCurrent(0.0F,mostCurrent.activityBA),Common.PerXToCurrent(0.0F,mostCurrent.activityBA),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(100.0F,mostCurrent.activityBA));
mostCurrent._pancoin.setVisible(false);
break;
}
}
}
}
public static boolean _activity_keypress(int _keycode) throws Exception{
// Back closes the coin menu first, then the free-coin panel. Returning false lets HandleKeyDelayed
// finish the activity.
if (_keycode==KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._panmenucoin.getVisible()) { 
mostCurrent._panmenucoin.setVisible(false);
return true;
}
if (mostCurrent._pancoin.getVisible()) { 
mostCurrent._pancoin.setVisible(false);
return true;
}
}
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Only the game track is paused; sound pool and ads are left as they are.
starter._mpgameshow.Pause();
return "";
}
public static void  _activity_resume() throws Exception{
// Coins bought in the shop opened from here are read again, so the coin box (as AnimCoin's end shows it) and the
// next spend use them.
if (mostCurrent._coinboxbtn.IsInitialized()) { 
_refreshcoin();
_animcoin_animationend();};
ResumableSub_Activity_Resume rsub = new ResumableSub_Activity_Resume(null);
rsub.resume(processBA, null);
}
/**
 * State 0 records this class in starter._obj, and states 1 to 9 set the music icon from real
 * playback. From state 10, a finished rewarded video pays: double adds _coinwin, shows a toast and
 * finishes after 3 s; free coin adds 20; otherwise one question is revealed for free.
 */
public static class ResumableSub_Activity_Resume extends BA.ResumableSub {
public ResumableSub_Activity_Resume(actgameshow3 parent) {
this.parent = parent;
}
actgameshow3 parent;
AnimationWrapper _anim = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            switch (state) {
                case -1:
return;

case 0:
this.state = 1;
starter._obj = actgameshow3.getObject();
break;

case 1:
this.state = 10;
if (starter._mpgameshow.IsInitialized()) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
break;

case 4:
// The icon follows the real playback state, which may have changed in another activity.
if (starter._mpgameshow.IsPlaying()) { 
this.state = 6;
}else {
this.state = 8;
}
break;

case 6:
this.state = 9;
mostCurrent._musicbtn.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),"musicbtn.png",mostCurrent._musicbtn.getWidth(),mostCurrent._musicbtn.getHeight()).getObject());
break;

case 8:
this.state = 9;
mostCurrent._musicbtn.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),"musicbtnoff.png",mostCurrent._musicbtn.getWidth(),mostCurrent._musicbtn.getHeight()).getObject());
break;

case 9:
this.state = 10;
break;

case 10:
this.state = 29;
// a rewarded video was watched while this activity was in the background
if (_videoshoeend) { 
this.state = 12;
}
break;

case 12:
this.state = 13;
_videoshoeend = false;
break;

case 13:
// Example: after a win paying 5 and a tap on the double button, _isdouble is true and Coin gains 5
// more.
if (_isdouble) { 
this.state = 15;
}else if (_isfreecoin) { 
this.state = 21;
}else {
this.state = 27;
}
break;

case 15:
this.state = 16;
_isdouble = false;
// The update has no WHERE clause, so every TbDate row gains _coinwin; the database is then
// reopened and the first row re-read for display.
_sql.ExecNonQuery("Update TbDate set Coin =Coin+"+BA.NumberToString(_coinwin));
_sql.Initialize(File.getDirInternal(),mycod._get_dbname(mostCurrent.activityBA),false);
mostCurrent._curdate.setObject(_sql.ExecQuery("SELECT * FROM TbDate"));
mostCurrent._curdate.setPosition(0);
break;

case 16:
this.state = 19;
if (mostCurrent._coinboxbtn.IsInitialized()) { 
this.state = 18;
}
break;

case 18:
this.state = 19;
mostCurrent._coinboxbtn.setText(BA.ObjectToCharSequence(mycod._getpersiandigit(mostCurrent.activityBA,BA.NumberToString(mostCurrent._curdate.GetInt("Coin")))));
break;

case 19:
_anim = new AnimationWrapper();
// AnimCoin's end handler rewrites the coin text from _curdate, so the animation plays and the box
// then shows the new total.
_anim.InitializeScaleCenter(mostCurrent.activityBA,"AnimCoin",0.8F,0.8F,1.1F,1.1F,mostCurrent._coinboxbtn.getObject());
_anim.setRepeatCount(0);
_anim.setDuration(300L);
_anim.Start(mostCurrent._coinboxbtn.getObject());
mostCurrent._panmessage.setVisible(false);
mycod._showtoast(mostCurrent.activityBA,BA.NumberToString(_coinwin)+" \u0633\u06a9\u0647 \u062f\u06cc\u06af\u0631 \u0647\u0645 \u0627\u0641\u0632\u0648\u062f\u0647 \u0634\u062f",mostCurrent._activity,Common.PerYToCurrent(100.0F,mostCurrent.activityBA)-Common.PerXToCurrent(20.0F,mostCurrent.activityBA));
Common.ToastMessageShow(BA.ObjectToCharSequence(BA.NumberToString(_coinwin)+" \u0633\u06a9\u0647 \u062f\u06cc\u06af\u0631 \u0647\u0645 \u0627\u0641\u0632\u0648\u062f\u0647 \u0634\u062f"),true);
// The activity finishes only after the 3 s sleep, so the toasts stay visible first.
Common.Sleep(mostCurrent.activityBA,this,3000);
this.state = 30;
return;

case 30:
this.state = 28;
mostCurrent._activity.Finish();
break;

case 21:
this.state = 22;
_isfreecoin = false;
// The free-coin reward adds a fixed 20 to every TbDate row, then re-reads the first row.
_sql.ExecNonQuery("Update TbDate set Coin =Coin+20");
_sql.Initialize(File.getDirInternal(),mycod._get_dbname(mostCurrent.activityBA),false);
mostCurrent._curdate.setObject(_sql.ExecQuery("SELECT * FROM TbDate"));
mostCurrent._curdate.setPosition(0);
break;

case 22:
this.state = 25;
if (mostCurrent._coinboxbtn.IsInitialized()) { 
this.state = 24;
}
break;

case 24:
this.state = 25;
mostCurrent._coinboxbtn.setText(BA.ObjectToCharSequence(mycod._getpersiandigit(mostCurrent.activityBA,BA.NumberToString(mostCurrent._curdate.GetInt("Coin")))));
break;

case 25:
this.state = 28;
_anim = new AnimationWrapper();
_anim.InitializeScaleCenter(mostCurrent.activityBA,"AnimCoin",0.8F,0.8F,1.1F,1.1F,mostCurrent._coinboxbtn.getObject());
_anim.setRepeatCount(0);
_anim.setDuration(200L);
_anim.Start(mostCurrent._coinboxbtn.getObject());
break;

case 27:
this.state = 28;
// With val 0, HelpShow passes the coin check for any non-negative balance and skips the deduction,
// so the reveal is free.
_helpshow(0);
break;

case 28:
this.state = 29;
break;

case 29:
this.state = -1;
break;
}
}
}
}
public static String  _admob_adclosed() throws Exception{
// Closing, opening or a failed load each hide the progress dialog that the ad request showed.
Common.LogImpl("452690945","Closed",0);
Common.ProgressDialogHide();
return "";
}
public static String  _admob_adopened() throws Exception{
Common.LogImpl("452756481","Opened",0);
Common.ProgressDialogHide();
return "";
}
public static String  _admob_failedtoreceivead(String _message) throws Exception{
Common.LogImpl("452625409","Failed: "+_message,0);
Common.ToastMessageShow(BA.ObjectToCharSequence(" \u062f\u0631 \u062d\u0627\u0644 \u062d\u0627\u0636\u0631 \u062a\u0628\u0644\u06cc\u063a\u06cc \u0628\u0631\u0627\u06cc \u0634\u0645\u0627 \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f"),true);
Common.ProgressDialogHide();
return "";
}
public static void  _admob_receivead() throws Exception{
ResumableSub_admob_ReceiveAd rsub = new ResumableSub_admob_ReceiveAd(null);
rsub.resume(processBA, null);
}
/**
 * Waits 1 s after the ad loads, then shows it if it reports ready and hides the free-coin panel;
 * the progress dialog is hidden in every case.
 */
public static class ResumableSub_admob_ReceiveAd extends BA.ResumableSub {
public ResumableSub_admob_ReceiveAd(actgameshow3 parent) {
this.parent = parent;
}
actgameshow3 parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            switch (state) {
                case -1:
return;

case 0:
Common.LogImpl("452494337","Ad received. Now wait for the right moment to show the ad.",0);
Common.Sleep(mostCurrent.activityBA,this,1000);
this.state = 5;
return;

case 5:
this.state = 1;
break;

case 1:
this.state = 4;
if (mostCurrent._admob.getReady()) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
mostCurrent._admob.Show();
mostCurrent._pancoin.setVisible(false);
break;

case 4:
this.state = -1;
Common.ProgressDialogHide();
break;
}
}
}
}
public static String  _admob_rewarded(Object _rewardobj) throws Exception{
// The reward is not paid here; activity_resume pays it when the activity returns to the
// foreground.
_videoshoeend = true;
Common.ProgressDialogHide();
return "";
}
/**
 * Runs when BackBtn's 200 ms press animation ends, so the press shows before the level closes.
 */
public static String  _animbackbtn_animationend() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Only the tapped box with index 1 gets an animation named AnimBtn1, so this runs when a matched
 * word has two or more letters. It hides every tapped box, empties the list and clears the typed
 * answer.
 */
public static String  _animbtn1_animationend() throws Exception{
LabelWrapper _lb = null;
int _i = 0;
int _j = 0;
for (_i = 0; _i <= mostCurrent._wordboxtext.getSize()-1; _i++) {
_lb = new LabelWrapper();
_lb.setObject((TextView) mostCurrent._wordboxtext.Get(_i));
_lb.setVisible(false);
}
mostCurrent._wordboxtext.Clear();
mostCurrent._wordboxtext.Initialize();
mostCurrent._wordans.setText(BA.ObjectToCharSequence(""));
_j = 0;
for (_i = 0; _i <= mostCurrent._wordboxans.length-1; _i++) {
if (mostCurrent._wordboxans[_i].getVisible()) { 
_j = 1;}
}
return "";
}
public static String  _animcoin_animationend() throws Exception{
mostCurrent._coinboxbtn.setText(BA.ObjectToCharSequence(mycod._getpersiandigit(mostCurrent.activityBA,BA.NumberToString(mostCurrent._curdate.GetInt("Coin")))));
return "";
}
/**
 * Opens the coin shop in offline mode.
 */
public static String  _animcoinboxbtn_animationend() throws Exception{
actbycoin._isonline = false;
Common.StartActivity(processBA,actbycoin.getObject());
return "";
}
/**
 * Runs after a store row's press animation and acts on _sharecode. switchObjectToInt gives index 1
 * for "SMS", which opens an SMS draft with the invite text, and index 3 for "Video", which starts
 * a rewarded video; indexes 0 and 2 do nothing here.
 */
public static String  _animsharecode_animationend() throws Exception{
ARIAlib _alib = null;
String _code = "";
String _ty = "";
IntentWrapper _i = null;
_alib = new ARIAlib();
_code = "\u0633\u0644\u0627\u0645. \u0645\u0646 \u0633\u0631\u0632\u0645\u06cc\u0646 \u06a9\u0644\u0645\u0627\u062a \u0631\u0648 \u0628\u0627\u0632\u06cc \u0645\u06cc\u06a9\u0646\u0645 \u062e\u06cc\u0644\u06cc \u0628\u0627\u062d\u0627\u0644\u0647. \u062a\u0648 \u0647\u0645 \u062d\u062a\u0645\u0627 \u0646\u0635\u0628 \u06a9\u0646 \u0648 \u0628\u0627 \u06a9\u062f "+mycod._getinvitcode(mostCurrent.activityBA)+" \u0648\u0627\u0631\u062f \u0628\u0627\u0632\u06cc \u0634\u0648 \u062a\u0627 \u06a9\u0644\u06cc \u0633\u06a9\u0647 \u062c\u0627\u06cc\u0632\u0647 \u0628\u06af\u06cc\u0631\u06cc "+"\n\n\u0628\u0627\u0632\u06cc \u0631\u0648 \u0627\u0632 \u0627\u06cc\u0646\u062c\u0627 \u062f\u0627\u0646\u0644\u0648\u062f \u06a9\u0646:\nhttps://cafebazaar.ir/app/"+B4AApplication.getPackageName();
switch (BA.switchObjectToInt(_sharecode,"Telegram","SMS","Other","Video")) {
case 1:
_i = new IntentWrapper();
_i.Initialize("android.intent.action.VIEW","sms:");
_i.PutExtra("sms_body",_code);
Common.StartActivity(processBA,_i.getObject());
break;
case 3:
if (_alib.TestInterntConnection()) { 
// Video column "3" opens actshowvideo. Outside "ir", only "1" loads an AdMob ad and any other
// non-zero value requests nothing. Inside "ir", or when the value is "0", a Tapsell ad is
// requested.
_ty = mostCurrent._curdate.GetString("Video");
if (_ty.equals("3")) { 
starter._obj = actgameshow3.getObject();
Common.StartActivity(processBA,actshowvideo.getObject());
}else if (!_ty.equals("0")) { 
if (!mycod._getir(mostCurrent.activityBA).equals("ir")) { 
if (_ty.equals("1")) { 
Common.LogImpl("452232223","Admob",0);
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u06a9\u0645\u06cc \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f"),false);
mostCurrent._admob.LoadAd(mostCurrent._curdate.GetString("AdmobCode"));
}
}else {
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u06a9\u0645\u06cc \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f"),true);
mostCurrent._tapsell.requestAd(mostCurrent._curdate.GetString("TapsellCode"),false);
}
}else {
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u06a9\u0645\u06cc \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f"),true);
mostCurrent._tapsell.requestAd(mostCurrent._curdate.GetString("TapsellCode"),false);
}
// The flag is set whichever branch ran, so the next rewarded resume pays 20 coins.
_isfreecoin = true;
}else {
Common.ToastMessageShow(BA.ObjectToCharSequence(" \u062f\u0631 \u062d\u0627\u0644 \u062d\u0627\u0636\u0631 \u062f\u0633\u062a\u0631\u0633\u06cc \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f"),true);
}
break;
default:
break;
}
return "";
}
public static String  _backbtn_click() throws Exception{
LabelWrapper _lb = null;
AnimationWrapper _animbk = null;
_lb = new LabelWrapper();
// The sender is the tapped label; the animation named AnimBackBtn closes the activity when it
// ends.
_lb.setObject((TextView) Common.Sender(mostCurrent.activityBA));
_animbk = new AnimationWrapper();
_animbk.InitializeScaleCenter(mostCurrent.activityBA,"AnimBackBtn",0.8F,0.8F,1.1F,1.1F,_lb.getObject());
_animbk.setRepeatCount(0);
_animbk.setDuration(200L);
_animbk.Start(_lb.getObject());
return "";
}
public static String  _backbtnlos_click() throws Exception{
mostCurrent._panmessage.setVisible(false);
mostCurrent._activity.Finish();
return "";
}
/**
 * Builds the board. It places back, coin box, help and video-help buttons, the answer field with
 * its clear button, and a square question box listing each row. It then collects all letters of
 * all answers into boxes five per row, sized to fit between the answer field and the question box,
 * and shuffles the letters over the boxes.
 */
public static String  _boxcreator() throws Exception{
LabelWrapper _backbtn = null;
LabelWrapper _next = null;
LabelWrapper _wordansremove = null;
float _boxsize = 0f;
LabelWrapper _btn = null;
int _row = 0;
int _i = 0;
int _j = 0;
int _btnbox = 0;
int _c = 0;
float _lfont = 0f;
int[] _magic = null;
_backbtn = new LabelWrapper();
_backbtn.Initialize(mostCurrent.activityBA,"BackBtn");
// The back button is a 13%x square, 3%x from the left and bottom edges, and starts hidden.
mostCurrent._activity.AddView(_backbtn.getObject(),Common.PerXToCurrent(3.0F,mostCurrent.activityBA),Common.PerYToCurrent(100.0F,mostCurrent.activityBA)-Common.PerXToCurrent(13.0F,mostCurrent.activityBA)-Common.PerXToCurrent(3.0F,mostCurrent.activityBA),Common.PerXToCurrent(13.0F,mostCurrent.activityBA),Common.PerXToCurrent(13.0F,mostCurrent.activityBA));
_backbtn.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),"backbtn.png",_backbtn.getWidth(),_backbtn.getHeight()).getObject());
new AppCompatBase().SetElevation(_backbtn.getObject(),Common.DipToCurrent(35));
_backbtn.setVisible(false);
mostCurrent._coinboxbtn.Initialize(mostCurrent.activityBA,"CoinBoxBtn");
// The coin box is 3.125 times 13%x wide and right-aligned. With 13%x at 140 px on a 1080 px
// screen, it is 437 px wide and starts at 1080 - 437.5, truncated to 642.
mostCurrent._activity.AddView(mostCurrent._coinboxbtn.getObject(),(int) (Common.PerXToCurrent(100.0F,mostCurrent.activityBA)-Common.PerXToCurrent(13.0F,mostCurrent.activityBA)*3.125),Common.PerXToCurrent(6.0F,mostCurrent.activityBA),(int) (Common.PerXToCurrent(13.0F,mostCurrent.activityBA)*3.125),Common.PerXToCurrent(13.0F,mostCurrent.activityBA));
mostCurrent._coinboxbtn.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),"coinbox.png",mostCurrent._coinboxbtn.getWidth(),mostCurrent._coinboxbtn.getHeight()).getObject());
mostCurrent._coinboxbtn.setText(BA.ObjectToCharSequence(mycod._getpersiandigit(mostCurrent.activityBA,BA.NumberToString(mostCurrent._curdate.GetInt("Coin")))));
mycod._setlabel(mostCurrent.activityBA,mostCurrent._coinboxbtn,Gravity.CENTER,mycod._tfontbold(mostCurrent.activityBA),(float) (mycod._getsize(mostCurrent.activityBA)/1.3),Colors.White);
_next = new LabelWrapper();
_next.Initialize(mostCurrent.activityBA,"NextQuestion");
// Tablets use 40%x wide help buttons and phones 45%x. The height is width / 3.5398, and the bottom
// sits 8%x above the screen bottom.
if (mycod._istablet(mostCurrent.activityBA)) { 
mostCurrent._activity.AddView(_next.getObject(),Common.PerXToCurrent(52.0F,mostCurrent.activityBA),(int) (Common.PerYToCurrent(100.0F,mostCurrent.activityBA)-Common.PerXToCurrent(8.0F,mostCurrent.activityBA)-Common.PerXToCurrent(40.0F,mostCurrent.activityBA)/3.5398),Common.PerXToCurrent(40.0F,mostCurrent.activityBA),(int) (Common.PerXToCurrent(40.0F,mostCurrent.activityBA)/3.5398));
_next.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),"help.png",_next.getWidth(),_next.getHeight()).getObject());
 }else {
mostCurrent._activity.AddView(_next.getObject(),Common.PerXToCurrent(52.0F,mostCurrent.activityBA),(int) (Common.PerYToCurrent(100.0F,mostCurrent.activityBA)-Common.PerXToCurrent(8.0F,mostCurrent.activityBA)-Common.PerXToCurrent(45.0F,mostCurrent.activityBA)/3.5398),Common.PerXToCurrent(45.0F,mostCurrent.activityBA),(int) (Common.PerXToCurrent(45.0F,mostCurrent.activityBA)/3.5398));
_next.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),"help.png",_next.getWidth(),_next.getHeight()).getObject());
 }
mostCurrent._lbvideohelp.Initialize(mostCurrent.activityBA,"LbVideoHelp");
if (mycod._istablet(mostCurrent.activityBA)) { 
mostCurrent._activity.AddView(mostCurrent._lbvideohelp.getObject(),Common.PerXToCurrent(8.0F,mostCurrent.activityBA),(int) (Common.PerYToCurrent(100.0F,mostCurrent.activityBA)-Common.PerXToCurrent(8.0F,mostCurrent.activityBA)-Common.PerXToCurrent(40.0F,mostCurrent.activityBA)/3.5398),Common.PerXToCurrent(40.0F,mostCurrent.activityBA),(int) (Common.PerXToCurrent(40.0F,mostCurrent.activityBA)/3.5398));
mostCurrent._lbvideohelp.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),"helpvideo.png",mostCurrent._lbvideohelp.getWidth(),mostCurrent._lbvideohelp.getHeight()).getObject());
 }else {
mostCurrent._activity.AddView(mostCurrent._lbvideohelp.getObject(),Common.PerXToCurrent(3.0F,mostCurrent.activityBA),(int) (Common.PerYToCurrent(100.0F,mostCurrent.activityBA)-Common.PerXToCurrent(8.0F,mostCurrent.activityBA)-Common.PerXToCurrent(45.0F,mostCurrent.activityBA)/3.5398),Common.PerXToCurrent(45.0F,mostCurrent.activityBA),(int) (Common.PerXToCurrent(45.0F,mostCurrent.activityBA)/3.5398));
mostCurrent._lbvideohelp.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),"helpvideo.png",mostCurrent._lbvideohelp.getWidth(),mostCurrent._lbvideohelp.getHeight()).getObject());
 }
mostCurrent._cuword.setPosition(0);
mostCurrent._wordans.Initialize(mostCurrent.activityBA,"WordAns");
if (mycod._istablet(mostCurrent.activityBA)) { 
// The answer field sits 6%x below the coin box, 50%x wide on tablets and 70%x on phones, with
// height width / 4.4776.
mostCurrent._activity.AddView(mostCurrent._wordans.getObject(),(int) (Common.PerXToCurrent(50.0F,mostCurrent.activityBA)-Common.PerXToCurrent(50.0F,mostCurrent.activityBA)/2.0),mycod._getbotoom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) mostCurrent._coinboxbtn.getObject()))+Common.PerXToCurrent(6.0F,mostCurrent.activityBA),Common.PerXToCurrent(50.0F,mostCurrent.activityBA),(int) (Common.PerXToCurrent(50.0F,mostCurrent.activityBA)/4.4776));
 }else {
mostCurrent._activity.AddView(mostCurrent._wordans.getObject(),(int) (Common.PerXToCurrent(50.0F,mostCurrent.activityBA)-Common.PerXToCurrent(70.0F,mostCurrent.activityBA)/2.0),mycod._getbotoom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) mostCurrent._coinboxbtn.getObject()))+Common.PerXToCurrent(6.0F,mostCurrent.activityBA),Common.PerXToCurrent(70.0F,mostCurrent.activityBA),(int) (Common.PerXToCurrent(70.0F,mostCurrent.activityBA)/4.4776));
 }
mostCurrent._wordans.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),"wordans.png",mostCurrent._wordans.getWidth(),mostCurrent._wordans.getHeight()).getObject());
mycod._setlabel(mostCurrent.activityBA,mostCurrent._wordans,Gravity.CENTER,mycod._tfontbold(mostCurrent.activityBA),(float) (mycod._getsize(mostCurrent.activityBA)/1.1),Colors.White);
_wordansremove = new LabelWrapper();
_wordansremove.Initialize(mostCurrent.activityBA,"WordAnsRemove");
// The clear button sits at the right end of the answer field, as a square 3%x smaller than the
// field height and inset 1.5%x from its top.
mostCurrent._activity.AddView(_wordansremove.getObject(),mycod._getright(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) mostCurrent._wordans.getObject()))-mostCurrent._wordans.getHeight()-Common.PerXToCurrent(0.0F,mostCurrent.activityBA),mostCurrent._wordans.getTop()+Common.PerXToCurrent(1.5F,mostCurrent.activityBA),mostCurrent._wordans.getHeight()-Common.PerXToCurrent(3.0F,mostCurrent.activityBA),mostCurrent._wordans.getHeight()-Common.PerXToCurrent(3.0F,mostCurrent.activityBA));
_wordansremove.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),"xbtn.png",_wordansremove.getWidth(),_wordansremove.getHeight()).getObject());
// The question box is a square 70%x wide (60%x on tablets), placed 2%x above the help button's
// top.
_boxsize = (float) (Common.PerXToCurrent(70.0F,mostCurrent.activityBA)/1.0);
if (mycod._istablet(mostCurrent.activityBA)) { 
_boxsize = (float) (Common.PerXToCurrent(60.0F,mostCurrent.activityBA)/1.0);}
_btn = new LabelWrapper();
_btn.Initialize(mostCurrent.activityBA,"Question");
mostCurrent._activity.AddView(_btn.getObject(),(int) (Common.PerXToCurrent(50.0F,mostCurrent.activityBA)-_boxsize/2.0),(int) (_next.getTop()-_boxsize-Common.PerXToCurrent(2.0F,mostCurrent.activityBA)),(int) (_boxsize),(int) (_boxsize));
_btn.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),"helpword.png",_btn.getWidth(),_btn.getHeight()).getObject());
// Replaces the 50 labels allocated in _globals with exactly one per row of the level.
mostCurrent._questionsub = new LabelWrapper[mostCurrent._cuword.getRowCount()];
{
int d0 = mostCurrent._questionsub.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._questionsub[i0] = new LabelWrapper();
}
}
// The first line starts 13%x below the box top, and each line is boxsize / 5.5 tall.
_row = _btn.getTop()+Common.PerXToCurrent(13.0F,mostCurrent.activityBA);
// one line per question of the level, listed inside the question box
for (_i = 0; _i <= mostCurrent._questionsub.length-1; _i++) {
mostCurrent._cuword.setPosition(_i);
mostCurrent._questionsub[_i].Initialize(mostCurrent.activityBA,"QuestionSub");
mostCurrent._activity.AddView(mostCurrent._questionsub[_i].getObject(),_btn.getLeft(),_row,(int) (_boxsize-Common.PerXToCurrent(4.0F,mostCurrent.activityBA)),(int) (_boxsize/5.5));
mycod._setlabel(mostCurrent.activityBA,mostCurrent._questionsub[_i],Gravity.RIGHT,mycod._tfontbold(mostCurrent.activityBA),(float) (mycod._getsize(mostCurrent.activityBA)/1.1),Colors.White);
// Each line shows its number, the question and the letter count of fa. For example, a five-letter
// answer ends in "( 5 ...". The whole string passes through mycod's digit conversion.
mostCurrent._questionsub[_i].setText(BA.ObjectToCharSequence(mycod._getpersiandigit(mostCurrent.activityBA,BA.NumberToString(_i+1)+". "+mostCurrent._cuword.GetString("Question")+" ( "+BA.NumberToString(mostCurrent._cuword.GetString("fa").length())+" \u062d\u0631\u0641 )")));
mostCurrent._questionsub[_i].setTag(0);
_row = _row+mostCurrent._questionsub[_i].getHeight();
}
// collect every letter of every answer of the level
mostCurrent._wordtmp.Initialize();
for (_i = 0; _i <= mostCurrent._cuword.getRowCount()-1; _i++) {
mostCurrent._cuword.setPosition(_i);
Common.LogImpl("453477456",mostCurrent._cuword.GetString("fa"),0);
for (_j = 0; _j <= mostCurrent._cuword.GetString("fa").length()-1; _j++) {
// Letters are taken one char at a time, so each box holds one UTF-16 unit of the answer.
mostCurrent._wordtmp.Add(mostCurrent._cuword.GetString("fa").substring(_j,_j+1));
}
}
mostCurrent._wordboxtext.Initialize();
_row = mycod._getbotoom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) mostCurrent._wordans.getObject()))+Common.PerXToCurrent(5.0F,mostCurrent.activityBA);
_btnbox = Common.PerXToCurrent(10.0F,mostCurrent.activityBA);
_btnbox = Common.PerXToCurrent(12.0F,mostCurrent.activityBA);
// letter boxes are laid out five per row between the answer label and the question box
_btnbox = (int) ((Common.PerYToCurrent(100.0F,mostCurrent.activityBA)-(Common.PerYToCurrent(100.0F,mostCurrent.activityBA)-_btn.getTop())-_row-Common.PerXToCurrent(3.0F,mostCurrent.activityBA)-Common.PerXToCurrent(0.0F,mostCurrent.activityBA))/Common.Ceil(mostCurrent._wordtmp.getSize()/5.0));
if (_btnbox>Common.PerXToCurrent(12.0F,mostCurrent.activityBA)) { 
_btnbox = Common.PerXToCurrent(12.0F,mostCurrent.activityBA);}
mostCurrent._bitmapunselect = Common.LoadBitmapSample(File.getDirAssets(),"wordbox.png",_btnbox,_btnbox);
mostCurrent._bitmapselect = Common.LoadBitmapSample(File.getDirAssets(),"wordboxun.png",_btnbox,_btnbox);
// Centres five boxes with four 2%x gaps. With boxes of 113 and gaps of 21 on a 1080 px screen: 540
// - (565 + 84) / 2 truncates to 215.
_c = (int) (Common.PerXToCurrent(50.0F,mostCurrent.activityBA)-(_btnbox*5+Common.PerXToCurrent(2.0F,mostCurrent.activityBA)*4)/2.0);
_lfont = (float) (mycod._getsize(mostCurrent.activityBA)*1.2);
// More than four rows of letters get the smaller font size.
if (Common.Ceil(mostCurrent._wordtmp.getSize()/5.0)>4.0) { 
_lfont = mycod._getsize(mostCurrent.activityBA)*1.0F;}
mostCurrent._wordboxans = new LabelWrapper[mostCurrent._wordtmp.getSize()];
{
int d0 = mostCurrent._wordboxans.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._wordboxans[i0] = new LabelWrapper();
}
}
for (_i = 1; _i <= mostCurrent._wordtmp.getSize(); _i++) {
mostCurrent._wordboxans[_i-1].Initialize(mostCurrent.activityBA,"WordBoxAns");
mostCurrent._activity.AddView(mostCurrent._wordboxans[_i-1].getObject(),_c,_row,_btnbox,_btnbox);
mostCurrent._wordboxans[_i-1].SetBackgroundImageNew(mostCurrent._bitmapunselect.getObject());
mycod._setlabel(mostCurrent.activityBA,mostCurrent._wordboxans[_i-1],Gravity.CENTER,mycod._tfontbold(mostCurrent.activityBA),_lfont,-15178233);
// Tag 0 marks a box as not yet used in the current attempt.
mostCurrent._wordboxans[_i-1].setTag(0);
// After every fifth box, the next box starts a new row 1%x lower at the centred left edge;
// otherwise x advances by one box and a gap.
if (_i%5==0 && _i!=0) { 
_row = _row+_btnbox+Common.PerXToCurrent(1.0F,mostCurrent.activityBA);
_c = (int) (Common.PerXToCurrent(50.0F,mostCurrent.activityBA)-(_btnbox*5+Common.PerXToCurrent(2.0F,mostCurrent.activityBA)*4)/2.0);
 }else {
_c = _c+_btnbox+Common.PerXToCurrent(2.0F,mostCurrent.activityBA);
 }
}
// shuffle the letters over the boxes
_magic = new int[mostCurrent._wordtmp.getSize()];
for (_i = 0; _i <= mostCurrent._wordtmp.getSize()-1; _i++) {
_magic[_i] = _i;
}
// Box i shows letter _magic[i], so each collected letter appears in exactly one box as long as
// _magic stays a permutation of 0..n-1.
mycod._shufflearray(mostCurrent.activityBA,_magic);
for (_i = 0; _i <= mostCurrent._wordtmp.getSize()-1; _i++) {
mostCurrent._cuword.setPosition(_i);
mostCurrent._wordboxans[_i].setText(BA.ObjectToCharSequence(mostCurrent._wordtmp.Get(_magic[_i])));
}
return "";
}
public static String  _coinboxbtn_click() throws Exception{
_createbt();
return "";
}
/**
 * Rebuilds the coin menu on each tap: a free-coins item and a buy-coins item stacked under the
 * coin box, each coin-box wide with height width / 3.8783. The container then slides by -20%x
 * horizontally over 100 ms.
 */
public static String  _createbt() throws Exception{
PanelWrapper _p = null;
LabelWrapper _lbmenufree = null;
LabelWrapper _lbby = null;
AnimationWrapper _anim = null;
mostCurrent._panmenucoin.RemoveAllViews();
_p = new PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"");
_p.setColor(Colors.Transparent);
// The container's top is the coin box bottom minus its height, which equals the coin box top.
mostCurrent._panmenucoin.AddView(_p.getObject(),0,mycod._getbotoom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) mostCurrent._coinboxbtn.getObject()))-mostCurrent._coinboxbtn.getHeight(),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(50.0F,mostCurrent.activityBA));
_lbmenufree = new LabelWrapper();
_lbmenufree.Initialize(mostCurrent.activityBA,"LbMenuFree");
_p.AddView(_lbmenufree.getObject(),mostCurrent._coinboxbtn.getLeft(),mostCurrent._coinboxbtn.getHeight()+Common.PerXToCurrent(2.0F,mostCurrent.activityBA),mostCurrent._coinboxbtn.getWidth(),(int) (mostCurrent._coinboxbtn.getWidth()/3.8783));
_lbmenufree.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),"menufreecoin.png",_lbmenufree.getWidth(),_lbmenufree.getHeight()).getObject());
_lbby = new LabelWrapper();
_lbby.Initialize(mostCurrent.activityBA,"LbMenuByCoin");
_p.AddView(_lbby.getObject(),mostCurrent._coinboxbtn.getLeft(),mycod._getbotoom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _lbmenufree.getObject()))+Common.PerXToCurrent(2.0F,mostCurrent.activityBA),mostCurrent._coinboxbtn.getWidth(),(int) (mostCurrent._coinboxbtn.getWidth()/3.8783));
_lbby.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),"menubycoin.png",_lbby.getWidth(),_lbby.getHeight()).getObject());
mostCurrent._panmenucoin.setVisible(true);
_anim = new AnimationWrapper();
_anim.InitializeTranslate(mostCurrent.activityBA,"",0.0F,-Common.PerXToCurrent(20.0F,mostCurrent.activityBA),0.0F,0.0F);
_anim.setRepeatCount(0);
_anim.setDuration(100L);
_anim.Start(_p.getObject());
return "";
}
/**
 * Lays out store rows from top downward; each row's height is a quarter of the space left below
 * top, less 5%x. _platform holds only "Video", so one row is built, tagged "Video", and its tap
 * reaches the video branch of AnimShareCode.
 */
public static String  _createchoic(PanelWrapper _panel,int _top) throws Exception{
String[] _pagetext = null;
String[] _paygain = null;
int _heightpan = 0;
String[] _platform = null;
PanelWrapper _pwin = null;
LabelWrapper _img = null;
LabelWrapper _lbtitr = null;
int _i = 0;
_heightpan = (int) ((_panel.getHeight()-_top-Common.PerXToCurrent(5.0F,mostCurrent.activityBA)-Common.PerXToCurrent(0.0F,mostCurrent.activityBA))/4.0);
_pagetext = new String[]{"Telegram","SMS","Other","Video"};
_paygain = new String[]{"\u062f\u0639\u0648\u062a \u0627\u0632 \u0637\u0631\u06cc\u0642 \u062a\u0644\u06af\u0631\u0627\u0645","\u062f\u0639\u0648\u062a \u0627\u0632 \u0637\u0631\u06cc\u0642 \u067e\u06cc\u0627\u0645\u06a9","\u062f\u0639\u0648\u062a \u0627\u0632 \u0637\u0631\u06cc\u0642 \u0633\u0627\u06cc\u0631 \u0628\u0631\u0646\u0627\u0645\u0647 \u0647\u0627","\u0645\u0634\u0627\u0647\u062f\u0647 \u062a\u0628\u0644\u06cc\u063a ( 20 \u0633\u06a9\u0647 )"};
_platform = new String[]{"Video"};
_paygain = new String[]{"\u0645\u0634\u0627\u0647\u062f\u0647 \u0648\u06cc\u062f\u0626\u0648 ( 20 \u0633\u06a9\u0647 )"};
for (_i = 0; _i <= _platform.length-1; _i++) {
_pwin = new PanelWrapper();
_pwin.Initialize(mostCurrent.activityBA,"PStorBack");
_panel.AddView(_pwin.getObject(),Common.PerXToCurrent(8.0F,mostCurrent.activityBA),_top,_panel.getWidth()-Common.PerXToCurrent(16.0F,mostCurrent.activityBA),_heightpan);
_top = _top+_heightpan+Common.PerXToCurrent(0.0F,mostCurrent.activityBA);
// Rows at even positions use the first background and odd positions the second; with one row, only
// the first is used.
if (_i!=1 && _i!=3) { 
_pwin.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),"storpricback1.png",_pwin.getWidth(),_pwin.getHeight()).getObject());}
else {
_pwin.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),"storpricback2.png",_pwin.getWidth(),_pwin.getHeight()).getObject());}
_pwin.setTag(_platform[_i]);
_img = new LabelWrapper();
_img.Initialize(mostCurrent.activityBA,"BtBy");
_pwin.AddView(_img.getObject(),Common.PerXToCurrent(4.0F,mostCurrent.activityBA),Common.PerXToCurrent(2.0F,mostCurrent.activityBA),_pwin.getHeight()-Common.PerXToCurrent(5.0F,mostCurrent.activityBA),_pwin.getHeight()-Common.PerXToCurrent(5.0F,mostCurrent.activityBA));
_img.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),"FreeCoinIcon"+BA.NumberToString(3)+".png",_pwin.getWidth(),_pwin.getHeight()).getObject());
_lbtitr = new LabelWrapper();
_lbtitr.Initialize(mostCurrent.activityBA,"LbTitr");
_pwin.AddView(_lbtitr.getObject(),0,0,_pwin.getWidth()-Common.PerXToCurrent(7.0F,mostCurrent.activityBA),_pwin.getHeight());
_lbtitr.setText(BA.ObjectToCharSequence(mycod._getpersiandigit(mostCurrent.activityBA,_paygain[_i])));
mycod._setlabel(mostCurrent.activityBA,_lbtitr,Bit.Or(Gravity.CENTER_VERTICAL,Gravity.RIGHT),mycod._tfontbold(mostCurrent.activityBA),1.0F*mycod._getsize(mostCurrent.activityBA),Colors.White);
}
return "";
}
/**
 * Shows the free-coin panel. The dimmed overlay at alpha 210 holds a card 90%x wide and 1.495
 * times as tall, centred vertically, with an icon, a title, a caption and the store rows below it.
 */
public static String  _createfreecoinback() throws Exception{
PanelWrapper _panel = null;
PanelWrapper _img = null;
LabelWrapper _lb = null;
LabelWrapper _lbcode = null;
mostCurrent._pancoin.RemoveAllViews();
mostCurrent._pancoin.setColor(Colors.ARGB(210,0,0,0));
mostCurrent._pancoin.setElevation(Common.DipToCurrent(100));
mostCurrent._pancoin.setVisible(true);
_panel = new PanelWrapper();
_panel.Initialize(mostCurrent.activityBA,"PBack");
mostCurrent._pancoin.AddView(_panel.getObject(),Common.PerXToCurrent(5.0F,mostCurrent.activityBA),Common.PerXToCurrent(10.0F,mostCurrent.activityBA),Common.PerXToCurrent(90.0F,mostCurrent.activityBA),(int) (Common.PerXToCurrent(90.0F,mostCurrent.activityBA)*1.495));
_panel.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),"freecoinback.png",_panel.getWidth(),_panel.getHeight()).getObject());
_panel.setTop((int) (Common.PerYToCurrent(50.0F,mostCurrent.activityBA)-_panel.getHeight()/2.0));
_img = new PanelWrapper();
_img.Initialize(mostCurrent.activityBA,"CoinIcon");
_panel.AddView(_img.getObject(),(int) (_panel.getWidth()/2.0-Common.PerXToCurrent(30.0F,mostCurrent.activityBA)/2.0),Common.PerXToCurrent(25.0F,mostCurrent.activityBA),Common.PerXToCurrent(30.0F,mostCurrent.activityBA),(int) (Common.PerXToCurrent(30.0F,mostCurrent.activityBA)/1.5384));
_img.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),"coininvite.png",_img.getWidth(),_img.getHeight()).getObject());
_lb = new LabelWrapper();
_lb.Initialize(mostCurrent.activityBA,"LbCode");
_panel.AddView(_lb.getObject(),Common.PerXToCurrent(6.0F,mostCurrent.activityBA),Common.PerXToCurrent(2.0F,mostCurrent.activityBA)+mycod._getbotoom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _img.getObject())),_panel.getWidth()-Common.PerXToCurrent(12.0F,mostCurrent.activityBA),Common.PerXToCurrent(12.0F,mostCurrent.activityBA));
mycod._setlabel(mostCurrent.activityBA,_lb,Gravity.CENTER,mycod._tfontbold(mostCurrent.activityBA),(float) (mycod._getsize(mostCurrent.activityBA)*1.2),Colors.White);
_lb.setText(BA.ObjectToCharSequence("\u06a9\u062f \u062f\u0639\u0648\u062a : "+mycod._getinvitcode(mostCurrent.activityBA)));
// Label heights are measured from their first texts, before 1160 and 1161 replace those texts.
_lb.setHeight(mycod._gethightlabelorgin(mostCurrent.activityBA,_lb));
_lbcode = new LabelWrapper();
_lbcode.Initialize(mostCurrent.activityBA,"Bt");
_panel.AddView(_lbcode.getObject(),Common.PerXToCurrent(6.0F,mostCurrent.activityBA),mycod._getbotoom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _lb.getObject())),_panel.getWidth()-Common.PerXToCurrent(12.0F,mostCurrent.activityBA),Common.PerXToCurrent(12.0F,mostCurrent.activityBA));
mycod._setlabel(mostCurrent.activityBA,_lbcode,Gravity.CENTER,mycod._tfontmedium(mostCurrent.activityBA),(float) (mycod._getsize(mostCurrent.activityBA)/1.2),-1052689);
_lbcode.setText(BA.ObjectToCharSequence("\u062f\u0648\u0633\u062a\u0627\u0646 \u062a\u0648\u0646 \u0631\u0648 \u0628\u0627 \u06a9\u062f \u0628\u0627\u0644\u0627 \u0628\u0647 \u0628\u0627\u0632\u06cc \u062f\u0639\u0648\u062a \u06a9\u0646\u06cc\u062f \u0648 100 \u0633\u06a9\u0647 \u0647\u062f\u06cc\u0647 \u062f\u0631\u06cc\u0627\u0641\u062a \u06a9\u0646\u06cc\u062f"));
_lbcode.setHeight(mycod._gethightlabelorgin(mostCurrent.activityBA,_lbcode));
_lb.setText(BA.ObjectToCharSequence("\u062a\u0645\u0627\u0634\u0627\u06cc \u0648\u06cc\u062f\u0626\u0648"));
_lbcode.setText(BA.ObjectToCharSequence("\u0628\u0627 \u062a\u0645\u0627\u0634\u0627\u06cc \u0648\u06cc\u062f\u0626\u0648 20 \u0633\u06a9\u0647 \u062c\u0627\u06cc\u0632\u0647 \u062f\u0631\u06cc\u0627\u0641\u062a \u06a9\u0646\u06cc\u062f"));
// The store rows start 4%x below the caption.
_createchoic(_panel,mycod._getbotoom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _lbcode.getObject()))+Common.PerXToCurrent(4.0F,mostCurrent.activityBA));
return "";
}
public static String  _cretemusic() throws Exception{
// The music button is a 13%x square at 4%x from the top-left corner, raised by a 35 dip elevation.
mostCurrent._musicbtn.Initialize(mostCurrent.activityBA,"MusicBtn");
mostCurrent._activity.AddView(mostCurrent._musicbtn.getObject(),Common.PerXToCurrent(4.0F,mostCurrent.activityBA),Common.PerXToCurrent(4.0F,mostCurrent.activityBA),Common.PerXToCurrent(13.0F,mostCurrent.activityBA),Common.PerXToCurrent(13.0F,mostCurrent.activityBA));
mostCurrent._musicbtn.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),"musicbtn.png",mostCurrent._musicbtn.getWidth(),mostCurrent._musicbtn.getHeight()).getObject());
new AppCompatBase().SetElevation(mostCurrent._musicbtn.getObject(),Common.DipToCurrent(35));
return "";
}
/**
 * Runs once per instance from afterFirstLayout, so every wrapper is new and the static flags
 * (_iswins, _videoshoeend, _isdouble, _isfreecoin, _coinwin) start cleared.
 */
public static String  _globals() throws Exception{
mostCurrent._cuword = new SQL.CursorWrapper();
mostCurrent._curdate = new SQL.CursorWrapper();
mostCurrent._coinboxbtn = new LabelWrapper();
mostCurrent._panmessage = new PanelWrapper();
mostCurrent._panword = new PanelWrapper();
mostCurrent._pnldrawing = new PanelWrapper();
_wordboxpos = new int[6][];
{
int d0 = _wordboxpos.length;
int d1 = 4;
for (int i0 = 0;i0 < d0;i0++) {
_wordboxpos[i0] = new int[d1];
}
}
_wordboxposcheck = new int[6];
mostCurrent._wordans = new LabelWrapper();
mostCurrent._wordboxtext = new List();
mostCurrent._wordboxans = new LabelWrapper[40];
{
int d0 = mostCurrent._wordboxans.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._wordboxans[i0] = new LabelWrapper();
}
}
mostCurrent._bitmapselect = new CanvasWrapper.BitmapWrapper();
mostCurrent._bitmapunselect = new CanvasWrapper.BitmapWrapper();
mostCurrent._wordtmp = new List();
mostCurrent._questionsub = new LabelWrapper[50];
{
int d0 = mostCurrent._questionsub.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._questionsub[i0] = new LabelWrapper();
}
}
mostCurrent._sounds = new SoundPoolWrapper();
_shotsoundid = 0;
_completsoundid = 0;
_victorysoundid = 0;
_iswins = false;
mostCurrent._phelpshow = new PanelWrapper();
mostCurrent._musicbtn = new LabelWrapper();
mostCurrent._lbvideohelp = new LabelWrapper();
mostCurrent._tapsell = new Tapsell();
_videoshoeend = false;
mostCurrent._panmenucoin = new PanelWrapper();
mostCurrent._pancoin = new PanelWrapper();
_sharecode = "";
mostCurrent._freecoin = new LabelWrapper();
mostCurrent._bitmappoint = new CanvasWrapper.BitmapWrapper[2];
{
int d0 = mostCurrent._bitmappoint.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._bitmappoint[i0] = new CanvasWrapper.BitmapWrapper();
}
}
_isfreecoin = false;
_coinwin = 0;
_isdouble = false;
mostCurrent._admob = new AdViewWrapper.RewardedVideoAdWrapper();
_isshowvideoiron = false;
return "";
}
public static void  _helpshow(int _val) throws Exception{
ResumableSub_HelpShow rsub = new ResumableSub_HelpShow(null,_val);
rsub.resume(processBA, null);
}
// Pays val coins and reveals the first unsolved question; offers the coin shop when the balance is too low.
public static class ResumableSub_HelpShow extends BA.ResumableSub {
public ResumableSub_HelpShow(actgameshow3 parent,int _val) {
this.parent = parent;
this._val = _val;
}
actgameshow3 parent;
int _val;
AnimationWrapper _anim = null;
int _j = 0;
int _u = 0;
int _f = 0;
boolean _check = false;
int _result = 0;
/**
 * Loop counters live in fields because resume() returns between steps and must carry them across
 * calls.
 */
int step11;
int limit11;
int step17;
int limit17;
int step18;
int limit18;
int step30;
int limit30;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            switch (state) {
                case -1:
return;

case 0:
this.state = 1;
break;

case 1:
// If the balance is below val, the dialog offering the coin shop appears instead.
if (mostCurrent._curdate.GetInt("Coin")>=_val) { 
this.state = 3;
}else {
this.state = 50;
}
break;

case 3:
this.state = 4;
break;

case 4:
this.state = 7;
if (_val!=0) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
// Writes the new balance to every TbDate row. For example, 40 coins with val 25 gives 15.
// _refreshcoin then re-reads it so _curdate matches.
_sql.ExecNonQuery("Update TbDate set Coin ="+BA.NumberToString(mostCurrent._curdate.GetInt("Coin")-_val));
_refreshcoin();
_anim = new AnimationWrapper();
_anim.InitializeScaleCenter(mostCurrent.activityBA,"AnimCoin",0.8F,0.8F,1.1F,1.1F,mostCurrent._coinboxbtn.getObject());
_anim.setRepeatCount(0);
_anim.setDuration(200L);
_anim.Start(mostCurrent._coinboxbtn.getObject());
break;

case 7:
this.state = 31;
step11 = 1;
// Scans questions in order for the first one still tagged 0.
limit11 = mostCurrent._questionsub.length-1;
_j = 0;
this.state = 56;
break;

case 56:
this.state = 31;
if ((step11 > 0 && _j <= limit11) || (step11 < 0 && _j >= limit11)) this.state = 9;
break;

case 57:
this.state = 56;
_j = 0 + _j + step11;
break;

case 9:
this.state = 10;
break;

case 10:
this.state = 30;
if (mostCurrent._questionsub[_j].getTag().equals(0)) { 
this.state = 12;
}
break;

case 12:
this.state = 13;
mostCurrent._cuword.setPosition(_j);
// The revealed line shows the question with its full answer; tag 2 keeps it from being solved
// again.
mostCurrent._questionsub[_j].setText(BA.ObjectToCharSequence(BA.NumberToString(_j+1)+"_ "+mostCurrent._cuword.GetString("Question")+" ( "+mostCurrent._cuword.GetString("fa")+" )"));
mostCurrent._questionsub[_j].setTag(2);
mostCurrent._questionsub[_j].setTextColor(-13784);
break;

case 13:
this.state = 24;
step17 = 1;
// For each letter of the answer, the first visible box holding that letter is hidden, so the
// answer's letters leave the board.
limit17 = mostCurrent._cuword.GetString("fa").length()-1;
_u = 0;
this.state = 58;
break;

case 58:
this.state = 24;
if ((step17 > 0 && _u <= limit17) || (step17 < 0 && _u >= limit17)) this.state = 15;
break;

case 59:
this.state = 58;
_u = 0 + _u + step17;
break;

case 15:
this.state = 16;
break;

case 16:
this.state = 23;
step18 = 1;
limit18 = mostCurrent._wordboxans.length-1;
_f = 0;
this.state = 60;
break;

case 60:
this.state = 23;
if ((step18 > 0 && _f <= limit18) || (step18 < 0 && _f >= limit18)) this.state = 18;
break;

case 61:
this.state = 60;
_f = 0 + _f + step18;
break;

case 18:
this.state = 19;
break;

case 19:
this.state = 22;
if (mostCurrent._wordboxans[_f].getText().equals(mostCurrent._cuword.GetString("fa").substring(_u,_u+1)) && mostCurrent._wordboxans[_f].getVisible()) { 
this.state = 21;
}
break;

case 21:
// hide one matching letter box, then go on with the next letter
mostCurrent._wordboxans[_f].setVisible(false);
this.state = 23;
break;

case 22:
this.state = 61;
break;

case 23:
this.state = 59;
break;

case 24:
this.state = 29;
// The completion sound plays only when music is enabled.
if (starter._mpgameshowtrue) { 
this.state = 26;
}
break;

case 26:
this.state = 29;
mostCurrent._sounds.Play(_completsoundid,1.0F,1.0F,5,0,0.0F);
break;

case 29:
// only one question is revealed per call
this.state = 31;
break;

case 30:
this.state = 57;
break;

case 31:
this.state = 32;
// After any reveal, if no question is still tagged 0, the level is won: the victory sound plays if
// music is on, then _winwon opens the win panel.
_check = false;
break;

case 32:
this.state = 39;
step30 = 1;
limit30 = mostCurrent._questionsub.length-1;
_j = 0;
this.state = 62;
break;

case 62:
this.state = 39;
if ((step30 > 0 && _j <= limit30) || (step30 < 0 && _j >= limit30)) this.state = 34;
break;

case 63:
this.state = 62;
_j = 0 + _j + step30;
break;

case 34:
this.state = 35;
break;

case 35:
this.state = 38;
if (mostCurrent._questionsub[_j].getTag().equals(0)) { 
this.state = 37;
}
break;

case 37:
this.state = 38;
_check = true;
break;

case 38:
this.state = 63;
break;

case 39:
this.state = 48;
if (_check==false) { 
this.state = 41;
}
break;

case 41:
this.state = 42;
break;

case 42:
this.state = 47;
if (starter._mpgameshowtrue) { 
this.state = 44;
}
break;

case 44:
this.state = 47;
mostCurrent._sounds.Play(_victorysoundid,1.0F,1.0F,5,0,0.0F);
break;

case 47:
this.state = 48;
_winwon(2);
break;

case 48:
this.state = 55;
break;

case 50:
Common.Msgbox2Async(BA.ObjectToCharSequence("\u0645\u0627\u06cc\u0644 \u0628\u0647 \u062e\u0631\u06cc\u062f \u0633\u06a9\u0647 \u0647\u0633\u062a\u06cc\u062f"),BA.ObjectToCharSequence("\u06a9\u0645\u0628\u0648\u062f \u0633\u06a9\u0647"),"\u0628\u0644\u0647","","\u062e\u06cc\u0631",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),(Bitmap) Common.Null),processBA,false);
// Waits for the dialog; resume comes back with the button code in result[0].
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 64;
return;

case 64:
this.state = 51;
_result = (Integer) result[0];
break;

case 51:
this.state = 54;
// Only the positive button opens the coin shop in offline mode; any other answer ends the sub.
if (_result==DialogResponse.POSITIVE) { 
this.state = 53;
}
break;

case 53:
this.state = 54;
actbycoin._isonline = false;
Common.StartActivity(processBA,actbycoin.getObject());
break;

case 54:
this.state = 55;
break;

case 55:
this.state = -1;
break;
}
}
}
}
public static void _msgbox_result(int _result) throws Exception{
}
public static String  _lbboxtitr_click() throws Exception{
LabelWrapper _lb = null;
_lb = new LabelWrapper();
_lb.setObject((TextView) Common.Sender(mostCurrent.activityBA));
// Compares the tapped label's text with fa at the cursor's current row; a match when the cursor
// sits on row 2 wins the level, and a mismatch also calls _winwon(0).
if (_lb.getText().equals(mostCurrent._cuword.GetString("fa"))) { 
if (mostCurrent._cuword.getPosition()==2) { 
if (starter._mpgameshowtrue) { 
mostCurrent._sounds.Play(_victorysoundid,1.0F,1.0F,5,0,0.0F);
 }
_winwon(2);
 }
 }else {
_winwon(0);
 }
return "";
}
/**
 * Starts a rewarded video with the same source choice as AnimShareCode and sets _isdouble, so the
 * next rewarded resume adds _coinwin again.
 */
public static String  _lbdouble_click() throws Exception{
LabelWrapper _lb = null;
AnimationWrapper _anim = null;
String _ty = "";
_lb = new LabelWrapper();
_lb.setObject((TextView) Common.Sender(mostCurrent.activityBA));
_anim = new AnimationWrapper();
_anim.InitializeScaleCenter(mostCurrent.activityBA,"anim",0.9F,0.9F,1.1F,1.1F,_lb.getObject());
_anim.setRepeatCount(0);
_anim.setDuration(200L);
_anim.Start(_lb.getObject());
if (mycod._chacknet(mostCurrent.activityBA)) { 
_ty = mostCurrent._curdate.GetString("Video");
if (_ty.equals("3")) { 
starter._obj = actgameshow3.getObject();
Common.StartActivity(processBA,actshowvideo.getObject());
 }else if (!_ty.equals("0")) { 
if (!mycod._getir(mostCurrent.activityBA).equals("ir")) { 
if (_ty.equals("1")) { 
Common.LogImpl("454722582","Admob",0);
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u06a9\u0645\u06cc \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f"),false);
mostCurrent._admob.LoadAd(mostCurrent._curdate.GetString("AdmobCode"));
 }
 }else {
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u06a9\u0645\u06cc \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f"),true);
mostCurrent._tapsell.requestAd(mostCurrent._curdate.GetString("TapsellCode"),false);
 }
 }else {
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u06a9\u0645\u06cc \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f"),true);
mostCurrent._tapsell.requestAd(mostCurrent._curdate.GetString("TapsellCode"),false);
 }
_isdouble = true;
// A second progress dialog follows the one in the chosen branch; the ad callbacks hide it.
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("\u06a9\u0645\u06cc \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f"));
 }else {
Common.ToastMessageShow(BA.ObjectToCharSequence(" \u062f\u0631 \u062d\u0627\u0644 \u062d\u0627\u0636\u0631 \u062f\u0633\u062a\u0631\u0633\u06cc \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f"),true);
 }
return "";
}
/**
 * Sleeps 300 ms so the 100 ms press animation shows before the menu hides and the shop opens.
 */
public static void  _lbmenubycoin_click() throws Exception{
ResumableSub_LbMenuByCoin_Click rsub = new ResumableSub_LbMenuByCoin_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_LbMenuByCoin_Click extends BA.ResumableSub {
public ResumableSub_LbMenuByCoin_Click(actgameshow3 parent) {
this.parent = parent;
}
actgameshow3 parent;
LabelWrapper _lb = null;
AnimationWrapper _anim = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            switch (state) {
                case -1:
return;

case 0:
_lb = new LabelWrapper();
_lb.setObject((TextView) Common.Sender(mostCurrent.activityBA));
_anim = new AnimationWrapper();
_anim.InitializeScaleCenter(mostCurrent.activityBA,"",0.9F,0.9F,1.1F,1.1F,_lb.getObject());
_anim.setRepeatCount(0);
_anim.setDuration(100L);
_anim.Start(_lb.getObject());
Common.Sleep(mostCurrent.activityBA,this,300);
this.state = 1;
return;

case 1:
this.state = -1;
mostCurrent._panmenucoin.setVisible(false);
actbycoin._isonline = false;
Common.StartActivity(processBA,actbycoin.getObject());
break;

            }
        }
    }
}
/**
 * Sleeps 300 ms after the press animation, then swaps the coin menu for the free-coin panel.
 */
public static void  _lbmenufree_click() throws Exception{
ResumableSub_LbMenuFree_Click rsub = new ResumableSub_LbMenuFree_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_LbMenuFree_Click extends BA.ResumableSub {
public ResumableSub_LbMenuFree_Click(actgameshow3 parent) {
this.parent = parent;
}
actgameshow3 parent;
LabelWrapper _lb = null;
AnimationWrapper _anim = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            switch (state) {
                case -1:
return;

case 0:
_lb = new LabelWrapper();
_lb.setObject((TextView) Common.Sender(mostCurrent.activityBA));
_anim = new AnimationWrapper();
_anim.InitializeScaleCenter(mostCurrent.activityBA,"",0.9F,0.9F,1.1F,1.1F,_lb.getObject());
_anim.setRepeatCount(0);
_anim.setDuration(100L);
_anim.Start(_lb.getObject());
Common.Sleep(mostCurrent.activityBA,this,300);
this.state = 1;
return;

case 1:
this.state = -1;
mostCurrent._panmenucoin.setVisible(false);
_createfreecoinback();
break;

            }
        }
    }
}
public static String  _lbnext_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Hides the play button and the help overlay that Activity_Create showed on level 1.
 */
public static String  _lbplay_click() throws Exception{
LabelWrapper _lb = null;
_lb = new LabelWrapper();
_lb.setObject((TextView) Common.Sender(mostCurrent.activityBA));
_lb.setVisible(false);
mostCurrent._phelpshow.setVisible(false);
return "";
}
/**
 * Uses the same video choice as the other video buttons but clears both reward flags, so the
 * rewarded resume takes the free-reveal branch, _helpshow(0).
 */
public static String  _lbvideohelp_click() throws Exception{
AnimationWrapper _anim = null;
String _ty = "";
_anim = new AnimationWrapper();
_anim.InitializeScaleCenter(mostCurrent.activityBA,"anim",0.9F,0.9F,1.1F,1.1F,mostCurrent._lbvideohelp.getObject());
_anim.setRepeatCount(0);
_anim.setDuration(200L);
_anim.Start(mostCurrent._lbvideohelp.getObject());
if (mycod._chacknet(mostCurrent.activityBA)) { 
_ty = mostCurrent._curdate.GetString("Video");
if (_ty.equals("3")) { 
starter._obj = actgameshow3.getObject();
Common.StartActivity(processBA,actshowvideo.getObject());
 }else if (!_ty.equals("0")) { 
if (!mycod._getir(mostCurrent.activityBA).equals("ir")) { 
if (_ty.equals("1")) { 
Common.LogImpl("453542933","Admob",0);
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u06a9\u0645\u06cc \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f"),false);
mostCurrent._admob.LoadAd(mostCurrent._curdate.GetString("AdmobCode"));
 }
 }else {
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u06a9\u0645\u06cc \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f"),true);
mostCurrent._tapsell.requestAd(mostCurrent._curdate.GetString("TapsellCode"),false);
 }
 }else {
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u06a9\u0645\u06cc \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f"),true);
mostCurrent._tapsell.requestAd(mostCurrent._curdate.GetString("TapsellCode"),false);
 }
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("\u06a9\u0645\u06cc \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f"));
 }else {
Common.ToastMessageShow(BA.ObjectToCharSequence(" \u062f\u0631 \u062d\u0627\u0644 \u062d\u0627\u0636\u0631 \u062f\u0633\u062a\u0631\u0633\u06cc \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f"),true);
 }
_isfreecoin = false;
_isdouble = false;
return "";
}
public static String  _musicbtn_click() throws Exception{
// Toggles the game track and saves the choice through mycod as "0" or "1"; starter._mpgameshowtrue
// also gates the effect sounds. Nothing happens if the track was never loaded.
if (starter._mpgameshow.IsInitialized()) { 
if (starter._mpgameshow.IsPlaying()) { 
starter._mpgameshow.Pause();
starter._mpgameshowtrue = false;
mycod._setmpgameshowtrue(mostCurrent.activityBA,"0");
mostCurrent._musicbtn.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),"musicbtnoff.png",mostCurrent._musicbtn.getWidth(),mostCurrent._musicbtn.getHeight()).getObject());
 }else {
starter._mpgameshow.Play();
starter._mpgameshowtrue = true;
mycod._setmpgameshowtrue(mostCurrent.activityBA,"1");
mostCurrent._musicbtn.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),"musicbtn.png",mostCurrent._musicbtn.getWidth(),mostCurrent._musicbtn.getHeight()).getObject());
 }
 }
return "";
}
public static String  _nextquestion_click() throws Exception{
LabelWrapper _lb = null;
AnimationWrapper _anim = null;
_lb = new LabelWrapper();
_lb.setObject((TextView) Common.Sender(mostCurrent.activityBA));
_anim = new AnimationWrapper();
_anim.InitializeScaleCenter(mostCurrent.activityBA,"anim",0.9F,0.9F,1.1F,1.1F,_lb.getObject());
_anim.setRepeatCount(0);
_anim.setDuration(200L);
_anim.Start(_lb.getObject());
// The help button reveals the next unsolved question for 25 coins.
_helpshow(25);
return "";
}
public static String  _pancoin_click() throws Exception{
return "";
}
public static String  _panmenucoin_click() throws Exception{
// Tapping the dimmed area outside the menu items closes the coin menu.
mostCurrent._panmenucoin.setVisible(false);
return "";
}
public static String  _panmessage_click() throws Exception{
return "";
}
public static String  _phelpshow_click() throws Exception{
Common.LogImpl("452953089","",0);
return "";
}
public static String  _process_globals() throws Exception{
// Runs once per process to create the shared database handle.
_sql = new SQL();
return "";
}
public static String  _pstorback_click() throws Exception{
PanelWrapper _panel = null;
AnimationWrapper _anim = null;
_panel = new PanelWrapper();
_panel.setObject((ViewGroup) Common.Sender(mostCurrent.activityBA));
// The row's tag picks the action; the AnimShareCode animation end performs it after the 100 ms
// press.
_sharecode = BA.ObjectToString(_panel.getTag());
_anim = new AnimationWrapper();
_anim.InitializeScaleCenter(mostCurrent.activityBA,"AnimShareCode",0.9F,0.9F,1.05F,1.05F,_panel.getObject());
_anim.setRepeatCount(0);
_anim.setDuration(100L);
_anim.Start(_panel.getObject());
return "";
}
/**
 * Reopens the database and re-reads the first TbDate row, so later reads of _curdate see updates
 * made since.
 */
public static String  _refreshcoin() throws Exception{
_sql.Initialize(File.getDirInternal(),mycod._get_dbname(mostCurrent.activityBA),false);
mostCurrent._curdate.setObject(_sql.ExecQuery("SELECT * FROM TbDate"));
mostCurrent._curdate.setPosition(0);
return "";
}
public static String  _show() throws Exception{
mostCurrent._pancoin.setVisible(false);
_isshowvideoiron = true;
return "";
}
public static String  _showvideoiron() throws Exception{
// Shows a "no video" toast and hides the progress dialog only when neither this module nor actmain
// has set its video flag.
if (actmain._isshowvideoiron==false && _isshowvideoiron==false) { 
mycod._showtoast(mostCurrent.activityBA,"\u0648\u06cc\u062f\u0626\u0648\u06cc\u06cc \u0628\u0631\u0627\u06cc \u0646\u0645\u0627\u06cc\u0634 \u0646\u06cc\u0633\u062a",mostCurrent._activity,Common.PerYToCurrent(100.0F,mostCurrent.activityBA)-Common.PerXToCurrent(20.0F,mostCurrent.activityBA));
Common.ProgressDialogHide();
 }
return "";
}
public static String  _sqlinit() throws Exception{
_sql.Initialize(File.getDirInternal(),mycod._get_dbname(mostCurrent.activityBA),false);
// The level string from mycod is appended straight into the WHERE clause; row order decides
// question numbering and letter order.
mostCurrent._cuword.setObject(_sql.ExecQuery("SELECT * FROM TbWordTable WHERE Level="+mycod._getlevelsub(mostCurrent.activityBA)));
mostCurrent._cuword.setPosition(0);
mostCurrent._curdate.setObject(_sql.ExecQuery("SELECT * FROM TbDate"));
mostCurrent._curdate.setPosition(0);
return "";
}
public static String  _tapsell_onadavailable(String _zoneid,String _ad) throws Exception{
// A Tapsell ad is shown as soon as it is available, and the free-coin panel is hidden.
mostCurrent._tapsell.showAd(_ad,true,true,1,false);
mostCurrent._pancoin.setVisible(false);
return "";
}
public static String  _tapsell_onadshowfinished(String _zoneid,String _ad,boolean _completed,boolean _rewarded) throws Exception{
// The reward counts only when the ad was both completed and rewarded.
if (_completed && _rewarded) { 
_videoshoeend = true;}
return "";
}
public static String  _tapsell_onclosed(String _zoneid,String _ad) throws Exception{
Common.ProgressDialogHide();
return "";
}
public static String  _tapsell_onerror(String _errormessage,String _zoneid) throws Exception{
Common.ToastMessageShow(BA.ObjectToCharSequence("\u062a\u0628\u0644\u06cc\u063a \u0648\u06cc\u062f\u0626\u0648\u06cc\u06cc \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f"),false);
Common.ProgressDialogHide();
return "";
}
public static String  _tapsell_onexpiring(String _zoneid,String _ad) throws Exception{
Common.ToastMessageShow(BA.ObjectToCharSequence("\u062a\u0628\u0644\u06cc\u063a \u0648\u06cc\u062f\u0626\u0648\u06cc\u06cc \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f"),false);
Common.ProgressDialogHide();
return "";
}
public static String  _tapsell_onnoadavailable(String _zoneid) throws Exception{
Common.ToastMessageShow(BA.ObjectToCharSequence("\u062a\u0628\u0644\u06cc\u063a \u0648\u06cc\u062f\u0626\u0648\u06cc\u06cc \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f"),false);
Common.ProgressDialogHide();
return "";
}
public static String  _tapsell_onnonetwork(String _zoneid) throws Exception{
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0634\u0628\u06a9\u0647 \u0645\u0648\u062c\u0648\u062f \u0646\u0645\u06cc \u0628\u0627\u0634\u062f"),false);
return "";
}
public static String  _tapsell_onopened(String _zoneid,String _ad) throws Exception{
try {
// Pauses the other player while the ad plays; a failure is logged and ignored.
starter._mp.Pause();
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
Common.LogImpl("453936133",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 }
return "";
}
public static String  _trushow() throws Exception{
_videoshoeend = true;
return "";
}
public static String  _winnextlevel_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Opens the win panel once per instance. The next level's rows with Com = 0 decide the payout: if
 * any exist, the player gets 5 coins and a double button; otherwise 0 and only a centred next
 * button. It then marks the next level Com = 1, bumps LevelCunt on level 40 while it is below 2,
 * advances the saved level and refreshes the coin box.
 */
public static String  _winwon(int _result) throws Exception{
SQL.CursorWrapper _cw = null;
PanelWrapper _p = null;
LabelWrapper _coinlogo = null;
LabelWrapper _coinlabel = null;
AnimationWrapper _anim = null;
LabelWrapper _lb = null;
LabelWrapper _lbdouble = null;
LabelWrapper _lbnext = null;
if (_iswins==false) { 
_iswins = true;
mostCurrent._panmessage.RemoveAllViews();
mostCurrent._panmessage.setVisible(true);
mostCurrent._panmessage.setElevation(Common.DipToCurrent(250));
// the next level still has unsolved words only if it was not completed before
_cw = new SQL.CursorWrapper();
_cw.setObject(_sql.ExecQuery("Select * from TbWordTable where Com = 0 and  Level ="+BA.NumberToString(Double.parseDouble(mycod._getlevelsub(mostCurrent.activityBA))+1.0)));
_p = new PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"");
mostCurrent._panmessage.AddView(_p.getObject(),Common.PerXToCurrent(7.0F,mostCurrent.activityBA),0,Common.PerXToCurrent(86.0F,mostCurrent.activityBA),(int) (Common.PerXToCurrent(86.0F,mostCurrent.activityBA)*1.476));
_p.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),"wingaduneh.png",_p.getWidth(),_p.getHeight()).getObject());
// The card is 86%x wide and 1.476 times as tall, centred vertically in the win panel.
_p.setTop((int) (mostCurrent._panmessage.getHeight()/2.0-_p.getHeight()/2.0));
_coinlogo = new LabelWrapper();
_coinlogo.Initialize(mostCurrent.activityBA,"CoinLogo");
// The cup is 4.4/7 of the card width with height 1.1266 times that, centred horizontally 15%x from
// the top.
_p.AddView(_coinlogo.getObject(),0,Common.PerXToCurrent(15.0F,mostCurrent.activityBA),(int) (_p.getWidth()/7.0*4.4),(int) (_p.getWidth()/7.0*4.4*1.1266));
_coinlogo.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),"cupgarduneh.png",_coinlogo.getWidth(),_coinlogo.getHeight()).getObject());
_coinlogo.setLeft((int) (_p.getWidth()/2.0-_coinlogo.getWidth()/2.0));
_coinlabel = new LabelWrapper();
_coinlabel.Initialize(mostCurrent.activityBA,"CoinText");
_p.AddView(_coinlabel.getObject(),0,Common.PerXToCurrent(2.0F,mostCurrent.activityBA)+mycod._getbotoom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _coinlogo.getObject())),(int) (_p.getWidth()/7.0*2.0),(int) (_p.getWidth()/7.0*2.0/1.7094));
_coinlabel.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),"coingarduneh.png",_coinlabel.getWidth(),_coinlabel.getHeight()).getObject());
_coinlabel.setLeft((int) (_p.getWidth()/2.0-_coinlabel.getWidth()/2.0));
mycod._setlabel(mostCurrent.activityBA,_coinlabel,Gravity.CENTER,mycod._tfontbold(mostCurrent.activityBA),(float) (mycod._getsize(mostCurrent.activityBA)*1.2),Colors.White);
// Left padding of a third of the width keeps the text clear of the coin image drawn on the label's
// left side.
_coinlabel.setPadding(new int[]{(int) (_coinlabel.getWidth()/3.0),0,0,0});
if (_cw.getRowCount()>0) { 
_anim = new AnimationWrapper();
_anim.InitializeTranslate(mostCurrent.activityBA,"AnimMessagTitle",0.0F,0.0F,mycod._getright(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _coinlabel.getObject())),-_coinlabel.getTop());
_anim.setRepeatCount(0);
_anim.setDuration(200L);
_anim.Start(_coinlabel.getObject());
// The new balance comes from the value _curdate read before this update; the _refreshcoin call
// below re-reads it.
_sql.ExecNonQuery("Update TbDate set Coin ="+BA.NumberToString(mostCurrent._curdate.GetInt("Coin")+5));
_coinlabel.setText(BA.ObjectToCharSequence("+5"));
_coinwin = 5;
 }else {
_coinlabel.setText(BA.ObjectToCharSequence("0"));
_coinwin = 0;
 }
_lb = new LabelWrapper();
_lb.Initialize(mostCurrent.activityBA,"LbTitr");
_p.AddView(_lb.getObject(),0,mycod._getbotoom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _coinlabel.getObject())),_p.getWidth(),Common.PerXToCurrent(10.0F,mostCurrent.activityBA));
mycod._setlabel(mostCurrent.activityBA,_lb,Gravity.CENTER,mycod._tfontbold(mostCurrent.activityBA),(float) (mycod._getsize(mostCurrent.activityBA)/1.2),Colors.White);
if (_cw.getRowCount()>0) { 
_lb.setText(BA.ObjectToCharSequence("\u0634\u0645\u0627 5 \u0633\u06a9\u0647 \u062f\u0631\u06cc\u0627\u0641\u062a \u06a9\u0631\u062f\u06cc\u062f!"));
 }else {
_lb.setText(BA.ObjectToCharSequence("\u0634\u0645\u0627 \u0642\u0628\u0644\u0627 \u0627\u06cc\u0646 \u0645\u0631\u062d\u0644\u0647 \u0631\u0627 \u0631\u062f \u06a9\u0631\u062f\u0647 \u0627\u06cc\u062f"));
 }
_lbdouble = new LabelWrapper();
_lbdouble.Initialize(mostCurrent.activityBA,"Lbdouble");
_p.AddView(_lbdouble.getObject(),0,Common.PerXToCurrent(2.0F,mostCurrent.activityBA)+mycod._getbotoom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _lb.getObject())),(int) (_p.getWidth()/8.0*3.0),(int) (_p.getWidth()/8.0*3.0/2.0618));
_lbdouble.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),"doublecoingarduneh.png",_lbdouble.getWidth(),_lbdouble.getHeight()).getObject());
_lbdouble.setLeft((int) (_p.getWidth()/2.0-_lbdouble.getWidth()-Common.PerXToCurrent(1.5F,mostCurrent.activityBA)));
_lbnext = new LabelWrapper();
_lbnext.Initialize(mostCurrent.activityBA,"LbNext");
_p.AddView(_lbnext.getObject(),0,Common.PerXToCurrent(3.0F,mostCurrent.activityBA)+mycod._getbotoom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _lb.getObject())),(int) (_p.getWidth()/8.0*3.0),(int) (_p.getWidth()/8.0*3.0/2.1505));
_lbnext.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),"nextgarduneh.png",_lbnext.getWidth(),_lbnext.getHeight()).getObject());
_lbnext.setLeft((int) (_p.getWidth()/2.0+Common.PerXToCurrent(1.5F,mostCurrent.activityBA)));
if (_cw.getRowCount()<=0) { 
_lbdouble.setVisible(false);
_lbnext.setLeft((int) (_p.getWidth()/2.0-_lbnext.getWidth()/2.0));
 }
// This runs after the Com check, so winning this same level again finds no Com = 0 rows and pays
// 0.
_sql.ExecNonQuery("Update TbWordTable set Com = 1 where Level="+BA.NumberToString(Double.parseDouble(mycod._getlevelsub(mostCurrent.activityBA))+1.0));
if (mycod._getlevelsub(mostCurrent.activityBA).equals(BA.NumberToString(40)) && mostCurrent._curdate.GetInt("LevelCunt")<2) { 
_sql.ExecNonQuery("Update TbDate set LevelCunt ="+BA.NumberToString(mostCurrent._curdate.GetInt("LevelCunt")+1));
 }
// The level is parsed as a double and incremented by 1, so "7" becomes the number 8.0 before it is
// saved back.
mycod._setlevelsub(mostCurrent.activityBA,BA.NumberToString(Double.parseDouble(mycod._getlevelsub(mostCurrent.activityBA))+1.0));
_refreshcoin();
_anim = new AnimationWrapper();
_anim.InitializeScaleCenter(mostCurrent.activityBA,"AnimCoin",0.8F,0.8F,1.1F,1.1F,mostCurrent._coinboxbtn.getObject());
_anim.setRepeatCount(0);
_anim.setDuration(200L);
_anim.Start(mostCurrent._coinboxbtn.getObject());
mycod._setbackactgameshow(mostCurrent.activityBA,(int) Double.parseDouble(mycod._getlevelsub(mostCurrent.activityBA)));
_iswins = true;
 }
return "";
}
/**
 * Returns every tapped box to its unselected image, tag 0 and dark text, then clears the list and
 * the typed answer; the boxes stay visible.
 */
public static String  _wordansremove_click() throws Exception{
LabelWrapper _lb = null;
int _i = 0;
for (_i = 0; _i <= mostCurrent._wordboxtext.getSize()-1; _i++) {
_lb = new LabelWrapper();
_lb.setObject((TextView) mostCurrent._wordboxtext.Get(_i));
_lb.SetBackgroundImageNew(mostCurrent._bitmapunselect.getObject());
_lb.setTag(0);
_lb.setTextColor(-15178233);
}
mostCurrent._wordboxtext.Clear();
mostCurrent._wordboxtext.Initialize();
mostCurrent._wordans.setText(BA.ObjectToCharSequence(""));
return "";
}
public static String  _wordboxans_click() throws Exception{
LabelWrapper _lb = null;
int _lll = 0;
int _i = 0;
AnimationWrapper _anim = null;
int _j = 0;
boolean _check = false;
_lb = new LabelWrapper();
_lb.setObject((TextView) Common.Sender(mostCurrent.activityBA));
_lb.SetBackgroundImageNew(mostCurrent._bitmapselect.getObject());
_lb.setTextColor(Colors.White);
// The box joins the tapped list before the tag check; only a box still tagged 0 adds its letter
// and plays the tap sound.
mostCurrent._wordboxtext.Add(_lb.getObject());
if (_lb.getTag().equals(0)) { 
if (starter._mpgameshowtrue) { 
mostCurrent._sounds.Play(_shotsoundid,1.0F,1.0F,0,0,0.0F);
 }
_lb.setTag(1);
mostCurrent._wordans.setText(BA.ObjectToCharSequence(mostCurrent._wordans.getText()+_lb.getText()));
// check whether the typed letters now form an unsolved answer
for (_lll = 0; _lll <= mostCurrent._cuword.getRowCount()-1; _lll++) {
mostCurrent._cuword.setPosition(_lll);
// A match needs the typed text to equal fa exactly and the question to still be unsolved. Each
// tapped box then animates under the name AnimBtn<i>, and AnimBtn1's end hides them and clears the
// answer.
if (mostCurrent._cuword.GetString("fa").equals(mostCurrent._wordans.getText()) && mostCurrent._questionsub[_lll].getTag().equals(0)) { 
for (_i = 0; _i <= mostCurrent._wordboxtext.getSize()-1; _i++) {
_anim = new AnimationWrapper();
_anim.InitializeScaleCenter(mostCurrent.activityBA,"AnimBtn"+BA.NumberToString(_i),0.8F,0.8F,1.1F,1.1F,(View) mostCurrent._wordboxtext.Get(_i));
_anim.setRepeatCount(0);
_anim.setDuration(200L);
_anim.Start((View) mostCurrent._wordboxtext.Get(_i));
}
// The solved line is recoloured, gets a check mark appended, and is tagged 2.
mostCurrent._questionsub[_lll].setTextColor(-12895948);
mostCurrent._questionsub[_lll].setText(BA.ObjectToCharSequence(mostCurrent._questionsub[_lll].getText()+" \u2714\ufe0f"));
mostCurrent._questionsub[_lll].setTag(2);
if (starter._mpgameshowtrue) { 
mostCurrent._sounds.Play(_completsoundid,1.0F,1.0F,0,0,0.0F);
 }
 }
}
_check = false;
// The level is complete only when no question label is still tagged 0.
for (_j = 0; _j <= mostCurrent._questionsub.length-1; _j++) {
if (mostCurrent._questionsub[_j].getTag().equals(0)) { 
_check = true;
 }
}
if (_check==false) { 
if (starter._mpgameshowtrue) { 
mostCurrent._sounds.Play(_victorysoundid,1.0F,1.0F,5,0,0.0F);
 }
_winwon(2);
 }
 }
return "";
}
}
