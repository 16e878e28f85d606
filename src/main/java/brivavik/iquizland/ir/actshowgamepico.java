/*
 * Runs one level of a picture-guessing game: it reads the level row (picture name and answer) and
 * the coin row from two SQLite databases, lays out a blurred picture, an answer strip and twelve
 * letter boxes, and checks the tapped letters against the answer. Android lifecycle callbacks are
 * forwarded into the BA event system; onCreate builds the root layout, WaitForLayout waits until
 * it is measured, and afterFirstLayout then raises globals, activity_create and activity_resume in
 * that order. Help options spend 25 coins or request a rewarded ad. Ad callbacks set static flags
 * that activity_resume reads to grant the win or extra coins.
 */
package brivavik.iquizland.ir;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.AnimationWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.sql.SQL;

import com.velrilix.VelriLix;

import de.amberhome.objects.appcompat.AppCompatBase;

import ir.tapsell.sdk.b4a.Tapsell;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

public class actshowgamepico extends Activity implements B4AActivity {
	/**
	 * The instance whose views the static event subs work on. onCreate and onResume set it, and
	 * onPause clears it. Until onResume runs again, any static sub that reads mostCurrent gets
	 * null.
	 */
	public static actshowgamepico mostCurrent;
	/**
	 * Guards WaitForLayout so afterFirstLayout runs only once per instance. onCreate resets it to
	 * false and WaitForLayout sets it back to true.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only for the first activity_create raised in this process. afterFirstLayout passes it
	 * as FirstTime and then clears it.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA. It is created on the first onCreate and reused by every later instance, so
	 * event subs stay registered when the activity is recreated.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA bound to the root layout. It is created in afterFirstLayout and stays null
	 * before then; onResume uses that null to skip posting ResumeMessage.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it
     * when it is not the new instance, so at most one copy stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Cached result of the subExists lookup; null means it has not been checked yet.
     * onKeyUpSubExist follows the same rule for activity_keyup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    /**
     * Main database holding the TbDate row with the Coin column. _sqlpico below holds the
     * TbPicobin level table. _sqlinit opens both.
     */
    public static SQL _sql = null;
public static SQL _sqlpico = null;
public static boolean _endhelp = false;
/**
 * Pool of 32 one-character strings. _createui uses it to fill the letter boxes that the answer
 * does not occupy.
 */
public static String[] _strword = null;
/**
 * FaName of the level with every '#' removed, compared against the tapped letters. _answercom
 * keeps the gaps as spaces, so "ab#cd" becomes "abcd" here and "ab cd" in _answercom.
 */
public static String _answer = "";
public static String _answercom = "";
/**
 * Letters tapped so far, in tap order. A tap appends to it, and _lbrev_click empties it.
 */
public static String _listword = "";
/**
 * One flag per help option, indexed by the option tag 0 to 2: 0 means unused, 1 means used.
 * _createmessage lists only options still at 0.
 */
public static int[] _ishelp = null;
/**
 * Makes _winwon and _winwon1 build the result panel and change the database only once per activity
 * creation. _globals resets it.
 */
public static boolean _iswins = false;
/**
 * Set to true by the ad reward callbacks, by _admob_receivead when it shows an ad, and by
 * _trushow. The resume state machine reads it and clears it, so a reward is handled only once.
 */
public static boolean _videoshoeend = false;
/**
 * Coins granted by the last win: 5 when the next level was still incomplete, otherwise 0. The
 * double path adds this amount a second time.
 */
public static int _coinwin = 0;
/**
 * Tells the resume path what a finished ad was for. True (set by _lbdouble_click) adds _coinwin
 * again and closes the activity. False (set by the help video) counts the level as won.
 */
public static boolean _isdouble = false;
public static boolean _isshowvideoiron = false;
public Common __c = null;
/**
 * Cursor on row 0 of TbDate. After every coin update the code runs the query again before it reads
 * Coin, through _refreshcoin or the same steps inlined.
 */
public SQL.CursorWrapper _curdate = null;
/**
 * Cursor on the TbPicobin row for the current sub level. PicName builds the image URLs and FaName
 * supplies the answer.
 */
public SQL.CursorWrapper _culevel = null;
public PanelWrapper _pimage = null;
public LabelWrapper _coinboxbtn = null;
/**
 * The twelve letter boxes, created in _globals and laid out in _createui. A Tag of 0 marks a box
 * as untapped and 1 as tapped.
 */
public LabelWrapper[] _lbboxword = null;
public LabelWrapper _musicbtn = null;
public LabelWrapper _wordans = null;
/**
 * Full-screen translucent overlay reused for the help menu and both win panels. Each user calls
 * RemoveAllViews first, so only one panel is shown at a time.
 */
public PanelWrapper _panmessage = null;
public LabelWrapper _nextquestion = null;
public Tapsell _tapsell = null;
public AdViewWrapper.RewardedVideoAdWrapper _admob = null;
/**
 * Module references. The code here uses starter (media players and _obj), mycod (layout, database
 * and text helpers), actshowvideo, actbycoin and actmain.
 */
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
public actskypico _actskypico = null;
public service_music _service_music = null;
public serviceupdate _serviceupdate = null;
public downloadapp _downloadapp = null;

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// processBA is null only on the first creation in this process. Event subs are registered
		// and the device scale is set only then.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "brivavik.iquizland.ir", "brivavik.iquizland.ir.actshowgamepico");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (actshowgamepico).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout clears the flag, after
        // activity_create.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
				android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Drops the old per-activity BA. afterFirstLayout replaces it with a weak reference to the
        // new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that WaitForLayout, posted below, runs afterFirstLayout for this new instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // WaitForLayout is posted here only when startFromActivity returns true. The 5 ms delay
        // gives the root layout a chance to be measured.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}

	private void afterFirstLayout() {
        // If a newer instance became current while this one waited for layout, this one does
        // nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "brivavik.iquizland.ir", "brivavik.iquizland.ir.actshowgamepico");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance creates.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Shell mode only: CREATE hands the activity objects to the shell runtime before the
        // normal create event.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "brivavik.iquizland.ir.actshowgamepico", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Order matters here. _globals creates the wrappers and arrays, such as _lbboxword and the
        // cursors, that activity_create initializes and fills.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (actshowgamepico) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can start another activity or finish this one. Resume is raised only if
		// this instance is still current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (actshowgamepico) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and above the options menu is rebuilt through reflection, so that items added
        // during activity_create appear.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void addMenuItem(B4AMenuItem item) {
		// The list is created on the first added item. A null list makes onCreateOptionsMenu
		// return false and show no menu.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists. Reflection keeps the call usable where ActionBar is missing.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over menu creation completely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    // Items marked addToBar get setShowAsAction(1), the "show if room" action bar
                    // mode.
                    if (bmi.addToBar) {
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each item raises its lowercased event name plus "_click", with the item title as
			// sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button maps to activity_actionbarhomeclick. Other items go to the platform
        // handler, since their clicks arrive through the listeners set above.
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
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }

	public static Class<?> getObject() {
		return actshowgamepico.class;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook that returns true consumes the key before any event sub sees it.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
				// back key is delivered through the handler on newer devices
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Keys other than back, and back below API 18, run activity_keypress
				// synchronously. A false result lets the platform handle the key.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// A null or true result from activity_keyup consumes the key. Only an explicit false
			// passes it on.
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}

	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so that later getIntent calls see it rather than the one that
		// created the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}

    @Override
	public void onPause() {
		super.onPause();
        // _activity is null when afterFirstLayout never ran, so there is nothing to pause.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are closed before pausing.
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (actshowgamepico) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        // From here on, static subs can no longer reach this instance's views through mostCurrent.
        mostCurrent = null;
        // Only an instance that is not finishing is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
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
        Msgbox.isDismissing = false;
        // activityBA is still null before the first layout; in that case afterFirstLayout raises
        // resume itself. Otherwise resume is posted so it runs after onResume returns.
        if (activityBA != null) {
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Results go to processBA first and then to the onactivityresult hook. Only the request
		// and result codes reach the hook.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}

	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            // One activity_permissionresult event is raised per permission. A grant result of 0 is
            // PERMISSION_GRANTED, so the second value is true only for granted permissions.
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
    }

public static void initializeProcessGlobals() {
    try {
        // Calls initializeProcessGlobals on the package's main class through reflection. Any
        // failure is rethrown unchecked and stops the create path.
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

public static String  _activity_create(boolean _firsttime) throws Exception{
// The background image is decoded at the activity's own size.
mostCurrent._activity.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"selectlevel.jpg",mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight()).getObject()));
// The game-show track is set up only when starter._mp is initialized: the menu player is paused
// and buddy.mp3 loops at volume 0.7. It starts playing only when the stored preference
// _mpgameshowtrue is on.
if (mostCurrent._starter._mp.IsInitialized()) { 
mostCurrent._starter._mp.Pause();
mostCurrent._starter._mpgameshow.Initialize2(processBA,"MpGameShow");
mostCurrent._starter._mpgameshow.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"buddy.mp3");
mostCurrent._starter._mpgameshow.setLooping(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._starter._mpgameshow.SetVolume((float) (0.7),(float) (0.7));
if (mostCurrent._starter._mpgameshowtrue) { 
mostCurrent._starter._mpgameshow.Play();};
 };
mostCurrent._tapsell.initialize(mostCurrent.activityBA,"YOUR_TAPSELL_KEY");
_videoshoeend = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._admob.Initialize(mostCurrent.activityBA,"admob");
// _sqlinit must come before _createui, because _createui reads Coin from _curdate and PicName and
// FaName from _culevel.
_sqlinit();
_createui();
_cretemusic();
// The overlay is added last, so by add order it covers every view added before it. It stays hidden
// until a help or win panel uses it.
mostCurrent._panmessage.Initialize(mostCurrent.activityBA,"PanMessage");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._panmessage.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._panmessage.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (180),(int) (0),(int) (0),(int) (0)));
mostCurrent._panmessage.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Back closes a visible overlay and consumes the key. Any other case returns false, and
// HandleKeyDelayed then finishes the activity on back.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && mostCurrent._panmessage.getVisible()) { 
mostCurrent._panmessage.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Only the game-show track is paused. It is not released, so resume and the music button can
// resume it.
mostCurrent._starter._mpgameshow.Pause();
return "";
}
public static void  _activity_resume() throws Exception{
// Coins bought in the shop opened from here are read again, so the coin box (as AnimCoin's end shows it) and the
// next spend use them.
if (mostCurrent._coinboxbtn.IsInitialized()) { 
_refreshcoin();
_animcoin_animationend();};
// The sub is created with a null parent. parent.mostCurrent and parent._sql are static fields, so
// Java reads them without dereferencing parent.
ResumableSub_Activity_Resume rsub = new ResumableSub_Activity_Resume(null);
rsub.resume(processBA, null);
}
/**
 * State machine for activity_resume. Each case sets the next state and breaks back into the loop.
 * A Sleep returns out of resume, and the library later calls resume again at the saved state (24
 * or 25). With no ad reward pending, the path runs 0, 1, 10, 23 and ends.
 */
public static class ResumableSub_Activity_Resume extends BA.ResumableSub {
public ResumableSub_Activity_Resume(actshowgamepico parent) {
this.parent = parent;
}
actshowgamepico parent;
AnimationWrapper _anim = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
// Records this class in starter._obj, the same value set before actshowvideo is started.
parent.mostCurrent._starter._obj = actshowgamepico.getObject();
 if (true) break;

case 1:
//if
this.state = 10;
// The music icon is redrawn to match whether the game-show track is currently playing.
if (parent.mostCurrent._starter._mpgameshow.IsInitialized()) { 
this.state = 3;
}if (true) break;

case 3:
//C
this.state = 4;
if (true) break;

case 4:
//if
this.state = 9;
if (parent.mostCurrent._starter._mpgameshow.IsPlaying()) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
//C
this.state = 9;
parent.mostCurrent._musicbtn.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"musicbtn.png",parent.mostCurrent._musicbtn.getWidth(),parent.mostCurrent._musicbtn.getHeight()).getObject()));
 if (true) break;

case 8:
//C
this.state = 9;
parent.mostCurrent._musicbtn.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"musicbtnoff.png",parent.mostCurrent._musicbtn.getWidth(),parent.mostCurrent._musicbtn.getHeight()).getObject()));
 if (true) break;

case 9:
//C
this.state = 10;
;
 if (true) break;

case 10:
//if
this.state = 23;
// The ad reward is handled only once, because the flag is cleared right away in state 12.
if (_videoshoeend) { 
this.state = 12;
}if (true) break;

case 12:
//C
this.state = 13;
_videoshoeend = anywheresoftware.b4a.keywords.Common.False;
 if (true) break;

case 13:
//if
this.state = 22;
// For example, a win that granted 5 coins followed by a finished double ad adds 5 more here, so
// the level paid 10 in total.
if (_isdouble) { 
this.state = 15;
}else {
this.state = 21;
}if (true) break;

case 15:
//C
this.state = 16;
_isdouble = anywheresoftware.b4a.keywords.Common.False;
_sql.ExecNonQuery("Update TbDate set Coin =Coin+"+BA.NumberToString(_coinwin));
// Reopens the main database and repeats the query, the same steps as _refreshcoin, so the Coin
// shown below is the updated value.
parent._sql.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),mostCurrent._mycod._get_dbname(mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._curdate.setObject(parent._sql.ExecQuery("SELECT * FROM TbDate"));
parent.mostCurrent._curdate.setPosition((int) (0));
 if (true) break;

case 16:
//if
this.state = 19;
if (parent.mostCurrent._coinboxbtn.IsInitialized()) { 
this.state = 18;
}if (true) break;

case 18:
//C
this.state = 19;
parent.mostCurrent._coinboxbtn.setText(BA.ObjectToCharSequence(parent.mostCurrent._mycod._getpersiandigit(mostCurrent.activityBA,BA.NumberToString(parent.mostCurrent._curdate.GetInt("Coin")))));
 if (true) break;

case 19:
//C
this.state = 22;
_anim = new AnimationWrapper();
// The animation is named AnimCoin, so _animcoin_animationend redraws the coin text when it ends.
_anim.InitializeScaleCenter(mostCurrent.activityBA,"AnimCoin",(float) (0.8),(float) (0.8),(float) (1.1),(float) (1.1),parent.mostCurrent._coinboxbtn.getObject());
_anim.setRepeatCount((int) (0));
_anim.setDuration((long) (300));
_anim.Start((android.view.View)(parent.mostCurrent._coinboxbtn.getObject()));
parent.mostCurrent._panmessage.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._mycod._showtoast(mostCurrent.activityBA,BA.NumberToString(_coinwin)+" سکه دیگر هم افزوده شد",parent.mostCurrent._activity,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(BA.NumberToString(_coinwin)+" سکه دیگر هم افزوده شد"),anywheresoftware.b4a.keywords.Common.True);
// The bonus toast stays up for 3 seconds before the activity finishes in state 24.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (3000));
this.state = 24;
return;
case 24:
//C
this.state = 22;
;
parent.mostCurrent._activity.Finish();
 if (true) break;

case 21:
//C
this.state = 22;
// A reward earned through the help video counts as solving the level. After one second, _winwon
// shows the result panel exactly as a correct answer would.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (1000));
this.state = 25;
return;
case 25:
//C
this.state = 22;
_winwon((int) (20));
 if (true) break;

case 22:
//C
this.state = 23;
;
 if (true) break;

case 23:
//C
this.state = -1;
;
if (true) break;

            }
        }
    }
}
public static String  _admob_adclosed() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("457540609","Closed",0);
// Each AdMob callback hides the progress dialog that the request showed.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
public static String  _admob_adopened() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("457606145","Opened",0);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
public static String  _admob_failedtoreceivead(String _errormessage) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("457475073","Failed: "+_errormessage,0);
// No ad could be loaded: a toast is shown and the wait dialog is closed.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(" در حال حاضر تبلیغی برای شما وجود ندارد"),anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
public static void  _admob_receivead() throws Exception{
ResumableSub_admob_ReceiveAd rsub = new ResumableSub_admob_ReceiveAd(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_admob_ReceiveAd extends BA.ResumableSub {
public ResumableSub_admob_ReceiveAd(actshowgamepico parent) {
this.parent = parent;
}
actshowgamepico parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
anywheresoftware.b4a.keywords.Common.LogImpl("457344001","Ad received. Now wait for the right moment to show the ad.",0);
// Waits one second after the ad loads, then shows it only if getReady reports true. The dialog is
// hidden on both paths.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (1000));
this.state = 5;
return;
case 5:
//C
this.state = 1;
;
if (true) break;

case 1:
//if
this.state = 4;
if (parent.mostCurrent._admob.getReady()) { 
this.state = 3;
}if (true) break;

case 3:
//C
this.state = 4;
parent.mostCurrent._admob.Show();
// The flag is set as soon as Show is called, so the resume path acts on it even without the
// rewarded callback.
_videoshoeend = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 4:
//C
this.state = -1;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (true) break;

            }
        }
    }
}
public static String  _admob_rewarded(Object _rewarditem) throws Exception{
// A rewarded callback also sets the flag, so either callback is enough for the resume path to run.
_videoshoeend = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
public static String  _animcoin_animationend() throws Exception{
// Redraws the coin box from _curdate. Callers run _refreshcoin first, so the number shown is the
// stored balance.
mostCurrent._coinboxbtn.setText(BA.ObjectToCharSequence(mostCurrent._mycod._getpersiandigit(mostCurrent.activityBA,BA.NumberToString(mostCurrent._curdate.GetInt("Coin")))));
return "";
}
public static String  _createmessage() throws Exception{
PanelWrapper _pan = null;
LabelWrapper _lbtext = null;
ScrollViewWrapper _scv = null;
LabelWrapper _lbchois = null;
int _top = 0;
int _i = 0;
// the help panel is shown only while at least one help option is unused
if (_ishelp[(int) (0)]==0 || _ishelp[(int) (1)]==0 || _ishelp[(int) (2)]==0) { 
mostCurrent._panmessage.RemoveAllViews();
_pan = new PanelWrapper();
_pan.Initialize(mostCurrent.activityBA,"Pan");
// Help panel geometry: width is the overlay width minus 16%x and height is the overlay width minus
// 10%x, centred on 50%y. With a 1000 px wide overlay, the panel is 840 by 900 px and its top sits
// at 50%y minus 450.
mostCurrent._panmessage.AddView((View)(_pan.getObject()),Common.PerXToCurrent((float) (8),mostCurrent.activityBA),(int) (Common.PerYToCurrent((float) (50),mostCurrent.activityBA)-(mostCurrent._panmessage.getWidth()-Common.PerXToCurrent((float) (10),mostCurrent.activityBA))/(double)2),mostCurrent._panmessage.getWidth()-Common.PerXToCurrent((float) (16),mostCurrent.activityBA),mostCurrent._panmessage.getWidth()-Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
_pan.SetBackgroundImageNew((Bitmap)(Common.LoadBitmapSample(Common.File.getDirAssets(),"picohelpmessage.png",_pan.getWidth(),_pan.getHeight()).getObject()));
mostCurrent._panmessage.setVisible(Common.True);
_lbtext = new LabelWrapper();
_lbtext.Initialize(mostCurrent.activityBA,"");
_pan.AddView((View)(_lbtext.getObject()),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerXToCurrent((float) (18),mostCurrent.activityBA),_pan.getWidth()-Common.PerXToCurrent((float) (20),mostCurrent.activityBA),Common.PerXToCurrent((float) (18),mostCurrent.activityBA));
_lbtext.setText(BA.ObjectToCharSequence("\u0627\u06af\u0631 \u0646\u062a\u0648\u0646\u0633\u062a\u06cc \u062d\u062f\u0633 \u0628\u0632\u0646\u06cc \u0627\u06cc\u0646 \u062a\u0635\u0648\u06cc\u0631 \u0686\u06cc\u0647 \u0645\u06cc\u062a\u0648\u0646\u06cc \u0627\u0632 \u06af\u0632\u06cc\u0646\u0647 \u0647\u0627\u06cc \u0632\u06cc\u0631 \u0631\u0627\u0647\u0646\u0645\u0627\u06cc\u06cc \u0628\u06af\u06cc\u0631\u06cc !"));
mostCurrent._mycod._setlabel(mostCurrent.activityBA,_lbtext,Common.Gravity.RIGHT,mostCurrent._mycod._tfontbold(mostCurrent.activityBA),(float) (mostCurrent._mycod._getsize(mostCurrent.activityBA)/(double)1.3),Common.Colors.White);
// The label's height is set to fit its text, so the scroll view below starts right under the text.
_lbtext.setHeight(mostCurrent._mycod._gethightlabelorgin(mostCurrent.activityBA,_lbtext));
_scv = new ScrollViewWrapper();
_scv.Initialize(mostCurrent.activityBA,(int) (100));
// The scroll view fills the rest of the panel, starting 2%x below the text and leaving a 4%x
// margin at the bottom.
_pan.AddView((View)(_scv.getObject()),Common.PerXToCurrent((float) (6),mostCurrent.activityBA),(int) (mostCurrent._mycod._getbotoom(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_lbtext.getObject()))))+Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),_pan.getWidth()-Common.PerXToCurrent((float) (12),mostCurrent.activityBA),_pan.getHeight()-mostCurrent._mycod._getbotoom(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_lbtext.getObject()))))-Common.PerXToCurrent((float) (4),mostCurrent.activityBA));
mostCurrent._mycod._disablescroolbar(mostCurrent.activityBA,_scv);
_top = (int) (0);
{
final int step18 = 1;
final int limit18 = (int) (2);
_i = (int) (0) ;
// Builds one row for each unused option, i from 0 to 2. Each row's tag is the option index, which
// _lbhelpchois_click uses to dispatch. Its image is picolist1 to picolist3.
for (;_i <= limit18 ;_i = _i + step18 ) {
if (_ishelp[_i]==0) { 
_lbchois = new LabelWrapper();
_lbchois.Initialize(mostCurrent.activityBA,"LbHelpChois");
_scv.getPanel().AddView((View)(_lbchois.getObject()),Common.PerXToCurrent((float) (0),mostCurrent.activityBA),_top,_scv.getWidth(),(int) (_scv.getWidth()/(double)4.5454));
_lbchois.SetBackgroundImageNew((Bitmap)(Common.LoadBitmapSample(Common.File.getDirAssets(),"picolist"+BA.NumberToString(_i+1)+".png",_lbchois.getWidth(),_lbchois.getHeight()).getObject()));
_lbchois.setTag((Object)(_i));
// Each row is scroll width divided by 4.5454 high, plus a 2%x gap. With an 880 px scroll width on
// a 1000 px screen, two rows give _top = 2 × (193 + 20) = 426.
_top = (int) (_lbchois.getHeight()+_top+Common.PerXToCurrent((float) (2),mostCurrent.activityBA));
 };
 }
};
// The inner panel's height is set to the sum of the rows, so the scroll range matches the rows
// added.
_scv.getPanel().setHeight(_top);
 };
return "";
}
public static String  _createui() throws Exception{
ImageViewWrapper _img = null;
VelriLix _glide = null;
int _h = 0;
LabelWrapper _lbrev = null;
int[] _numbers = null;
String[] _words = null;
int _i = 0;
int _size = 0;
int _left = 0;
int _top = 0;
int _textsize = 0;
TypefaceWrapper _tf = null;
mostCurrent._coinboxbtn.Initialize(mostCurrent.activityBA,"CoinBoxBtn");
// The coin box is 13%x high and 3.125 times that wide, placed from the right edge. On a 1000 px
// screen it is 130 by 406 px with its left edge at 613.
mostCurrent._activity.AddView((View)(mostCurrent._coinboxbtn.getObject()),(int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.PerXToCurrent((float) (13),mostCurrent.activityBA)*3.125+Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),Common.PerXToCurrent((float) (4),mostCurrent.activityBA),(int) (Common.PerXToCurrent((float) (13),mostCurrent.activityBA)*3.125),Common.PerXToCurrent((float) (13),mostCurrent.activityBA));
mostCurrent._coinboxbtn.SetBackgroundImageNew((Bitmap)(Common.LoadBitmapSample(Common.File.getDirAssets(),"coinbox.png",mostCurrent._coinboxbtn.getWidth(),mostCurrent._coinboxbtn.getHeight()).getObject()));
// The balance is read from _curdate, which _sqlinit has already positioned on row 0.
mostCurrent._coinboxbtn.setText(BA.ObjectToCharSequence(mostCurrent._mycod._getpersiandigit(mostCurrent.activityBA,BA.NumberToString(mostCurrent._curdate.GetInt("Coin")))));
mostCurrent._mycod._setlabel(mostCurrent.activityBA,mostCurrent._coinboxbtn,Common.Gravity.CENTER,mostCurrent._mycod._tfontbold(mostCurrent.activityBA),(float) (mostCurrent._mycod._getsize(mostCurrent.activityBA)/(double)1.3),Common.Colors.White);
mostCurrent._pimage.Initialize(mostCurrent.activityBA,"PImage");
// The picture frame is 70%x wide with a 4:3 ratio (divided by 1.3333), 20%x from the top. The next
// line centres it horizontally.
mostCurrent._activity.AddView((View)(mostCurrent._pimage.getObject()),Common.PerXToCurrent((float) (0),mostCurrent.activityBA),Common.PerXToCurrent((float) (20),mostCurrent.activityBA),Common.PerXToCurrent((float) (70),mostCurrent.activityBA),(int) (Common.PerXToCurrent((float) (70),mostCurrent.activityBA)/(double)1.3333));
mostCurrent._pimage.setLeft((int) (Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-mostCurrent._pimage.getWidth()/(double)2));
mostCurrent._pimage.SetBackgroundImageNew((Bitmap)(Common.LoadBitmapSample(Common.File.getDirAssets(),"picoimageback.png",mostCurrent._pimage.getWidth(),mostCurrent._pimage.getHeight()).getObject()));
_img = new ImageViewWrapper();
_img.Initialize(mostCurrent.activityBA,"img");
mostCurrent._pimage.AddView((View)(_img.getObject()),Common.PerXToCurrent((float) (2),mostCurrent.activityBA),Common.PerXToCurrent((float) (3),mostCurrent.activityBA),mostCurrent._pimage.getWidth()-Common.PerXToCurrent((float) (4),mostCurrent.activityBA),mostCurrent._pimage.getHeight()-Common.PerXToCurrent((float) (6),mostCurrent.activityBA));
_glide = new VelriLix();
// Loads the blurred picture of this level from the server folder picobin/Blur into the inner image
// view. _vazeh later swaps in the BL50 version.
_glide.Load(mostCurrent.activityBA,"http",mostCurrent._mycod._get_domainname(mostCurrent.activityBA)+"/picobin/Blur/"+mostCurrent._culevel.GetString("PicName")).FitCenter().Into(_img);
mostCurrent._nextquestion.Initialize(mostCurrent.activityBA,"NextQuestion");
// Height kept clear at the bottom of the screen: 25%x on phones and 16%x on tablets. The
// next-question button and the letter grid are placed above it.
_h = Common.PerXToCurrent((float) (25),mostCurrent.activityBA);
if (mostCurrent._mycod._istablet(mostCurrent.activityBA)) { 
_h = Common.PerXToCurrent((float) (16),mostCurrent.activityBA);
 };
mostCurrent._activity.AddView((View)(mostCurrent._nextquestion.getObject()),Common.PerXToCurrent((float) (52),mostCurrent.activityBA),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_h-Common.PerXToCurrent((float) (35),mostCurrent.activityBA)/(double)2.9411),Common.PerXToCurrent((float) (40),mostCurrent.activityBA),(int) (Common.PerXToCurrent((float) (40),mostCurrent.activityBA)/(double)2.9411));
mostCurrent._nextquestion.SetBackgroundImageNew((Bitmap)(Common.LoadBitmapSample(Common.File.getDirAssets(),"picohelp.png",mostCurrent._nextquestion.getWidth(),mostCurrent._nextquestion.getHeight()).getObject()));
_answer = mostCurrent._culevel.GetString("FaName").replace("#","");
_answercom = mostCurrent._culevel.GetString("FaName").replace("#"," ");
mostCurrent._wordans.Initialize(mostCurrent.activityBA,"WordAns");
if (mostCurrent._mycod._istablet(mostCurrent.activityBA)) { 
// The answer strip is 50%x wide on tablets and 70%x elsewhere, centred, 2%x below the picture. Its
// height is its width divided by 4.4776.
mostCurrent._activity.AddView((View)(mostCurrent._wordans.getObject()),(int) (Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-Common.PerXToCurrent((float) (50),mostCurrent.activityBA)/(double)2),mostCurrent._mycod._getbotoom(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._pimage.getObject()))))+Common.PerXToCurrent((float) (2),mostCurrent.activityBA),Common.PerXToCurrent((float) (50),mostCurrent.activityBA),(int) (Common.PerXToCurrent((float) (50),mostCurrent.activityBA)/(double)4.4776));
 }else {
mostCurrent._activity.AddView((View)(mostCurrent._wordans.getObject()),(int) (Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-Common.PerXToCurrent((float) (70),mostCurrent.activityBA)/(double)2),mostCurrent._mycod._getbotoom(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._pimage.getObject()))))+Common.PerXToCurrent((float) (2),mostCurrent.activityBA),Common.PerXToCurrent((float) (70),mostCurrent.activityBA),(int) (Common.PerXToCurrent((float) (70),mostCurrent.activityBA)/(double)4.4776));
 };
mostCurrent._wordans.SetBackgroundImageNew((Bitmap)(Common.LoadBitmapSample(Common.File.getDirAssets(),"wordans.png",mostCurrent._wordans.getWidth(),mostCurrent._wordans.getHeight()).getObject()));
mostCurrent._mycod._setlabel(mostCurrent.activityBA,mostCurrent._wordans,Common.Gravity.CENTER,mostCurrent._mycod._tfontbold(mostCurrent.activityBA),(float) (mostCurrent._mycod._getsize(mostCurrent.activityBA)*1.1),Common.Colors.White);
// Right padding equal to the strip's height keeps the text clear of the square reset button placed
// over the strip's right end.
mostCurrent._wordans.setPadding(new int[]{(int) (0),(int) (0),mostCurrent._wordans.getHeight(),(int) (0)});
_lbrev = new LabelWrapper();
_lbrev.Initialize(mostCurrent.activityBA,"lbRev");
// The reset button is square, its side the strip's height minus 3%x, inset 1.5%x from the top and
// aligned to the strip's right end.
mostCurrent._activity.AddView((View)(_lbrev.getObject()),mostCurrent._mycod._getright(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._wordans.getObject()))))-mostCurrent._wordans.getHeight()-Common.PerXToCurrent((float) (0),mostCurrent.activityBA),mostCurrent._wordans.getTop()+Common.PerXToCurrent((float) (1.5),mostCurrent.activityBA),mostCurrent._wordans.getHeight()-Common.PerXToCurrent((float) (3),mostCurrent.activityBA),mostCurrent._wordans.getHeight()-Common.PerXToCurrent((float) (3),mostCurrent.activityBA));
_lbrev.SetBackgroundImageNew((Bitmap)(Common.LoadBitmapSample(Common.File.getDirAssets(),"xbtn.png",_lbrev.getWidth(),_lbrev.getHeight()).getObject()));
// answer letters go to shuffled boxes, the remaining boxes get letters from the alphabet
_numbers = new int[(int) (12)];
for (_i = 0;_i <= _numbers.length-1;_i++) {
_numbers[_i] = _i;
}
mostCurrent._mycod._shufflearray(mostCurrent.activityBA,_numbers);
_words = new String[(int) (12)];
Arrays.fill(_words,"");
// _answer must have at most 12 letters, one per box. For example, with "abc" and a shuffle
// starting 7, 2, 9, box 7 gets "a", box 2 "b" and box 9 "c".
for (_i = 0;_i <= _answer.length()-1;_i++) {
_words[_numbers[_i]] = _answer.substring(_i,(int) (_i+1));
}
for (_i = _answer.length();_i <= _words.length-1;_i++) {
// The remaining boxes, _numbers[3] to _numbers[11] in that example, get pool entries 3 to 11. Each
// filler depends only on its position, not on a random draw.
_words[_numbers[_i]] = _strword[_i];
}
// Box size is one third of the height left between the picture and the next-question button, after
// 14%x of margins. It is then capped at 12%x.
_size = (int) ((Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._mycod._getbotoom(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._pimage.getObject()))))-_h-mostCurrent._nextquestion.getHeight()-Common.PerXToCurrent((float) (4),mostCurrent.activityBA)-Common.PerXToCurrent((float) (10),mostCurrent.activityBA))/(double)3);
if (_size>Common.PerXToCurrent((float) (12),mostCurrent.activityBA)) { 
_size = Common.PerXToCurrent((float) (12),mostCurrent.activityBA);
 };
// A row is six boxes plus five 2%x gaps. With a 1000 px width and 120 px boxes, the row is 820 px
// wide and starts at x = 90.
_left = (int) (Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-(_size*6+Common.PerXToCurrent((float) (10),mostCurrent.activityBA))/(double)2);
// The two rows end 7%x above the next-question button.
_top = (int) (mostCurrent._nextquestion.getTop()-_size*2-Common.PerXToCurrent((float) (2),mostCurrent.activityBA)-Common.PerXToCurrent((float) (5),mostCurrent.activityBA));
_textsize = (int) (mostCurrent._mycod._getsize(mostCurrent.activityBA)*1.3);
_tf = new TypefaceWrapper();
_tf = mostCurrent._mycod._tfontbold(mostCurrent.activityBA);
for (_i = 0;_i <= _words.length-1;_i++) {
mostCurrent._lbboxword[_i].Initialize(mostCurrent.activityBA,"LbBoxWord");
mostCurrent._activity.AddView((View)(mostCurrent._lbboxword[_i].getObject()),_left,_top,_size,_size);
mostCurrent._lbboxword[_i].SetBackgroundImageNew((Bitmap)(Common.LoadBitmapSample(Common.File.getDirAssets(),"wordbox.png",mostCurrent._lbboxword[_i].getWidth(),mostCurrent._lbboxword[_i].getHeight()).getObject()));
mostCurrent._mycod._setlabel(mostCurrent.activityBA,mostCurrent._lbboxword[_i],Common.Gravity.CENTER,_tf,(float) (_textsize),(int) (-15896313));
mostCurrent._lbboxword[_i].setText(BA.ObjectToCharSequence(_words[_i]));
// Every box starts untapped. _lbboxword_click acts only on boxes whose tag is 0.
mostCurrent._lbboxword[_i].setTag((Object)(0));
_left = (int) (mostCurrent._lbboxword[_i].getWidth()+_left+Common.PerXToCurrent((float) (2),mostCurrent.activityBA));
// six boxes per row
if (_i==5 || _i==11) { 
_left = (int) (Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-(_size*6+Common.PerXToCurrent((float) (10),mostCurrent.activityBA))/(double)2);
_top = (int) (mostCurrent._lbboxword[_i].getHeight()+_top+Common.PerXToCurrent((float) (2),mostCurrent.activityBA));
 };
}
// Nothing is tapped yet when the level starts.
_listword = "";
return "";
}
public static String  _cretemusic() throws Exception{
LabelWrapper _lblevel = null;
_lblevel = new LabelWrapper();
// The level label is first placed at the coin box position and then moved and resized next to the
// music button further down.
_lblevel.Initialize(mostCurrent.activityBA,"Levelstatus");
mostCurrent._activity.AddView((View)(_lblevel.getObject()),(int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.PerXToCurrent((float) (13),mostCurrent.activityBA)*3.125+Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),Common.PerXToCurrent((float) (4),mostCurrent.activityBA),(int) (Common.PerXToCurrent((float) (13),mostCurrent.activityBA)*3.125),Common.PerXToCurrent((float) (13),mostCurrent.activityBA));
_lblevel.SetBackgroundImageNew((Bitmap)(Common.LoadBitmapSample(Common.File.getDirAssets(),"levelstatus.png",_lblevel.getWidth(),_lblevel.getHeight()).getObject()));
// The level number comes from mycod._getlevelsub and is converted by mycod._getpersiandigit before
// it is shown.
_lblevel.setText(BA.ObjectToCharSequence("\u0645\u0631\u062d\u0644\u0647 "+mostCurrent._mycod._getpersiandigit(mostCurrent.activityBA,mostCurrent._mycod._getlevelsub(mostCurrent.activityBA))));
mostCurrent._mycod._setlabel(mostCurrent.activityBA,_lblevel,Common.Gravity.CENTER,mostCurrent._mycod._tfontbold(mostCurrent.activityBA),(float) (mostCurrent._mycod._getsize(mostCurrent.activityBA)/(double)1.1),Common.Colors.White);
_lblevel.setPadding(new int[]{Common.PerXToCurrent((float) (13),mostCurrent.activityBA),(int) (0),(int) (0),(int) (0)});
mostCurrent._musicbtn.Initialize(mostCurrent.activityBA,"MusicBtn");
mostCurrent._activity.AddView((View)(mostCurrent._musicbtn.getObject()),Common.PerXToCurrent((float) (4),mostCurrent.activityBA),Common.PerXToCurrent((float) (4),mostCurrent.activityBA),Common.PerXToCurrent((float) (12),mostCurrent.activityBA),Common.PerXToCurrent((float) (12),mostCurrent.activityBA));
mostCurrent._musicbtn.SetBackgroundImageNew((Bitmap)(Common.LoadBitmapSample(Common.File.getDirAssets(),"musicbtn.png",mostCurrent._musicbtn.getWidth(),mostCurrent._musicbtn.getHeight()).getObject()));
// The music button gets a 35 dp elevation, so it draws above the level label, which starts only
// 4%x from its left edge.
new AppCompatBase().SetElevation((View)(mostCurrent._musicbtn.getObject()),Common.DipToCurrent((int) (35)));
_lblevel.setLeft((int) (mostCurrent._musicbtn.getLeft()+Common.PerXToCurrent((float) (4),mostCurrent.activityBA)));
_lblevel.setTop((int) (mostCurrent._musicbtn.getTop()+Common.PerXToCurrent((float) (1),mostCurrent.activityBA)));
_lblevel.setHeight((int) (mostCurrent._musicbtn.getHeight()-Common.PerXToCurrent((float) (2),mostCurrent.activityBA)));
// Keeps the label's width at 3.191489 times its height, which is the music button's height minus
// 2%x.
_lblevel.setWidth((int) (_lblevel.getHeight()*3.191489));
_lblevel.setPadding(new int[]{Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (0),(int) (0),(int) (0)});
return "";
}
/**
 * Raised through initializeGlobals on every activity creation, before activity_create. All
 * per-level state, such as help flags, win guard, answer and tapped letters, starts fresh each
 * time. The view wrappers are new and still uninitialized.
 */
public static String  _globals() throws Exception{
mostCurrent._curdate = new SQL.CursorWrapper();
mostCurrent._culevel = new SQL.CursorWrapper();
mostCurrent._pimage = new PanelWrapper();
mostCurrent._coinboxbtn = new LabelWrapper();
_endhelp = false;
_strword = new String[]{"\u0627","\u0628","\u067e","\u062a","\u062b","\u062c","\u0686","\u062d","\u062e","\u062f","\u0630","\u0631","\u0632","\u0698","\u0633","\u0634","\u0635","\u0636","\u0637","\u0638","\u0639","\u063a","\u0641","\u0642","\u06a9","\u06af","\u0644","\u0645","\u0646","\u0648","\u0647","\u06cc"};
_answer = "";
_answercom = "";
// All twelve wrappers exist before _createui calls Initialize on each of them.
mostCurrent._lbboxword = new LabelWrapper[(int) (12)];
{
int d0 = mostCurrent._lbboxword.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._lbboxword[i0] = new LabelWrapper();
}
}
;
_listword = "";
mostCurrent._musicbtn = new LabelWrapper();
mostCurrent._wordans = new LabelWrapper();
mostCurrent._panmessage = new PanelWrapper();
_ishelp = new int[(int) (3)];
;
mostCurrent._nextquestion = new LabelWrapper();
_iswins = false;
mostCurrent._tapsell = new Tapsell();
_videoshoeend = false;
_coinwin = 0;
_isdouble = false;
mostCurrent._admob = new AdViewWrapper.RewardedVideoAdWrapper();
_isshowvideoiron = false;
return "";
}
/**
 * Option 2 of the help menu. It runs as a resumable sub so that the press animation can finish
 * before any dialog opens.
 */
public static void  _helpshowvideo(LabelWrapper _lb,int _i) throws Exception{
ResumableSub_HelpShowVideo rsub = new ResumableSub_HelpShowVideo(null,_lb,_i);
rsub.resume(processBA, null);
}
public static class ResumableSub_HelpShowVideo extends BA.ResumableSub {
public ResumableSub_HelpShowVideo(actshowgamepico parent,LabelWrapper _lb,int _i) {
this.parent = parent;
this._lb = _lb;
this._i = _i;
}
actshowgamepico parent;
LabelWrapper _lb;
int _i;
AnimationWrapper _anim = null;
String _video = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
_anim = new AnimationWrapper();
_anim.InitializeScaleCenter(mostCurrent.activityBA,"anim",(float) (0.9),(float) (0.9),(float) (1.1),(float) (1.1),(View)(_lb.getObject()));
_anim.setRepeatCount((int) (0));
_anim.setDuration((long) (100));
_anim.Start((View)(_lb.getObject()));
// Sleeps for the same 100 ms as the animation, so the scale effect is seen before the activity
// moves on.
Common.Sleep(mostCurrent.activityBA,this,(int) (100));
this.state = 15;
return;
case 15:
//C
this.state = 1;
;
if (true) break;

case 1:
//if
this.state = 14;
// Without a network no ad is requested. A toast is shown and the flow ends there.
if (parent.mostCurrent._mycod._chacknet(mostCurrent.activityBA)) { 
this.state = 3;
}else {
this.state = 13;
}if (true) break;

case 3:
//C
this.state = 4;
// The Video column of TbDate chooses the ad source. "3" opens actshowvideo and "0" requests a
// Tapsell ad. If mycod._getir returns "ir", Tapsell is used whatever the value. "1" loads AdMob,
// and any other value starts nothing.
_video = parent.mostCurrent._curdate.GetString("Video");
if (true) break;

case 4:
//if
this.state = 11;
if ((_video).equals("3")) { 
this.state = 6;
}else if((_video).equals("0")) { 
this.state = 8;
}else if(parent.mostCurrent._mycod._getir(mostCurrent.activityBA).equals("ir")) { 
this.state = 8;
}else if((_video).equals("1")) { 
this.state = 10;
}if (true) break;

case 6:
//C
this.state = 11;
parent.mostCurrent._starter._obj = actshowgamepico.getObject();
Common.StartActivity(processBA,(Object)(parent.mostCurrent._actshowvideo.getObject()));
 if (true) break;

case 8:
//C
this.state = 11;
// The Tapsell wait dialog can be cancelled (True). The AdMob one below cannot (False).
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("کمی صبر کنید"),Common.True);
parent.mostCurrent._tapsell.requestAd(parent.mostCurrent._curdate.GetString("TapsellCode"),Common.False);
 if (true) break;

case 10:
//C
this.state = 11;
Common.LogImpl("455705623","Admob",0);
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("کمی صبر کنید"),Common.False);
parent.mostCurrent._admob.LoadAd(parent.mostCurrent._curdate.GetString("AdmobCode"));
 if (true) break;

case 11:
//C
this.state = 14;
;
 if (true) break;

case 13:
//C
this.state = -1;
Common.ToastMessageShow(BA.ObjectToCharSequence(" در حال حاضر دسترسی به اینترنت وجود ندارد"),Common.True);
 if (true) break;

case 14:
//C
this.state = -1;
;
// This progress dialog is shown on every path with a network. The ad callbacks or showvideoiron are
// what hide it.
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("کمی صبر کنید..."));
// Clearing _isdouble makes the resume path treat a finished ad as the help video, which wins the
// level.
_isdouble = Common.False;
if (true) break;

            }
        }
    }
}
/**
 * Sender is the box that was tapped. Only boxes with tag 0 react, so each box adds its letter at
 * most once until _lbrev_click resets them.
 */
public static String  _lbboxword_click() throws Exception{
LabelWrapper _lb = null;
_lb = new LabelWrapper();
_lb.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
if (_lb.getTag().equals((Object)(0))) { 
_lb.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"wordboxun.png",_lb.getWidth(),_lb.getHeight()).getObject()));
_lb.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lb.setTag((Object)(1));
// Appends the box's letter and shows the growing word in the answer strip.
mostCurrent._listword = mostCurrent._listword+BA.ObjectToString(_lb.getText());
mostCurrent._wordans.setText(BA.ObjectToCharSequence(mostCurrent._listword));
// Exact string match against _answer. With answer "abc", tapping a, b, c wins, while b, a, c does
// not and needs a reset.
if ((mostCurrent._answer).equals(mostCurrent._listword)) { 
_winwon((int) (25));
 };
 };
anywheresoftware.b4a.keywords.Common.LogImpl("456557580",mostCurrent._listword,0);
return "";
}
/**
 * The double-coins button on the _winwon panel. It picks the ad source the same way as the help
 * video.
 */
public static String  _lbdouble_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
AnimationWrapper _anim = null;
String _video = "";
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_anim = new AnimationWrapper();
_anim.InitializeScaleCenter(mostCurrent.activityBA,"anim",(float) (0.9),(float) (0.9),(float) (1.1),(float) (1.1),(android.view.View)(_lb.getObject()));
_anim.setRepeatCount((int) (0));
_anim.setDuration((long) (200));
_anim.Start((android.view.View)(_lb.getObject()));
// Without a network, only a toast is shown and _isdouble stays as it was.
if (mostCurrent._mycod._chacknet(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.True) { 
_video = "";
_video = mostCurrent._curdate.GetString("Video");
if ((_video).equals("3")) { 
mostCurrent._starter._obj = actshowgamepico.getObject();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._actshowvideo.getObject()));
 }else if(_video.equals("0")) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("کمی صبر کنید"),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._tapsell.requestAd(mostCurrent._curdate.GetString("TapsellCode"),anywheresoftware.b4a.keywords.Common.False);
 }else if(mostCurrent._mycod._getir(mostCurrent.activityBA).equals("ir")) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("کمی صبر کنید"),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._tapsell.requestAd(mostCurrent._curdate.GetString("TapsellCode"),anywheresoftware.b4a.keywords.Common.False);
 }else if(_video.equals("1")) {
anywheresoftware.b4a.keywords.Common.LogImpl("457081878","Admob",0);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("کمی صبر کنید"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._admob.LoadAd(mostCurrent._curdate.GetString("AdmobCode"));
 };
// _isdouble is set even when no ad source matched, so it stays true until resume or the video help
// clears it.
_isdouble = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("کمی صبر کنید"));
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(" در حال حاضر دسترسی به اینترنت وجود ندارد"),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _lbhelpchois_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
int _i = 0;
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_i = 0;
// The tag was set in _createmessage to the option index 0, 1 or 2. A tag outside that range does
// nothing.
_i = (int)(BA.ObjectToNumber(_lb.getTag()));
switch (_i) {
case 0: {
// Option 0 swaps the picture for the BL50 version, option 1 reveals the answer letters and option
// 2 asks for a rewarded video.
_vazeh(_lb,_i);
 break; }
case 1: {
_showanswer(_lb,_i);
 break; }
case 2: {
_helpshowvideo(_lb,_i);
 break; }
}
;
return "";
}
public static String  _lbnext_click() throws Exception{
// Closes the activity from the win panel's next button.
mostCurrent._activity.Finish();
return "";
}
/**
 * Returns all twelve boxes to the untapped image, text colour and tag 0, and clears the tapped
 * word and the answer strip.
 */
public static String  _lbrev_click() throws Exception{
int _i = 0;
{
final int step2 = 1;
final int limit2 = (int) (mostCurrent._lbboxword.length-1);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
mostCurrent._lbboxword[_i].SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"wordbox.png",mostCurrent._lbboxword[_i].getWidth(),mostCurrent._lbboxword[_i].getHeight()).getObject()));
mostCurrent._lbboxword[_i].setTextColor((int) (-15896313));
mostCurrent._lbboxword[_i].setTag((Object)(0));
 }
};
mostCurrent._listword = "";
mostCurrent._wordans.setText(BA.ObjectToCharSequence(""));
return "";
}
public static String  _musicbtn_click() throws Exception{
// Does nothing when the game-show player was never initialized, which happens when starter._mp was
// not initialized in activity_create.
if (mostCurrent._starter._mpgameshow.IsInitialized()) { 
if (mostCurrent._starter._mpgameshow.IsPlaying()) { 
mostCurrent._starter._mpgameshow.Pause();
mostCurrent._starter._mpgameshowtrue = anywheresoftware.b4a.keywords.Common.False;
// The choice is saved through mycod as "0" or "1" and mirrored in starter._mpgameshowtrue.
// activity_create reads that flag to decide whether to autoplay.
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
public static void  _nextquestion_click() throws Exception{
ResumableSub_NextQuestion_Click rsub = new ResumableSub_NextQuestion_Click(null);
rsub.resume(processBA, null);
}
/**
 * Plays the press animation and waits 200 ms, its length, then opens the help menu through
 * _createmessage.
 */
public static class ResumableSub_NextQuestion_Click extends BA.ResumableSub {
public ResumableSub_NextQuestion_Click(actshowgamepico parent) {
this.parent = parent;
}
actshowgamepico parent;
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
AnimationWrapper _anim = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_anim = new AnimationWrapper();
_anim.InitializeScaleCenter(mostCurrent.activityBA,"anim",(float) (0.9),(float) (0.9),(float) (1.1),(float) (1.1),(android.view.View)(_lb.getObject()));
_anim.setRepeatCount((int) (0));
_anim.setDuration((long) (200));
_anim.Start((android.view.View)(_lb.getObject()));
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (200));
this.state = 2;
return;
case 2:
//C
this.state = 1;
;
_createmessage();
 if (true) break;

case 1:
//C
this.state = -1;
;
if (true) break;

            }
        }
    }
}
public static String  _panmessage_click() throws Exception{
return "";
}
public static String  _process_globals() throws Exception{
// Creates the two SQL wrappers. _sqlinit and _refreshcoin open them.
_sql = new SQL();
_sqlpico = new SQL();
return "";
}
public static String  _refreshcoin() throws Exception{
// Reopens the main database and queries TbDate again. Callers update Coin first, then call this,
// so _curdate holds the new balance.
_sql.Initialize(Common.File.getDirInternal(),mostCurrent._mycod._get_dbname(mostCurrent.activityBA),Common.False);
mostCurrent._curdate.setObject(_sql.ExecQuery("SELECT * FROM TbDate"));
mostCurrent._curdate.setPosition((int) (0));
return "";
}
public static String  _show() throws Exception{
// Sets the flag that _showvideoiron checks before reporting that there is no video.
_isshowvideoiron = Common.True;
return "";
}
public static void  _showanswer(LabelWrapper _lb,int _val) throws Exception{
ResumableSub_Showanswer rsub = new ResumableSub_Showanswer(null,_lb,_val);
rsub.resume(processBA, null);
}
/**
 * Help option 1, costing 25 coins. With 30 coins, Coin is written as 5 and the letters are
 * revealed. With 20 coins, a dialog offers to buy coins and a positive answer opens actbycoin.
 */
public static class ResumableSub_Showanswer extends BA.ResumableSub {
public ResumableSub_Showanswer(actshowgamepico parent,LabelWrapper _lb,int _val) {
this.parent = parent;
this._lb = _lb;
this._val = _val;
}
actshowgamepico parent;
LabelWrapper _lb;
int _val;
AnimationWrapper _anim = null;
int[] _numbersanswer = null;
int _j = 0;
int[] _numbers1 = null;
String[] _numbers2 = null;
int _h = 0;
int _chcunt = 0;
int _c = 0;
int _i = 0;
int _result = 0;
int step17;
int limit17;
int step22;
int limit22;
int step27;
int limit27;
int step31;
int limit31;
int step34;
int limit34;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
_anim = new AnimationWrapper();
_anim.InitializeScaleCenter(mostCurrent.activityBA,"anim",(float) (0.9),(float) (0.9),(float) (1.1),(float) (1.1),(View)(_lb.getObject()));
_anim.setRepeatCount((int) (0));
_anim.setDuration((long) (100));
_anim.Start((View)(_lb.getObject()));
Common.Sleep(mostCurrent.activityBA,this,(int) (100));
this.state = 40;
return;
case 40:
//C
this.state = 1;
;
// The help overlay closes before the coin check, whichever branch follows.
parent.mostCurrent._panmessage.setVisible(Common.False);
if (true) break;

case 1:
//if
this.state = 33;
if (parent.mostCurrent._curdate.GetInt("Coin")>=25) { 
this.state = 3;
}else {
this.state = 28;
}if (true) break;

case 3:
//C
this.state = 4;
// The new balance is computed from the cursor value. _refreshcoin runs the query again right
// after, so the coin box shows it.
parent._sql.ExecNonQuery("Update TbDate set Coin ="+BA.NumberToString(parent.mostCurrent._curdate.GetInt("Coin")-25));
_refreshcoin();
_anim = new AnimationWrapper();
_anim.InitializeScaleCenter(mostCurrent.activityBA,"AnimCoin",(float) (0.8),(float) (0.8),(float) (1.1),(float) (1.1),parent.mostCurrent._coinboxbtn.getObject());
_anim.setRepeatCount((int) (0));
_anim.setDuration((long) (200));
_anim.Start((View)(parent.mostCurrent._coinboxbtn.getObject()));
// _numbersanswer holds a shuffled 0 to 11, the boxes that will show letters. _numbers1 holds a
// shuffled 0 to length minus 1, the order the letters go in.
_numbersanswer = new int[parent.mostCurrent._lbboxword.length];
if (true) break;

case 4:
//for
this.state = 7;
step17 = 1;
limit17 = (int) (_numbersanswer.length-1);
_j = (int) (0) ;
this.state = 41;
if (true) break;

case 41:
//C
this.state = 7;
if ((step17 > 0 && _j <= limit17) || (step17 < 0 && _j >= limit17)) this.state = 6;
if (true) break;

case 42:
//C
this.state = 41;
_j = ((int)(0 + _j + step17)) ;
if (true) break;

case 6:
//C
this.state = 42;
_numbersanswer[_j] = _j;
 if (true) break;

case 7:
//C
this.state = 8;
parent.mostCurrent._mycod._shufflearray(mostCurrent.activityBA,_numbersanswer);
_numbers1 = new int[_answer.length()];
if (true) break;

case 8:
//for
this.state = 11;
step22 = 1;
limit22 = (int) (_numbers1.length-1);
_j = (int) (0) ;
this.state = 43;
if (true) break;

case 43:
//C
this.state = 11;
if ((step22 > 0 && _j <= limit22) || (step22 < 0 && _j >= limit22)) this.state = 10;
if (true) break;

case 44:
//C
this.state = 43;
_j = ((int)(0 + _j + step22)) ;
if (true) break;

case 10:
//C
this.state = 44;
_numbers1[_j] = _j;
 if (true) break;

case 11:
//C
this.state = 12;
parent.mostCurrent._mycod._shufflearray(mostCurrent.activityBA,_numbers1);
_numbers2 = new String[_answer.length()];
Arrays.fill(_numbers2,"");
if (true) break;

case 12:
//for
this.state = 15;
step27 = 1;
limit27 = (int) (_answer.length()-1);
_h = (int) (0) ;
this.state = 45;
if (true) break;

case 45:
//C
this.state = 15;
if ((step27 > 0 && _h <= limit27) || (step27 < 0 && _h >= limit27)) this.state = 14;
if (true) break;

case 46:
//C
this.state = 45;
_h = ((int)(0 + _h + step27)) ;
if (true) break;

case 14:
//C
this.state = 46;
// Places letter h at position _numbers1[h]. With "abc" and _numbers1 = [2, 0, 1], _numbers2
// becomes ["b", "c", "a"].
_numbers2[_numbers1[_h]] = _answer.substring(_h,(int) (_h+1));
 if (true) break;

case 15:
//C
this.state = 16;
_chcunt = (int) (0);
if (true) break;

case 16:
//for
this.state = 19;
step31 = 1;
limit31 = (int) (parent.mostCurrent._lbboxword.length-1);
_c = (int) (0) ;
this.state = 47;
if (true) break;

case 47:
//C
this.state = 19;
if ((step31 > 0 && _c <= limit31) || (step31 < 0 && _c >= limit31)) this.state = 18;
if (true) break;

case 48:
//C
this.state = 47;
_c = ((int)(0 + _c + step31)) ;
if (true) break;

case 18:
//C
this.state = 48;
// Every box is hidden first. The loop below shows only as many boxes as the answer has letters.
parent.mostCurrent._lbboxword[_c].setVisible(Common.False);
 if (true) break;

case 19:
//for
this.state = 26;
step34 = 1;
limit34 = (int) (parent.mostCurrent._lbboxword.length-1);
_i = (int) (0) ;
this.state = 49;
if (true) break;

case 49:
//C
this.state = 26;
if ((step34 > 0 && _i <= limit34) || (step34 < 0 && _i >= limit34)) this.state = 21;
if (true) break;

case 50:
//C
this.state = 49;
_i = ((int)(0 + _i + step34)) ;
if (true) break;

case 21:
//C
this.state = 22;
// only the answer letters stay visible, placed in shuffled boxes
parent.mostCurrent._lbboxword[_numbersanswer[_i]].setText(BA.ObjectToCharSequence(_numbers2[_i]));
parent.mostCurrent._lbboxword[_numbersanswer[_i]].setVisible(Common.True);
_chcunt = (int) (_chcunt+1);
if (true) break;

case 22:
//if
this.state = 25;
// Ends after the last letter. With "abc" and _numbersanswer starting 9, 4, 0, boxes 9, 4 and 0
// show "b", "c" and "a", and the other nine stay hidden.
if (_chcunt>=_answer.length()) { 
this.state = 24;
}if (true) break;

case 24:
//C
this.state = 25;
this.state = 26;
if (true) break;

case 25:
//C
this.state = 50;
;
 if (true) break;

case 26:
//C
this.state = 33;
;
// The option is marked used only on the paid branch. If coins run short it stays available.
_ishelp[_val] = (int) (1);
 if (true) break;

case 28:
//C
this.state = 29;
// Asynchronous dialog. WaitFor suspends the sub until msgbox_result arrives with the chosen button
// in result[0].
Common.Msgbox2Async(BA.ObjectToCharSequence("مایل به خرید سکه هستید"),BA.ObjectToCharSequence("کمبود سکه"),"بله","","خیر",(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null))),processBA,Common.False);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 51;
return;
case 51:
//C
this.state = 29;
_result = (Integer) result[0];
;
if (true) break;

case 29:
//if
this.state = 32;
if (_result==Common.DialogResponse.POSITIVE) { 
this.state = 31;
}if (true) break;

case 31:
//C
this.state = 32;
parent.mostCurrent._actbycoin._isonline = Common.False;
Common.StartActivity(processBA,(Object)(parent.mostCurrent._actbycoin.getObject()));
 if (true) break;

case 32:
//C
this.state = 33;
;
 if (true) break;

case 33:
//C
this.state = 34;
;
// The option row is hidden on both branches.
_lb.setVisible(Common.False);
if (true) break;

case 34:
//if
this.state = 39;
// Once all three options are used, the help button is hidden, since _createmessage would show
// nothing.
if (_ishelp[(int) (0)]!=0 && _ishelp[(int) (1)]!=0 && _ishelp[(int) (2)]!=0) { 
this.state = 38;
}else {
this.state = 36;
}if (true) break;

case 36:
//C
this.state = 39;
;
 if (true) break;

case 38:
//C
this.state = 39;
parent.mostCurrent._nextquestion.setVisible(Common.False);
 if (true) break;

case 39:
//C
this.state = -1;
;
if (true) break;

            }
        }
    }
}
public static void  _msgbox_result(int _result) throws Exception{
}
public static String  _showvideoiron() throws Exception{
// Shows the no-video toast and hides the dialog only when neither actmain's flag nor this class's
// flag has been set.
if (mostCurrent._actmain._isshowvideoiron==Common.False && _isshowvideoiron==Common.False) { 
mostCurrent._mycod._showtoast(mostCurrent.activityBA,"\u0648\u06cc\u062f\u0626\u0648\u06cc\u06cc \u0628\u0631\u0627\u06cc \u0646\u0645\u0627\u06cc\u0634 \u0646\u06cc\u0633\u062a",mostCurrent._activity,Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.PerXToCurrent((float) (20),mostCurrent.activityBA));
Common.ProgressDialogHide();
 };
return "";
}
public static String  _sqlinit() throws Exception{
_sqlpico.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),mostCurrent._mycod._get_dbnamepicobin(mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.False);
// Reads the TbPicobin row whose Level is the current sub level. A row for that level is expected,
// since row 0 is read right away.
mostCurrent._culevel.setObject(_sqlpico.ExecQuery("Select * From TbPicobin  WHERE Level="+mostCurrent._mycod._getlevelsub(mostCurrent.activityBA)));
mostCurrent._culevel.setPosition((int) (0));
_sql.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),mostCurrent._mycod._get_dbname(mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.False);
// The main database supplies the coin balance and the ad settings: Video, TapsellCode and
// AdmobCode.
mostCurrent._curdate.setObject(_sql.ExecQuery("SELECT * FROM TbDate"));
mostCurrent._curdate.setPosition((int) (0));
return "";
}
public static String  _tapsell_onadavailable(String _zoneid,String _ad) throws Exception{
// The wait dialog is hidden before the Tapsell ad is shown.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._tapsell.showAd(_ad,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,(int) (1),anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _tapsell_onadshowfinished(String _zoneid,String _ad,boolean _completed,boolean _rewarded) throws Exception{
// The reward flag is set only when the ad was both completed and rewarded. Skipped or unrewarded
// ads just close the dialog.
if (_completed) { 
if (_rewarded) { 
_videoshoeend = anywheresoftware.b4a.keywords.Common.True;
 };
 };
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
public static String  _tapsell_onclosed(String _zoneid,String _ad) throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
public static String  _tapsell_onerror(String _error,String _zoneid) throws Exception{
// No ad could be shown: a toast appears and the dialog closes. The expiring and no-ad callbacks
// below do the same.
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
public static String  _tapsell_onopened(String _zoneid,String _ad) throws Exception{
try {
// Pauses the menu player while the ad plays. A failure is recorded as the last exception and
// logged, and the dialog is still hidden.
mostCurrent._starter._mp.Pause();
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);
anywheresoftware.b4a.keywords.Common.LogImpl("456098821",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
public static String  _trushow() throws Exception{
// Sets the reward flag, so the next resume grants the reward as if an ad had finished.
_videoshoeend = anywheresoftware.b4a.keywords.Common.True;
return "";
}
public static void  _vazeh(anywheresoftware.b4a.objects.LabelWrapper _lb,int _i) throws Exception{
ResumableSub_Vazeh rsub = new ResumableSub_Vazeh(null,_lb,_i);
rsub.resume(processBA, null);
}
/**
 * Help option 0, costing 25 coins. It replaces the image view in the frame with a new one loading
 * the BL50 version of the picture and marks the option used. Short on coins, it offers the coin
 * shop as in _showanswer.
 */
public static class ResumableSub_Vazeh extends BA.ResumableSub {
public ResumableSub_Vazeh(actshowgamepico parent,anywheresoftware.b4a.objects.LabelWrapper _lb,int _i) {
this.parent = parent;
this._lb = _lb;
this._i = _i;
}
actshowgamepico parent;
anywheresoftware.b4a.objects.LabelWrapper _lb;
int _i;
AnimationWrapper _anim = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
VelriLix _glide = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
_anim = new AnimationWrapper();
_anim.InitializeScaleCenter(mostCurrent.activityBA,"anim",(float) (0.9),(float) (0.9),(float) (1.1),(float) (1.1),(android.view.View)(_lb.getObject()));
_anim.setRepeatCount((int) (0));
_anim.setDuration((long) (100));
_anim.Start((android.view.View)(_lb.getObject()));
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (100));
this.state = 17;
return;
case 17:
//C
this.state = 1;
;
parent.mostCurrent._panmessage.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (true) break;

case 1:
//if
this.state = 10;
if (parent.mostCurrent._curdate.GetInt("Coin")>=25) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
//C
this.state = 10;
parent._sql.ExecNonQuery("Update TbDate set Coin ="+BA.NumberToString(parent.mostCurrent._curdate.GetInt("Coin")-25));
_refreshcoin();
_anim = new AnimationWrapper();
_anim.InitializeScaleCenter(mostCurrent.activityBA,"AnimCoin",(float) (0.8),(float) (0.8),(float) (1.1),(float) (1.1),parent.mostCurrent._coinboxbtn.getObject());
_anim.setRepeatCount((int) (0));
_anim.setDuration((long) (200));
_anim.Start((android.view.View)(parent.mostCurrent._coinboxbtn.getObject()));
// The old image view is removed, so only the new picture shows in the frame.
parent.mostCurrent._pimage.RemoveAllViews();
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img.Initialize(mostCurrent.activityBA,"img");
parent.mostCurrent._pimage.AddView((android.view.View)(_img.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),parent.mostCurrent._pimage.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),mostCurrent.activityBA),parent.mostCurrent._pimage.getHeight()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),mostCurrent.activityBA));
_glide = new VelriLix();
_glide.Load(mostCurrent.activityBA,"http",parent.mostCurrent._mycod._get_domainname(mostCurrent.activityBA)+"/picobin/BL50/"+parent.mostCurrent._culevel.GetString("PicName")).FitCenter().Into(_img);
parent.mostCurrent._ishelp[_i] = (int) (1);
 if (true) break;

case 5:
//C
this.state = 6;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("مایل به خرید سکه هستید"),BA.ObjectToCharSequence("کمبود سکه"),"بله","","خیر",(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(anywheresoftware.b4a.keywords.Common.Null))),actshowgamepico.processBA,false);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", actshowgamepico.processBA, this, null);
this.state = 18;
return;
case 18:
//C
this.state = 6;
_result = (Integer) result[0];
;
if (true) break;

case 6:
//if
this.state = 9;
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 8;
}if (true) break;

case 8:
//C
this.state = 9;
mostCurrent._actbycoin._isonline = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._actbycoin.getObject()));
 if (true) break;

case 9:
//C
this.state = 10;
;
 if (true) break;

case 10:
//C
this.state = 11;
_lb.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (true) break;

case 11:
//if
this.state = 16;
if (parent.mostCurrent._ishelp[(int) (0)]!=0 && parent.mostCurrent._ishelp[(int) (1)]!=0 && parent.mostCurrent._ishelp[(int) (2)]!=0) { 
this.state = 15;
}else {
this.state = 13;
}if (true) break;

case 13:
//C
this.state = 16;
;
 if (true) break;

case 15:
//C
this.state = 16;
parent.mostCurrent._nextquestion.setVisible(anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 16:
//C
this.state = -1;
;
if (true) break;

            }
        }
    }
}
public static String  _winnextlevel_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Builds the win panel once, guarded by _iswins. For example, at sub level 4 it looks up level 5
 * with Com = 0. If that row exists the player gets 5 coins, then level 5 is set to Com = 1 and the
 * sub level becomes 5. A second win that points at level 5 then pays 0.
 */
public static String  _winwon(int _amount) throws Exception{
SQL.CursorWrapper _table = null;
anywheresoftware.b4a.objects.PanelWrapper _pback = null;
anywheresoftware.b4a.objects.LabelWrapper _lbcoinindicator = null;
anywheresoftware.b4a.objects.LabelWrapper _lbcointext = null;
anywheresoftware.b4a.objects.LabelWrapper _lbtitle = null;
anywheresoftware.b4a.objects.LabelWrapper _lbdouble = null;
anywheresoftware.b4a.objects.LabelWrapper _lbnext = null;
AnimationWrapper _anim = null;
if (_iswins==anywheresoftware.b4a.keywords.Common.False) { 
_iswins = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._panmessage.RemoveAllViews();
mostCurrent._panmessage.setVisible(anywheresoftware.b4a.keywords.Common.True);
// A 250 dp elevation puts the overlay above views with their own elevation, such as the 35 dp
// music button.
mostCurrent._panmessage.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (250))));
_table = new SQL.CursorWrapper();
// a row exists only while the next level is not completed yet
_table.setObject(_sqlpico.ExecQuery("Select * from TbPicobin where Com = 0 and  Level ="+BA.NumberToString(BA.ObjectToNumber(mostCurrent._mycod._getlevelsub(mostCurrent.activityBA))+1)));
_pback = new anywheresoftware.b4a.objects.PanelWrapper();
_pback.Initialize(mostCurrent.activityBA,"");
// The panel is 86%x wide and 1.476 times that high. The next lines centre it vertically in the
// overlay.
mostCurrent._panmessage.AddView((android.view.View)(_pback.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (86),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (86),mostCurrent.activityBA)*1.476));
_pback.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"wingaduneh.png",_pback.getWidth(),_pback.getHeight()).getObject()));
_pback.setTop((int) (mostCurrent._panmessage.getHeight()/(double)2-_pback.getHeight()/(double)2));
_lbcoinindicator = new anywheresoftware.b4a.objects.LabelWrapper();
_lbcoinindicator.Initialize(mostCurrent.activityBA,"CoinLogo");
_pback.AddView((android.view.View)(_lbcoinindicator.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),(int) (_pback.getWidth()/(double)7*4.4),(int) (_pback.getWidth()/(double)7*4.4*1.1266));
_lbcoinindicator.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cupgarduneh.png",_lbcoinindicator.getWidth(),_lbcoinindicator.getHeight()).getObject()));
_lbcoinindicator.setLeft((int) (_pback.getWidth()/(double)2-_lbcoinindicator.getWidth()/(double)2));
_lbcointext = new anywheresoftware.b4a.objects.LabelWrapper();
_lbcointext.Initialize(mostCurrent.activityBA,"CoinText");
_pback.AddView((android.view.View)(_lbcointext.getObject()),(int) (0),(int) (mostCurrent._mycod._getbotoom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbcoinindicator.getObject()))))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),(int) (_pback.getWidth()/(double)7*2),(int) (_pback.getWidth()/(double)7*2/(double)1.7094));
_lbcointext.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"coingarduneh.png",_lbcointext.getWidth(),_lbcointext.getHeight()).getObject()));
_lbcointext.setLeft((int) (_pback.getWidth()/(double)2-_lbcointext.getWidth()/(double)2));
mostCurrent._mycod._setlabel(mostCurrent.activityBA,_lbcointext,anywheresoftware.b4a.keywords.Common.Gravity.CENTER,mostCurrent._mycod._tfontbold(mostCurrent.activityBA),(float) (mostCurrent._mycod._getsize(mostCurrent.activityBA)*1.2),anywheresoftware.b4a.keywords.Common.Colors.White);
_lbcointext.setPadding(new int[]{(int) (_lbcointext.getWidth()/(double)3),(int) (0),(int) (0),(int) (0)});
if (_table.getRowCount()>0) { 
_anim = new AnimationWrapper();
_anim.InitializeTranslate(mostCurrent.activityBA,"AnimMessagTitle",(float) (0),(float) (0),(float) (mostCurrent._mycod._getright(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbcointext.getObject()))))),(float) (-_lbcointext.getTop()));
_anim.setRepeatCount((int) (0));
_anim.setDuration((long) (200));
_anim.Start((android.view.View)(_lbcointext.getObject()));
// Adds 5 to the cursor's balance. _refreshcoin runs further down, before the coin box animates.
_sql.ExecNonQuery("Update TbDate set Coin ="+BA.NumberToString(mostCurrent._curdate.GetInt("Coin")+5));
_lbcointext.setText(BA.ObjectToCharSequence("+5"));
_coinwin = (int) (5);
 }else {
_lbcointext.setText(BA.ObjectToCharSequence("0"));
_coinwin = (int) (0);
 };
_lbtitle = new anywheresoftware.b4a.objects.LabelWrapper();
_lbtitle.Initialize(mostCurrent.activityBA,"LbTitr");
_pback.AddView((android.view.View)(_lbtitle.getObject()),(int) (0),mostCurrent._mycod._getbotoom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbcointext.getObject())))),_pback.getWidth(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._mycod._setlabel(mostCurrent.activityBA,_lbtitle,anywheresoftware.b4a.keywords.Common.Gravity.CENTER,mostCurrent._mycod._tfontbold(mostCurrent.activityBA),(float) (mostCurrent._mycod._getsize(mostCurrent.activityBA)/(double)1.2),anywheresoftware.b4a.keywords.Common.Colors.White);
if (_table.getRowCount()>0) { 
_lbtitle.setText(BA.ObjectToCharSequence("شما 5 سکه دریافت کردید!"));
 }else {
_lbtitle.setText(BA.ObjectToCharSequence("شما قبلا این مرحله را رد کرده اید"));
 };
_lbdouble = new anywheresoftware.b4a.objects.LabelWrapper();
_lbdouble.Initialize(mostCurrent.activityBA,"Lbdouble");
_pback.AddView((android.view.View)(_lbdouble.getObject()),(int) (0),(int) (mostCurrent._mycod._getbotoom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbtitle.getObject())))))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),(int) (_pback.getWidth()/(double)8*3),(int) (_pback.getWidth()/(double)8*3/(double)2.0618));
_lbdouble.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"doublecoingarduneh.png",_lbdouble.getWidth(),_lbdouble.getHeight()).getObject()));
_lbdouble.setLeft((int) (_pback.getWidth()/(double)2-_lbdouble.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1.5),mostCurrent.activityBA)));
_lbnext = new anywheresoftware.b4a.objects.LabelWrapper();
_lbnext.Initialize(mostCurrent.activityBA,"LbNext");
_pback.AddView((android.view.View)(_lbnext.getObject()),(int) (0),(int) (mostCurrent._mycod._getbotoom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbtitle.getObject())))))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),(int) (_pback.getWidth()/(double)8*3),(int) (_pback.getWidth()/(double)8*3/(double)2.1505));
_lbnext.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"nextgarduneh.png",_lbnext.getWidth(),_lbnext.getHeight()).getObject()));
_lbnext.setLeft((int) (_pback.getWidth()/(double)2+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1.5),mostCurrent.activityBA)));
// With no reward there is nothing to double. The double button is hidden and the next button moves
// to the centre.
if (_table.getRowCount()<=0) { 
_lbdouble.setVisible(anywheresoftware.b4a.keywords.Common.False);
_lbnext.setLeft((int) (_pback.getWidth()/(double)2-_lbnext.getWidth()/(double)2));
 };
// Marks the next level completed and advances the stored sub level by one. Both happen whether or
// not coins were paid.
_sqlpico.ExecNonQuery("Update TbPicobin set Com = 1 where Level="+BA.NumberToString(BA.ObjectToNumber(mostCurrent._mycod._getlevelsub(mostCurrent.activityBA))+1));
mostCurrent._mycod._setlevelsub(mostCurrent.activityBA,BA.NumberToString(BA.ObjectToNumber(mostCurrent._mycod._getlevelsub(mostCurrent.activityBA))+1));
_refreshcoin();
_anim = new AnimationWrapper();
_anim.InitializeScaleCenter(mostCurrent.activityBA,"AnimCoin",(float) (0.8),(float) (0.8),(float) (1.1),(float) (1.1),mostCurrent._coinboxbtn.getObject());
_anim.setRepeatCount((int) (0));
_anim.setDuration((long) (200));
_anim.Start((android.view.View)(mostCurrent._coinboxbtn.getObject()));
// Passes the new sub level to mycod._setbackactgameshow.
mostCurrent._mycod._setbackactgameshow(mostCurrent.activityBA,(int)(BA.ObjectToNumber(mostCurrent._mycod._getlevelsub(mostCurrent.activityBA))));
_iswins = anywheresoftware.b4a.keywords.Common.True;
 };
return "";
}
/**
 * Same flow as _winwon, but with a ribbon and a coin image instead of a double button. It shows
 * the answer with spaces and leaves _coinwin unchanged.
 */
public static String  _winwon1(int _amount) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbback = null;
anywheresoftware.b4a.objects.LabelWrapper _righon = null;
anywheresoftware.b4a.objects.LabelWrapper _lbcoinindicator = null;
SQL.CursorWrapper _table = null;
anywheresoftware.b4a.objects.LabelWrapper _lbtitle = null;
anywheresoftware.b4a.objects.LabelWrapper _lbnexlevel = null;
AnimationWrapper _anim = null;
if (_iswins==anywheresoftware.b4a.keywords.Common.False) { 
_iswins = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._panmessage.RemoveAllViews();
mostCurrent._panmessage.setVisible(anywheresoftware.b4a.keywords.Common.True);
// A 6 dp elevation through AppCompatBase lifts this overlay, where _winwon sets 250 dp directly.
new AppCompatBase().SetElevation((android.view.View)(mostCurrent._panmessage.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)));
_lbback = new anywheresoftware.b4a.objects.LabelWrapper();
_lbback.Initialize(mostCurrent.activityBA,"");
mostCurrent._panmessage.AddView((android.view.View)(_lbback.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (60),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA)/(double)2.0277),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA)/(double)2.0277+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA)));
_lbback.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"messagebox.png",_lbback.getWidth(),_lbback.getHeight()).getObject()));
_righon = new anywheresoftware.b4a.objects.LabelWrapper();
_righon.Initialize(mostCurrent.activityBA,"");
mostCurrent._panmessage.AddView((android.view.View)(_righon.getObject()),_lbback.getLeft()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),(int) (_lbback.getTop()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA)/(double)3.8026/(double)2+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA)/(double)3.8026));
_righon.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"winribon.png",_righon.getWidth(),_righon.getHeight()).getObject()));
_table = new SQL.CursorWrapper();
_table.setObject(_sqlpico.ExecQuery("Select * from TbPicobin where Com = 0 and  Level ="+BA.NumberToString(BA.ObjectToNumber(mostCurrent._mycod._getlevelsub(mostCurrent.activityBA))+1)));
// The coin image depends on whether the next level was still incomplete. Only in that case are 5
// coins added.
if (_table.getRowCount()>0) { 
_lbcoinindicator = new anywheresoftware.b4a.objects.LabelWrapper();
_lbcoinindicator.Initialize(mostCurrent.activityBA,"");
mostCurrent._panmessage.AddView((android.view.View)(_lbcoinindicator.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (26),mostCurrent.activityBA)/(double)2),(int) (_lbback.getTop()+_lbback.getHeight()/(double)2-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (26),mostCurrent.activityBA)/(double)1.875/(double)2-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (26),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (26),mostCurrent.activityBA)/(double)1.875));
_lbcoinindicator.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"wincoin.png",_lbcoinindicator.getWidth(),_lbcoinindicator.getHeight()).getObject()));
_anim = new AnimationWrapper();
_anim.InitializeTranslate(mostCurrent.activityBA,"AnimMessagTitle",(float) (0),(float) (0),(float) (mostCurrent._mycod._getright(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbcoinindicator.getObject()))))),(float) (-_lbcoinindicator.getTop()));
_anim.setRepeatCount((int) (0));
_anim.setDuration((long) (200));
_anim.Start((android.view.View)(_lbcoinindicator.getObject()));
_sql.ExecNonQuery("Update TbDate set Coin ="+BA.NumberToString(mostCurrent._curdate.GetInt("Coin")+5));
 }else {
_lbcoinindicator = new anywheresoftware.b4a.objects.LabelWrapper();
_lbcoinindicator.Initialize(mostCurrent.activityBA,"");
mostCurrent._panmessage.AddView((android.view.View)(_lbcoinindicator.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (26),mostCurrent.activityBA)/(double)2),(int) (_lbback.getTop()+_lbback.getHeight()/(double)2-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (26),mostCurrent.activityBA)/(double)1.875/(double)2-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (26),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (26),mostCurrent.activityBA)/(double)1.875));
_lbcoinindicator.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"wincoinrep.png",_lbcoinindicator.getWidth(),_lbcoinindicator.getHeight()).getObject()));
 };
_lbtitle = new anywheresoftware.b4a.objects.LabelWrapper();
_lbtitle.Initialize(mostCurrent.activityBA,"lbAns");
mostCurrent._panmessage.AddView((android.view.View)(_lbtitle.getObject()),(int) (0),mostCurrent._mycod._getbotoom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbcoinindicator.getObject())))),mostCurrent._panmessage.getWidth(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA));
mostCurrent._mycod._setlabel(mostCurrent.activityBA,_lbtitle,anywheresoftware.b4a.keywords.Common.Gravity.CENTER,mostCurrent._mycod._tfontbold(mostCurrent.activityBA),(float) (mostCurrent._mycod._getsize(mostCurrent.activityBA)*1.2),(int) (0xfff1f1f1));
_lbtitle.setText(BA.ObjectToCharSequence(_answercom));
_lbnexlevel = new anywheresoftware.b4a.objects.LabelWrapper();
_lbnexlevel.Initialize(mostCurrent.activityBA,"WinNextLevel");
mostCurrent._panmessage.AddView((android.view.View)(_lbnexlevel.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA)/(double)2),(int) (mostCurrent._mycod._getbotoom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbback.getObject()))))-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA)/(double)3.7045/(double)2-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA)/(double)3.7045));
_lbnexlevel.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"winnextlevel.png",_lbnexlevel.getWidth(),_lbnexlevel.getHeight()).getObject()));
// The next level is marked completed and the sub level advanced, the same database changes as
// _winwon.
_sqlpico.ExecNonQuery("Update TbPicobin set Com = 1 where Level="+BA.NumberToString(BA.ObjectToNumber(mostCurrent._mycod._getlevelsub(mostCurrent.activityBA))+1));
mostCurrent._mycod._setlevelsub(mostCurrent.activityBA,BA.NumberToString(BA.ObjectToNumber(mostCurrent._mycod._getlevelsub(mostCurrent.activityBA))+1));
_refreshcoin();
_anim = new AnimationWrapper();
_anim.InitializeScaleCenter(mostCurrent.activityBA,"AnimCoin",(float) (0.8),(float) (0.8),(float) (1.1),(float) (1.1),mostCurrent._coinboxbtn.getObject());
_anim.setRepeatCount((int) (0));
_anim.setDuration((long) (200));
_anim.Start((android.view.View)(mostCurrent._coinboxbtn.getObject()));
mostCurrent._mycod._setbackactgameshow(mostCurrent.activityBA,(int)(BA.ObjectToNumber(mostCurrent._mycod._getlevelsub(mostCurrent.activityBA))));
 };
return "";
}

    /**
     * Posted from onResume to raise activity_resume after the activity is fully resumed. The weak
     * reference keeps a queued message from holding a finished activity.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            actshowgamepico mc = mostCurrent;
			// Skips the resume if another instance became current, or this one paused, before the
			// message ran.
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (actshowgamepico) Resume **");
            // Checked again just before raising the event.
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }

	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// A null or true result from activity_keypress consumes the key. False on back
			// finishes the activity, and false on any other key lets the platform handle it.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
			else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
	}

	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			// Raised from the UI thread with the item title as sender.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}

	/**
	 * Runs every 5 ms until the root layout has a width, then fixes its layout size to the
	 * measured values and runs afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// A paused activity has no current instance, so polling stops. onCreate posts a new
			// poller for the next instance.
			if (mostCurrent == null)
				return;

			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// The measured size is written into the layout params, so the root keeps a fixed size
			// while percentage-sized child views are added to it.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
}
