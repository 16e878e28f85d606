/*
 * Runs the online-game screen of the quiz app. On creation it opens the local SQLite databases,
 * draws a back button, a coin box, a user label and a scrolling list, then asks the server for the
 * game list through Retrofit; the GetLevel reply fills _gamelist, and the LV1_* callbacks size,
 * build, bind and click its rows. Clicking a row starts a two-player or group activity when there
 * are enough coins, or opens the coin dialog in _pmsgbox. A login/registration overlay in
 * _panlogin sends SetUserLogin or SetUserSigin requests, and rewarded videos from Tapsell, AdMob
 * or the app's own player set _videoshoeend, which activity_resume turns into 20 coins. Android
 * lifecycle calls go into the BA runtime, which raises the lower-case subs by name in a set order:
 * WaitForLayout, afterFirstLayout, globals, activity_create, then activity_resume.
 */
package brivavik.iquizland.ir;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.ariagplib.AriaMarkets;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.AnimationWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.sql.SQL;

import com.velrilix.VelriLix;

import de.amberhome.objects.appcompat.AppCompatBase;

import ir.sylavio.retrofit.Amir_ResponseBody;
import ir.sylavio.retrofit.Builder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Map;

import wir.hitex.recycler.Hitex_LayoutView;

/**
 * Static state is shared by every instance of this activity. Instance-only views live in fields
 * that _globals recreates on each creation, and the static event subs reach them only through
 * mostCurrent.
 */
public class actonline extends AppCompatActivity implements B4AActivity {
	/**
	 * Set in onCreate and onResume and cleared to null in onPause. The event subs dereference it
	 * with no null check, so they depend on an instance being current while they run.
	 */
	public static actonline mostCurrent;
	/**
	 * Reset to false by every onCreate. Once WaitForLayout sets it to true, any pending polls
	 * stop, so afterFirstLayout runs once per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process is raised. afterFirstLayout passes
	 * it to that event as FirstTime and then clears it.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Built by the first onCreate in the process and kept after that, so paused or recreated
	 * instances share it. Hooks, events and the pause flag all go through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance runtime context, created in afterFirstLayout. It stays null until then, and
	 * onResume uses that null to tell a first creation from a return to the screen.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled by addMenuItem and read only by onCreateOptionsMenu. When it is null, no options menu
     * is built.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to a paused instance that was not finishing. A later onCreate finishes it, so
     * only one copy of this screen stays alive. onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
/**
 * Game database handle, opened by _sqlinit with the name from mycod._get_dbname. _checkcoinrev
 * queries its TbWordTable, TbWordGame and TbTime tables.
 */
public static SQL _sql = null;
/**
 * Used by _creteui as an index into _lvback, which holds a single file name, so 0 is the only
 * value that works there.
 */
public static int _indexgame = 0;
/**
 * Cursor over TbDate, kept on row 0 by _sqlinit. Coin, Video, TapsellCode and AdmobCode are read
 * from it, so it has to be reloaded after any change to the coin count.
 */
public SQL.CursorWrapper _curdate = null;
/**
 * List view driven by the LV1 event prefix. The number of items always equals _gamelist.length.
 */
public Hitex_LayoutView _recycle_list = null;
public Hitex_LayoutView _recycle_avatar = null;
/**
 * One entry per row of the GetLevel JSON array. It starts empty in _globals, so the list shows
 * nothing until a reply arrives.
 */
public actonline._gamelist[] _gamelist = null;
public actonline._avatars[] _avatarlist = null;
/**
 * Full-screen dimmed overlay whose children are removed and rebuilt on every _userlogin_click.
 */
public anywheresoftware.b4a.objects.PanelWrapper _panlogin = null;
public anywheresoftware.b4a.objects.EditTextWrapper _etname = null;
public anywheresoftware.b4a.objects.EditTextWrapper _etpassword = null;
/**
 * Repeat-password box, hidden until the form switches to registration mode. Its tag holds the
 * caption label shown above it.
 */
public anywheresoftware.b4a.objects.EditTextWrapper _etreppassword = null;
public anywheresoftware.b4a.objects.LabelWrapper _btlogin = null;
/**
 * Tag 0 means login mode and tag 1 means registration mode; _btsetuser_click reads and flips it.
 */
public anywheresoftware.b4a.objects.LabelWrapper _btsetuser = null;
public anywheresoftware.b4a.objects.LabelWrapper _userlogin = null;
public ir.shayan.materialtaptargetprompt.SMaterialTapTargetPrompt _sm1 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _avatar = null;
public static int _posavatar = 0;
/**
 * Index of the chosen avatar panel, 0 or 1, taken from the tag of the clicked PnlSelectAv. It is
 * sent as (value+1)+".png", so 0 becomes 1.png.
 */
public static int _avpos = 0;
/**
 * The two avatar choice panels built in _userlogin_click. Loops over them run 0..1, matching the
 * length of 2 set in _globals.
 */
public anywheresoftware.b4a.objects.PanelWrapper[] _pnlselectav = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbtitrav = null;
public anywheresoftware.b4a.objects.LabelWrapper _coinboxbtn = null;
public anywheresoftware.b4a.objects.LabelWrapper _cuntuser = null;
/**
 * Dimmed overlay whose content is built by _createdialogendcoin. The back key and LbChosee change
 * its visibility.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pmsgbox = null;
public ir.tapsell.sdk.b4a.Tapsell _tapsell = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper.RewardedVideoAdWrapper _admob = null;
/**
 * Ad id from the last Tapsell onAdAvailable, cleared when Tapsell reports the ad is expiring.
 */
public static String _ad = "";
/**
 * Reward flag set by the AdMob and Tapsell reward callbacks and by _trushow. activity_resume reads
 * it, grants coins once and resets it.
 */
public static boolean _videoshoeend = false;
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
public actsky _actsky = null;
public actongroupplayer _actongroupplayer = null;
public actgameshow3 _actgameshow3 = null;
public actshowgamepico _actshowgamepico = null;
public actskypico _actskypico = null;
/**
 * Set by _show and read together with actmain._isshowvideoiron in _showvideoiron.
 */
public static boolean _isshowvideoiron = false;
public service_music _service_music = null;
public serviceupdate _serviceupdate = null;
public downloadapp _downloadapp = null;
public ir.sylavio.retrofit.Retrofit _retrofit = null;

/**
 * Record type with an id, an icon and a rate, all strings. Initialize marks it initialized and
 * sets every field to empty.
 */
public static class _avatars{
public boolean IsInitialized;
public String ID;
public String Icon;
public String Rate;
public void Initialize() {
IsInitialized = true;
ID = "";
Icon = "";
Rate = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * One game offer as sent by the server. Every field is a string from BA.ObjectToString; number
 * fields are parsed with Double.parseDouble where they are used, so a value that is not a number
 * throws at that point. Rows built in GetLevel are made with new and never Initialize, so
 * IsInitialized stays false for them.
 */
public static class _gamelist{
public boolean IsInitialized;
public String ID;
public String CoinsInto;
public String CoinsWin;
public String Cups;
public String GameTime;
public String HelpCunt;
public String Titr;
public String Mods;
public String Cups1;
public String Cups2;
public String Cups3;
public String Cups4;
public String Cups5;
public String Cups6;
public String Avatar;
public void Initialize() {
IsInitialized = true;
ID = "";
CoinsInto = "";
CoinsWin = "";
Cups = "";
GameTime = "";
HelpCunt = "";
Titr = "";
Mods = "";
Cups1 = "";
Cups2 = "";
Cups3 = "";
Cups4 = "";
Cups5 = "";
Cups6 = "";
Avatar = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}

	/**
	 * Class handle passed to StartActivity and CallSubDelayed, and stored in starter._obj by
	 * activity_resume.
	 */
	public static Class<?> getObject() {
		return actonline.class;
	}
	/**
	 * Caches whether activity_keypress exists, so the lookup runs only on the first key press.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
    /**
     * Creates processBA the first time, finishes any leftover paused instance, installs an empty
     * BALayout, and then waits for the first layout pass, because views cannot be sized before the
     * screen size is known.
     */
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // First instance in the process: the runtime, the table of event subs and the device
        // density scale are set up once here.
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "brivavik.iquizland.ir", "brivavik.iquizland.ir.actonline");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (actonline).");
				p.finish();
			}
		}
        // Events count as paused until afterFirstLayout has raised create and resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // Drops the link to the old activity context, so nothing reaches the previous screen until
        // afterFirstLayout sets a new one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // Polling is posted here only when startFromActivity returns true; wl is also handed to
        // that call.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
    }
    /**
     * Polls every 5 ms until the root layout has a width, then pins its layout params to the
     * measured size and hands over to afterFirstLayout once.
     */
    static class WaitForLayout implements Runnable {
        public void run() {
            if (afterFirstLayout)
                return;
            // The activity may have paused before the first layout pass; in that case polling
            // simply stops.
            if (mostCurrent == null)
                return;
            // A width of 0 means no layout pass has happened yet, so it tries again in 5 ms.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            // Fixing the params to the measured size stops later content from changing the size of
            // the root.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }
	/**
	 * Builds the per-instance context and wrapper, runs the globals subs, then raises
	 * activity_create and activity_resume. Every view used by the create sub is made in _globals,
	 * so the order globals then create must be kept.
	 */
	private void afterFirstLayout() {
        // A newer instance may have taken over while this one was waiting for layout.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "brivavik.iquizland.ir", "brivavik.iquizland.ir.actonline");

        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter of the runtime before this screen adds any views.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Shell-mode branch: the runtime raises SHELL and CREATE itself, and the activity wrapper
        // is reinitialized for that mode.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "brivavik.iquizland.ir.actonline", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals of the main module are run by reflection, then this module's globals,
        // before any create code reads the fields.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (actonline) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // activity_create can start other work that changes mostCurrent. If this instance is no
        // longer current, it is not resumed.
        if (this != mostCurrent)
			return;
        // Resume is raised here because onResume ran while activityBA was still null and skipped
        // it.
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (actonline) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection so that menu items added during create
        // appear.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * Queues a menu item for onCreateOptionsMenu, creating the list on first use.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action-bar home button only when activity_actionbarhomeclick exists. A hook can
	 * take over the whole menu; otherwise each queued item is added with its icon and a listener
	 * whose event is the lower-cased name plus _click.
	 */
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        if (menuItems == null)
            return false;
        for (final B4AMenuItem mi : menuItems) {
            android.view.MenuItem menuItem = menu.add(mi.title);
            if (mi.drawable != null)
                menuItem.setIcon(mi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
                try {
                    if (mi.addToBar) {
                    // The value 1 is the platform constant SHOW_AS_ACTION_IF_ROOM, which puts the
                    // item on the bar when there is room.
                    android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(mi.eventName.toLowerCase(BA.cul)));
        }
        return true;
	}
	 /**
	  * The home button raises activity_actionbarhomeclick and counts as handled. Other items go to
	  * the default handling, since queued items have their own listeners.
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
         * Lets a hook change the menu each time before it is shown. It always returns true, so the
         * menu is shown.
         */
        @Override
    public boolean onPrepareOptionsMenu(android.view.Menu menu) {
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
    /**
     * Forwards focus changes only when a sub is defined for them, which saves raising an event for
     * nothing.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises eventName_click with the item title as sender, and always reports the click as
	 * consumed.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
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
	 * Hooks come first. When activity_keypress exists, Back on API 18 and up is posted to the
	 * handler and counted as consumed, so the sub runs after onKeyDown returns; other keys run the
	 * sub at once, and if it does not consume them the default handling follows.
	 */
	@Override
	public boolean onKeyDown(final int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == android.view.KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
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
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true reply from activity_keypress consumes the key. A false reply on Back
		 * finishes the activity; for example, Back with neither overlay visible makes
		 * _activity_keypress return false, so the screen closes.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}

	}
    /**
     * Same consumption rule as key presses, using activity_keyup, whose existence is cached after
     * the first check.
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
	/**
	 * Stores the new intent so later getIntent calls see it, then passes it to hooks.
	 */
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Skipped if create never finished or if another instance is current. Otherwise it raises
     * activity_pause with isFinishing as UserClosed, marks the runtime paused, clears mostCurrent,
     * and keeps a weak reference when the activity is not finishing, so the next onCreate can
     * finish it.
     */
    @Override
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (actonline) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        mostCurrent = null;

        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	/**
	 * Clears previousOne so a destroyed instance is not finished again by the next onCreate.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * Makes this instance current at once. Resume is posted through ResumeMessage only when the
     * first creation has already finished; during creation afterFirstLayout raises it instead.
     */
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
     * Posted from onResume. Resume is raised only if the instance it holds is still current when
     * the message runs, so a pause that arrives first drops it.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			actonline mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (actonline) Resume **");
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * Gives the result to the runtime first, so library callbacks that wait for it are served,
	 * then to hooks with only the two codes.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals sub, which recreates every instance field; see _globals.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises activity_permissionresult once per permission. A grant code of 0 is the platform
     * PERMISSION_GRANTED value, so true means granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], (grantResults[i] == 0)};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }

    }
    /**
     * Calls initializeProcessGlobals on the app's main class by reflection. Any failure is
     * rethrown unchecked, so start-up stops instead of going on without globals.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Build order matters: _sqlinit must run before _creteui, which reads the coin count from
 * _curdate. The message panel is added after the other views and raised by elevation so it covers
 * them. The FirstTime argument is not used.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmapSample(Common.File.getDirAssets(),"selectlevel.jpg",mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight()).getObject()));
_sqlinit();
_creteback();
_creteui();
mostCurrent._pmsgbox.Initialize(mostCurrent.activityBA,"PMsgBox");
// Position 0,0 with 100%x by 100%y, so the message panel covers the whole screen.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pmsgbox.getObject()),Common.PerXToCurrent((float) (0),mostCurrent.activityBA),Common.PerXToCurrent((float) (0),mostCurrent.activityBA),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
// Alpha 150 of 255 dims the content underneath while leaving it visible.
mostCurrent._pmsgbox.setColor(Colors.ARGB((int) (150),(int) (0),(int) (0),(int) (0)));
mostCurrent._pmsgbox.setVisible(false);
mostCurrent._pmsgbox.setElevation(Common.DipToCurrent((int) (110)));
mostCurrent._tapsell.initialize(mostCurrent.activityBA,"YOUR_TAPSELL_APP_KEY");
mostCurrent._admob.Initialize(mostCurrent.activityBA,"admob");
return "";
}
/**
 * Back with the login panel showing only hides the keyboard and is consumed, and the panel stays
 * open. Otherwise Back closes a visible message panel. In all other cases false is returned, so
 * HandleKeyDelayed finishes the activity.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==KeyCodes.KEYCODE_BACK) {
if (mostCurrent._panlogin.getVisible()) {
IME _ime = new IME();
_ime.Initialize("ime");
_ime.HideKeyboard(mostCurrent.activityBA);
return true;
}
if (mostCurrent._pmsgbox.getVisible()) {
mostCurrent._pmsgbox.setVisible(false);
return true;
}
}
return false;
}
/**
 * On any pause the user is disconnected through the starter with a delayed call, and service_music
 * is scheduled to start 2000 ms from now.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
Common.CallSubDelayed2(processBA,starter.getObject(),"DisconnectUser","1");
Common.StartServiceAt(processBA,service_music.getObject(),DateTime.getNow()+2000L,false);
return "";
}
/**
 * Each resume reopens the databases, drops and reconnects the starter socket, grants a pending
 * video reward, and restarts starter music if it is enabled.
 */
public static String  _activity_resume() throws Exception{
starter._obj = getObject();
_sqlinit();
try {
// Disconnect failures are only logged, so ConnectFirst is still queued after them.
starter._socket.Disconnect();
}
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("446333960",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
Common.CallSubDelayed2(processBA,starter.getObject(),"ConnectFirst","1");
// a rewarded video was watched: grant 20 coins
if (_videoshoeend) {
_videoshoeend = false;
// No WHERE clause, so 20 is added to Coin in every TbDate row; the table is then reopened and
// re-read so the label and later checks see the new total.
actmain._sqlfirst.ExecNonQuery("Update TbDate set Coin =Coin+"+BA.NumberToString(20));
actmain._sqlfirst.Initialize(Common.File.getDirInternal(),"tbdata.db",false);
mostCurrent._curdate.setObject(actmain._sqlfirst.ExecQuery("SELECT * FROM TbDate"));
mostCurrent._curdate.setPosition((int) (0));
// The label exists only after _creteui; a resume that comes before it skips the text update.
if (mostCurrent._coinboxbtn.IsInitialized()) {
mostCurrent._coinboxbtn.setText(BA.ObjectToCharSequence(mycod._getpersiandigit(mostCurrent.activityBA,BA.NumberToString(mostCurrent._curdate.GetInt("Coin")))));
 };
AnimationWrapper _animcoin = new AnimationWrapper();
// Scales the coin box from 0.8 to 1.1 around its center over 300 ms, once.
_animcoin.InitializeScaleCenter(mostCurrent.activityBA,"AnimCoin",(float) (0.8),(float) (0.8),(float) (1.1),(float) (1.1),(android.view.View)(mostCurrent._coinboxbtn.getObject()));
_animcoin.setRepeatCount((int) (0));
_animcoin.setDuration((long) (300));
_animcoin.Start((android.view.View)(mostCurrent._coinboxbtn.getObject()));
mostCurrent._pmsgbox.setVisible(false);
mycod._showtoast(mostCurrent.activityBA,BA.NumberToString(20)+" \u0633\u06a9\u0647 \u0627\u0641\u0632\u0648\u062f\u0647 \u0634\u062f",mostCurrent._activity,Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.PerXToCurrent((float) (20),mostCurrent.activityBA));
 };
// Music is restarted only when starter._mptrue allows it and the player is not already playing.
if (starter._mptrue) {
if (!starter._mp.IsPlaying()) {
starter._mp.Play();
 };
 };
return "";
}
/**
 * Closing the ad only hides any progress dialog; the reward was already flagged in
 * _admob_rewarded.
 */
public static String  _admob_adclosed() throws Exception{
Common.LogImpl("445678593","Closed",0);
Common.ProgressDialogHide();
return "";
}
public static String  _admob_adopened() throws Exception{
Common.LogImpl("445744129","Opened",0);
Common.ProgressDialogHide();
return "";
}
/**
 * Shows a toast and hides the wait dialog opened in LbChosee_Click.
 */
public static String  _admob_failedtoreceivead(String _errormessage) throws Exception{
Common.LogImpl("445613057","Failed: "+_errormessage,0);
Common.ToastMessageShow(BA.ObjectToCharSequence(" \u062f\u0631 \u062d\u0627\u0644 \u062d\u0627\u0636\u0631 \u062a\u0628\u0644\u06cc\u063a\u06cc \u0628\u0631\u0627\u06cc \u0634\u0645\u0627 \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f"),true);
Common.ProgressDialogHide();
return "";
}
/**
 * Starts the show-when-ready sequence as a resumable sub, so the one-second wait does not block
 * the UI thread.
 */
public static void  _admob_receivead() throws Exception{
new ResumableSub_admob_ReceiveAd(null).resume(processBA, null);
}
public static class ResumableSub_admob_ReceiveAd extends BA.ResumableSub {
public ResumableSub_admob_ReceiveAd(actonline parent) {
this.parent = parent;
}
actonline parent;

/**
 * State 0 logs and sleeps 1000 ms, then resumes in state 5. State 1 shows the ad only if AdMob
 * reports it ready, and state 4 hides the progress dialog whether or not it was shown.
 */
@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
return;

case 0:
this.state = 1;
Common.LogImpl("445481985","Ad received. Now wait for the right moment to show the ad.",0);
Common.Sleep(mostCurrent.activityBA,this,(int) (1000));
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
break;

case 4:
this.state = -1;
Common.ProgressDialogHide();
break;

default:
break;
            }
        }
    }
}
/**
 * Only flags the reward; the 20 coins are added on the next activity_resume, after the ad screen
 * returns.
 */
public static String  _admob_rewarded(Object _type) throws Exception{
_videoshoeend = true;
Common.ProgressDialogHide();
return "";
}
/**
 * The name must be 6 to 11 characters (longer than 5 and shorter than 12) and the password longer
 * than 5. For example "abcde" is refused and "abcdef" passes. Both values are trimmed and
 * converted with _getenglishdigit before they go into the SetUserLogin request, whose reply
 * reaches SetUserLogin_onNext or _onError.
 */
public static String  _btlogin_click() throws Exception{
Common.LogImpl("444105729","sadsa",0);
// The length is checked on the untrimmed text, while the request sends the trimmed text.
if (mostCurrent._etname.getText().length()>5 && mostCurrent._etname.getText().length()<12) {
if (mostCurrent._etpassword.getText().length()>5) {
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("\u062f\u0631 \u062d\u0627\u0644 \u0628\u0631\u0631\u0633\u06cc"));
// Base URL first, then a GET to the domain from mycod plus SetUserLogin.php with the query map;
// the first argument is the event prefix of the reply.
mostCurrent._retrofit.Initialize2(processBA,"https://assets.materialup.com/uploads/781be3f4-fa57-47c9-8b3f-85fc54b3fdcb/");
mostCurrent._retrofit.Get("SetUserLogin",mycod._get_domainname(mostCurrent.activityBA)+"/SetUserLogin.php",(Map)(Common.createMap(new Object[] {"UserID",mycod._getenglishdigit(mostCurrent.activityBA,mostCurrent._etname.getText().trim()),"VersionCode",B4AApplication.getVersionCode(),"Key",mycod._getkey(mostCurrent.activityBA),"UserPassword",mycod._getenglishdigit(mostCurrent.activityBA,mostCurrent._etpassword.getText().trim()),"PackageName",B4AApplication.getPackageName()}).getObject()));
IME _ime = new IME();
_ime.Initialize("ime");
_ime.HideKeyboard(mostCurrent.activityBA);
 }else {
// Wrapping the login panel as the toast host shows the message inside the overlay, 20%x above the
// bottom of the screen.
mycod._showtoast(mostCurrent.activityBA,"\u0631\u0645\u0632 \u0639\u0628\u0648\u0631 \u0628\u0627\u06cc\u062f \u0628\u06cc\u0634 \u0627\u0632 6 \u062d\u0631\u0641 \u0628\u0627\u0634\u062f",(ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._panlogin.getObject()))),Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.PerXToCurrent((float) (20),mostCurrent.activityBA));
 };
 }else {
mycod._showtoast(mostCurrent.activityBA,"\u0646\u0627\u0645 \u06a9\u0627\u0631\u0628\u0631\u06cc \u0628\u0627\u06cc\u062f \u0628\u06cc\u0646 6 \u062a\u0627 11 \u062d\u0631\u0641 \u0628\u0627\u0634\u062f",(ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._panlogin.getObject()))),Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.PerXToCurrent((float) (20),mostCurrent.activityBA));
 };
return "";
}
public static String  _btsetuser_click() throws Exception{
// first click switches the login form to registration mode, second click submits
if ((int)(BA.ObjectToNumber(mostCurrent._btsetuser.getTag()))==0) {
// From here on the button submits registration instead of switching modes.
mostCurrent._btsetuser.setTag((Object)(1));
mostCurrent._btlogin.setVisible(false);
mostCurrent._etreppassword.setVisible(true);
LabelWrapper _lbreppassword = new LabelWrapper();
// The caption of the repeat box was stored in its tag by _userlogin_click.
_lbreppassword.setObject((TextView)(mostCurrent._etreppassword.getTag()));
_lbreppassword.setVisible(true);
LabelWrapper _lbregister = new LabelWrapper();
// The password box's tag holds the sign-up caption, which is reused here as an instruction line.
_lbregister.setObject((TextView)(mostCurrent._etpassword.getTag()));
_lbregister.setText(BA.ObjectToCharSequence("\u0628\u0631\u0627\u06cc \u062b\u0628\u062a \u0646\u0627\u0645 \u062f\u06a9\u0645\u0647 \u0632\u06cc\u0631 \u0631\u0627 \u0641\u0634\u0627\u0631 \u062f\u0647\u06cc\u062f"));
for (int _i = 0; _i <= 1; _i++) {
mostCurrent._pnlselectav[_i].setVisible(true);
}
mostCurrent._lbtitrav.setVisible(true);
 }else {
if (mostCurrent._etname.getText().length()>5 && mostCurrent._etname.getText().length()<12) {
// Equality is checked before length, so a mismatch is reported even when the passwords are also
// too short.
if (mostCurrent._etpassword.getText().equals(mostCurrent._etreppassword.getText())) {
if (mostCurrent._etpassword.getText().length()>5) {
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("\u062f\u0631 \u062d\u0627\u0644 \u0628\u0631\u0631\u0633\u06cc"));
mostCurrent._retrofit.Initialize2(processBA,"https://assets.materialup.com/uploads/781be3f4-fa57-47c9-8b3f-85fc54b3fdcb/");
// OldUser sends the current id from mycod and Avatar the file of the chosen panel; with _avpos 1
// this is "2.png". The reply goes to SetUserSigin_onNext or _onError.
mostCurrent._retrofit.Get("SetUserSigin",mycod._get_domainname(mostCurrent.activityBA)+"/SetUserSigin.php",(Map)(Common.createMap(new Object[] {"UserID",mycod._getenglishdigit(mostCurrent.activityBA,mostCurrent._etname.getText().trim()),"VersionCode",B4AApplication.getVersionCode(),"Key",mycod._getkey(mostCurrent.activityBA),"UserPassword",mycod._getenglishdigit(mostCurrent.activityBA,mostCurrent._etpassword.getText().trim()),"OldUser",mycod._getuserid(mostCurrent.activityBA).trim(),"Avatar",BA.NumberToString(_avpos+1)+".png","PackageName",B4AApplication.getPackageName()}).getObject()));
IME _ime = new IME();
_ime.Initialize("ime");
_ime.HideKeyboard(mostCurrent.activityBA);
 }else {
mycod._showtoast(mostCurrent.activityBA,"\u0631\u0645\u0632 \u0639\u0628\u0648\u0631 \u0628\u0627\u06cc\u062f \u0628\u06cc\u0634 \u0627\u0632 6 \u062d\u0631\u0641 \u0628\u0627\u0634\u062f",(ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._panlogin.getObject()))),Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.PerXToCurrent((float) (20),mostCurrent.activityBA));
 };
 }else {
mycod._showtoast(mostCurrent.activityBA,"\u0631\u0645\u0632 \u0648 \u062a\u06a9\u0631\u0627\u0631 \u0631\u0645\u0632 \u06cc\u06a9\u06cc \u0646\u06cc\u0633\u062a",(ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._panlogin.getObject()))),Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.PerXToCurrent((float) (20),mostCurrent.activityBA));
 };
 }else {
mycod._showtoast(mostCurrent.activityBA,"\u0646\u0627\u0645 \u06a9\u0627\u0631\u0628\u0631\u06cc \u0628\u0627\u06cc\u062f \u0628\u06cc\u0646 6 \u062a\u0627 11 \u062d\u0631\u0641 \u0628\u0627\u0634\u062f",(ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._panlogin.getObject()))),Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.PerXToCurrent((float) (20),mostCurrent.activityBA));
 };
 };
return "";
}
/**
 * Called from _creteui only while the ChCoinrev marker file is missing. The reply handler writes
 * that file, so the check repeats on later creations until one reply is processed without error.
 */
public static String  _checkcoinrev() throws Exception{
Builder _buil = new Builder();
// Cache and cookies are turned off on the builder, and _retrofit is re-initialized with it for
// this request.
_buil.Initialize(processBA).baseUrl("https://assets.materialup.com/uploads/781be3f4-fa57-47c9-8b3f-85fc54b3fdcb/");
_buil.addCache(false);
_buil.addCookie(false);
mostCurrent._retrofit.Initialize(processBA,_buil);
mostCurrent._retrofit.Get("CheckCoinRev",mycod._get_domainname(mostCurrent.activityBA)+"/CheckCoinRev.php",(Map)(Common.createMap(new Object[] {"UserID",mycod._getuserid(mostCurrent.activityBA),"VersionCode",B4AApplication.getVersionCode(),"Key",mycod._getkey(mostCurrent.activityBA),"PackageName",B4AApplication.getPackageName()}).getObject()));
return "";
}
public static String  _checkcoinrev_onerror(String _errormessage,int _code) throws Exception{
Common.LogImpl("443843585",_errormessage+"/"+BA.NumberToString(_code),0);
Common.ProgressDialogHide();
return "";
}
/**
 * Replies of fewer than 10 characters are ignored. Otherwise the JSON array is parsed, and the Sum
 * of its last element together with the counts of completed rows sets an upper limit on the stored
 * coins.
 */
public static String  _checkcoinrev_onnext(Amir_ResponseBody _responsebody) throws Exception{
String _sum = "";
try {
Common.LogImpl("443778050",_responsebody.getString().trim(),0);
if (_responsebody.getString().trim().length()>=10) {
JSONParser _parser = new JSONParser();
_parser.Initialize(_responsebody.getString().trim());
List _root = _parser.NextArray();
anywheresoftware.b4a.objects.collections.Map _colroot = new anywheresoftware.b4a.objects.collections.Map();
int _size = _root.getSize();
for (int _n = 0; _n < _size; _n++) {
_colroot.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_root.Get(_n)));
// Each pass overwrites _sum, so only the last element counts. An empty array leaves it empty,
// parseDouble then throws, and the catch logs the error without writing the marker.
_sum = BA.ObjectToString(_colroot.Get("Sum"));
 };
// Reads Coin from the cursor loaded by _sqlinit, which therefore must already be on row 0.
int _cu = mostCurrent._curdate.GetInt("Coin");
int _d = (int) Double.parseDouble(_sum.trim());
SQL.CursorWrapper _curlevel = new SQL.CursorWrapper();
// Grouping by Level counts distinct completed levels, not rows.
_curlevel.setObject(_sql.ExecQuery("SELECT * FROM TbWordTable where Com=1 group by Level"));
SQL.CursorWrapper _curpve = new SQL.CursorWrapper();
_curpve.setObject(_sql.ExecQuery("SELECT * FROM TbWordGame where Com=1"));
SQL.CursorWrapper _curtime = new SQL.CursorWrapper();
_curtime.setObject(_sql.ExecQuery("SELECT * FROM TbTime where Com=1 group by Level"));
SQL _sql1 = new SQL();
// A second database, named by mycod._get_dbnamepicobin, supplies the TbPicobin count.
_sql1.Initialize(Common.File.getDirInternal(),mycod._get_dbnamepicobin(mostCurrent.activityBA),false);
SQL.CursorWrapper _curpicobin = new SQL.CursorWrapper();
_curpicobin.setObject(_sql1.ExecQuery("SELECT * FROM TbPicobin where Com=1"));
// highest coin count the completed levels and the server sum can justify
int _maxc = (int) ((_curlevel.getRowCount()+_curpve.getRowCount()+_curtime.getRowCount()+_curpicobin.getRowCount())*5+_d/3.0+300.0);
// Example: 4 levels, 2 word games, 3 timed levels and 1 picobin row give 10×5 = 50; a Sum of 90
// adds 30; plus 300 the limit is 380. A stored 500 is cut to 380, while a stored 200 is left as it
// is.
if (_cu>_maxc) {
// Sets Coin in every TbDate row, then _sqlinit reloads the cursor and the coin label.
actmain._sqlfirst.ExecNonQuery("Update TbDate set Coin ="+BA.NumberToString(_maxc));
_sqlinit();
 };
// The marker is written only after a long reply has been processed without an exception.
Common.File.WriteString(Common.File.getDirInternal(),"ChCoinrev","s");
 };
 }
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("443778076",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
// Runs after both success and failure, closing the dialog shown by _creteui.
Common.ProgressDialogHide();
return "";
}
/**
 * The click runs as a resumable sub so the button animation can finish before the next screen
 * opens.
 */
public static void  _coinboxbtn_click() throws Exception{
new ResumableSub_CoinBoxBtn_Click(null).resume(processBA, null);
}
public static class ResumableSub_CoinBoxBtn_Click extends BA.ResumableSub {
public ResumableSub_CoinBoxBtn_Click(actonline parent) {
this.parent = parent;
}
actonline parent;
anywheresoftware.b4a.objects.LabelWrapper _l = null;
anywheresoftware.b4a.objects.AnimationWrapper _anim = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
return;

// The sender label pulses from 0.9 to 1.1 for 200 ms. The sub sleeps for the same 200 ms, then
// flags actbycoin as online and starts it.
case 0:
this.state = -1;
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l.setObject((TextView)(Common.Sender(mostCurrent.activityBA)));
_anim = new anywheresoftware.b4a.objects.AnimationWrapper();
_anim.InitializeScaleCenter(mostCurrent.activityBA,"AnimCoinBoxBtn",(float) (0.9),(float) (0.9),(float) (1.1),(float) (1.1),(android.view.View)(_l.getObject()));
_anim.setRepeatCount((int) (0));
_anim.setDuration((long) (200));
_anim.Start((android.view.View)(_l.getObject()));
Common.Sleep(mostCurrent.activityBA,this,(int) (200));
this.state = 1;
return;
case 1:
this.state = -1;
actbycoin._isonline = true;
Common.StartActivity(processBA,actbycoin.getObject());
break;

default:
break;
            }
        }
    }
}
/**
 * Replaces the content of the message panel with a dialog image and two option labels tagged 0 and
 * 1, whose clicks go to LbChosee_Click. It then shows the panel with a grow animation.
 */
public static String  _createdialogendcoin() throws Exception{
mostCurrent._pmsgbox.RemoveAllViews();
PanelWrapper _pan = new PanelWrapper();
_pan.Initialize(mostCurrent.activityBA,"");
// Width 86%x and height 1.682 times that width, keeping the ratio of the background image.
mostCurrent._pmsgbox.AddView((android.view.View)(_pan.getObject()),Common.PerXToCurrent((float) (7),mostCurrent.activityBA),Common.PerXToCurrent((float) (1),mostCurrent.activityBA),Common.PerXToCurrent((float) (86),mostCurrent.activityBA),(int) (Common.PerXToCurrent((float) (86),mostCurrent.activityBA)*1.682));
_pan.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmapSample(Common.File.getDirAssets(),"opendialog.png",_pan.getWidth(),_pan.getHeight()).getObject()));
// Centers the dialog vertically after its height is known.
_pan.setTop((int) (Common.PerYToCurrent((float) (50),mostCurrent.activityBA)-_pan.getHeight()/2.0-0.0));
int _top = (int) (_pan.getHeight()/2.0+Common.PerXToCurrent((float) (15),mostCurrent.activityBA));
// Example: dialog height 1000, 15%x = 150 and 7%x = 70 give top = 500+150 = 650 and h =
// (1000-650-70)/3 = 93, so the labels sit at 650 and 743.
int _h = (int) ((_pan.getHeight()-_top+0-Common.PerXToCurrent((float) (7),mostCurrent.activityBA))/3.0);
for (int _i = 0; _i <= 1; _i++) {
// Width is h×4.0322 to match the option images; the label is then centered on the dialog.
LabelWrapper _lb = mycod._createlabel(mostCurrent.activityBA,_pan,"LbChosee",Common.PerXToCurrent((float) (5),mostCurrent.activityBA),_top,(int) (_h*4.0322),_h,(float) (mycod._getsize(mostCurrent.activityBA)/1.0),Colors.White,Gravity.CENTER);
_lb.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmapSample(Common.File.getDirAssets(),"openlist"+BA.NumberToString(_i)+".png",_pan.getWidth(),_pan.getHeight()).getObject()));
_lb.setLeft((int) (_pan.getWidth()/2.0-_lb.getWidth()/2.0));
_lb.setTag((Object)(_i));
_top = _top+_h+0;
}
mostCurrent._pmsgbox.setVisible(true);
AnimationWrapper _a = new AnimationWrapper();
// Scales from 0 to 1.1 around the center over 200 ms. An empty event name means no animation event
// is raised.
_a.InitializeScaleCenter(mostCurrent.activityBA,"",(float) (0),(float) (0),(float) (1.1),(float) (1.1),(android.view.View)(mostCurrent._pmsgbox.getObject()));
_a.setRepeatCount((int) (0));
_a.setDuration((long) (200));
_a.Start((android.view.View)(mostCurrent._pmsgbox.getObject()));
return "";
}
/**
 * A 12%x square at 4%x,4%x with event LbBack; elevation 35dip keeps it above the background.
 */
public static String  _creteback() throws Exception{
LabelWrapper _lbback = new LabelWrapper();
_lbback.Initialize(mostCurrent.activityBA,"LbBack");
mostCurrent._activity.AddView((android.view.View)(_lbback.getObject()),Common.PerXToCurrent((float) (4),mostCurrent.activityBA),Common.PerXToCurrent((float) (4),mostCurrent.activityBA),Common.PerXToCurrent((float) (12),mostCurrent.activityBA),Common.PerXToCurrent((float) (12),mostCurrent.activityBA));
_lbback.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmapSample(Common.File.getDirAssets(),"backbtn.png",_lbback.getWidth(),_lbback.getHeight()).getObject()));
new AppCompatBase().SetElevation(_lbback.getObject(),Common.DipToCurrent((int) (35)));
return "";
}
/**
 * Lays out the header in order: coin box, list title, user label, list and online count. It then
 * requests the game list and prepares the hidden login overlay. The positions chain downward
 * through _getbotoom, so moving one view moves those below it.
 */
public static String  _creteui() throws Exception{
mostCurrent._coinboxbtn.Initialize(mostCurrent.activityBA,"CoinBoxBtn");
// Width is 13%x×3.125 = 40.625%x and left is 100%x minus that width plus 2%x; on a 1000 px wide
// screen that is 406 px wide at 613.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._coinboxbtn.getObject()),(int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.PerXToCurrent((float) (13),mostCurrent.activityBA)*3.125+Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),Common.PerXToCurrent((float) (4),mostCurrent.activityBA),(int) (Common.PerXToCurrent((float) (13),mostCurrent.activityBA)*3.125),Common.PerXToCurrent((float) (13),mostCurrent.activityBA));
mostCurrent._coinboxbtn.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmapSample(Common.File.getDirAssets(),"coinbox.png",mostCurrent._coinboxbtn.getWidth(),mostCurrent._coinboxbtn.getHeight()).getObject()));
// Needs _curdate already loaded by _sqlinit; the count is shown with _getpersiandigit.
mostCurrent._coinboxbtn.setText(BA.ObjectToCharSequence(mycod._getpersiandigit(mostCurrent.activityBA,BA.NumberToString(mostCurrent._curdate.GetInt("Coin")))));
mycod._setlabel(mostCurrent.activityBA,mostCurrent._coinboxbtn,Gravity.CENTER,mycod._tfontbold(mostCurrent.activityBA),(float) (mycod._getsize(mostCurrent.activityBA)/1.3),Colors.White);
// Placeholder bitmap used while remote avatar images load.
mostCurrent._bitmap.Initialize(Common.File.getDirAssets(),"boyavatar.png");
String[] _lvback = new String[]{"onchoslist0titr.png"};
LabelWrapper _lblistgame = new LabelWrapper();
_lblistgame.Initialize(mostCurrent.activityBA,"LbListGame");
// Placed 3%x below the coin box, 14%x narrower than the screen, with height = width/4.1666 to keep
// the image ratio.
mostCurrent._activity.AddView((android.view.View)(_lblistgame.getObject()),Common.PerXToCurrent((float) (7),mostCurrent.activityBA),mycod._getbotoom(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(mostCurrent._coinboxbtn.getObject()))))+Common.PerXToCurrent((float) (3),mostCurrent.activityBA),mostCurrent._activity.getWidth()-Common.PerXToCurrent((float) (14),mostCurrent.activityBA),(int) ((mostCurrent._activity.getWidth()-Common.PerXToCurrent((float) (14),mostCurrent.activityBA))/4.1666));
_lblistgame.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmapSample(Common.File.getDirAssets(),_lvback[_indexgame],_lblistgame.getWidth(),_lblistgame.getHeight()).getObject()));
// An 8%x square with left 50%x - 4%x - 10%x = 36%x, to the left of center.
mostCurrent._userlogin = mycod._createlabel(mostCurrent.activityBA,(PanelWrapper)(AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject()))),"UserLogin",(int) (Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-Common.PerXToCurrent((float) (8),mostCurrent.activityBA)/2.0-Common.PerXToCurrent((float) (10),mostCurrent.activityBA)),Common.PerXToCurrent((float) (6),mostCurrent.activityBA),Common.PerXToCurrent((float) (8),mostCurrent.activityBA),Common.PerXToCurrent((float) (8),mostCurrent.activityBA),mycod._getsize(mostCurrent.activityBA),Colors.White,Bit.Or(Gravity.CENTER_HORIZONTAL,Gravity.CENTER_VERTICAL));
mostCurrent._userlogin.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmapSample(Common.File.getDirAssets(),"users.png",mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight()).getObject()));
// short user ids belong to registered accounts
if (mycod._getuserid(mostCurrent.activityBA).trim().length()<13) {
// Becomes a 30%x text label centered at 35%x. It is hidden, so a registered user does not get the
// login button.
mostCurrent._userlogin.setWidth(Common.PerXToCurrent((float) (30),mostCurrent.activityBA));
mostCurrent._userlogin.setText(BA.ObjectToCharSequence(mycod._getuserid(mostCurrent.activityBA)));
mostCurrent._userlogin.setBackground((Drawable)(Common.Null));
mostCurrent._userlogin.setLeft((int) (Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-Common.PerXToCurrent((float) (30),mostCurrent.activityBA)/2.0));
mostCurrent._userlogin.setVisible(false);
 }else
{
// The marker is written before the hint is shown, so the tap-target prompt appears once, on the
// first visit.
if (!Common.File.Exists(Common.File.getDirInternal(),"IsFirstActonline")) {
Common.File.WriteString(Common.File.getDirInternal(),"IsFirstActonline","0");
mostCurrent._sm1.Initialize(processBA,mostCurrent._userlogin.getObject(),"sm1");
mostCurrent._sm1.setPrimaryText("\u0648\u0631\u0648\u062f \u0628\u0647 \u0628\u0631\u0646\u0627\u0645\u0647");
mostCurrent._sm1.SetPrimaryTextColor(Colors.White);
mostCurrent._sm1.SetSecondaryTextColor(Colors.White);
mostCurrent._sm1.setSecondaryText("\u0628\u0627 \u0648\u0631\u0648\u062f \u0628\u0647 \u0628\u0631\u0646\u0627\u0645\u0647 \u062c\u0627\u0645 \u0647\u0627\u06cc \u062e\u0648\u062f\u062a\u0648\u0646 \u0631\u0648 \u0630\u062e\u06cc\u0631\u0647 \u06a9\u0646\u06cc\u062f");
mostCurrent._sm1.SetBackgroundColor(-2644923);
mostCurrent._sm1.SetFocalColor(-1325438);
mostCurrent._sm1.SetFocalRadius(Common.PerXToCurrent((float) (15),mostCurrent.activityBA));
mostCurrent._sm1.SetTypeface(mycod._tfontmedium(mostCurrent.activityBA));
mostCurrent._sm1.ShowHint();
 }}
;
// Event prefix LV1, vertical list in right-to-left order. It fills the space from the list title
// down to 17%x above the bottom.
mostCurrent._recycle_list.Initializer(mostCurrent.activityBA,"LV1").ListView().RTL().Build();
mostCurrent._activity.AddView((android.view.View)(mostCurrent._recycle_list.getObject()),(int) (0),mycod._getbotoom(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(_lblistgame.getObject())))),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),mostCurrent._activity.getHeight()-mycod._getbotoom(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(_lblistgame.getObject()))))-Common.PerXToCurrent((float) (17),mostCurrent.activityBA));
mostCurrent._recycle_list.Show();
mostCurrent._recycle_list.setColor(Colors.Transparent);
// Bottom-right label, 70%x wide, with text set later by _cuntconnecteduser.
mostCurrent._cuntuser = mycod._createlabel(mostCurrent.activityBA,(PanelWrapper)(AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject()))),"CuntUser",Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.PerXToCurrent((float) (4),mostCurrent.activityBA)-Common.PerXToCurrent((float) (70),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.PerXToCurrent((float) (4),mostCurrent.activityBA)-Common.PerXToCurrent((float) (13),mostCurrent.activityBA),Common.PerXToCurrent((float) (70),mostCurrent.activityBA),Common.PerXToCurrent((float) (13),mostCurrent.activityBA),(float) (mycod._getsize(mostCurrent.activityBA)/1.1),Colors.White,Bit.Or(Gravity.RIGHT,Gravity.CENTER_VERTICAL));
mostCurrent._cuntuser.setText(BA.ObjectToCharSequence(""));
// Stays visible until GetLevel_onNext or _onError hides it.
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("\u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a..."));
Builder _buil = new Builder();
_buil.Initialize(processBA).baseUrl("https://assets.materialup.com/uploads/781be3f4-fa57-47c9-8b3f-85fc54b3fdcb/");
_buil.addCache(false);
_buil.addCookie(false);
// _retrofit is re-initialized for every request, and each reply goes back by its event prefix,
// here GetLevel.
mostCurrent._retrofit.Initialize(processBA,_buil);
mostCurrent._retrofit.Get("GetLevel",mycod._get_domainname(mostCurrent.activityBA)+"/GetLevel.php",(Map)(Common.createMap(new Object[] {"UserID",mycod._getuserid(mostCurrent.activityBA),"VersionCode",B4AApplication.getVersionCode(),"Key",mycod._getkey(mostCurrent.activityBA),"PackageName",B4AApplication.getPackageName()}).getObject()));
// Elevation 200dip is above the 110dip of the message panel, so the login form covers it when both
// are visible.
mostCurrent._panlogin.Initialize(mostCurrent.activityBA,"PanLogin");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._panlogin.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._panlogin.setColor(Colors.ARGB((int) (200),(int) (0),(int) (0),(int) (0)));
mostCurrent._panlogin.setVisible(false);
mostCurrent._panlogin.BringToFront();
mostCurrent._panlogin.setElevation(Common.DipToCurrent((int) (200)));
// Sent after GetLevel through the same _retrofit object; their replies are told apart by event
// prefix.
if (!Common.File.Exists(Common.File.getDirInternal(),"ChCoinrev")) {
_checkcoinrev();
 };
return "";
}
/**
 * Expects a JSON object with a Cunt field and shows it in the online-count label; the value is
 * written as it comes, with no digit conversion.
 */
public static String  _cuntconnecteduser(Object _text) throws Exception{
JSONParser _parser = new JSONParser();
_parser.Initialize(BA.ObjectToString(_text));
anywheresoftware.b4a.objects.collections.Map _colroot = _parser.NextObject();
String _cunt = BA.ObjectToString(_colroot.Get("Cunt"));
mostCurrent._cuntuser.setText(BA.ObjectToCharSequence(_cunt+" \u0646\u0641\u0631 \u0622\u0646\u0644\u0627\u06cc\u0646"));
Common.LogImpl("446465031","Online USer = "+_cunt,0);
return "";
}
/**
 * Logs the message and code, shows a generic error toast and closes the loading dialog.
 */
public static String  _getlevel_onerror(String _errormessage,int _code) throws Exception{
Common.LogImpl("444761089",_errormessage+"/"+BA.NumberToString(_code),0);
Common.ToastMessageShow(BA.ObjectToCharSequence("\u062e\u0637\u0627\u06cc\u06cc \u0631\u062e \u062f\u0627\u062f\u0647 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0646\u0645\u0627\u06cc\u06cc\u062f"),true);
Common.ProgressDialogHide();
return "";
}
/**
 * Runs as a resumable sub because the update prompt has to wait for the user's answer.
 */
public static void  _getlevel_onnext(Amir_ResponseBody _responsebody) throws Exception{
new ResumableSub_GetLevel_onNext(null,_responsebody).resume(processBA, null);
}
/**
 * Short replies are status words: "up" in any case asks to update. Then a positive answer opens
 * Cafebazaar_SafheBarname for this package and any other answer finishes the activity; any other
 * short reply only shows an error toast. Longer replies are parsed into _gamelist. Every path ends
 * in state 29, which hides the progress dialog.
 */
public static class ResumableSub_GetLevel_onNext extends BA.ResumableSub {
public ResumableSub_GetLevel_onNext(actonline parent,Amir_ResponseBody _responsebody) {
this.parent = parent;
this._responsebody = _responsebody;
}
actonline parent;
Amir_ResponseBody _responsebody;
JSONParser _parser = null;
List _root = null;
anywheresoftware.b4a.objects.collections.Map _colroot = null;
int _n = 0;
VelriLix _glide = null;
int _result = 0;
AriaMarkets _ariamarket = null;
List rootGroup;
int rootIndex;
int rootLength;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
return;

case 0:
this.state = 1;
Common.LogImpl("444695553",_responsebody.getString().trim(),0);
break;

case 1:
// short answers are status words, longer ones the game list JSON
this.state = 29;
if (_responsebody.getString().trim().length()<10) {
this.state = 3;
}else {
this.state = 17;
}
break;

case 3:
this.state = 4;
break;

case 4:
this.state = 15;
if (_responsebody.getString().trim().toLowerCase().equals("up")) {
this.state = 6;
}else {
this.state = 14;
}
break;

case 6:
this.state = 7;
Common.Msgbox2Async(BA.ObjectToCharSequence("\u0628\u0631\u0627\u06cc \u0627\u0646\u062c\u0627\u0645 \u0628\u0627\u0632\u06cc \u0622\u0646\u0644\u0627\u06cc\u0646, \u0644\u0627\u0632\u0645 \u0627\u0633\u062a \u0646\u0633\u062e\u0647 \u062c\u062f\u06cc\u062f \u0628\u0627\u0632\u06cc \u0631\u0627 \u0646\u0635\u0628 \u0646\u0645\u0627\u06cc\u06cc\u062f"),BA.ObjectToCharSequence("\u0646\u0633\u062e\u0647 \u062c\u062f\u06cc\u062f"),"\u062f\u0631\u06cc\u0627\u0641\u062a \u0646\u0633\u062e\u0647 \u062c\u062f\u06cc\u062f","","\u0628\u0627\u0632\u06af\u0634\u062a",(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null))),processBA,true);
// Sleeps until msgbox_result is raised, then resumes in state 30 with the button code in
// result[0].
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 30;
return;
case 30:
this.state = 7;
_result = (Integer) result[0];
break;

case 7:
this.state = 12;
if (_result==DialogResponse.POSITIVE) {
this.state = 9;
}else {
this.state = 11;
}
break;

case 9:
this.state = 12;
_ariamarket = new AriaMarkets();
_ariamarket.Cafebazaar_SafheBarname(B4AApplication.getPackageName());
break;

case 11:
this.state = 12;
// Finishes the screen, since online play is refused until the update is installed.
mostCurrent._activity.Finish();
break;

case 12:
this.state = 15;
break;

case 14:
this.state = 15;
Common.ToastMessageShow(BA.ObjectToCharSequence("\u062e\u0637\u0627\u06cc\u06cc \u0631\u062e \u062f\u0627\u062f\u0647 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0646\u0645\u0627\u06cc\u06cc\u062f"),true);
break;

case 15:
this.state = 29;
break;

case 17:
this.state = 18;
_parser = new JSONParser();
_parser.Initialize(_responsebody.getString().trim());
_root = new List();
_root = _parser.NextArray();
// A new array sized to the JSON array replaces the old list; every slot gets a fresh record.
mostCurrent._gamelist = new _gamelist[_root.getSize()];
{
int d0 = mostCurrent._gamelist.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._gamelist[i0] = new _gamelist();
}
}
;
_n = (int) (0);
break;

case 18:
this.state = 21;
_colroot = new anywheresoftware.b4a.objects.collections.Map();
// States 31, 20 and 32 form a for-each loop: 31 checks rootIndex and loads the element, 20 copies
// its fields, and 32 moves to the next one.
rootGroup = _root;
rootIndex = 0;
rootLength = rootGroup.getSize();
this.state = 31;
break;

case 20:
this.state = 32;
mostCurrent._gamelist[_n].ID = BA.ObjectToString(_colroot.Get("ID"));
mostCurrent._gamelist[_n].CoinsInto = BA.ObjectToString(_colroot.Get("CoinsInto"));
mostCurrent._gamelist[_n].CoinsWin = BA.ObjectToString(_colroot.Get("CoinsWin"));
mostCurrent._gamelist[_n].Cups = BA.ObjectToString(_colroot.Get("Cups"));
mostCurrent._gamelist[_n].GameTime = BA.ObjectToString(_colroot.Get("GameTime"));
mostCurrent._gamelist[_n].HelpCunt = BA.ObjectToString(_colroot.Get("HelpCunt"));
mostCurrent._gamelist[_n].Titr = BA.ObjectToString(_colroot.Get("Titr"));
mostCurrent._gamelist[_n].Mods = BA.ObjectToString(_colroot.Get("Mods"));
mostCurrent._gamelist[_n].Cups1 = BA.ObjectToString(_colroot.Get("Cups1"));
mostCurrent._gamelist[_n].Cups2 = BA.ObjectToString(_colroot.Get("Cups2"));
mostCurrent._gamelist[_n].Cups3 = BA.ObjectToString(_colroot.Get("Cups3"));
mostCurrent._gamelist[_n].Cups4 = BA.ObjectToString(_colroot.Get("Cups4"));
mostCurrent._gamelist[_n].Cups5 = BA.ObjectToString(_colroot.Get("Cups5"));
mostCurrent._gamelist[_n].Cups6 = BA.ObjectToString(_colroot.Get("Cups6"));
mostCurrent._gamelist[_n].Avatar = BA.ObjectToString(_colroot.Get("Avatar"));
// _n moves together with rootIndex, so after the loop it equals the number of rows filled.
_n = (int) (_n+1);
break;

case 31:
this.state = 21;
if (rootIndex < rootLength) {
this.state = 20;
_colroot.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(rootGroup.Get(rootIndex)));}
break;

case 32:
this.state = 31;
rootIndex++;
break;

case 21:
this.state = 28;
// Only a non-empty list reaches the avatar step; an empty one goes straight to the list refresh.
if (_n>0) {
this.state = 23;
}
break;

case 23:
this.state = 24;
break;

case 24:
this.state = 27;
if (mostCurrent._avatar.IsInitialized()) {
this.state = 26;
}
break;

case 26:
this.state = 27;
_glide = new VelriLix();
// Loads the Avatar file of the first game from the server's avatar folder into _avatar, showing
// _bitmap until it arrives.
_glide.Load(mostCurrent.activityBA,"http",mycod._get_domainname(mostCurrent.activityBA)+"/avatar/"+mostCurrent._gamelist[(int) (0)].Avatar).Placeholder(mostCurrent._bitmap).FitCenter().Into(mostCurrent._avatar);
break;

case 27:
this.state = 28;
break;

case 28:
this.state = 29;
// Makes the list ask LV1_GetItemCount again and bind the new rows.
mostCurrent._recycle_list.notifyDataSetChanged();
break;

case 29:
this.state = -1;
Common.ProgressDialogHide();
break;

default:
break;
            }
        }
    }
}
/**
 * Has no body; the answer reaches the waiting ResumableSub_GetLevel_onNext through WaitFor.
 */
public static void  _msgbox_result(int _result) throws Exception{
}
/**
 * Creates fresh wrappers for every instance field on each creation. Arrays start empty except
 * _pnlselectav, which gets 2 panels, and the ad flags are cleared, so a reward flag set before a
 * new creation is not carried into it.
 */
public static String  _globals() throws Exception{
mostCurrent._curdate = new SQL.CursorWrapper();
mostCurrent._retrofit = new ir.sylavio.retrofit.Retrofit();
mostCurrent._recycle_list = new wir.hitex.recycler.Hitex_LayoutView();
mostCurrent._recycle_avatar = new wir.hitex.recycler.Hitex_LayoutView();
mostCurrent._gamelist = new actonline._gamelist[(int) (0)];
{
int d0 = mostCurrent._gamelist.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._gamelist[i0] = new actonline._gamelist();
}
}
;
mostCurrent._avatarlist = new actonline._avatars[(int) (0)];
{
int d0 = mostCurrent._avatarlist.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._avatarlist[i0] = new actonline._avatars();
}
}
;
mostCurrent._panlogin = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._etname = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._etpassword = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._etreppassword = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._btlogin = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btsetuser = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._userlogin = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._sm1 = new ir.shayan.materialtaptargetprompt.SMaterialTapTargetPrompt();
mostCurrent._bitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._avatar = new anywheresoftware.b4a.objects.ImageViewWrapper();
_posavatar = (int) (0);
_avpos = (int) (0);
mostCurrent._pnlselectav = new anywheresoftware.b4a.objects.PanelWrapper[(int) (2)];
{
int d0 = mostCurrent._pnlselectav.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._pnlselectav[i0] = new anywheresoftware.b4a.objects.PanelWrapper();
}
}
;
mostCurrent._lbtitrav = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._coinboxbtn = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._cuntuser = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pmsgbox = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._tapsell = new ir.tapsell.sdk.b4a.Tapsell();
mostCurrent._admob = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.RewardedVideoAdWrapper();
_ad = "";
_videoshoeend = false;
_isshowvideoiron = false;
return "";
}
/**
 * Runs as a resumable sub so the button can shrink back for 200 ms before the activity finishes.
 */
public static void  _lbback_click() throws Exception{
new ResumableSub_LbBack_Click(null).resume(processBA, null);
}
public static class ResumableSub_LbBack_Click extends BA.ResumableSub {
public ResumableSub_LbBack_Click(actonline parent) {
this.parent = parent;
}
actonline parent;
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
anywheresoftware.b4a.objects.AnimationWrapper _anim = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
return;

// Animates the sender from 0.9 to full size, sleeps 200 ms, then state 1 finishes the activity.
case 0:
this.state = -1;
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb.setObject((TextView)(Common.Sender(mostCurrent.activityBA)));
_anim = new anywheresoftware.b4a.objects.AnimationWrapper();
_anim.InitializeScaleCenter(mostCurrent.activityBA,"",(float) (0.9),(float) (0.9),(float) (1.0),(float) (1.0),(android.view.View)(_lb.getObject()));
_anim.setDuration((long) (200));
_anim.Start((android.view.View)(_lb.getObject()));
Common.Sleep(mostCurrent.activityBA,this,(int) (200));
this.state = 1;
return;
case 1:
this.state = -1;
mostCurrent._activity.Finish();
break;

default:
break;
            }
        }
    }
}
/**
 * The tag of the clicked option selects the action: 0 opens actdavat, 1 opens the coin shop in
 * online mode, and 4 asks for a rewarded video.
 */
public static String  _lbchosee_click() throws Exception{
LabelWrapper _l = new LabelWrapper();
_l.setObject((TextView)(Common.Sender(mostCurrent.activityBA)));
switch ((int) BA.ObjectToNumber(_l.getTag())) {
case 0: {
Common.StartActivity(processBA,actdavat.getObject());
 break; }
case 1: {
// The overlay is left visible behind the shop screen.
mostCurrent._pmsgbox.setVisible(true);
actbycoin._isonline = true;
Common.StartActivity(processBA,actbycoin.getObject());
 break; }
case 4: {
// Without a network only a toast is shown and no ad is requested.
if (mycod._chacknet(mostCurrent.activityBA)) {
Common.LogImpl("445219850","MyCod.GetIR = "+mycod._getir(mostCurrent.activityBA),0);
// "Video" selects the rewarded video provider: 3 = own player, 0 = Tapsell, 1 = AdMob (Tapsell inside Iran)
String _s = mostCurrent._curdate.GetString("Video");
if (_s.equals("3")) {
starter._obj = getObject();
Common.StartActivity(processBA,actshowvideo.getObject());
 }else if(_s.equals("0") || mycod._getir(mostCurrent.activityBA).equals("ir")) {
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u06a9\u0645\u06cc \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f"),true);
// Tapsell answers with onAdAvailable, which shows the ad at once, or with one of the error
// callbacks.
mostCurrent._tapsell.requestAd(mostCurrent._curdate.GetString("TapsellCode"),false);
 }else if(_s.equals("1")) {
Common.LogImpl("445219865","Admob",0);
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u06a9\u0645\u06cc \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f"),false);
// The dialog cannot be cancelled (false); it is hidden by the AdMob callbacks.
mostCurrent._admob.LoadAd(mostCurrent._curdate.GetString("AdmobCode"));
 };
 }else {
Common.ToastMessageShow(BA.ObjectToCharSequence(" \u062f\u0631 \u062d\u0627\u0644 \u062d\u0627\u0636\u0631 \u062f\u0633\u062a\u0631\u0633\u06cc \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f"),true);
 };
 break; }
default:
 break;
}
;
return "";
}
/**
 * Every position returns an empty fast-scroll title.
 */
public static String  _lv1_getfastscrollsectiontitle(int _position) throws Exception{
return "";
}
/**
 * The list size comes straight from _gamelist, which _globals starts empty and GetLevel replaces.
 */
public static int  _lv1_getitemcount() throws Exception{
return mostCurrent._gamelist.length;
}
/**
 * Needs a network connection and Coin at least the row's CoinsInto. Example: 40 coins against "50"
 * opens the coin dialog instead. On success the game settings are stored through mycod and Mods
 * decides the screen: above 2 starts the group game, otherwise the two-player game.
 */
public static String  _lv1_itemclick(anywheresoftware.b4a.objects.PanelWrapper _view,int _position) throws Exception{
if (mycod._chacknet(mostCurrent.activityBA)) {
if (mostCurrent._curdate.GetInt("Coin")>=Double.parseDouble(mostCurrent._gamelist[_position].CoinsInto)) {
mycod._setcoins(mostCurrent.activityBA,mostCurrent._gamelist[_position].CoinsWin);
mycod._setcups(mostCurrent.activityBA,mostCurrent._gamelist[_position].Cups);
mycod._setcoinsinto(mostCurrent.activityBA,mostCurrent._gamelist[_position].CoinsInto);
mycod._setgametime(mostCurrent.activityBA,mostCurrent._gamelist[_position].GameTime);
mycod._sethelpcount(mostCurrent.activityBA,mostCurrent._gamelist[_position].HelpCunt);
mycod._setonmods(mostCurrent.activityBA,mostCurrent._gamelist[_position].Mods);
// more than two players: group game with a cup award per rank
if (Double.parseDouble(mostCurrent._gamelist[_position].Mods)>2.0) {
// Six awards for ranks 1 to 6, each parsed as a double and truncated, so "12.0" becomes 12.
actongroupplayer._rateaward = new int[]{(int) (Double.parseDouble(mostCurrent._gamelist[_position].Cups1)),(int) (Double.parseDouble(mostCurrent._gamelist[_position].Cups2)),(int) (Double.parseDouble(mostCurrent._gamelist[_position].Cups3)),(int) (Double.parseDouble(mostCurrent._gamelist[_position].Cups4)),(int) (Double.parseDouble(mostCurrent._gamelist[_position].Cups5)),(int) (Double.parseDouble(mostCurrent._gamelist[_position].Cups6))};
Common.StartActivity(processBA,actongroupplayer.getObject());
 }else {
Common.StartActivity(processBA,acton2player.getObject());
 };
 }else {
_createdialogendcoin();
 };
 }else {
mycod._showtoast(mostCurrent.activityBA,"\u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0642\u0637\u0639 \u0627\u0633\u062a!",mostCurrent._activity,Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
 };
return "";
}
/**
 * Relies on the child order made in LV1_OnCreateViewHolder: the item's child 0 is the card. The
 * card's children are 0 mode, 1 title, 2 subtitle, 3 coin win, 4 cups and 5 info panel, and the
 * info panel's children 1 and 3 hold the entry coins and the time.
 */
public static String  _lv1_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _item,int _position) throws Exception{
PanelWrapper _p = new PanelWrapper();
_p.setObject((ViewGroup)(_item.GetView((int) (0)).getObject()));
LabelWrapper _lbmode = new LabelWrapper();
_lbmode.setObject((TextView)(_p.GetView((int) (0)).getObject()));
// Mods is compared as text, so "2" gets the two-player image and any other value gets the group
// image.
if (mostCurrent._gamelist[_position].Mods.equals("2")) {
_lbmode.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmapSample(Common.File.getDirAssets(),"ontow.png",_lbmode.getWidth(),_lbmode.getHeight()).getObject()));
 }else {
_lbmode.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmapSample(Common.File.getDirAssets(),"ongroup.png",_lbmode.getWidth(),_lbmode.getHeight()).getObject()));
 };
LabelWrapper _lbtitle = new LabelWrapper();
_lbtitle.setObject((TextView)(_p.GetView((int) (1)).getObject()));
_lbtitle.setText(BA.ObjectToCharSequence(mostCurrent._gamelist[_position].Titr));
LabelWrapper _lbsubtitle = new LabelWrapper();
_lbsubtitle.setObject((TextView)(_p.GetView((int) (2)).getObject()));
if (mostCurrent._gamelist[_position].Mods.equals("2")) {
_lbsubtitle.setText(BA.ObjectToCharSequence("\u0628\u0627\u0632\u06cc \u062f\u0648 \u0646\u0641\u0631\u0647 \u0628\u0647 \u0635\u0648\u0631\u062a \u0622\u0646\u0644\u0627\u06cc\u0646"));
 }else {
// The player count is shown in Persian digits inside the group subtitle.
_lbsubtitle.setText(BA.ObjectToCharSequence("\u0628\u0627\u0632\u06cc "+mycod._getpersiandigit(mostCurrent.activityBA,mostCurrent._gamelist[_position].Mods)+" \u0646\u0641\u0631\u0647 \u06af\u0631\u0648\u0647\u06cc \u067e\u0631 \u0647\u06cc\u062c\u0627\u0646"));
 };
LabelWrapper _lbcoinwin = new LabelWrapper();
_lbcoinwin.setObject((TextView)(_p.GetView((int) (3)).getObject()));
_lbcoinwin.setText(BA.ObjectToCharSequence("+"+mycod._getpersiandigit(mostCurrent.activityBA,mostCurrent._gamelist[_position].CoinsWin)));
LabelWrapper _lbcups = new LabelWrapper();
_lbcups.setObject((TextView)(_p.GetView((int) (4)).getObject()));
_lbcups.setText(BA.ObjectToCharSequence(mycod._getpersiandigit(mostCurrent.activityBA,mostCurrent._gamelist[_position].Cups)));
// When CoinsWin is "0", the coin label is hidden and the cups label moves to 8%x. Otherwise it
// sits 2%x right of the coin label. Both cases are set each time, because rows are reused.
if (mostCurrent._gamelist[_position].CoinsWin.equals("0")) {
_lbcoinwin.setVisible(false);
_lbcups.setLeft(Common.PerXToCurrent((float) (8),mostCurrent.activityBA));
 }else {
_lbcoinwin.setVisible(true);
_lbcups.setLeft(mycod._getright(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(_lbcoinwin.getObject()))))+Common.PerXToCurrent((float) (2),mostCurrent.activityBA));
 };
PanelWrapper _pancoinins = new PanelWrapper();
_pancoinins.setObject((ViewGroup)(_p.GetView((int) (5)).getObject()));
LabelWrapper _lbcoin = new LabelWrapper();
_lbcoin.setObject((TextView)(_pancoinins.GetView((int) (1)).getObject()));
_lbcoin.setText(BA.ObjectToCharSequence(mycod._getpersiandigit(mostCurrent.activityBA,mostCurrent._gamelist[_position].CoinsInto)+" \u0633\u06a9\u0647"));
LabelWrapper _lbtim = new LabelWrapper();
_lbtim.setObject((TextView)(_pancoinins.GetView((int) (3)).getObject()));
_lbtim.setText(BA.ObjectToCharSequence(mycod._getpersiandigit(mostCurrent.activityBA,mostCurrent._gamelist[_position].GameTime)+" \u062b\u0627\u0646\u06cc\u0647"));
return "";
}
/**
 * Row height is 6%x×9 + 3%x = 57%x. On a 1000 px wide list h = 60, the card runs from 60 to 540,
 * and the play button, with height card width/6.9767 = 920/6.9767 ≈ 131, sits at the bottom of the
 * 570 px row.
 */
public static String  _lv1_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _item,int _viewtype) throws Exception{
_item.setWidth(mostCurrent._recycle_list.getWidth());
_item.setHeight(Common.PerXToCurrent((float) (6),mostCurrent.activityBA)*9+Common.PerXToCurrent((float) (3),mostCurrent.activityBA));
int _h = Common.PerXToCurrent((float) (6),mostCurrent.activityBA);
PanelWrapper _p = new PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"pan");
// The card is added as the item's first child, as the bind step expects.
_item.AddView((android.view.View)(_p.getObject()),Common.PerXToCurrent((float) (4),mostCurrent.activityBA),_h,mostCurrent._recycle_list.getWidth()-Common.PerXToCurrent((float) (8),mostCurrent.activityBA),_h*8);
_p.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmapSample(Common.File.getDirAssets(),"ongroupbacklist.png",_p.getWidth(),_p.getHeight()).getObject()));
// Created on the item rather than the card, after the card, so it does not change the card's child
// indexes.
LabelWrapper _btplay = mycod._createlabel(mostCurrent.activityBA,_item,"LbPlay",_p.getLeft(),(int) (_item.getHeight()-_p.getWidth()/6.9767),_p.getWidth(),(int) (_p.getWidth()/6.9767),mycod._getsize(mostCurrent.activityBA),Colors.White,Bit.Or(Gravity.CENTER_HORIZONTAL,Gravity.CENTER_VERTICAL));
_btplay.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmapSample(Common.File.getDirAssets(),"playonlist.png",_btplay.getWidth(),_btplay.getHeight()).getObject()));
// child order of _p is relied on by LV1_OnBindViewHolder
LabelWrapper _lbmode = mycod._createlabel(mostCurrent.activityBA,_p,"",_p.getWidth()-_h*2-_h,_h,_h*2,_h*2,(float) (mycod._getsize(mostCurrent.activityBA)/1.2),Colors.White,Bit.Or(Gravity.CENTER_HORIZONTAL,Gravity.RIGHT));
LabelWrapper _lbtitle = mycod._createlabel(mostCurrent.activityBA,_p,"",(int) (0),_h,_lbmode.getLeft()-Common.PerXToCurrent((float) (3),mostCurrent.activityBA),_h,(float) (mycod._getsize(mostCurrent.activityBA)/1.2),Colors.White,Bit.Or(Gravity.CENTER_HORIZONTAL,Gravity.RIGHT));
mycod._createlabel(mostCurrent.activityBA,_p,"",(int) (0),mycod._getbotoom(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(_lbtitle.getObject())))),_lbmode.getLeft()-Common.PerXToCurrent((float) (3),mostCurrent.activityBA),_h,(float) (mycod._getsize(mostCurrent.activityBA)/1.5),Colors.White,Bit.Or(Gravity.CENTER_HORIZONTAL,Gravity.RIGHT));
LabelWrapper _lbcoinwin = mycod._createlabel(mostCurrent.activityBA,_p,"",Common.PerXToCurrent((float) (5),mostCurrent.activityBA),_h,_h*2,_h*2,(float) (mycod._getsize(mostCurrent.activityBA)/1.4),Colors.White,Bit.Or(Gravity.CENTER_HORIZONTAL,Gravity.CENTER_VERTICAL));
_lbcoinwin.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmapSample(Common.File.getDirAssets(),"cup1.png",_lbcoinwin.getWidth(),_lbcoinwin.getHeight()).getObject()));
// A top padding of half the height puts the text in the lower half of the cup image.
_lbcoinwin.setPadding(new int[]{(int) (0),(int) (_lbcoinwin.getHeight()/2.0),(int) (0),(int) (0)});
LabelWrapper _lbcups = mycod._createlabel(mostCurrent.activityBA,_p,"",mycod._getright(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(_lbcoinwin.getObject()))))+Common.PerXToCurrent((float) (2),mostCurrent.activityBA),_h,_h*2,_h*2,(float) (mycod._getsize(mostCurrent.activityBA)/1.4),Colors.White,Bit.Or(Gravity.CENTER_HORIZONTAL,Gravity.CENTER_VERTICAL));
_lbcups.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmapSample(Common.File.getDirAssets(),"cup2.png",_lbcups.getWidth(),_lbcups.getHeight()).getObject()));
_lbcups.setPadding(new int[]{(int) (0),(int) (_lbcups.getHeight()/2.0),(int) (0),(int) (0)});
// Info panel placed 3%x below the cups and 10%x narrower than the card; it holds the captions and
// values for entry coins and game time.
PanelWrapper _pancoinins = new PanelWrapper();
_pancoinins.Initialize(mostCurrent.activityBA,"");
_p.AddView((android.view.View)(_pancoinins.getObject()),Common.PerXToCurrent((float) (5),mostCurrent.activityBA),mycod._getbotoom(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(_lbcups.getObject()))))+Common.PerXToCurrent((float) (3),mostCurrent.activityBA),_p.getWidth()-Common.PerXToCurrent((float) (10),mostCurrent.activityBA),(int) (_h*2.3));
_pancoinins.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmapSample(Common.File.getDirAssets(),"oncoinintoback.png",_pancoinins.getWidth(),_pancoinins.getHeight()).getObject()));
LabelWrapper _lbcoinin = mycod._createlabel(mostCurrent.activityBA,_pancoinins,"",_pancoinins.getWidth()-Common.PerXToCurrent((float) (20),mostCurrent.activityBA),(int) (0),Common.PerXToCurrent((float) (20),mostCurrent.activityBA),_pancoinins.getHeight(),(float) (mycod._getsize(mostCurrent.activityBA)/1.3),Colors.White,Bit.Or(Gravity.CENTER_VERTICAL,Gravity.LEFT));
_lbcoinin.setText(BA.ObjectToCharSequence("\u0633\u06a9\u0647 \u0648\u0631\u0648\u062f\u06cc"));
LabelWrapper _lbcoins = mycod._createlabel(mostCurrent.activityBA,_pancoinins,"",_lbcoinin.getLeft()-Common.PerXToCurrent((float) (17),mostCurrent.activityBA),Common.PerXToCurrent((float) (3.5),mostCurrent.activityBA),Common.PerXToCurrent((float) (15),mostCurrent.activityBA),_pancoinins.getHeight()-Common.PerXToCurrent((float) (6),mostCurrent.activityBA),(float) (mycod._getsize(mostCurrent.activityBA)/1.4),Colors.White,Bit.Or(Gravity.CENTER_VERTICAL,Gravity.CENTER_HORIZONTAL));
_lbcoins.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmapSample(Common.File.getDirAssets(),"coinintotex.png",_lbcoins.getWidth(),_lbcoins.getHeight()).getObject()));
LabelWrapper _lbtimgamelife = mycod._createlabel(mostCurrent.activityBA,_pancoinins,"",(int) (_pancoinins.getWidth()/2.0-Common.PerXToCurrent((float) (20),mostCurrent.activityBA)),(int) (0),Common.PerXToCurrent((float) (20),mostCurrent.activityBA),_pancoinins.getHeight(),(float) (mycod._getsize(mostCurrent.activityBA)/1.3),Colors.White,Bit.Or(Gravity.CENTER_VERTICAL,Gravity.LEFT));
_lbtimgamelife.setText(BA.ObjectToCharSequence("\u0632\u0645\u0627\u0646 \u0645\u0633\u0627\u0628\u0642\u0647"));
LabelWrapper _lbtimegame = mycod._createlabel(mostCurrent.activityBA,_pancoinins,"",_lbtimgamelife.getLeft()-Common.PerXToCurrent((float) (17),mostCurrent.activityBA),Common.PerXToCurrent((float) (3.5),mostCurrent.activityBA),Common.PerXToCurrent((float) (15),mostCurrent.activityBA),_pancoinins.getHeight()-Common.PerXToCurrent((float) (6),mostCurrent.activityBA),(float) (mycod._getsize(mostCurrent.activityBA)/1.4),Colors.White,Bit.Or(Gravity.CENTER_VERTICAL,Gravity.CENTER_HORIZONTAL));
_lbtimegame.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmapSample(Common.File.getDirAssets(),"coinintotex.png",_lbtimegame.getWidth(),_lbtimegame.getHeight()).getObject()));
return "";
}
public static String  _panlogin_click() throws Exception{
return "";
}
/**
 * Clears the highlight from both avatar panels, draws a frame on the clicked one, and stores its
 * tag, 0 or 1, in _avpos.
 */
public static String  _pnlselectav_click() throws Exception{
PanelWrapper _p = new PanelWrapper();
_p.setObject((ViewGroup)(Common.Sender(mostCurrent.activityBA)));
for (int _i = 0; _i <= 1; _i++) {
mostCurrent._pnlselectav[_i].setColor(Colors.Transparent);
}
_p.setBackground(mycod._colordrwble(mostCurrent.activityBA,-6407884,Common.PerXToCurrent((float) (1),mostCurrent.activityBA),(int) (0),-1381654).getObject());
_avpos = (int)(BA.ObjectToNumber(_p.getTag()));
return "";
}
/**
 * Process-level globals: a new handle for the game database and index 0 for _indexgame.
 */
public static String  _process_globals() throws Exception{
_sql = new SQL();
_indexgame = (int) (0);
return "";
}
public static String  _setuserlogin_onerror(String _errormessage,int _code) throws Exception{
Common.LogImpl("444236801",_errormessage+"/"+BA.NumberToString(_code),0);
Common.ToastMessageShow(BA.ObjectToCharSequence("\u062e\u0637\u0627\u06cc\u06cc \u0631\u062e \u062f\u0627\u062f\u0647 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0646\u0645\u0627\u06cc\u06cc\u062f"),true);
Common.ProgressDialogHide();
return "";
}
/**
 * A trimmed, case-insensitive "ok" stores the typed name as the user id and closes the overlay and
 * the login label. "no" shows a wrong-credentials toast inside the form; any other reply shows a
 * generic error. The dialog is hidden in every case.
 */
public static String  _setuserlogin_onnext(Amir_ResponseBody _responsebody) throws Exception{
Common.LogImpl("444171265",_responsebody.getString().trim(),0);
if (_responsebody.getString().trim().toLowerCase().equals("ok")) {
mycod._setuserid(mostCurrent.activityBA,mostCurrent._etname.getText().trim());
mycod._showtoast(mostCurrent.activityBA,"\u0648\u0631\u0648\u062f \u0627\u0646\u062c\u0627\u0645 \u0634\u062f",mostCurrent._activity,Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.PerXToCurrent((float) (20),mostCurrent.activityBA));
mostCurrent._panlogin.setVisible(false);
mostCurrent._userlogin.setVisible(false);
 }else if(_responsebody.getString().trim().toLowerCase().equals("no")) {
mycod._showtoast(mostCurrent.activityBA,"\u0646\u0627\u0645 \u06a9\u0627\u0631\u0628\u0631\u06cc \u06cc\u0627 \u0631\u0645\u0632 \u0639\u0628\u0648\u0631 \u0627\u0634\u062a\u0628\u0627\u0647 \u0627\u0633\u062a",(ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._panlogin.getObject()))),Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.PerXToCurrent((float) (20),mostCurrent.activityBA));
 }else {
mycod._showtoast(mostCurrent.activityBA,"\u062e\u0637\u0627\u06cc\u06cc \u0631\u062e \u062f\u0627\u062f\u0647 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0646\u0645\u0627\u06cc\u06cc\u062f",(ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._panlogin.getObject()))),Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.PerXToCurrent((float) (20),mostCurrent.activityBA));
 };
Common.ProgressDialogHide();
return "";
}
public static String  _setusersigin_onerror(String _errormessage,int _code) throws Exception{
Common.LogImpl("444433409",_errormessage+"/"+BA.NumberToString(_code),0);
Common.ToastMessageShow(BA.ObjectToCharSequence("\u062e\u0637\u0627\u06cc\u06cc \u0631\u062e \u062f\u0627\u062f\u0647 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0646\u0645\u0627\u06cc\u06cc\u062f"),true);
Common.ProgressDialogHide();
return "";
}
/**
 * Handles the registration reply with the same rules as SetUserLogin_onNext: "ok" stores the typed
 * name and closes the form.
 */
public static String  _setusersigin_onnext(Amir_ResponseBody _responsebody) throws Exception{
Common.LogImpl("444367873",_responsebody.getString().trim(),0);
if (_responsebody.getString().trim().toLowerCase().equals("ok")) {
mycod._setuserid(mostCurrent.activityBA,mostCurrent._etname.getText().trim());
mycod._showtoast(mostCurrent.activityBA,"\u0648\u0631\u0648\u062f \u0627\u0646\u062c\u0627\u0645 \u0634\u062f",mostCurrent._activity,Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.PerXToCurrent((float) (20),mostCurrent.activityBA));
mostCurrent._panlogin.setVisible(false);
mostCurrent._userlogin.setVisible(false);
 }else if(_responsebody.getString().trim().toLowerCase().equals("no")) {
mycod._showtoast(mostCurrent.activityBA,"\u0646\u0627\u0645 \u06a9\u0627\u0631\u0628\u0631\u06cc \u06cc\u0627 \u0631\u0645\u0632 \u0639\u0628\u0648\u0631 \u0627\u0634\u062a\u0628\u0627\u0647 \u0627\u0633\u062a",(ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._panlogin.getObject()))),Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.PerXToCurrent((float) (20),mostCurrent.activityBA));
 }else {
mycod._showtoast(mostCurrent.activityBA,"\u062e\u0637\u0627\u06cc\u06cc \u0631\u062e \u062f\u0627\u062f\u0647 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0646\u0645\u0627\u06cc\u06cc\u062f",(ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._panlogin.getObject()))),Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.PerXToCurrent((float) (20),mostCurrent.activityBA));
 };
Common.ProgressDialogHide();
return "";
}
/**
 * Only sets the flag that _showvideoiron reads.
 */
public static String  _show() throws Exception{
_isshowvideoiron = true;
return "";
}
/**
 * Shows a no-video toast and hides the dialog only when neither this module nor actmain has set
 * its show flag.
 */
public static String  _showvideoiron() throws Exception{
if (!actmain._isshowvideoiron && !_isshowvideoiron) {
mycod._showtoast(mostCurrent.activityBA,"\u0648\u06cc\u062f\u0626\u0648\u06cc\u06cc \u0628\u0631\u0627\u06cc \u0646\u0645\u0627\u06cc\u0634 \u0646\u06cc\u0633\u062a",mostCurrent._activity,Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.PerXToCurrent((float) (20),mostCurrent.activityBA));
Common.ProgressDialogHide();
 };
return "";
}
/**
 * Opens tbdata.db into actmain's shared handle and the game database into _sql, then puts _curdate
 * on the first TbDate row. The first call comes from activity_create before _creteui, when the
 * coin label does not exist yet, hence the IsInitialized check.
 */
public static String  _sqlinit() throws Exception{
actmain._sqlfirst.Initialize(Common.File.getDirInternal(),"tbdata.db",false);
_sql.Initialize(Common.File.getDirInternal(),mycod._get_dbname(mostCurrent.activityBA),false);
mostCurrent._curdate.setObject(actmain._sqlfirst.ExecQuery("SELECT * FROM TbDate"));
mostCurrent._curdate.setPosition((int) (0));
if (mostCurrent._coinboxbtn.IsInitialized()) {
mostCurrent._coinboxbtn.setText(BA.ObjectToCharSequence(mycod._getpersiandigit(mostCurrent.activityBA,BA.NumberToString(mostCurrent._curdate.GetInt("Coin")))));
 };
return "";
}
/**
 * Keeps the ad id and shows the ad at once.
 */
public static String  _tapsell_onadavailable(String _zoneid,String _adid) throws Exception{
Common.LogImpl("445809666","onAdAvailable",0);
_ad = _adid;
mostCurrent._tapsell.showAd(_adid,true,true,(int) (1),false);
return "";
}
/**
 * Only a video that was both completed and rewarded sets the flag; a skipped one gives nothing.
 */
public static String  _tapsell_onadshowfinished(String _zoneid,String _adid,boolean _completed,boolean _rewarded) throws Exception{
if (_completed && _rewarded) {
_videoshoeend = true;
 };
return "";
}
public static String  _tapsell_onclosed(String _zoneid,String _adid) throws Exception{
return "";
}
public static String  _tapsell_onerror(String _error,String _zoneid) throws Exception{
Common.LogImpl("446006273","onError",0);
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0648\u06cc\u062f\u0626\u0648\u06cc\u06cc \u0628\u0631\u0627\u06cc \u0634\u0645\u0627 \u0648\u062c\u0648\u0648\u062f \u0646\u062f\u0627\u0631\u062f"),false);
return "";
}
/**
 * Clears the stored ad id so it is not used after the ad expires.
 */
public static String  _tapsell_onexpiring(String _zoneid,String _adid) throws Exception{
Common.LogImpl("446071809","onExpiring",0);
_ad = BA.ObjectToString(Common.Null);
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0634\u0628\u06a9\u0647 \u0645\u0648\u062c\u0648\u062f \u0646\u0645\u06cc \u0628\u0627\u0634\u062f"),false);
return "";
}
public static String  _tapsell_onnoadavailable(String _zoneid) throws Exception{
Common.LogImpl("445875201","onNoAdAvailable",0);
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0648\u06cc\u062f\u0626\u0648\u06cc\u06cc \u0628\u0631\u0627\u06cc \u0634\u0645\u0627 \u0648\u062c\u0648\u0648\u062f \u0646\u062f\u0627\u0631\u062f"),false);
return "";
}
public static String  _tapsell_onnonetwork(String _zoneid) throws Exception{
Common.LogImpl("445940737","onNoNetwork",0);
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0648\u06cc\u062f\u0626\u0648\u06cc\u06cc \u0628\u0631\u0627\u06cc \u0634\u0645\u0627 \u0648\u062c\u0648\u0648\u062f \u0646\u062f\u0627\u0631\u062f"),false);
return "";
}
/**
 * Pauses the starter's player while the ad plays; a failure is only logged, so the ad still shows.
 */
public static String  _tapsell_onopened(String _zoneid,String _adid) throws Exception{
try {
starter._mp.Pause();
 }
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("446137349",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Sets the reward flag directly; the coins are then granted on the next resume.
 */
public static String  _trushow() throws Exception{
_videoshoeend = true;
return "";
}
/**
 * Rebuilds the whole login form each time it is opened, in login mode with registration controls
 * hidden. Each row is placed below the one before through _getbotoom, and the card height is only
 * fixed at the end.
 */
public static String  _userlogin_click() throws Exception{
mostCurrent._panlogin.RemoveAllViews();
PanelWrapper _p = new PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"");
// Starts with a placeholder height of 10%x; the real height is set once every child is placed.
mostCurrent._panlogin.AddView((android.view.View)(_p.getObject()),Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (0),Common.PerXToCurrent((float) (90),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._panlogin.setVisible(true);
LabelWrapper _lb = mycod._createlabel(mostCurrent.activityBA,_p,"Logo",Common.PerXToCurrent((float) (5),mostCurrent.activityBA),Common.PerXToCurrent((float) (5),mostCurrent.activityBA),_p.getWidth()-Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerXToCurrent((float) (11),mostCurrent.activityBA),(float) (mycod._getsize(mostCurrent.activityBA)*1.1),Colors.White,Gravity.CENTER);
_lb.setText(BA.ObjectToCharSequence("\u0648\u0631\u0648\u062f \u0628\u0647 \u0628\u0627\u0632\u06cc"));
LabelWrapper _lbback = new LabelWrapper();
_lbback.Initialize(mostCurrent.activityBA,"lbBack");
_p.AddView((android.view.View)(_lbback.getObject()),Common.PerXToCurrent((float) (3),mostCurrent.activityBA),Common.PerXToCurrent((float) (4),mostCurrent.activityBA),Common.PerXToCurrent((float) (12),mostCurrent.activityBA),Common.PerXToCurrent((float) (12),mostCurrent.activityBA));
_lbback.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmapSample(Common.File.getDirAssets(),"backbtn.png",_lbback.getWidth(),_lbback.getHeight()).getObject()));
LabelWrapper _lbtitr = mycod._createlabel(mostCurrent.activityBA,_p,"",Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerXToCurrent((float) (0),mostCurrent.activityBA)+mycod._getbotoom(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(_lb.getObject())))),_p.getWidth()-Common.PerXToCurrent((float) (20),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),(float) (mycod._getsize(mostCurrent.activityBA)/1.2),Colors.White,Bit.Or(Gravity.RIGHT,Gravity.CENTER_VERTICAL));
_lbtitr.setText(BA.ObjectToCharSequence("\u0646\u0627\u0645 \u06a9\u0627\u0631\u0628\u0631\u06cc \u062e\u0648\u062f \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f"));
// The text box's view is taken into the shared _etname, so the click handlers read this new box.
mostCurrent._etname.setObject((EditText)(mycod._createtexbox(mostCurrent.activityBA,_p,"",Common.PerXToCurrent((float) (10),mostCurrent.activityBA),mycod._getbotoom(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(_lbtitr.getObject())))),_p.getWidth()-Common.PerXToCurrent((float) (20),mostCurrent.activityBA),Common.PerXToCurrent((float) (14),mostCurrent.activityBA),(float) (mycod._getsize(mostCurrent.activityBA)/1.1),Colors.Black,-6513508,Bit.Or(Gravity.CENTER_HORIZONTAL,Gravity.CENTER_VERTICAL)).getObject()));
mostCurrent._etname.setBackground(mycod._colordrwble(mostCurrent.activityBA,Colors.White,Common.PerXToCurrent((float) (2),mostCurrent.activityBA),Common.PerXToCurrent((float) (0.3),mostCurrent.activityBA),-1381654).getObject());
mostCurrent._etname.setHint("\u0646\u0627\u0645 \u06a9\u0627\u0631\u0628\u0631\u06cc");
LabelWrapper _lbpassword = mycod._createlabel(mostCurrent.activityBA,_p,"",Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerXToCurrent((float) (2),mostCurrent.activityBA)+mycod._getbotoom(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(mostCurrent._etname.getObject())))),_p.getWidth()-Common.PerXToCurrent((float) (20),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),(float) (mycod._getsize(mostCurrent.activityBA)/1.2),Colors.White,Bit.Or(Gravity.RIGHT,Gravity.CENTER_VERTICAL));
_lbpassword.setText(BA.ObjectToCharSequence("\u0631\u0645\u0632 \u0639\u0628\u0648\u0631 \u062e\u0648\u062f \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f"));
mostCurrent._etpassword.setObject((EditText)(mycod._createtexbox(mostCurrent.activityBA,_p,"",Common.PerXToCurrent((float) (10),mostCurrent.activityBA),mycod._getbotoom(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(_lbpassword.getObject())))),_p.getWidth()-Common.PerXToCurrent((float) (20),mostCurrent.activityBA),Common.PerXToCurrent((float) (14),mostCurrent.activityBA),(float) (mycod._getsize(mostCurrent.activityBA)/1.1),Colors.Black,-6513508,Bit.Or(Gravity.CENTER_HORIZONTAL,Gravity.CENTER_VERTICAL)).getObject()));
mostCurrent._etpassword.setBackground(mycod._colordrwble(mostCurrent.activityBA,Colors.White,Common.PerXToCurrent((float) (2),mostCurrent.activityBA),Common.PerXToCurrent((float) (0.3),mostCurrent.activityBA),-1381654).getObject());
mostCurrent._etpassword.setHint("\u0631\u0645\u0632 \u0639\u0628\u0648\u0631");
LabelWrapper _lbreppassword = mycod._createlabel(mostCurrent.activityBA,_p,"",Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerXToCurrent((float) (2),mostCurrent.activityBA)+mycod._getbotoom(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(mostCurrent._etpassword.getObject())))),_p.getWidth()-Common.PerXToCurrent((float) (20),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),(float) (mycod._getsize(mostCurrent.activityBA)/1.2),Colors.White,Bit.Or(Gravity.RIGHT,Gravity.CENTER_VERTICAL));
_lbreppassword.setText(BA.ObjectToCharSequence("\u0631\u0645\u0632 \u0639\u0628\u0648\u0631 \u062e\u0648\u062f \u0631\u0627 \u0645\u062c\u062f\u062f\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f"));
mostCurrent._etreppassword.setObject((EditText)(mycod._createtexbox(mostCurrent.activityBA,_p,"",Common.PerXToCurrent((float) (10),mostCurrent.activityBA),mycod._getbotoom(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(_lbreppassword.getObject())))),_p.getWidth()-Common.PerXToCurrent((float) (20),mostCurrent.activityBA),Common.PerXToCurrent((float) (14),mostCurrent.activityBA),(float) (mycod._getsize(mostCurrent.activityBA)/1.1),Colors.Black,-6513508,Bit.Or(Gravity.CENTER_HORIZONTAL,Gravity.CENTER_VERTICAL)).getObject()));
mostCurrent._etreppassword.setBackground(mycod._colordrwble(mostCurrent.activityBA,Colors.White,Common.PerXToCurrent((float) (2),mostCurrent.activityBA),Common.PerXToCurrent((float) (0.3),mostCurrent.activityBA),-1381654).getObject());
mostCurrent._etreppassword.setHint("\u062a\u06a9\u0631\u0627\u0631 \u0631\u0645\u0632 \u0639\u0628\u0648\u0631");
// The repeat box keeps its place in the layout while hidden, so the registration step only needs
// to make it visible.
mostCurrent._etreppassword.setVisible(false);
_lbreppassword.setVisible(false);
// the tag keeps the caption label so BtSetUser_Click can show it
mostCurrent._etreppassword.setTag(_lbreppassword.getObject());
// Placed 10%x below the password box, on top of the hidden repeat row; BtSetUser_Click hides it
// when registration starts.
mostCurrent._btlogin = mycod._createlabel(mostCurrent.activityBA,_p,"BtLogin",Common.PerXToCurrent((float) (20),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA)+mycod._getbotoom(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(mostCurrent._etpassword.getObject())))),_p.getWidth()-Common.PerXToCurrent((float) (40),mostCurrent.activityBA),Common.PerXToCurrent((float) (12),mostCurrent.activityBA),mycod._getsize(mostCurrent.activityBA),Colors.White,Bit.Or(Gravity.CENTER_HORIZONTAL,Gravity.CENTER_VERTICAL));
mostCurrent._btlogin.setBackground(mycod._colordrwble(mostCurrent.activityBA,-13919947,Common.PerXToCurrent((float) (2),mostCurrent.activityBA),Common.PerXToCurrent((float) (0.3),mostCurrent.activityBA),-1381654).getObject());
mostCurrent._btlogin.setText(BA.ObjectToCharSequence("\u0648\u0631\u0648\u062f"));
mostCurrent._lbtitrav = mycod._createlabel(mostCurrent.activityBA,_p,"",Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerXToCurrent((float) (5),mostCurrent.activityBA)+mycod._getbotoom(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(mostCurrent._etreppassword.getObject())))),_p.getWidth()-Common.PerXToCurrent((float) (20),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),(float) (mycod._getsize(mostCurrent.activityBA)/1.2),Colors.White,Bit.Or(Gravity.CENTER_HORIZONTAL,Gravity.CENTER_VERTICAL));
mostCurrent._lbtitrav.setText(BA.ObjectToCharSequence("\u06cc\u06a9 \u0622\u0648\u0627\u062a\u0627\u0631 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f"));
mostCurrent._lbtitrav.setVisible(false);
// Two 8%x panels with a 2%x gap span 18%x, so starting at half width minus 9%x centers the pair.
int _l = (int) (_p.getWidth()/2.0-Common.PerXToCurrent((float) (9),mostCurrent.activityBA));
for (int _i = 0; _i <= 1; _i++) {
mostCurrent._pnlselectav[_i].Initialize(mostCurrent.activityBA,"PnlSelectAv");
_p.AddView((android.view.View)(mostCurrent._pnlselectav[_i].getObject()),_l,mycod._getbotoom(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(mostCurrent._lbtitrav.getObject())))),Common.PerXToCurrent((float) (8),mostCurrent.activityBA),Common.PerXToCurrent((float) (8),mostCurrent.activityBA));
if (_i==0) {
mostCurrent._pnlselectav[_i].setBackground(mycod._colordrwble(mostCurrent.activityBA,-6407884,Common.PerXToCurrent((float) (1),mostCurrent.activityBA),(int) (0),-1381654).getObject());
 };
ImageViewWrapper _avatarview = new ImageViewWrapper();
_avatarview.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnlselectav[_i].AddView((android.view.View)(_avatarview.getObject()),Common.PerXToCurrent((float) (0),mostCurrent.activityBA),Common.PerXToCurrent((float) (0),mostCurrent.activityBA),mostCurrent._pnlselectav[_i].getWidth(),mostCurrent._pnlselectav[_i].getHeight());
VelriLix _glide = new VelriLix();
// Panel 0 loads avatar 1.png and panel 1 loads 2.png, matching the _avpos+1 that registration
// sends.
_glide.Load(mostCurrent.activityBA,"http",mycod._get_domainname(mostCurrent.activityBA)+"/avatar/"+BA.NumberToString(_i+1)+".png").Placeholder(mostCurrent._bitmap).FitCenter().Into(_avatarview);
mostCurrent._pnlselectav[_i].setTag((Object)(_i));
_l = mostCurrent._pnlselectav[_i].getWidth()+_l+Common.PerXToCurrent((float) (2),mostCurrent.activityBA);
mostCurrent._pnlselectav[_i].setVisible(false);
}
// Placed below the avatar row even while the row is hidden, so the form keeps the same height in
// both modes.
LabelWrapper _lbsignup = mycod._createlabel(mostCurrent.activityBA,_p,"",Common.PerXToCurrent((float) (10),mostCurrent.activityBA),mycod._getbotoom(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(mostCurrent._pnlselectav[(int) (0)].getObject())))),_p.getWidth()-Common.PerXToCurrent((float) (20),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),(float) (mycod._getsize(mostCurrent.activityBA)/1.2),Colors.White,Bit.Or(Gravity.CENTER_HORIZONTAL,Gravity.CENTER_VERTICAL));
_lbsignup.setText(BA.ObjectToCharSequence("\u062d\u0633\u0627\u0628 \u06a9\u0627\u0631\u0628\u0631\u06cc \u0646\u062f\u0627\u0631\u06cc\u062f\u061f \u062b\u0628\u062a \u0646\u0627\u0645 \u06a9\u0646\u06cc\u062f!"));
mostCurrent._btsetuser = mycod._createlabel(mostCurrent.activityBA,_p,"BtSetUser",Common.PerXToCurrent((float) (20),mostCurrent.activityBA),Common.PerXToCurrent((float) (0),mostCurrent.activityBA)+mycod._getbotoom(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(_lbsignup.getObject())))),_p.getWidth()-Common.PerXToCurrent((float) (40),mostCurrent.activityBA),Common.PerXToCurrent((float) (12),mostCurrent.activityBA),mycod._getsize(mostCurrent.activityBA),Colors.White,Bit.Or(Gravity.CENTER_HORIZONTAL,Gravity.CENTER_VERTICAL));
mostCurrent._btsetuser.setBackground(mycod._colordrwble(mostCurrent.activityBA,-6407884,Common.PerXToCurrent((float) (2),mostCurrent.activityBA),Common.PerXToCurrent((float) (0.3),mostCurrent.activityBA),-1381654).getObject());
mostCurrent._btsetuser.setText(BA.ObjectToCharSequence("\u062b\u0628\u062a \u0646\u0627\u0645"));
// Tag 0 puts the button in switch-to-registration mode.
mostCurrent._btsetuser.setTag((Object)(0));
// The password box's tag holds the sign-up caption, which BtSetUser_Click changes.
mostCurrent._etpassword.setTag(_lbsignup.getObject());
// Height reaches 5%x past the bottom of the sign-up button, and the card is then centered
// vertically before its background is sampled at the final size.
_p.setHeight(mycod._getbotoom(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(mostCurrent._btsetuser.getObject()))))+Common.PerXToCurrent((float) (5),mostCurrent.activityBA));
_p.setTop((int) (Common.PerYToCurrent((float) (50),mostCurrent.activityBA)-_p.getHeight()/2.0));
_p.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmapSample(Common.File.getDirAssets(),"msgback.png",_p.getWidth(),_p.getHeight()).getObject()));
return "";
}
}
