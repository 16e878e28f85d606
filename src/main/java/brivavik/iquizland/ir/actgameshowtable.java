/*
 * Runs one word-puzzle level on Android through the B4A runtime. It reads the level's words and
 * letter set from a SQLite database, lays out three to six letter boxes over a central panel
 * (_sunback) and up to four rows of answer boxes, and lets the player drag across letters to spell
 * words. The lifecycle methods at the top create a process-wide BA and a per-instance activityBA,
 * then raise named events ("globals", "activity_create", "activity_resume", click and touch names)
 * that reach the static underscore-prefixed subs below. Nearly all state lives in static fields
 * reached through mostCurrent, so each sub acts on whichever instance is current when it runs.
 * Long subs are resumable state machines that return at each Sleep and continue from their saved
 * state, and rewarded-video results come back as static flags that the resume sub consumes.
 */
package brivavik.iquizland.ir;

import android.app.Activity;
import android.content.Intent;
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
import anywheresoftware.b4a.audio.SoundPoolWrapper;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.AnimationWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

import de.amberhome.objects.appcompat.AppCompatBase;

import ir.shayan.materialtaptargetprompt.SMaterialTapTargetPrompt;
import ir.tapsell.sdk.b4a.Tapsell;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Activity that lays out three letter boxes over the sun background and records where each box
 * sits and what it shows.
 *
 * Activity holding the word table. Its statics, shared through mostCurrent, keep each letter box's
 * bounds and text so other handlers can hit-test the boxes after layout.
 *
 * Activity that lays out answer boxes for a word table; the static fields outlive a single
 * activity instance, so they are shared with every later instance in the process.
 *
 * Activity that shows the word's letter boxes in _panword and the coin menu panel. mostCurrent is
 * static, so resumed subs act on whichever instance is current when they wake.
 *
 * Game-show table activity: resumable subroutines for the rewarded ad and for
 * resuming the game screen (coin updates, the answer-box checks and the win handling).
 */
public class actgameshowtable extends AppCompatActivity implements B4AActivity {
    /**
     * The instance that currently owns the screen. onCreate and onResume set it and onPause clears
     * it. Every static sub in this class reaches views through it, so those subs expect it to be
     * set whenever they run.
     */
    public static actgameshowtable mostCurrent;
    /**
     * Becomes true once WaitForLayout has seen a non-zero width and handed control to
     * afterFirstLayout. onCreate resets it, so each new instance waits for its own first layout.
     */
    static boolean afterFirstLayout;
	/**
	 * True until the first activity_create event of the process has been raised. It is passed as
	 * the FirstTime argument and then cleared, so later instances receive false.
	 */
	static boolean isFirst = true;
    /**
     * Per-instance BA bound to this layout, created in afterFirstLayout. onResume treats a null
     * value as "creation has not finished yet".
     */
    BA activityBA;
    ActivityWrapper _activity;
	ArrayList<B4AMenuItem> menuItems;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it
     * so that at most one live copy of this screen remains. onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Process-wide BA shared by all instances. The first onCreate creates it, and it is used to
     * raise events into the subs and to run hooks.
     */
    public static BA processBA;
	BALayout layout;
    /**
     * Cached results of the "activity_keypress" and "activity_keyup" sub lookups. Null means the
     * lookup has not happened yet, so each instance looks up each sub only once.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    /**
     * Creates the layout and defers all app code until the layout has a size. The first instance
     * in the process builds processBA, loads the sub table and sets the device scale. Later
     * instances instead finish the previous paused instance. The activity stays marked as paused
     * until afterFirstLayout clears the flag.
     */
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first onCreate of the process runs this branch. The sub table and the device
		// scale are process-wide, so later instances reuse them.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "brivavik.iquizland.ir", "brivavik.iquizland.ir.actgameshowtable");

            processBA.loadHtSubs(this.getClass());

            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);

		}
		else if (previousOne != null) {
			// The weak reference may already be cleared. The p != this test keeps an instance from
			// finishing itself.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (actgameshowtable).");
				p.finish();
			}
		}

        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Hides the status bar for the whole game screen before any view is added.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
        		WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Detaches the shared BA from any earlier instance's BA. afterFirstLayout stores the new
        // one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Must be reset for every instance. WaitForLayout returns at once while the flag is true,
		// so a value left over from a previous instance would stop this instance from ever running
		// afterFirstLayout.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The starter helper receives wl and decides whether the 5 ms poll is posted here. The
        // post happens only when the helper returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Runs once per instance after the first measured layout. It builds activityBA and the
	 * activity wrapper, runs the globals, then raises activity_create followed by activity_resume.
	 * The two mostCurrent checks cover a newer instance having replaced this one while layout or
	 * the create event was pending.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "brivavik.iquizland.ir", "brivavik.iquizland.ir.actgameshowtable");

        // Stored as a weak reference so the shared BA can reach this instance's BA without keeping
        // a finished activity alive.
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance creates.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode the create event also goes to the shell runtime, and the activity wrapper
        // is re-initialized for it.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "brivavik.iquizland.ir.actgameshowtable", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // The main module's process globals run first. Then this module's "globals" event runs
        // _globals, which allocates fresh view wrappers for this instance before activity_create
        // uses them.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (actgameshowtable) Create, isFirst = " + isFirst + " **");
        // Activity_Create here is resumable, so this call returns at its first Sleep and the
        // resume event below fires before the level views exist. That is why _activity_resume
        // checks _coinboxbtn.IsInitialized and Activity_Resume checks it again before writing the
        // coin text.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If mostCurrent changed while the create event ran, this instance is no longer current
		// and must not be resumed.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (actgameshowtable) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Calls invalidateOptionsMenu through reflection on API 11 and later so the menu is
        // rebuilt. Any failure is only printed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
	}
	/**
	 * Collects menu items added by app code. The list is created on first use and read by
	 * onCreateOptionsMenu.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Builds the options menu from menuItems. A hook that returns true takes over completely. With
	 * no items the method returns false, and Android then shows no menu.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // Enables the action bar home button only when an "activity_actionbarhomeclick" sub
            // exists, so the home click handled in onOptionsItemSelected always has a handler.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// No items were added, so there is no menu to show.
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // Calls setShowAsAction through reflection. The value 1 is
				        // MenuItem.SHOW_AS_ACTION_IF_ROOM: the item goes on the action bar when
				        // there is space.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// Event names are lower-cased with the BA culture to match the stored sub names. A
			// click raises "<name>_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}

		return true;
	}
	/**
	 * The home button raises "activity_actionbarhomeclick". Other items go to the default
	 * handling, because their clicks are served by B4AMenuItemsClickListener.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
            return super.onOptionsItemSelected(item);
    }
    /**
     * Always returns true so the menu is shown. The hook may change the items first.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
        return true;

    }
    /**
     * onStart and onStop are forwarded to hooks only. No app event is raised for them.
     */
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
     * The focus event is raised only when a handler exists.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
    /**
     * Raises "<eventName>_click" with the item title as sender, and always reports the click as
     * handled.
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
     * Returns this activity class. It is the target for StartActivity and the value stored in
     * starter._obj by the subs below.
     */
    public static Class<?> getObject() {
		return actgameshowtable.class;
	}
	/**
	 * Key handling order: a hook may consume the key first. Otherwise the keypress sub decides,
	 * and only keys the sub does not consume reach the default handler.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		// Looked up once and cached in onKeySubExist.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later the Back key is posted and consumed at once, so the sub runs
			// after this key event completes. If the sub then does not consume it, runDirectly
			// finishes the activity itself.
			if (keyCode == KeyCodes.KEYCODE_BACK &&
					Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys are handled inline so the sub's return value decides whether the
				// default handling runs.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
    /**
     * Runs the keypress sub, either later (Back) or inline (other keys). runDirectly returns true
     * when the event counts as consumed.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        @Override
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // A null result counts as consumed, just like true. For Back, a false result makes
            // this class finish the activity, so _activity_keypress returning false closes the
            // screen.
            if (res == null || res == true)
                return true;
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
    }
	/**
	 * The key-up sub is looked up once. A null or true result consumes the event.
	 */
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
	/**
	 * Stores the new intent so later getIntent calls see it, then passes it to the hooks.
	 */
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Raises activity_pause, passing whether the activity is finishing, then clears mostCurrent.
     * An instance that is not finishing is kept in previousOne so the next onCreate can finish it.
     */
    @Override
	public void onPause() {
		super.onPause();
        // Creation never finished, so there is nothing to pause.
        if (_activity == null)
            return;
		// A newer instance is already current, and this instance must not raise its events.
		if (this != mostCurrent)
			return;
		// Dismisses any open message box before pausing.
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (actgameshowtable) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        // Cleared so posted messages and resumed subs see no current instance until onResume sets
        // it again.
        mostCurrent = null;
        // Only an instance that pauses without finishing is remembered. A finishing one needs no
        // later cleanup.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
	/**
	 * Drops the reference so a later onCreate does not try to finish a destroyed instance.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * Makes this instance current again. On the first resume activityBA is still null and
     * afterFirstLayout raises resume itself. Otherwise the resume event is posted so it runs after
     * Android finishes onResume.
     */
    @Override
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The message keeps only a weak reference to this instance, so a message still queued
        	// never keeps a finished activity alive.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Posted from onResume. It raises activity_resume only if the instance it was made for is
     * still current when it runs.
     */
    private static class ResumeMessage implements Runnable {
		private final WeakReference<Activity> activity;
        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }
        @Override
        public void run() {
            actgameshowtable current = mostCurrent;
            // A pause, or a newer instance, between posting and running makes this message stale,
            // so it does nothing.
            if (current == null || current != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (actgameshowtable) Resume **");
            // Checks again just before raising the event, since mostCurrent can change while the
            // pause flag is cleared.
            if (current != mostCurrent)
                return;
		    processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
        }
    }
    // Polls until the layout has been measured, then runs afterFirstLayout once.
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            // Stops polling once the layout has been handled, or when no instance is current.
            if (afterFirstLayout || mostCurrent == null)
                return;
            // A width of 0 means no layout pass yet. The poll repeats every 5 ms until a size is
            // known.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            // Pins the layout params to the measured size, so later layout passes keep the
            // dimensions the percent-based positions were computed from.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }
	/**
	 * Results go to processBA first. The hook receives only the request and result codes, not the
	 * data intent.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises "globals", whose handler in this class is _globals. It runs to completion, so every
	 * wrapper exists before activity_create.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one "activity_permissionresult" event per permission. A result of 0 is
     * PackageManager.PERMISSION_GRANTED, so the boolean is true only for granted permissions.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }

    }
    /**
     * Calls initializeProcessGlobals on the app's main class through reflection. Any failure,
     * including a missing class, is rethrown unchecked and stops creation.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shared SQLite handles created by _process_globals. _sql serves levels and coins, and
     * _sqlmore serves the extra-word tables. _sqlinit, _refreshcoin and _sqlinitmore reopen them
     * on the same database file before use.
     */
    public static SQL _sql = null;
    public static SQL _sqlmore = null;
    /**
     * Start point of the line being drawn, in pnlDrawing coordinates. An _x1 of 0 means the drag
     * did not start on a letter box, and touch-move then draws nothing.
     */
    public static float _x1 = 0.0F;
    public static float _y1 = 0.0F;
    /**
     * End point of the line. _checkpos1 overwrites it with the hit box's anchor, so the touch
     * handler copies it into _x1/_y1 right after a hit.
     */
    public static float _x2 = 0.0F;
    public static float _y2 = 0.0F;
	/**
	 * Each row is one word box as {left, right, top, bottom}; _checkpos and _checkpos1 read rows 0
	 * to 5, so the array needs at least six rows of four values.
	 *
	 * One row per box index; the columns are left, right, top and bottom in panel coordinates. The
	 * bounds are read right after AddView, so they reflect the requested layout values and not a
	 * measured pass.
	 */
    public static int[][] _wordboxpos = null;
    /**
     * One flag per box slot. A value of 1 marks a box already used in the current drag, so it
     * cannot add its letter twice. Touch-up resets all six to 0.
     */
    public static int[] _wordboxposcheck = null;
    /**
     * Letter shown at each box slot, indexed like _wordboxpos. _changeanim swaps entries when
     * boxes trade places, so _checkpos1 appends the letter now sitting at the slot, not the one
     * first placed there.
     */
    public static String[] _wordboxtext = null;
    /**
     * Sound ids returned by _sounds.Load in Activity_Create. They are played on a box hit, a found
     * word and a won level, and only while the music preference is on.
     */
    public static int _shotsoundid = 0;
    public static int _completsoundid = 0;
    public static int _victorysoundid = 0;
    /**
     * Number of word rows in this puzzle, counted by _boxcreator from the non-empty word columns
     * (0 to 4). It bounds every loop over _wordboxans and _mapword. _globals resets it, which
     * matters because _boxcreator only ever increments it.
     */
    public static int _cuntrow = 0;
    /**
     * WinWon sets it the first time it runs, so the win panel and the coin award happen once.
     * _globals clears it for a new instance.
     */
    public static boolean _iswins = false;
    /**
     * Set when a rewarded video is shown or reports completion. Activity_Resume clears it and
     * applies the pending reward selected by _isdouble or _isfreecoin, or reveals a letter when
     * neither is set.
     */
    public static boolean _videoshoeend = false;
    /**
     * Tag of the choice panel last tapped in the free-coin dialog. _animsharecode_animationend
     * reads it once the press animation ends.
     */
    public static String _sharecode = "";
    /**
     * Marks a pending 20-coin reward for a video requested from the free-coin dialog.
     * Activity_Resume consumes it.
     */
    public static boolean _isfreecoin = false;
    /**
     * True only when the first-level help overlay was shown. Back hides that overlay only in this
     * case.
     */
    public static boolean _isfirst = false;
    /**
     * Coins awarded by the last win: 5 when the next level was still locked, otherwise 0. The
     * double-reward path adds this amount once more.
     */
    public static int _coinwin = 0;
    /**
     * Marks that the pending video was requested from the win panel's double button. The resume
     * after the video then adds _coinwin again and closes the screen.
     */
    public static boolean _isdouble = false;
    public static boolean _chif = false;
    /**
     * Set by _show. _showvideoiron checks it together with actmain's flag before reporting that no
     * video is available.
     */
    public static boolean _isshowvideoiron = false;
    /**
     * Cursor over the current level's rows of TbWordGame, of which only row 0 is read. Its columns
     * give the letter set ("H"), the words ("Word1" to "Word4"), their solved flags ("Word<n>Com")
     * and the row ID.
     */
    public SQL.CursorWrapper _cuword = null;
    /**
     * Cursor over TbDate row 0: coin balance, the "Video" provider setting and the ad unit codes.
     * It is re-queried after every coin change.
     */
    public SQL.CursorWrapper _curdate = null;
    public PanelWrapper _panwordbox = null;
    /**
     * Coin balance label. It is checked with IsInitialized, because resume can run before
     * _boxcreator creates it.
     */
    public LabelWrapper _coinboxbtn = null;
    /**
     * Full-screen overlay for the win panel. WinWon clears and refills it each time it runs.
     */
    public PanelWrapper _panmessage = null;
    /**
     * The central image panel. Its bounds are copied to _panword and _pnldrawing, so all three
     * share one origin.
     */
    public PanelWrapper _sunback = null;
    /**
     * Canvas on _panword that holds the fixed line segments between letters already joined in the
     * current drag.
     */
    public CanvasWrapper _cvsbackground = null;
    /**
     * Canvas on _pnldrawing that holds only the rubber-band segment from the last box to the
     * finger.
     */
    public CanvasWrapper _cvsdrawing = null;
    public CanvasWrapper.RectWrapper _rectpanels = null;
    /**
     * Panel holding the letter boxes. Its child count (3 to 6) tells BtChange how many boxes to
     * shuffle.
     */
    public PanelWrapper _panword = null;
    /**
     * Touch layer with the same bounds as _panword. Its touch coordinates match the box bounds
     * stored in _wordboxpos, so _checkpos1 needs no offset.
     */
    public PanelWrapper _pnldrawing = null;
    /**
     * Shows the letters collected in the current drag. Touch-up compares it with each word and
     * then clears it.
     */
    public LabelWrapper _wordans = null;
    /**
     * Answer boxes in four rows of ten. The row index follows the sorted word order in _mapword,
     * and the column index counts letters from the end of the word. A puzzle can therefore use at
     * most four words of at most ten letters.
     */
    public LabelWrapper[][] _wordboxans = null;
    public MediaPlayerWrapper[] _mptouch = null;
    /**
     * SoundPool for short effects, limited to four simultaneous streams in Activity_Create.
     */
    public SoundPoolWrapper _sounds = null;
    /**
     * First-level help overlay, initialized in Activity_Create and added only on level 1.
     */
    public PanelWrapper _phelpshow = null;
    public LabelWrapper _musicbtn = null;
    /**
     * Maps word column number (1 to 4) to word length. After _sort_map1 both become strings and
     * the entries are ordered by length, so GetKeyAt(row) gives the column of the row-th shortest
     * word.
     */
    public Map _mapword = null;
    public LabelWrapper _lbmoreword = null;
    /**
     * Scratch cursor for the extra-word lookups on touch-up.
     */
    public SQL.CursorWrapper _curmore = null;
    /**
     * Cursor over TbMoreDate row 0. "Cunt" is the number of extra words found and not yet
     * exchanged for coins.
     */
    public SQL.CursorWrapper _cumoredate = null;
    public LabelWrapper _lbvideohelp = null;
    public Tapsell _tapsell = null;
    /**
     * Full-screen overlay holding the coin menu. _createbt rebuilds it. A tap on it, Back, or
     * choosing a menu item hides it.
     */
    public PanelWrapper _panmenucoin = null;
    /**
     * Full-screen dim overlay for the free-coin dialog, rebuilt by _createfreecoinback.
     */
    public PanelWrapper _pancoin = null;
    public LabelWrapper _freecoin = null;
    public CanvasWrapper.BitmapWrapper[] _bitmappoint = null;
    public SMaterialTapTargetPrompt _sm1 = null;
    /**
     * Full-screen overlay for the extra-word dialog, rebuilt by _createmore.
     */
    public PanelWrapper _pmessagemorebox = null;
    /**
     * Rewarded video wrapper. Its events arrive at the _admob_* subs.
     */
    public AdViewWrapper.RewardedVideoAdWrapper _admob = null;
    public actshowvideo _actshowvideo = null;
    public mycod _mycod = null;
    public starter _starter = null;
    public brivavik.iquizland.ir.actdavat _actdavat = null;
	/**
	 * When true on resume, the free-coin dialog is rebuilt and shown and the flag is cleared.
	 * NextQuestion clears it before opening the coin shop.
	 */
	public static boolean _isby = false;
	public actbycoin _actbycoin = null;

/**
 * Key/value pair that _sort_map1 uses, so map entries can be sorted by field name through
 * List.SortType.
 */
public static class _sorthulp1{
public boolean IsInitialized;
public String Key1;
public String Val1;
public void Initialize() {
IsInitialized = true;
Key1 = "";
Val1 = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Builds the create state machine and runs it up to its first Sleep. The rest runs when each Sleep
 * ends, after activity_resume has already fired.
 */
public static void _activity_create(boolean _firsttime) throws Exception{
ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null,_firsttime);
rsub.resume(processBA, null);
}
    // State machine for Activity_Create, resumed after each Sleep.
    public static class ResumableSub_Activity_Create extends BA.ResumableSub {
        /**
         * Locals of Activity_Create, kept as fields so they survive across Sleep calls.
         */
        PanelWrapper _p = null;
        AnimationWrapper _anim = null;
        LabelWrapper _lbplay = null;
        actgameshowtable parent;
        boolean _firsttime;

        public ResumableSub_Activity_Create(actgameshowtable parent, boolean firstTime) {
            this.parent = parent;
            this._firsttime = firstTime;
        }

        /**
         * States run in this order: 0 and 1; then 3, 4, 6 or 8, and 9 when the main player exists;
         * then 10. After a 500 ms Sleep comes 15, and after a 1000 ms Sleep comes 16, then 11, 13
         * on level 1, 14, and -1 ends. Each case sets the next state before it breaks or sleeps.
         */
        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        break;
                    case 1:
                        // pause the main music and start the game show music
                        state = 10;
                        // The game-show music is set up only when the main player exists.
                        // Otherwise states 3 to 9 are skipped.
                        if (mostCurrent._starter._mp.IsInitialized()) {
                            state = 3;
                        }
                        break;
                    // Pauses the main track and loads the game-show track from assets, looping at
                    // 70% volume on both channels.
                    case 3:
                        state = 4;
                        mostCurrent._starter._mp.Pause();
                        mostCurrent._starter._mpgameshow.Initialize2(processBA, "MpGameShow");
                        mostCurrent._starter._mpgameshow.Load(File.getDirAssets(), "buddy.mp3");
                        mostCurrent._starter._mpgameshow.setLooping(true);
                        mostCurrent._starter._mpgameshow.SetVolume(0.7f, 0.7f);
                        break;
                    // Plays only when the stored music preference is on. The player is loaded
                    // either way, so the music button can start it later.
                    case 4:
                        state = 9;
                        if (mostCurrent._starter._mpgameshowtrue) {
                            state = 6;
                        } else {
                            state = 8;
                        }
                        break;
                    case 6:
                        state = 9;
                        mostCurrent._starter._mpgameshow.Play();
                        break;
                    case 8:
                        state = 9;
                        break;
                    case 9:
                        state = 10;
                        break;
                    case 10:
                        state = 11;
                        // Both ad SDKs are initialized here, before any video can be requested
                        // from this screen. Admob events use the "admob" prefix.
                        mostCurrent._tapsell.initialize(mostCurrent.activityBA, "YOUR_TAPSELL_KEY");
                        _videoshoeend = false;
                        mostCurrent._admob.Initialize(mostCurrent.activityBA, "admob");
                        // Up to four effects can play at once. The three ids are kept for the Play
                        // calls in the touch and win handling.
                        mostCurrent._sounds.Initialize(4);
                        _shotsoundid = mostCurrent._sounds.Load(File.getDirAssets(), "touch.mp3");
                        _completsoundid = mostCurrent._sounds.Load(File.getDirAssets(), "comword.mp3");
                        _victorysoundid = mostCurrent._sounds.Load(File.getDirAssets(), "afarin1.mp3");
                        mostCurrent._activity.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(), "selectlevel.jpg",
                                mostCurrent._activity.getWidth(), mostCurrent._activity.getHeight()).getObject());
                        // The music button and the extra-word box are created before the Sleep.
                        // _cretemoreword also opens _sqlmore and shows the stored count.
                        _cretemusic();
                        _cretemoreword();
                        // Waits 500 ms, then continues at state 15.
                        Common.Sleep(mostCurrent.activityBA, this, 500);
                        state = 15;
                        return;
                    case 11:
                        // show the help panel on the first level only
                        state = 14;
                        // The level is stored as a string and compared with the text that
                        // NumberToString gives for 1.
                        if (mostCurrent._mycod._getlevelsub(mostCurrent.activityBA).equals(BA.NumberToString(1))) {
                            state = 13;
                        }
                        break;
                    // Builds the help overlay: a dim full-screen panel with a centred image panel
                    // 90% of the width wide and 1.525 times as tall. Example on a 1000×1800 px
                    // screen: 900×1372 px, with top 900−686 = 214. State 16, which runs before
                    // this state, has already initialized _phelpshow.
                    case 13:
                        state = 14;
                        mostCurrent._activity.AddView(mostCurrent._phelpshow.getObject(),
                                Common.PerXToCurrent(0f, mostCurrent.activityBA), 0,
                                Common.PerXToCurrent(100f, mostCurrent.activityBA),
                                Common.PerYToCurrent(100f, mostCurrent.activityBA));
                        mostCurrent._phelpshow.setColor(Colors.ARGB(100, 0, 0, 0));
                        _p = new PanelWrapper();
                        _p.Initialize(mostCurrent.activityBA, "PHelpBack");
                        mostCurrent._phelpshow.AddView(_p.getObject(),
                                Common.PerXToCurrent(5f, mostCurrent.activityBA),
                                (int) (Common.PerYToCurrent(100f, mostCurrent.activityBA) / 2.0
                                        - Common.PerXToCurrent(90f, mostCurrent.activityBA) * 1.525 / 2.0),
                                Common.PerXToCurrent(90f, mostCurrent.activityBA),
                                (int) (Common.PerXToCurrent(90f, mostCurrent.activityBA) * 1.525));
                        _p.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(), "rahnama2.png",
                                _p.getWidth(), _p.getHeight()).getObject());
                        _anim = new AnimationWrapper();
                        // Scales the help image from 80% to 110% around its centre over 500 ms.
                        _anim.InitializeScaleCenter(mostCurrent.activityBA, "", 0.8f, 0.8f, 1.1f, 1.1f, _p.getObject());
                        _anim.setDuration(500L);
                        _anim.Start(_p.getObject());
                        _lbplay = new LabelWrapper();
                        _lbplay.Initialize(mostCurrent.activityBA, "LbPlay");
                        // Play button: a square 20% of the width, centred horizontally and flush
                        // with the bottom of the help image. Its click runs _lbplay_click.
                        _p.AddView(_lbplay.getObject(),
                                (int) (_p.getWidth() / 2.0 - Common.PerXToCurrent(20f, mostCurrent.activityBA) / 2.0),
                                _p.getHeight() - Common.PerXToCurrent(20f, mostCurrent.activityBA),
                                Common.PerXToCurrent(20f, mostCurrent.activityBA),
                                Common.PerXToCurrent(20f, mostCurrent.activityBA));
                        _lbplay.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(), "playbt.png",
                                _lbplay.getWidth(), _lbplay.getHeight()).getObject());
                        // Marks that the help overlay is up, so the Back key may close it.
                        _isfirst = true;
                        break;
                    case 14:
                        // overlay panels, hidden until needed
                        state = -1;
                        // The four overlays are created hidden and are shown later by the win,
                        // coin-menu, free-coin and extra-word code.
                        mostCurrent._panmessage.Initialize(mostCurrent.activityBA, "PanMessage");
                        mostCurrent._activity.AddView(mostCurrent._panmessage.getObject(), 0, 0,
                                Common.PerXToCurrent(100f, mostCurrent.activityBA),
                                Common.PerYToCurrent(100f, mostCurrent.activityBA));
                        mostCurrent._panmessage.setColor(Colors.ARGB(180, 0, 0, 0));
                        mostCurrent._panmessage.setVisible(false);
                        // Bringing the music button to the front moves it after the new overlay in
                        // drawing order. This is repeated after the last overlay.
                        mostCurrent._musicbtn.BringToFront();
                        mostCurrent._panmenucoin.Initialize(mostCurrent.activityBA, "PanMenuCoin");
                        mostCurrent._activity.AddView(mostCurrent._panmenucoin.getObject(), 0, 0,
                                Common.PerXToCurrent(100f, mostCurrent.activityBA),
                                Common.PerYToCurrent(100f, mostCurrent.activityBA));
                        mostCurrent._panmenucoin.setColor(Colors.ARGB(40, 0, 0, 0));
                        mostCurrent._panmenucoin.setVisible(false);
                        // Elevation places the coin menu above views with lower elevation, such as
                        // the 35 dp buttons, whatever the order in which they were added.
                        mostCurrent._panmenucoin.setElevation(Common.DipToCurrent(100));
                        mostCurrent._pancoin.Initialize(mostCurrent.activityBA, "PanCoin");
                        mostCurrent._activity.AddView(mostCurrent._pancoin.getObject(),
                                Common.PerXToCurrent(0f, mostCurrent.activityBA),
                                Common.PerXToCurrent(0f, mostCurrent.activityBA),
                                Common.PerXToCurrent(100f, mostCurrent.activityBA),
                                Common.PerYToCurrent(100f, mostCurrent.activityBA));
                        mostCurrent._pancoin.setVisible(false);
                        mostCurrent._pmessagemorebox.Initialize(mostCurrent.activityBA, "PMessageMoreBox");
                        mostCurrent._activity.AddView(mostCurrent._pmessagemorebox.getObject(), 0, 0,
                                Common.PerXToCurrent(100f, mostCurrent.activityBA),
                                Common.PerYToCurrent(100f, mostCurrent.activityBA));
                        mostCurrent._pmessagemorebox.setColor(Colors.ARGB(180, 0, 0, 0));
                        mostCurrent._pmessagemorebox.setVisible(false);
                        // 250 dp keeps the extra-word dialog above the coin menu and the free-coin
                        // dialog, which are at 100 dp.
                        mostCurrent._pmessagemorebox.setElevation(Common.DipToCurrent(250));
                        mostCurrent._musicbtn.BringToFront();
                        break;
                    // The database must be open before _boxcreator, which reads _cuword and
                    // _curdate.
                    case 15:
                        state = 11;
                        _sqlinit();
                        _boxcreator();
                        // Waits one second, then continues at state 16.
                        Common.Sleep(mostCurrent.activityBA, this, 1000);
                        state = 16;
                        return;
                    // Initialized here so that state 13 can add it as a view.
                    case 16:
                        state = 11;
                        mostCurrent._phelpshow.Initialize(mostCurrent.activityBA, "PHelpShow");
                        break;
                    default:
                        break;
                }
            }
        }
    }
/**
 * Back closes the first open overlay it finds, checked in this order: coin menu, free-coin dialog,
 * extra-word dialog, then the first-level help. Other keys return false and reach the default
 * handler.
 */
public static boolean _activity_keypress(int _keycode) throws Exception{
if (_keycode==KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._panmenucoin.getVisible()) { 
mostCurrent._panmenucoin.setVisible(false);
return true;
}
if (mostCurrent._pancoin.getVisible()) { 
mostCurrent._pancoin.setVisible(false);
return true;
}
if (mostCurrent._pmessagemorebox.getVisible()) { 
mostCurrent._pmessagemorebox.setVisible(false);
return true;
}
if (_isfirst && mostCurrent._phelpshow.getVisible()) { 
mostCurrent._phelpshow.setVisible(false);
return true;
}
}
// Returning false for Back with no overlay open makes HandleKeyDelayed finish the activity.
return false;
}
/**
 * Pauses the game-show music whenever this screen pauses, including when a video or shop activity
 * opens on top. Activity_Resume only updates the music icon from IsPlaying.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
starter._mpgameshow.Pause();
return "";
}
public static void  _activity_resume() throws Exception{
// Coins bought in the shop opened from here are read again, so the coin box (as AnimCoin's end shows it) and the
// next spend use them.
if (mostCurrent._coinboxbtn.IsInitialized()) { 
_refreshcoin();
_animcoin_animationend();};
// The resumable part runs on every resume, including the first one raised from afterFirstLayout.
ResumableSub_Activity_Resume rsub = new ResumableSub_Activity_Resume(null);
rsub.resume(processBA, null);
}
/**
 * State machine for the resume sub. It reopens the free-coin dialog if asked, syncs the music
 * icon, applies a pending video reward or hint, and after a hint checks whether every row is now
 * complete.
 */
public static class ResumableSub_Activity_Resume extends BA.ResumableSub {
public ResumableSub_Activity_Resume(actgameshowtable parent) {
this.parent = parent;
}
actgameshowtable parent;
/**
 * Bounds and steps of the three For loops, kept as fields so the loops survive a Sleep.
 */
int limit56;
int limit58;
int limit68;
int step56;
int step58;
int step68;
anywheresoftware.b4a.objects.AnimationWrapper _anim = null;
int _i = 0;
int _iw = 0;
int _j = 0;
int _check = 0;
int _k = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception {

        while (true) {
switch (state) {
case -1:
return;
case 0:
this.state = 1;
 if (true) break;

case 1:
this.state = 4;
// A true _isby reopens the free-coin dialog on this resume.
if (parent._isby) { 
 this.state = 3;
}if (true) break;

// Shows the free-coin dialog once and clears the flag, so the next resume does not reopen it.
case 3:
this.state = 4;
_createfreecoinback();
parent._isby = anywheresoftware.b4a.keywords.Common.False;
 if (true) break;

case 4:
this.state = 5;
// Records this class in starter._obj on every resume.
mostCurrent._starter._obj = actgameshowtable.getObject();
if (true) break;

case 5:
this.state = 14;
// Picks the music icon from the player state: playing shows the "on" image and anything else the
// "off" image. This is skipped when the game-show player was never set up.
if (mostCurrent._starter._mpgameshow.IsInitialized()) { 
this.state = 7;
}if (true) break;

case 7:
this.state = 8;
if (true) break;

case 8:
this.state = 13;
if (mostCurrent._starter._mpgameshow.IsPlaying()) { 
this.state = 10;
}else {
this.state = 12;
}if (true) break;

case 10:
this.state = 13;
mostCurrent._musicbtn.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"musicbtn.png",mostCurrent._musicbtn.getWidth(),mostCurrent._musicbtn.getHeight()).getObject());
 if (true) break;

case 12:
this.state = 13;
mostCurrent._musicbtn.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"musicbtnoff.png",mostCurrent._musicbtn.getWidth(),mostCurrent._musicbtn.getHeight()).getObject());
 if (true) break;

case 13:
this.state = 14;
 if (true) break;

case 14:
this.state = 62;
// The reward branches run only once after an ad video ends, because the flag is cleared straight
// away; the double, free-coin and video-hint branches are mutually exclusive, in that order.
if (parent._videoshoeend) { 
this.state = 16;
}if (true) break;

case 16:
this.state = 17;
parent._videoshoeend = anywheresoftware.b4a.keywords.Common.False;
 if (true) break;

case 17:
this.state = 61;
// Only one reward type applies per video. Doubling is checked before the free coins, and with
// neither flag set the video counts as a hint.
if (parent._isdouble) { 
this.state = 19;
}else if(parent._isfreecoin) { 
this.state = 25;
}else {
this.state = 31;
}if (true) break;

// Double reward: the level's coins are added again with an SQL increment, so the stored balance is
// not read first. Example: 40 coins before the win, +5 from WinWon and +5 here gives 50. The
// database is then reopened and TbDate re-read, so _curdate shows the new balance.
case 19:
this.state = 20;
parent._isdouble = anywheresoftware.b4a.keywords.Common.False;
parent._sql.ExecNonQuery("Update TbDate set Coin =Coin+"+BA.NumberToString(parent._coinwin));
parent._sql.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),mostCurrent._mycod._get_dbname(mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._curdate.setObject(parent._sql.ExecQuery("SELECT * FROM TbDate"));
parent.mostCurrent._curdate.setPosition((int) (0));
 if (true) break;

case 20:
this.state = 23;
// The coin box may not exist yet when resume runs during creation, so its text is set only once it
// is initialized.
if (mostCurrent._coinboxbtn.IsInitialized()) { 
this.state = 22;
}if (true) break;

case 22:
this.state = 23;
mostCurrent._coinboxbtn.setText(BA.ObjectToCharSequence(mostCurrent._mycod._getpersiandigit(mostCurrent.activityBA,BA.NumberToString(mostCurrent._curdate.GetInt("Coin")))));
 if (true) break;

case 23:
this.state = 61;
_anim = new anywheresoftware.b4a.objects.AnimationWrapper();
_anim.InitializeScaleCenter(mostCurrent.activityBA,"AnimCoin",(float) (0.8),(float) (0.8),(float) (1.1),(float) (1.1),mostCurrent._coinboxbtn.getObject());
_anim.setRepeatCount((int) (0));
_anim.setDuration((long) (300));
_anim.Start(mostCurrent._coinboxbtn.getObject());
parent.mostCurrent._panmessage.setVisible(anywheresoftware.b4a.keywords.Common.False);
// A custom toast near the bottom edge and a system toast both show the added amount.
mostCurrent._mycod._showtoast(mostCurrent.activityBA,BA.NumberToString(parent._coinwin)+" سکه دیگر هم افزوده شد",parent.mostCurrent._activity,(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA)));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(BA.NumberToString(parent._coinwin)+" سکه دیگر هم افزوده شد"),anywheresoftware.b4a.keywords.Common.True);
// close the activity after the toast has been visible for a while
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,3000);
// After 3000 ms the machine resumes at state 63, which finishes the activity.
this.state = 63;
return;
// Free-coin reward: a fixed 20 coins added by an SQL increment, then TbDate is re-read for the
// coin box.
case 25:
this.state = 26;
parent._isfreecoin = anywheresoftware.b4a.keywords.Common.False;
parent._sql.ExecNonQuery("Update TbDate set Coin =Coin+20");
parent._sql.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),mostCurrent._mycod._get_dbname(mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._curdate.setObject(parent._sql.ExecQuery("SELECT * FROM TbDate"));
parent.mostCurrent._curdate.setPosition((int) (0));
 if (true) break;

case 26:
this.state = 29;
if (mostCurrent._coinboxbtn.IsInitialized()) { 
this.state = 28;
}if (true) break;

case 28:
this.state = 29;
mostCurrent._coinboxbtn.setText(BA.ObjectToCharSequence(mostCurrent._mycod._getpersiandigit(mostCurrent.activityBA,BA.NumberToString(mostCurrent._curdate.GetInt("Coin")))));
 if (true) break;

case 29:
this.state = 61;
// The end handler of the "AnimCoin" animation rewrites the coin box text from _curdate once the
// pulse ends.
_anim = new anywheresoftware.b4a.objects.AnimationWrapper();
_anim.InitializeScaleCenter(mostCurrent.activityBA,"AnimCoin",(float) (0.8),(float) (0.8),(float) (1.1),(float) (1.1),mostCurrent._coinboxbtn.getObject());
_anim.setRepeatCount((int) (0));
_anim.setDuration((long) (400));
_anim.Start(mostCurrent._coinboxbtn.getObject());
 if (true) break;

case 31:
// hint by video: reveal one letter
this.state = 32;
// Hint by video: no coins are spent, and the balance is only re-read.
_refreshcoin();
_anim = new anywheresoftware.b4a.objects.AnimationWrapper();
_anim.InitializeScaleCenter(mostCurrent.activityBA,"AnimCoin",(float) (0.8),(float) (0.8),(float) (1.1),(float) (1.1),mostCurrent._coinboxbtn.getObject());
_anim.setRepeatCount((int) (0));
_anim.setDuration((long) (200));
_anim.Start(mostCurrent._coinboxbtn.getObject());
 if (true) break;

case 32:
// loop over the rows: i = 0 .. CuntRow-1
this.state = 43;
this.step56 = 1;
// Rows are visited in _mapword order, shortest word first. The first empty box found ends both
// loops.
this.limit56 = (int) (parent._cuntrow-1);
_i = (int) (0) ;
this.state = 64;
if (true) break;

case 34:
this.state = 35;
// Word column number of this row. For example "2" means the row shows Word2.
_iw = (int) (BA.ObjectToNumber(mostCurrent._mapword.GetKeyAt(_i)));
if (true) break;

case 35:
// loop over the letters of the word from the last one down to 0
this.state = 42;
this.step58 = -1;
this.limit58 = (int) (0);
// j starts at the row's last column, which shows the word's first character, so hints fill a word
// from its first letter. Example: "abcd" gets "a" in column 3 first, then "b" in column 2.
_j = (int) (parent.mostCurrent._cuword.GetString("Word"+BA.NumberToString(_iw)).length()-1) ;
this.state = 66;
if (true) break;

case 37:
this.state = 38;
if (true) break;

case 38:
this.state = 41;
// Empty text means the box is neither revealed nor solved.
if (parent.mostCurrent._wordboxans[_i][_j].getText().length()==0) { 
this.state = 40;
}if (true) break;

case 40:
// fill the first empty box and leave both loops
this.state = 41;
// Column j receives the character at position len−1−j, the same mapping _boxcreator and the touch
// handler use.
parent.mostCurrent._wordboxans[_i][_j].setText(BA.ObjectToCharSequence(parent.mostCurrent._cuword.GetString("Word"+BA.NumberToString(_iw)).substring((int) (parent.mostCurrent._cuword.GetString("Word"+BA.NumberToString(_iw)).length()-(_j+1)),(int) (parent.mostCurrent._cuword.GetString("Word"+BA.NumberToString(_iw)).length()-_j))));
parent.mostCurrent._wordboxans[_i][_j].SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"wordboxun.png",parent.mostCurrent._wordboxans[_i][_j].getWidth(),parent.mostCurrent._wordboxans[_i][_j].getHeight()).getObject());
// Setting i to _cuntrow makes the outer loop's bound test fail after its next increment, so both
// loops end after one letter.
_i = parent._cuntrow;
this.state = 42;
 if (true) break;

case 41:
this.state = 67;
 if (true) break;
case 42:
this.state = 65;
 if (true) break;
case 66:
this.state = 42;
// Loop test generated for either sign of step. Here the step is −1, so the loop continues while j
// >= 0.
if ((this.step58 > 0 && _j <= limit58) || (this.step58 < 0 && _j >= limit58)) this.state = 37;
if (true) break;
case 67:
this.state = 66;
_j = _j + step58 ;
 if (true) break;

case 43:
this.state = 44;
// A row counts as complete when its column 0 has text. Hints fill column 0 last and solving fills
// every column, so a filled column 0 means the whole row is shown.
_check = (int) (0);
if (true) break;

case 44:
// count the rows whose first box is filled
this.state = 51;
this.step68 = 1;
this.limit68 = (int) (parent._cuntrow-1);
_k = (int) (0) ;
this.state = 68;
if (true) break;

case 46:
this.state = 47;
if (true) break;

case 47:
this.state = 50;
// Column 0 holds the word's last character.
if (parent.mostCurrent._wordboxans[_k][(int) (0)].getText().length()>0) { 
this.state = 49;
}if (true) break;

case 49:
this.state = 50;
_check = (int) (_check+1);
 if (true) break;

case 50:
this.state = 69;
 if (true) break;
case 51:
this.state = 60;
// All rows are complete: wait 500 ms, play the victory sound when music is on, then run WinWon.
if (_check == parent._cuntrow) { 
this.state = 53;
}if (true) break;

case 53:
this.state = 54;
// The pause lets the revealed letter show before the win panel covers the screen.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,500);
this.state = 70;
return;
case 54:
this.state = 59;
if (parent.mostCurrent._starter._mpgameshowtrue) { 
this.state = 56;
}if (true) break;

case 56:
this.state = 59;
parent.mostCurrent._sounds.Play(parent._victorysoundid,(float) (1),(float) (1),(int) (5),(int) (0),(float) (0));
 if (true) break;

case 59:
this.state = 60;
_winwon((int) (2));
 if (true) break;

case 60:
this.state = 61;
 if (true) break;
case 61:
this.state = 62;
 if (true) break;

case 62:
this.state = -1;
 if (true) break;

// Ends the double-reward path by closing the screen once its toasts have shown.
case 63:
this.state = 61;
parent.mostCurrent._activity.Finish();
 if (true) break;
case 64:
this.state = 43;
// Loop test generated for either sign of step. With step 1 it continues while i <= _cuntrow−1.
if ((this.step56 > 0 && _i <= this.limit56) || (this.step56 < 0 && _i >= this.limit56)) this.state = 34;
if (true) break;
case 65:
this.state = 64;
_i = _i + this.step56 ;
if (true) break;

case 68:
this.state = 51;
if ((this.step68 > 0 && _k <= this.limit68) || (this.step68 < 0 && _k >= this.limit68)) this.state = 46;
if (true) break;
case 69:
this.state = 68;
_k = _k + this.step68 ;
if (true) break;

case 70:
this.state = 54;
if (true) break;
}
}
}
}
/**
 * Ad open and close events only log and hide the progress dialog.
 */
public static String  _admob_adclosed() throws Exception{
Common.LogImpl("452690945","Closed",0);
Common.ProgressDialogHide();
return "";
}
public static String  _admob_adopened() throws Exception{
Common.LogImpl("452756481","Opened",0);
Common.ProgressDialogHide();
return "";
}
/**
 * A failed Admob load shows a toast and removes the waiting dialog. No reward flag is set.
 */
public static String  _admob_failedtoreceivead(String _message) throws Exception{
Common.LogImpl("452625409","Failed: "+_message,0);
Common.ToastMessageShow(BA.ObjectToCharSequence(" \u062f\u0631 \u062d\u0627\u0644 \u062d\u0627\u0636\u0631 \u062a\u0628\u0644\u06cc\u063a\u06cc \u0628\u0631\u0627\u06cc \u0634\u0645\u0627 \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f"),true);
Common.ProgressDialogHide();
return "";
}
/**
 * On ad receipt the state machine waits one second before it shows the ad.
 */
public static void  _admob_receivead() throws Exception{
ResumableSub_admob_ReceiveAd rsub = new ResumableSub_admob_ReceiveAd(null);
rsub.resume(processBA, null);
}
/**
 * Waits one second after the ad loads, shows it if it is ready, and hides the progress dialog
 * whether or not it was shown.
 */
public static class ResumableSub_admob_ReceiveAd extends BA.ResumableSub {
public ResumableSub_admob_ReceiveAd(actgameshowtable parent) {
this.parent = parent;
}
actgameshowtable parent;
@Override
public void resume(BA ba, Object[] result) throws Exception {

        while (true) {
switch (state) {
case -1:
return;
case 0:
this.state = 1;
Common.LogImpl("418481153","Ad received. Now wait for the right moment to show the ad.",0);
// wait a second before showing the ad
Common.Sleep(mostCurrent.activityBA,this,1000);
this.state = 5;
return;
case 1:
this.state = 4;
// If the ad is still not ready after the wait, nothing is shown and no reward flag is set.
if (parent.mostCurrent._admob.getReady()) { 
 this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent.mostCurrent._admob.Show();
// The reward flag is set as soon as the ad is shown, and _admob_rewarded also sets it.
// Activity_Resume consumes it when this screen returns.
_videoshoeend = anywheresoftware.b4a.keywords.Common.True;
parent.mostCurrent._pancoin.setVisible(anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 4:
this.state = -1;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (true) break;

case 5:
this.state = 1;
if (true) break;
}
}
}
}
/**
 * Admob reward callback. It marks the video as finished so the next resume applies the pending
 * reward.
 */
public static String  _admob_rewarded(Object _rewardobj) throws Exception{
_videoshoeend = true;
Common.ProgressDialogHide();
return "";
}
/**
 * After any "AnimCoin" animation ends, rewrites the coin box from _curdate through
 * _getpersiandigit, so the number changes after the pulse rather than before it.
 */
public static String  _animcoin_animationend() throws Exception{
mostCurrent._coinboxbtn.setText(BA.ObjectToCharSequence(mycod._getpersiandigit(mostCurrent.activityBA,BA.NumberToString(mostCurrent._curdate.GetInt("Coin")))));
return "";
}
/**
 * The coin menu is built only after the coin box press animation has ended.
 */
public static String  _animcoinboxbtn_animationend() throws Exception{
_createbt();
return "";
}
    /**
     * Runs when a free-coin choice's press animation ends, and acts on the tag saved in
     * _sharecode. The panels built by _createchoic carry only "Video" or "Invite", so only cases 2
     * and 3 are reached from this screen's dialog.
     */
    public static String  _animsharecode_animationend() throws Exception{
anywheresoftware.b4a.ariagplib.ARIAlib _lib = null;
String _s = "";
brivavik.iquizland.ir.mycod _mycod = null;
anywheresoftware.b4a.keywords.B4AApplication _app = null;
anywheresoftware.b4a.objects.IntentWrapper _sms = null;
_lib = new anywheresoftware.b4a.ariagplib.ARIAlib();
_s = "";
// Builds the share text from the invite code returned by mycod, then appends an address built from
// the app's package name.
_s = "سلام. من سرزمین کلمات رو بازی میکنم خیلی باحاله. تو هم حتما نصب کن و با کد "+_mycod._getinvitcode(mostCurrent.activityBA)+" وارد بازی شو تا کلی سکه جایزه بگیری ";
_s = _s+Common.CRLF+Common.CRLF+"بازی رو از اینجا دانلود کن:"+Common.CRLF+"https://cafebazaar.ir/app/"+_app.getPackageName();
// BA.switchObjectToInt returns the index of the first listed value equal to _sharecode, or −1,
// which matches no case.
switch (BA.switchObjectToInt(_sharecode,"Telegram","SMS","Invite","Video")) {
case 0: {
 break; }
case 1: {
// SMS: opens a view intent on "sms:" with the share text prefilled in "sms_body".
_sms = new anywheresoftware.b4a.objects.IntentWrapper();
_sms.Initialize("android.intent.action.VIEW","sms:");
_sms.PutExtra("sms_body",(Object)(_s));
Common.StartActivity(processBA,_sms.getObject());
 break; }
case 2: {
// Invite opens the _actdavat activity.
Common.StartActivity(processBA,(Object)(mostCurrent._actdavat.getObject()));
 break; }
case 3: {
// Video needs a working connection. Without one only a toast is shown and no reward flag is set.
if (_lib.TestInterntConnection()) { 
 // "Video" setting: "3" plays the app's own video, "0" always uses Tapsell,
 // anything else uses Tapsell in Iran and Admob ("1") elsewhere
switch (BA.switchObjectToInt(mostCurrent._curdate.GetString("Video"),"3","0")) {
case 0: {
// Records this class in starter._obj before starting the app's own video activity.
mostCurrent._starter._obj = getObject();
Common.StartActivity(processBA,(Object)(mostCurrent._actshowvideo.getObject()));
 break; }
case 1: {
// The Tapsell wait dialog can be cancelled. An ad event hides it later.
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("کمی صبر کنید"),true);
mostCurrent._tapsell.requestAd(mostCurrent._curdate.GetString("TapsellCode"),false);
 break; }
default: {
if ((mostCurrent._mycod._getir(mostCurrent.activityBA)).equals("ir")) { 
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("کمی صبر کنید"),true);
mostCurrent._tapsell.requestAd(mostCurrent._curdate.GetString("TapsellCode"),false);
 }else if((mostCurrent._curdate.GetString("Video")).equals("1")) { 
Common.LogImpl("418219039","Admob",0);
// The Admob wait dialog cannot be cancelled. It stays until an Admob event hides it.
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("کمی صبر کنید"),false);
mostCurrent._admob.LoadAd(mostCurrent._curdate.GetString("AdmobCode"));
 };
 break; }
}
;
// The free-coin reward is marked pending whenever the connection test passes, including the branch
// that requests no ad.
_isfreecoin = true;
 }else {
Common.ToastMessageShow(BA.ObjectToCharSequence(" در حال حاضر دسترسی به اینترنت وجود ندارد"),true);
 };
 break; }
}
;
return "";
}
/**
 * Back button press. It only starts the "AnimBackBtn" scale animation.
 */
public static String  _backbtn_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
anywheresoftware.b4a.objects.AnimationWrapper _anim = null;
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb.setObject((android.widget.TextView)(Common.Sender(mostCurrent.activityBA)));
_anim = new anywheresoftware.b4a.objects.AnimationWrapper();
_anim.InitializeScaleCenter(mostCurrent.activityBA,"AnimBackBtn",(float) (0.8),(float) (0.8),(float) (1.1),(float) (1.1),(android.view.View)(_lb.getObject()));
_anim.setRepeatCount((int) (0));
_anim.setDuration((long) (200));
_anim.Start((android.view.View)(_lb.getObject()));
return "";
}
/**
 * Closes the screen from the lose panel's back button after hiding the panel.
 */
public static String  _backbtnlos_click() throws Exception{
mostCurrent._panmessage.setVisible(false);
mostCurrent._activity.Finish();
return "";
}
	/**
	 * Builds the level screen: back button, coin box, Next-question and video-hint buttons, the
	 * central panel with its letter boxes, the answer label, then one row of answer boxes per
	 * word. The order matters because later positions read earlier views' sizes. The central panel
	 * uses the Next-question height, the answer label uses the panel height, and the rows fill the
	 * space between the coin box and the answer label.
	 */
	public static String _boxcreator() throws Exception {
		LabelWrapper backBtn = new LabelWrapper();
		backBtn.Initialize(mostCurrent.activityBA, "BackBtn");
		// Back button: a square 13% of the width, 3% of the width from the left and bottom edges.
		// It is created hidden.
		mostCurrent._activity.AddView(backBtn.getObject(), Common.PerXToCurrent(3.0F, mostCurrent.activityBA),
				Common.PerYToCurrent(100.0F, mostCurrent.activityBA)
				- Common.PerXToCurrent(13.0F, mostCurrent.activityBA)
				- Common.PerXToCurrent(3.0F, mostCurrent.activityBA),
				Common.PerXToCurrent(13.0F, mostCurrent.activityBA),
				Common.PerXToCurrent(13.0F, mostCurrent.activityBA));
		backBtn.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(), "backbtn.png", backBtn.getWidth(),
				backBtn.getHeight()).getObject());
		new AppCompatBase().SetElevation(backBtn.getObject(), Common.DipToCurrent(35));
		// Kept hidden. Elevation of 35 dp places it above views without elevation.
		backBtn.setVisible(false);

		// Coin box: 3.125 times 13% of the width wide (about 40.6%), 13% tall, flush with the
		// right edge and 4% of the width below the top.
		mostCurrent._coinboxbtn.Initialize(mostCurrent.activityBA, "CoinBoxBtn");
		mostCurrent._activity.AddView(mostCurrent._coinboxbtn.getObject(),
				(int) (Common.PerXToCurrent(100.0F, mostCurrent.activityBA)
				- Common.PerXToCurrent(13.0F, mostCurrent.activityBA) * 3.125),
				Common.PerXToCurrent(4.0F, mostCurrent.activityBA),
				(int) (Common.PerXToCurrent(13.0F, mostCurrent.activityBA) * 3.125),
				Common.PerXToCurrent(13.0F, mostCurrent.activityBA));
		mostCurrent._coinboxbtn.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(), "coinbox.png",
				mostCurrent._coinboxbtn.getWidth(), mostCurrent._coinboxbtn.getHeight()).getObject());
		// _curdate must already be loaded. _sqlinit runs just before this method in
		// Activity_Create.
		mostCurrent._coinboxbtn.setText(BA.ObjectToCharSequence(mycod._getpersiandigit(mostCurrent.activityBA,
				BA.NumberToString(mostCurrent._curdate.GetInt("Coin")))));
		TypefaceWrapper coinFont = mycod._tfontbold(mostCurrent.activityBA);
		float coinTextSize = (float) (mycod._getsize(mostCurrent.activityBA) / 1.3);
		mycod._setlabel(mostCurrent.activityBA, mostCurrent._coinboxbtn, Gravity.CENTER, coinFont, coinTextSize, Colors.White);

		// Transparent strip below the coin box, 14% of the width tall.
		mostCurrent._panwordbox.Initialize(mostCurrent.activityBA, "");
		mostCurrent._activity.AddView(mostCurrent._panwordbox.getObject(), 0,
				mycod._getbotoom(mostCurrent.activityBA,
				(ConcreteViewWrapper)
				AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
				mostCurrent._coinboxbtn.getObject())) + Common.PerXToCurrent(6.0F, mostCurrent.activityBA),
				Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
				Common.PerXToCurrent(14.0F, mostCurrent.activityBA));
		mostCurrent._panwordbox.setColor(Colors.Transparent);

		LabelWrapper nextQuestion = new LabelWrapper();
		nextQuestion.Initialize(mostCurrent.activityBA, "NextQuestion");
		int defaultBottom = Common.PerXToCurrent(25.0F, mostCurrent.activityBA);
		// Phones leave 25% of the width below the Next-question button, tablets 16%.
		int nextBottom = mycod._istablet(mostCurrent.activityBA) ? Common.PerXToCurrent(16.0F, mostCurrent.activityBA) : defaultBottom;
		// Next-question button: 45% of the width wide, with height equal to that width divided by
		// 3.5398, starting 52% from the left. The video-hint button below mirrors it at 3%.
		mostCurrent._activity.AddView(nextQuestion.getObject(), Common.PerXToCurrent(52.0F, mostCurrent.activityBA),
				(int) (Common.PerYToCurrent(100.0F, mostCurrent.activityBA) - nextBottom
				- Common.PerXToCurrent(45.0F, mostCurrent.activityBA) / 3.5398),
				Common.PerXToCurrent(45.0F, mostCurrent.activityBA),
				(int) (Common.PerXToCurrent(45.0F, mostCurrent.activityBA) / 3.5398));
		nextQuestion.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(), "help.png", nextQuestion.getWidth(),
				nextQuestion.getHeight()).getObject());

		// Video-hint button. Its click runs _lbvideohelp_click.
		mostCurrent._lbvideohelp.Initialize(mostCurrent.activityBA, "LbVideoHelp");
		int bottomMargin = Common.PerXToCurrent(25.0F, mostCurrent.activityBA);
		if (mycod._istablet(mostCurrent.activityBA)) {
			bottomMargin = Common.PerXToCurrent(16.0F, mostCurrent.activityBA);
		}
		mostCurrent._activity.AddView(mostCurrent._lbvideohelp.getObject(),
				Common.PerXToCurrent(3.0F, mostCurrent.activityBA),
				(int) (Common.PerYToCurrent(100.0F, mostCurrent.activityBA) - bottomMargin
				- Common.PerXToCurrent(45.0F, mostCurrent.activityBA) / 3.5398),
				Common.PerXToCurrent(45.0F, mostCurrent.activityBA),
				(int) (Common.PerXToCurrent(45.0F, mostCurrent.activityBA) / 3.5398));
		mostCurrent._lbvideohelp.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(), "helpvideo.png",
				mostCurrent._lbvideohelp.getWidth(), mostCurrent._lbvideohelp.getHeight()).getObject());

		// Central panel: a square 60% of the width on phones and 45% on tablets, centred, 5% of
		// the width above the Next-question button. Example on a 1000×1800 px phone: button height
		// 127 and margin 250, so top = 1800−127−250−50−600 = 773 and left = 200.
		mostCurrent._sunback.Initialize(mostCurrent.activityBA, "SunBack");
		int sunSize = Common.PerXToCurrent(60.0F, mostCurrent.activityBA);
		if (mycod._istablet(mostCurrent.activityBA)) {
			sunSize = Common.PerXToCurrent(45.0F, mostCurrent.activityBA);
		}
		mostCurrent._activity.AddView(mostCurrent._sunback.getObject(),
				(int) (Common.PerXToCurrent(50.0F, mostCurrent.activityBA) - sunSize / 2.0),
				Common.PerYToCurrent(100.0F, mostCurrent.activityBA) - nextQuestion.getHeight() - bottomMargin
				- Common.PerXToCurrent(5.0F, mostCurrent.activityBA) - sunSize, sunSize, sunSize);
		mostCurrent._sunback.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(), "sun.png",
				mostCurrent._sunback.getWidth(), mostCurrent._sunback.getHeight()).getObject());

		// the letters around the sun depend on the length of the letter set
		mostCurrent._cuword.setPosition(0);
		// The length of column "H" (3 to 6) picks the letter layout. Any other length adds no
		// letter boxes and no drawing panels.
		if (mostCurrent._cuword.GetString("H").length() == 3) {
			_createsunword3(mostCurrent._cuword.GetString("H"));
		} else if (mostCurrent._cuword.GetString("H").length() == 4) {
			_createsunword4(mostCurrent._cuword.GetString("H"));
		} else if (mostCurrent._cuword.GetString("H").length() == 5) {
			_createsunword5(mostCurrent._cuword.GetString("H"));
		} else if (mostCurrent._cuword.GetString("H").length() == 6) {
			_createsunword6(mostCurrent._cuword.GetString("H"));
		}

		// Shuffle button, 1% of the width from the bottom-left corner. Its click runs BtChange.
		LabelWrapper btChange = new LabelWrapper();
		btChange.Initialize(mostCurrent.activityBA, "BtChange");
		mostCurrent._activity.AddView(btChange.getObject(), Common.PerXToCurrent(1.0F, mostCurrent.activityBA),
				Common.PerYToCurrent(100.0F, mostCurrent.activityBA)
				- Common.PerXToCurrent(13.0F, mostCurrent.activityBA)
				- Common.PerXToCurrent(1.0F, mostCurrent.activityBA),
				Common.PerXToCurrent(13.0F, mostCurrent.activityBA),
				Common.PerXToCurrent(13.0F, mostCurrent.activityBA));
		btChange.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(), "jabeja.png", btChange.getWidth(),
				btChange.getHeight()).getObject());

		// Answer label: 60% of the width wide, centred, 5% of the width above the central panel,
		// with height equal to its width divided by 4.4776. In the 1000×1800 px example its height
		// is 134 and its top is 773−50−134 = 589.
		mostCurrent._wordans.Initialize(mostCurrent.activityBA, "WordAns");
		mostCurrent._activity.AddView(mostCurrent._wordans.getObject(),
				(int) (Common.PerXToCurrent(50.0F, mostCurrent.activityBA)
				- Common.PerXToCurrent(60.0F, mostCurrent.activityBA) / 2.0),
				(int) (Common.PerYToCurrent(100.0F, mostCurrent.activityBA) - nextQuestion.getHeight() - bottomMargin
				- Common.PerXToCurrent(5.0F, mostCurrent.activityBA)
				- Common.PerXToCurrent(5.0F, mostCurrent.activityBA) - mostCurrent._sunback.getHeight()
				- Common.PerXToCurrent(60.0F, mostCurrent.activityBA) / 4.4776),
				Common.PerXToCurrent(60.0F, mostCurrent.activityBA),
				(int) (Common.PerXToCurrent(60.0F, mostCurrent.activityBA) / 4.4776));
		mostCurrent._wordans.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(), "wordans1.png",
				mostCurrent._wordans.getWidth(), mostCurrent._wordans.getHeight()).getObject());
		TypefaceWrapper answerFont = mycod._tfontbold(mostCurrent.activityBA);
		float answerTextSize = (float) (mycod._getsize(mostCurrent.activityBA) / 1.2);
		mycod._setlabel(mostCurrent.activityBA, mostCurrent._wordans, Gravity.CENTER, answerFont, answerTextSize, Colors.White);

		// collect the words of this puzzle (column -> word length)
		mostCurrent._mapword.Initialize();
		// Only words longer than one character count, and each becomes a row. Cursor columns 1 to
		// 4 are read by position, while later code reads "Word"+number by name, so positions 1 to
		// 4 must hold Word1 to Word4.
		for (int column = 0; column <= 3; column++) {
			if (mostCurrent._cuword.GetString2(column + 1).length() > 1) {
				_cuntrow++;
				mostCurrent._mapword.Put(column + 1, mostCurrent._cuword.GetString2(column + 1).length());
			}
		}

		// Rows start 1% of the width below the coin box and grow downward.
		int rowTop = mycod._getbotoom(mostCurrent.activityBA,
				(ConcreteViewWrapper)
				AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
				mostCurrent._coinboxbtn.getObject())) + Common.PerXToCurrent(1.0F, mostCurrent.activityBA);
		// box size: the free height between the coin box and the answer label, split over the rows
		int boxSize = (int) ((double) (Common.PerYToCurrent(100.0F, mostCurrent.activityBA)
				- (Common.PerYToCurrent(100.0F, mostCurrent.activityBA) - mostCurrent._wordans.getTop()) - rowTop
				- Common.PerXToCurrent(3.0F, mostCurrent.activityBA)
				- Common.PerXToCurrent(2.0F, mostCurrent.activityBA)) / _cuntrow);
		// Boxes are capped at 12% of the width. Example: rowTop 180, answer label top 589, width
		// 1000 px and 3 rows give (589−180−30−20)/3 = 119 px, under the 120 px cap. With no rows
		// the double division gives infinity, the int cast gives Integer.MAX_VALUE, and the cap
		// applies.
		if (boxSize > Common.PerXToCurrent(12.0F, mostCurrent.activityBA)) {
			boxSize = Common.PerXToCurrent(12.0F, mostCurrent.activityBA);
		}
		// Sorts rows by word length so the shortest word is row 0. The lengths are compared as
		// text, which matches numeric order for lengths below 10.
		mostCurrent._mapword = _sort_map1(mostCurrent._mapword, "Val1");
		int lastRow = _cuntrow - 1;
		for (int row = 0; row <= lastRow; row++) {
			int wordIndex = (int) BA.ObjectToNumber(mostCurrent._mapword.GetKeyAt(row));
			// The left edge below centres the row: 50% of the width minus half of len boxes plus
			// len−1 gaps of 2%. Example at 1000 px with 4 letters and 120 px boxes: (480+60)/2 =
			// 270, so left = 230.
			Common.LogImpl("420119654", "iw=" + BA.NumberToString(wordIndex), 0);
			// center the row horizontally
			int left = (int) (Common.PerXToCurrent(50.0F, mostCurrent.activityBA) - (mostCurrent._cuword.GetString("Word"
					+ BA.NumberToString(wordIndex)).length() * boxSize + (mostCurrent._cuword.GetString("Word"
					+ BA.NumberToString(wordIndex)).length() - 1) * Common.PerXToCurrent(2.0F, mostCurrent.activityBA)) / 2.0);
			int lastLetter = mostCurrent._cuword.GetString("Word" + BA.NumberToString(wordIndex)).length() - 1;
			// Letter column j sits j boxes from the left.
			for (int letter = 0; letter <= lastLetter; letter++) {
				// Initializing the pre-made wrapper registers the box under the "WordBoxAns" event
				// name.
				mostCurrent._wordboxans[row][letter].Initialize(mostCurrent.activityBA, "WordBoxAns");
				mostCurrent._activity.AddView(mostCurrent._wordboxans[row][letter].getObject(), left, rowTop, boxSize, boxSize);
				mostCurrent._wordboxans[row][letter].SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(), "wordbox.png",
						mostCurrent._wordboxans[row][letter].getWidth(), mostCurrent._wordboxans[row][letter].getHeight())
						.getObject());
				// a solved word shows its letters, taken from the end of the word (right to left)
				if (mostCurrent._cuword.GetInt("Word" + BA.NumberToString(wordIndex) + "Com") == 1) {
					mostCurrent._wordboxans[row][letter]
							.setText(BA.ObjectToCharSequence(mostCurrent._cuword.GetString("Word"
							+ BA.NumberToString(wordIndex))
							.substring(mostCurrent._cuword.GetString("Word" + BA.NumberToString(wordIndex)).length()
							- (letter + 1), mostCurrent._cuword.GetString("Word" + BA.NumberToString(wordIndex)).length() - letter)));
					mostCurrent._wordboxans[row][letter].SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(), "wordboxun.png",
							mostCurrent._wordboxans[row][letter].getWidth(), mostCurrent._wordboxans[row][letter].getHeight())
							.getObject());
				}
				TypefaceWrapper letterFont = mycod._tfontbold(mostCurrent.activityBA);
				float letterTextSize = (float) (mycod._getsize(mostCurrent.activityBA) * 1.2);
				mycod._setlabel(mostCurrent.activityBA, mostCurrent._wordboxans[row][letter], Gravity.CENTER, letterFont, letterTextSize, Colors.White);
				// Boxes are separated by a 2% gap; rows are 1% apart.
				left = left + boxSize + Common.PerXToCurrent(2.0F, mostCurrent.activityBA);
			}
			rowTop = rowTop + boxSize + Common.PerXToCurrent(1.0F, mostCurrent.activityBA);
		}
		return "";
	}
	/**
	 * Starts the shuffle state machine from the click.
	 */
	public static void _btchange_click() throws Exception {
		new ResumableSub_BtChange_Click(null).resume(processBA, null);
	}
/**
 * Shuffles the letter boxes by swapping pairs with _changeanim, using pairs taken from a shuffled
 * index list over _panword's children. Six boxes swap three disjoint pairs at once and four boxes
 * two pairs. Five and three boxes chain one more swap that shares a box, started 700 ms later so
 * the first 500 ms swap has finished. The button stays disabled until 500 ms after the last swap
 * starts.
 */
public static class ResumableSub_BtChange_Click extends BA.ResumableSub {
public ResumableSub_BtChange_Click(brivavik.iquizland.ir.actgameshowtable parent) {
this.parent = parent;
}
brivavik.iquizland.ir.actgameshowtable parent;
LabelWrapper _lb = null;
int _n = 0;
int[] _numbers1 = null;
int _j = 0;
int step6;
int limit6;
int step16;
int limit16;
int step27;
int limit27;
int step36;
int limit36;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // shuffles the letter boxes by swapping randomly chosen pairs, depending on the number of boxes
    while (true) {
        switch (state) {
            case -1:
                return;
            case 0:
                this.state = 1;
                _lb = new LabelWrapper();
                _lb.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
                // Disabled so a second tap cannot start overlapping swaps that would read
                // half-moved positions.
                _lb.setEnabled (false);
                // The child count of _panword is the number of letter boxes, 3 to 6, as added by
                // the _createsunword methods.
                _n = parent.mostCurrent._panword.getNumberOfViews();
                if (true) break;
            case 1:
                this.state = 8;
                // The four size branches are tested in turn, and at most one matches.
                if (_n==6) { 
                    this.state = 3;
                }if (true) break;

            case 3:
                this.state = 4;
                _numbers1 = new int[_n];
                if (true) break;

            case 4:
                this.state = 7;
                step6 = 1;
                limit6 = (int) (_numbers1.length-1);
                _j = 0;
                this.state = 30;
                if (true) break;

            case 6:
                this.state = 31;
                // Fills 0 to n−1 so that _shufflearray can permute the indices.
                _numbers1[_j] = _j;
                if (true) break;

            case 7:
                this.state = 8;
                parent.mostCurrent._mycod._shufflearray(mostCurrent.activityBA,_numbers1);
                // Swaps permutation entries 0–1, 2–3 and 4–5: three disjoint pairs, all started at
                // once.
                _changeanim((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(parent.mostCurrent._panword.GetView(_numbers1[0]).getObject())),(LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(parent.mostCurrent._panword.GetView(_numbers1[1]).getObject())));
                _changeanim((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(parent.mostCurrent._panword.GetView(_numbers1[2]).getObject())),(LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(parent.mostCurrent._panword.GetView(_numbers1[3]).getObject())));
                _changeanim((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(parent.mostCurrent._panword.GetView(_numbers1[4]).getObject())),(LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(parent.mostCurrent._panword.GetView(_numbers1[5]).getObject())));
                if (true) break;
            case 8:
                this.state = 15;
                if (_n==5) { 
                    this.state = 10;
                }if (true) break;

            case 10:
                this.state = 11;
                _numbers1 = new int[_n];
                if (true) break;

            case 11:
                this.state = 14;
                step16 = 1;
                limit16 = (int) (_numbers1.length-1);
                _j = 0;
                this.state = 32;
                if (true) break;

            case 13:
                this.state = 33;
                _numbers1[_j] = _j;
                if (true) break;

            case 14:
                this.state = 15;
                parent.mostCurrent._mycod._shufflearray(mostCurrent.activityBA,_numbers1);
                // Five boxes: two disjoint swaps now, and a third swap pairing entry 3 with entry
                // 4 after the Sleep.
                _changeanim((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(parent.mostCurrent._panword.GetView(_numbers1[0]).getObject())),(LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(parent.mostCurrent._panword.GetView(_numbers1[1]).getObject())));
                _changeanim((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(parent.mostCurrent._panword.GetView(_numbers1[2]).getObject())),(LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(parent.mostCurrent._panword.GetView(_numbers1[3]).getObject())));
                // 700 ms is longer than the 500 ms swap, so the box at entry 3 has reached its new
                // place before it moves again.
                Common.Sleep(mostCurrent.activityBA,this,700);
                this.state = 34;
                return;
            case 15:
                this.state = 22;
                if (_n==4) { 
                    this.state = 17;
                }if (true) break;

            case 17:
                this.state = 18;
                _numbers1 = new int[_n];
                if (true) break;

            case 18:
                this.state = 21;
                step27 = 1;
                limit27 = (int) (_numbers1.length-1);
                _j = 0;
                this.state = 35;
                if (true) break;

            case 20:
                this.state = 36;
                _numbers1[_j] = _j;
                if (true) break;

            case 21:
                this.state = 22;
                parent.mostCurrent._mycod._shufflearray(mostCurrent.activityBA,_numbers1);
                // Four boxes: two disjoint swaps started at once.
                _changeanim((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(parent.mostCurrent._panword.GetView(_numbers1[0]).getObject())),(LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(parent.mostCurrent._panword.GetView(_numbers1[1]).getObject())));
                _changeanim((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(parent.mostCurrent._panword.GetView(_numbers1[2]).getObject())),(LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(parent.mostCurrent._panword.GetView(_numbers1[3]).getObject())));
                if (true) break;
            case 22:
                this.state = 29;
                if (_n==3) { 
                    this.state = 24;
                }if (true) break;

            case 24:
                this.state = 25;
                _numbers1 = new int[_n];
                if (true) break;

            case 25:
                this.state = 28;
                step36 = 1;
                limit36 = (int) (_numbers1.length-1);
                _j = 0;
                this.state = 37;
                if (true) break;

            case 27:
                this.state = 38;
                _numbers1[_j] = _j;
                if (true) break;

            case 28:
                this.state = 29;
                parent.mostCurrent._mycod._shufflearray(mostCurrent.activityBA,_numbers1);
                // Three boxes: swap entry 0 with entry 1, then after 700 ms swap entry 1 with
                // entry 2.
                _changeanim((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(parent.mostCurrent._panword.GetView(_numbers1[0]).getObject())),(LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(parent.mostCurrent._panword.GetView(_numbers1[1]).getObject())));
                Common.Sleep(mostCurrent.activityBA,this,700);
                this.state = 39;
                return;
            case 29:
                this.state = -1;
                // Waits 500 ms so the last swap has finished before the button is enabled again.
                Common.Sleep(mostCurrent.activityBA,this,500);
                this.state = 40;
                return;
            case 30:
                this.state = 7;
                // Loop test for the index fill. It continues while j <= n−1.
                if ((step6 > 0 && _j <= limit6) || (step6 < 0 && _j >= limit6)) { 
                    this.state = 6;
                }
                if (true) break;
            case 31:
                this.state = 30;
                _j = _j + 0 + step6;
                if (true) break;
            case 32:
                this.state = 14;
                if ((step16 > 0 && _j <= limit16) || (step16 < 0 && _j >= limit16)) { 
                    this.state = 13;
                }
                if (true) break;
            case 33:
                this.state = 32;
                _j = _j + 0 + step16;
                if (true) break;
            case 34:
                this.state = 15;
                // Second swap for five boxes, run after the Sleep.
                _changeanim((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(parent.mostCurrent._panword.GetView(_numbers1[3]).getObject())),(LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(parent.mostCurrent._panword.GetView(_numbers1[4]).getObject())));
                if (true) break;
            case 35:
                this.state = 21;
                if ((step27 > 0 && _j <= limit27) || (step27 < 0 && _j >= limit27)) { 
                    this.state = 20;
                }
                if (true) break;
            case 36:
                this.state = 35;
                _j = _j + 0 + step27;
                if (true) break;
            case 37:
                this.state = 28;
                if ((step36 > 0 && _j <= limit36) || (step36 < 0 && _j >= limit36)) { 
                    this.state = 27;
                }
                if (true) break;
            case 38:
                this.state = 37;
                _j = _j + 0 + step36;
                if (true) break;
            case 39:
                this.state = 29;
                // Second swap for three boxes, run after the Sleep.
                _changeanim((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(parent.mostCurrent._panword.GetView(_numbers1[1]).getObject())),(LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(parent.mostCurrent._panword.GetView(_numbers1[2]).getObject())));
                if (true) break;

            case 40:
                this.state = -1;
                // The button works again once every swap has completed.
                _lb.setEnabled (true);
                if (true) break;

            default:
                break;
        }
    }
}
}
	/**
	 * Starts a 500 ms swap of two letter labels.
	 */
	public static void _changeanim(LabelWrapper first, LabelWrapper second) throws Exception {
		new ResumableSub_ChangeAnim(null, first, second).resume(processBA, null);
	}
/**
 * Swaps two letter boxes with a translate animation, then moves the views for real. Tags name the
 * slot a label occupies, _wordboxtext holds the letter at each slot, and _wordboxpos stays fixed
 * per slot. Example: label "a" with tag 0 swaps with label "b" with tag 2. Afterwards
 * _wordboxtext[0] is "b", _wordboxtext[2] is "a", and the tags are 2 and 0.
 */
public static class ResumableSub_ChangeAnim extends BA.ResumableSub {
public ResumableSub_ChangeAnim(brivavik.iquizland.ir.actgameshowtable parent,LabelWrapper _lb1,LabelWrapper _lb2) {
this.parent = parent;
this._lb1 = _lb1;
this._lb2 = _lb2;
}
brivavik.iquizland.ir.actgameshowtable parent;
LabelWrapper _lb1;
LabelWrapper _lb2;
int _top1 = 0;
int _left1 = 0;
int _top2 = 0;
int _left2 = 0;
anywheresoftware.b4a.objects.AnimationWrapper _anim = null;
int _pos1 = 0;
int _pos2 = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;
            case 0:
                state = 1;
                _top1 = _lb1.getTop();
                _left1 = _lb1.getLeft();
                _top2 = _lb2.getTop();
                _left2 = _lb2.getLeft();
                if (true) break;
            case 1:
                state = 4;
                // Both branches lead to state 4, so the relative order of the two labels does not
                // change the result.
                if (_left1>_left2) { 
                    state = 3;
                    ;}
                if (true) break;
            case 3:
                this.state = 4;
                ;
                if (true) break;
            case 4:
                this.state = -1;
                // Offset from the first label to the second. Example: first at (10,200) and second
                // at (400,20) moves the first by (390,−180).
                _left2 = _left2-_left1;
                _top2 = _top2-_top1;
                _anim = new anywheresoftware.b4a.objects.AnimationWrapper();
                _anim.InitializeTranslate(mostCurrent.activityBA,"AnimChange",(float) (0),(float) (0),(float) (_left2),(float) (_top2));
                _anim.setDuration((long) (500));
                _anim.Start((android.view.View)(_lb1.getObject()));
                // Re-read because _left2/_top2 now hold an offset. A view animation leaves the
                // layout position unchanged, so getLeft/getTop still return the original place.
                _top2 = _lb2.getTop();
                _left2 = _lb2.getLeft();
                _left1 = _left1-_left2;
                _top1 = _top1-_top2;
                _anim = new anywheresoftware.b4a.objects.AnimationWrapper();
                _anim.InitializeTranslate(mostCurrent.activityBA,"AnimChange",(float) (0),(float) (0),(float) (_left1),(float) (_top1));
                _anim.setDuration((long) (500));
                _anim.Start((android.view.View)(_lb2.getObject()));
                // Original positions again, used after the Sleep to put each label where the other
                // was.
                _top1 = _lb1.getTop();
                _left1 = _lb1.getLeft();
                _top2 = _lb2.getTop();
                _left2 = _lb2.getLeft();
                // Waits for the 500 ms animations before moving the views, so each label lands in
                // place as its animation stops.
                Common.Sleep(mostCurrent.activityBA,this,500);
                this.state = 5;
                return;
            case 5:
                // move the labels to each other's place and swap their texts and tags
                this.state = -1;
                _lb1.setLeft(_left2);
                _lb1.setTop(_top2);
                _lb2.setLeft(_left1);
                _lb2.setTop(_top1);
                // Each slot's letter becomes the letter of the label now sitting at that slot.
                _wordboxtext[(int)(BA.ObjectToNumber(_lb1.getTag()))] = _lb2.getText();
                _wordboxtext[(int)(BA.ObjectToNumber(_lb2.getTag()))] = _lb1.getText();
                _pos1 = (int) (0);
                _pos2 = (int) (0);
                _pos1 = (int)(BA.ObjectToNumber(_lb1.getTag()));
                _pos2 = (int)(BA.ObjectToNumber(_lb2.getTag()));
                // Tags swap so that each label names its new slot for the next swap.
                _lb1.setTag((Object)(_pos2));
                _lb2.setTag((Object)(_pos1));
                if (true) break;

            default:
                break;
        }
    }
}
}
// Finds the unused word box under the point, marks it used, appends its text to the answer
// and stores the box's anchor point in _x2/_y2.
public static boolean _checkpos(int _f,int _s) throws Exception{
        // switchObjectToInt returns the index of the first true condition, so a coarse region test
        // picks one box in slot order 0 to 5 and skips boxes already used. Only that box's bounds
        // are then tested strictly. If the point lies outside it, the method returns false without
        // trying later boxes. Rows of _wordboxpos that were never written stay zero, and the
        // strict test fails for them.
        switch (BA.switchObjectToInt(true,(_f<=_wordboxpos[0][1] && _wordboxposcheck[0] !=1),(_f>=_wordboxpos[1][0] && _wordboxposcheck[1] !=1),(_s<=_wordboxpos[2][3] && _f<=_wordboxpos[2][1]&& _wordboxposcheck[2] !=1),(_s>=_wordboxpos[3][2] && _f>=_wordboxpos[3][0] && _wordboxposcheck[3] !=1),(_s<=_wordboxpos[4][3] && _wordboxposcheck[4] !=1),(_s>=_wordboxpos[5][2] && _wordboxposcheck[5] !=1))) {
            case 0:
                if (_f>_wordboxpos[0][0] && _f<_wordboxpos[0][1] && _s>_wordboxpos[0][2] && _s<_wordboxpos[0][3]) {
                    _wordboxposcheck[0]= 1;
                    actgameshowtable.mostCurrent._wordans.setText(BA.ObjectToCharSequence(actgameshowtable.mostCurrent._wordans.getText()+_wordboxtext[0]));
                     // The anchor is 6% of the width to the right of and below the box's top-left
                     // corner, near the centre of a 12.1% or 14.1% box.
                     _x2 = (float) (_wordboxpos[0][0]+Common.PerXToCurrent((float) (6),mostCurrent.activityBA));
                     _y2 = (float) (_wordboxpos[0][2]+Common.PerXToCurrent((float) (6),mostCurrent.activityBA));
                    return true;
                }break;
            case 1:
                if (_f>_wordboxpos[1][0] && _f<_wordboxpos[1][1] && _s>_wordboxpos[1][2] && _s<_wordboxpos[1][3]) {
                    _wordboxposcheck[1]=1;
                    actgameshowtable.mostCurrent._wordans.setText(BA.ObjectToCharSequence(actgameshowtable.mostCurrent._wordans.getText()+_wordboxtext[1]));
                    _x2 = (float)(_wordboxpos[1][0]+Common.PerXToCurrent((float)(6),mostCurrent.activityBA));
                    _y2 = (float)(_wordboxpos[1][2]+Common.PerXToCurrent((float)(6),mostCurrent.activityBA));
                    return true;
                }break;
            case 2:
                if (_f>_wordboxpos[2][0] && _f<_wordboxpos[2][1] && _s>_wordboxpos[2][2] && _s<_wordboxpos[2][3]) {
                    _wordboxposcheck[2]=1;
                    actgameshowtable.mostCurrent._wordans.setText(BA.ObjectToCharSequence(actgameshowtable.mostCurrent._wordans.getText()+_wordboxtext[2]));
                    _x2 = (float)(_wordboxpos[2][0]+Common.PerXToCurrent((float)(6),mostCurrent.activityBA));
                    _y2 = (float)(_wordboxpos[2][2]+Common.PerXToCurrent((float)(6),mostCurrent.activityBA));
                    return true;
                }break;
            case 3:
                if (_f>_wordboxpos[3][0] && _f<_wordboxpos[3][1] && _s>_wordboxpos[3][2] && _s<_wordboxpos[3][3]) {
                    _wordboxposcheck[3]= 1;
                    actgameshowtable.mostCurrent._wordans.setText(BA.ObjectToCharSequence(actgameshowtable.mostCurrent._wordans.getText()+_wordboxtext[3]));
                    _x2 =(float) (_wordboxpos[3][0]+Common.PerXToCurrent((float) (6),mostCurrent.activityBA));
                    _y2 =(float) (_wordboxpos[3][2]+Common.PerXToCurrent((float) (6),mostCurrent.activityBA));
                    return true;
                }break;
            case 4:
                if (_f>_wordboxpos[4][0] && _f<_wordboxpos[4][1] && _s>_wordboxpos[4][2] && _s<_wordboxpos[4][3]) {
                    _wordboxposcheck[4]= 1;
                    actgameshowtable.mostCurrent._wordans.setText(BA.ObjectToCharSequence(actgameshowtable.mostCurrent._wordans.getText() + _wordboxtext[4]));
                    _x2 =(float) (_wordboxpos[4][0]+Common.PerXToCurrent((float) (6),mostCurrent.activityBA));
                    _y2 =(float) (_wordboxpos[4][2]+Common.PerXToCurrent((float) (6),mostCurrent.activityBA));
                    return true;
                }break;
            case 5:
                if (_f>_wordboxpos[5][0] && _f<_wordboxpos[5][1] && _s>_wordboxpos[5][2] && _s<_wordboxpos[5][3]) {
                    _wordboxposcheck[5] =1;
                    actgameshowtable.mostCurrent._wordans.setText(BA.ObjectToCharSequence(actgameshowtable.mostCurrent._wordans.getText()+_wordboxtext[5]));
                    _x2 = (float)(_wordboxpos[5][0]+Common.PerXToCurrent((float)(6),mostCurrent.activityBA));
                    _y2 = (float)(_wordboxpos[5][2]+Common.PerXToCurrent((float)(6),mostCurrent.activityBA));
                    return true;
                }break;
        }
return false;
}
// Same as _checkpos with tighter pre-checks for some boxes, logging the matched box.
public static boolean _checkpos1(int _f,int _s) throws Exception{
        // Used by the touch handler. Unlike _checkpos, boxes 0, 1 and 5 also require y inside the
        // box's vertical span before they are chosen, so a touch beside a side box falls through
        // to the top and bottom boxes. A hit marks the box used, appends its letter to _wordans
        // and sets _x2/_y2 to its anchor.
        switch (BA.switchObjectToInt(true,(_s>_wordboxpos[0][2] && _f<=_wordboxpos[0][1] && _s<_wordboxpos[0][3] && _wordboxposcheck[0] !=1),(_s>_wordboxpos[1][2] && _f>=_wordboxpos[1][0] && _s<_wordboxpos[1][3] && _wordboxposcheck[1] !=1),(_s<=_wordboxpos[2][3] && _f<=_wordboxpos[2][1] && _wordboxposcheck[2] !=1),(_s>=_wordboxpos[3][2] && _f>=_wordboxpos[3][0] && _wordboxposcheck[3] !=1),(_s<=_wordboxpos[4][3] && _wordboxposcheck[4] !=1),(_s>=_wordboxpos[5][2] && _s<_wordboxpos[5][3] && _f<_wordboxpos[5][1] && _wordboxposcheck[5] !=1))) {
            case 0:
                // Logs which coarse region matched, before the strict test.
                Common.LogImpl("421102595","CheckPos = 0",0);
                if (_f>_wordboxpos[0][0] && _f<_wordboxpos[0][1] && _s>_wordboxpos[0][2] && _s<_wordboxpos[0][3]) {
                    _wordboxposcheck[0]= 1;
                    actgameshowtable.mostCurrent._wordans.setText(BA.ObjectToCharSequence(actgameshowtable.mostCurrent._wordans.getText()+_wordboxtext[0]));
                    _x2 = (float)(_wordboxpos[0][0]+Common.PerXToCurrent((float)(6),mostCurrent.activityBA));
                    _y2 = (float) (_wordboxpos[0][2]+Common.PerXToCurrent((float) (6),mostCurrent.activityBA));
                    return true;
                }break;
            case 1:
                Common.LogImpl("421102605","CheckPos = 1",0);
                if (_f>_wordboxpos[1][0] && _f<_wordboxpos[1][1] && _s>_wordboxpos[1][2] && _s<_wordboxpos[1][3]) {
                    _wordboxposcheck[1]= 1;
                    actgameshowtable.mostCurrent._wordans.setText(BA.ObjectToCharSequence(actgameshowtable.mostCurrent._wordans.getText()+_wordboxtext[1]));
                    _x2 = (float)(_wordboxpos[1][0]+Common.PerXToCurrent((float)(6),mostCurrent.activityBA));
                    _y2 = (float) (_wordboxpos[1][2]+Common.PerXToCurrent((float) (6),mostCurrent.activityBA));
                    return true;
                }break;
            case 2:
                Common.LogImpl("421102615","CheckPos = 2",0);
                if (_f>_wordboxpos[2][0] && _f<_wordboxpos[2][1] && _s>_wordboxpos[2][2] && _s<_wordboxpos[2][3]) {
                    _wordboxposcheck[2]= 1;
                    actgameshowtable.mostCurrent._wordans.setText(BA.ObjectToCharSequence(actgameshowtable.mostCurrent._wordans.getText()+_wordboxtext[2]));
                    _x2 = (float)(_wordboxpos[2][0]+Common.PerXToCurrent((float)(6),mostCurrent.activityBA));
                    _y2 = (float) (_wordboxpos[2][2]+Common.PerXToCurrent((float) (6),mostCurrent.activityBA));
                    return true;
                }break;
            case 3:
                Common.LogImpl("421102625","CheckPos = 3",0);
                if (_f>_wordboxpos[3][0] && _f<_wordboxpos[3][1] && _s>_wordboxpos[3][2] && _s<_wordboxpos[3][3]) {
                    _wordboxposcheck[3]= 1;
                    actgameshowtable.mostCurrent._wordans.setText(BA.ObjectToCharSequence(actgameshowtable.mostCurrent._wordans.getText()+_wordboxtext[3]));
                    _x2 =(float)(_wordboxpos[3][0]+Common.PerXToCurrent((float)(6),mostCurrent.activityBA));
                    _y2 =(float)(_wordboxpos[3][2]+Common.PerXToCurrent((float)(6),mostCurrent.activityBA));
                    return true;
                }break;
            case 4:
                Common.LogImpl("421102635","CheckPos = 4",0);
                if (_f>_wordboxpos[4][0] && _f<_wordboxpos[4][1] && _s>_wordboxpos[4][2] && _s<_wordboxpos[4][3]) {
                    _wordboxposcheck[4]= 1;
                    actgameshowtable.mostCurrent._wordans.setText(BA.ObjectToCharSequence(actgameshowtable.mostCurrent._wordans.getText()+_wordboxtext[4]));
                    _x2 =(float)(_wordboxpos[4][0]+Common.PerXToCurrent((float)(6),mostCurrent.activityBA));
                    _y2 =(float)(_wordboxpos[4][2]+Common.PerXToCurrent((float)(6),mostCurrent.activityBA));
                    return true;
                }break;
            case 5:
                Common.LogImpl("421102645","CheckPos = 5",0);
                if (_f>_wordboxpos[5][0] && _f<_wordboxpos[5][1] && _s>_wordboxpos[5][2] && _s<_wordboxpos[5][3]) {
                    _wordboxposcheck[5]= 1;
                    actgameshowtable.mostCurrent._wordans.setText(BA.ObjectToCharSequence(actgameshowtable.mostCurrent._wordans.getText()+_wordboxtext[5]));
                    _x2 = (float)(_wordboxpos[5][0]+Common.PerXToCurrent((float)(6),mostCurrent.activityBA));
                    _y2 = (float)(_wordboxpos[5][2]+Common.PerXToCurrent((float)(6),mostCurrent.activityBA));
                    return true;
                }break;
        }
return false;
}
/**
 * Coin box press: a 300 ms pulse with the "AnimCoinBoxBtn" event. The menu opens when the pulse
 * ends.
 */
public static String  _coinboxbtn_click ()throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
anywheresoftware.b4a.objects.AnimationWrapper _a = null;
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb.setObject((android.widget.TextView)(Common.Sender(mostCurrent.activityBA)));
_a = new anywheresoftware.b4a.objects.AnimationWrapper();
_a.InitializeScaleCenter(mostCurrent.activityBA,"AnimCoinBoxBtn",(float) (0.8),(float) (0.8),(float) (1.2),(float) (1.2),(android.view.View)(_lb.getObject()));
_a.setRepeatCount((int) (0));
_a.setDuration((long) (300));
_a.Start((android.view.View)(_lb.getObject()));
return "";
}
// Builds the coin menu (free coins / buy coins) below the coin box button and slides it in.
public static String  _createbt() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
anywheresoftware.b4a.objects.LabelWrapper _lb2 = null;
anywheresoftware.b4a.objects.AnimationWrapper _a1 = null;
// Cleared first, so repeated taps replace the menu rather than stacking copies.
mostCurrent._panmenucoin.RemoveAllViews();
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"");
_p.setColor(Colors.Transparent);
// The container starts at the value _getbotoom gives for the coin box minus its height, and spans
// the full width and half the screen height. Its labels are placed relative to the coin box.
mostCurrent._panmenucoin.AddView((android.view.View)(_p.getObject()),(int) (0),mostCurrent._mycod._getbotoom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._coinboxbtn.getObject())))-mostCurrent._coinboxbtn.getHeight(),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (50),mostCurrent.activityBA));
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb.Initialize(mostCurrent.activityBA,"LbMenuFree");
// Each menu label takes the coin box's left edge and width, with height equal to that width
// divided by 3.8783. The buy label sits 2% of the width below the free label.
_p.AddView((android.view.View)(_lb.getObject()),mostCurrent._coinboxbtn.getLeft(),(int) (mostCurrent._coinboxbtn.getHeight()+Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),mostCurrent._coinboxbtn.getWidth(),(int) (mostCurrent._coinboxbtn.getWidth()/(double)3.8783));
_lb.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmapSample(Common.File.getDirAssets(),"menufreecoin.png",_lb.getWidth(),_lb.getHeight()).getObject()));
_lb2 = new anywheresoftware.b4a.objects.LabelWrapper();
_lb2.Initialize(mostCurrent.activityBA,"LbMenuByCoin");
// placed below the free-coin label
_p.AddView((android.view.View)(_lb2.getObject()),mostCurrent._coinboxbtn.getLeft(),(int) (mostCurrent._mycod._getbotoom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lb.getObject())))+Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),mostCurrent._coinboxbtn.getWidth(),(int) (mostCurrent._coinboxbtn.getWidth()/(double)3.8783));
_lb2.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmapSample(Common.File.getDirAssets(),"menubycoin.png",_lb2.getWidth(),_lb2.getHeight()).getObject()));
mostCurrent._panmenucoin.setVisible(Common.True);
_a1 = new anywheresoftware.b4a.objects.AnimationWrapper();
// Slides the menu down from 20% of the width above its place over 100 ms.
_a1.InitializeTranslate(mostCurrent.activityBA,"",(float) (0),(float) (-Common.PerXToCurrent((float) (20),mostCurrent.activityBA)),(float) (0),(float) (0));
_a1.setRepeatCount((int) (0));
_a1.setDuration((long) (100));
_a1.Start((android.view.View)(_p.getObject()));
return "";
}
/**
 * Adds one tappable row per entry of _platform to the free-coin dialog, starting at _top.
 * _pstorback_click reads each row's tag back. Row height is a quarter of the space below _top
 * minus 5% of the width. Example: a 1200 px panel, top 700 and a 50 px margin give (1200−700−50)/4
 * = 112 px.
 */
public static String _createchoic(PanelWrapper _pback,int _top) throws Exception{
int _heightpan = 0;
String[] _sources = null;
String[] _titles = null;
String[] _platform = null;
String[] _paygain = null;
PanelWrapper _pwin = null;
LabelWrapper _img = null;
LabelWrapper _lbtitr = null;
_heightpan = (int) ((_pback.getHeight()-_top-Common.PerXToCurrent(5.0F,mostCurrent.activityBA)-Common.PerXToCurrent(0.0F,mostCurrent.activityBA))/4.0);
// unused option lists
_sources = new String[]{"Telegram","SMS","Other","Video"};
_titles = new String[]{"\u062f\u0639\u0648\u062a \u0627\u0632 \u0637\u0631\u06cc\u0642 \u062a\u0644\u06af\u0631\u0627\u0645","\u062f\u0639\u0648\u062a \u0627\u0632 \u0637\u0631\u06cc\u0642 \u067e\u06cc\u0627\u0645\u06a9","\u062f\u0639\u0648\u062a \u0627\u0632 \u0637\u0631\u06cc\u0642 \u0633\u0627\u06cc\u0631 \u0628\u0631\u0646\u0627\u0645\u0647 \u0647\u0627","\u0645\u0634\u0627\u0647\u062f\u0647 \u062a\u0628\u0644\u06cc\u063a ( 20 \u0633\u06a9\u0647 )"};
// tags and captions of the shown choices
_platform = new String[]{"Video","Invite"};
_paygain = new String[2];
_paygain[0] = "\u0645\u0634\u0627\u0647\u062f\u0647 \u0648\u06cc\u062f\u0626\u0648 ( 20 \u0633\u06a9\u0647 )";
_paygain[1] = "\u062f\u0639\u0648\u062a \u0627\u0632 \u062f\u0648\u0633\u062a\u0627\u0646 ( "+mycod._getinvitecoin(mostCurrent.activityBA)+" \u0633\u06a9\u0647 )";
// One row is built per entry in _platform, and _paygain[_i] supplies its caption, so the two arrays must
// stay the same length.
for (int _i = 0;_i <= _platform.length-1 ;_i++ ) {
_pwin = new PanelWrapper();
_pwin.Initialize(mostCurrent.activityBA,"PStorBack");
_pback.AddView(_pwin.getObject(),Common.PerXToCurrent(8.0F,mostCurrent.activityBA),_top,_pback.getWidth()-Common.PerXToCurrent(16.0F,mostCurrent.activityBA),_heightpan);
// The first row uses the second background and icon 3. Later rows use the first background and
// icon 2.
if (_i==0) { 
_pwin.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),"storpricback2.png",_pwin.getWidth(),_pwin.getHeight()).getObject());
 }else {
_pwin.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),"storpricback1.png",_pwin.getWidth(),_pwin.getHeight()).getObject());
 };
// The tag is the only thing that tells _animsharecode_animationend which choice was tapped.
_pwin.setTag(_platform[_i]);
_img = new LabelWrapper();
_img.Initialize(mostCurrent.activityBA,"BtBy");
_pwin.AddView(_img.getObject(),Common.PerXToCurrent(4.0F,mostCurrent.activityBA),Common.PerXToCurrent(2.0F,mostCurrent.activityBA),_pwin.getHeight()-Common.PerXToCurrent(5.0F,mostCurrent.activityBA),_pwin.getHeight()-Common.PerXToCurrent(5.0F,mostCurrent.activityBA));
if (_i==0) { 
_img.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),"FreeCoinIcon"+BA.NumberToString(3)+".png",_pwin.getWidth(),_pwin.getHeight()).getObject());
 }else {
_img.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),"FreeCoinIcon"+BA.NumberToString(2)+".png",_pwin.getWidth(),_pwin.getHeight()).getObject());
 };
_lbtitr = new LabelWrapper();
_lbtitr.Initialize(mostCurrent.activityBA,"LbTitr");
// The title label covers the row except a 7% strip on the right, and is right-aligned and
// vertically centred.
_pwin.AddView(_lbtitr.getObject(),0,0,_pwin.getWidth()-Common.PerXToCurrent(7.0F,mostCurrent.activityBA),_pwin.getHeight());
_lbtitr.setText(BA.ObjectToCharSequence(mycod._getpersiandigit(mostCurrent.activityBA,_paygain[_i])));
mycod._setlabel(mostCurrent.activityBA,_lbtitr,Bit.Or(Gravity.CENTER_VERTICAL,Gravity.RIGHT),mycod._tfontbold(mostCurrent.activityBA),1.0F*mycod._getsize(mostCurrent.activityBA),Colors.White);
// Rows are stacked with no gap between them.
_top = _top+_heightpan+Common.PerXToCurrent(0.0F,mostCurrent.activityBA);
 };
return "";
}
/**
 * Builds the free-coin dialog on _pancoin: a dim full-screen backdrop, a centred image panel, a
 * coin icon, two text labels and the choice rows. Both labels are sized from one pair of texts and
 * then given other texts, keeping the first heights.
 */
public static String _createfreecoinback() throws Exception{
PanelWrapper _p = null;
PanelWrapper _p1 = null;
LabelWrapper _l = null;
LabelWrapper _r = null;
// Cleared and rebuilt every time the dialog opens.
mostCurrent._pancoin.RemoveAllViews();
mostCurrent._pancoin.setColor(Colors.ARGB(210,0,0,0));
mostCurrent._pancoin.setElevation(Common.DipToCurrent(100));
mostCurrent._pancoin.setVisible(true);
_p = new PanelWrapper();
_p1 = new PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"PBack");
// The panel is 90% of the width wide and 1.495 times as tall, then centred vertically.
mostCurrent._pancoin.AddView(_p.getObject(),Common.PerXToCurrent(5.0F,mostCurrent.activityBA),Common.PerXToCurrent(10.0F,mostCurrent.activityBA),Common.PerXToCurrent(90.0F,mostCurrent.activityBA),(int) (Common.PerXToCurrent(90.0F,mostCurrent.activityBA)*1.495));
_p.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),"freecoinback.png",_p.getWidth(),_p.getHeight()).getObject());
_p.setTop((int) (Common.PerYToCurrent(50.0F,mostCurrent.activityBA)-_p.getHeight()/2.0));
_p1.Initialize(mostCurrent.activityBA,"CoinIcon");
_p.AddView(_p1.getObject(),(int) (_p.getWidth()/2.0-Common.PerXToCurrent(30.0F,mostCurrent.activityBA)/2.0),Common.PerXToCurrent(25.0F,mostCurrent.activityBA),Common.PerXToCurrent(30.0F,mostCurrent.activityBA),(int) (Common.PerXToCurrent(30.0F,mostCurrent.activityBA)/1.5384));
_p1.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),"coininvite.png",_p1.getWidth(),_p1.getHeight()).getObject());
_l = new LabelWrapper();
_r = new LabelWrapper();
_l.Initialize(mostCurrent.activityBA,"LbCode");
_p.AddView(_l.getObject(),Common.PerXToCurrent(6.0F,mostCurrent.activityBA),Common.PerXToCurrent(2.0F,mostCurrent.activityBA)+mycod._getbotoom(mostCurrent.activityBA,(ConcreteViewWrapper)AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), _p1.getObject())),_p.getWidth()-Common.PerXToCurrent(12.0F,mostCurrent.activityBA),Common.PerXToCurrent(12.0F,mostCurrent.activityBA));
mycod._setlabel(mostCurrent.activityBA,_l,Gravity.CENTER,mycod._tfontbold(mostCurrent.activityBA),(float) (mycod._getsize(mostCurrent.activityBA)*1.2),Colors.White);
_l.setText(BA.ObjectToCharSequence("\u06a9\u062f \u062f\u0639\u0648\u062a : "+mycod._getinvitcode(mostCurrent.activityBA)));
// _gethightlabelorgin sets the height from the text the label has now.
_l.setHeight(mycod._gethightlabelorgin(mostCurrent.activityBA,_l));
_r.Initialize(mostCurrent.activityBA,"Bt");
_p.AddView(_r.getObject(),Common.PerXToCurrent(6.0F,mostCurrent.activityBA),mycod._getbotoom(mostCurrent.activityBA,(ConcreteViewWrapper)AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), _l.getObject())),_p.getWidth()-Common.PerXToCurrent(12.0F,mostCurrent.activityBA),Common.PerXToCurrent(12.0F,mostCurrent.activityBA));
mycod._setlabel(mostCurrent.activityBA,_r,Gravity.CENTER,mycod._tfontmedium(mostCurrent.activityBA),(float) (mycod._getsize(mostCurrent.activityBA)/1.2),(int)(0xffefefef));
_r.setText(BA.ObjectToCharSequence("\u062f\u0648\u0633\u062a\u0627\u0646 \u062a\u0648\u0646 \u0631\u0648 \u0628\u0627 \u06a9\u062f \u0628\u0627\u0644\u0627 \u0628\u0647 \u0628\u0627\u0632\u06cc \u062f\u0639\u0648\u062a \u06a9\u0646\u06cc\u062f \u0648 100 \u0633\u06a9\u0647 \u0647\u062f\u06cc\u0647 \u062f\u0631\u06cc\u0627\u0641\u062a \u06a9\u0646\u06cc\u062f"));
_r.setHeight(mycod._gethightlabelorgin(mostCurrent.activityBA,_r));
// The texts are replaced after sizing, and the label heights stay as measured above.
_l.setText(BA.ObjectToCharSequence("\u062f\u0631\u06cc\u0627\u0641\u062a \u0633\u06a9\u0647 \u0631\u0627\u06cc\u06af\u0627\u0646"));
_r.setText(BA.ObjectToCharSequence("\u0627\u0632 \u0631\u0627\u0647 \u0647\u0627\u06cc \u0632\u06cc\u0631 \u0645\u06cc\u062a\u0648\u0646\u06cc\u062f \u0633\u06a9\u0647 \u0631\u0627\u06cc\u06af\u0627\u0646 \u062f\u0631\u06cc\u0627\u0641\u062a \u06a9\u0646\u06cc\u062f"));
// The choice rows start 4% of the width below the second label.
_createchoic(_p,mycod._getbotoom(mostCurrent.activityBA,(ConcreteViewWrapper)AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), _r.getObject()))+Common.PerXToCurrent(4.0F,mostCurrent.activityBA));
return "";
}
/**
 * Builds the extra-word dialog on _pmessagemorebox: image panel, caption, logo, a progress bar
 * filled by the stored count out of 15, a count label and the exchange button, then shows it.
 */
public static String _createmore() throws Exception{
PanelWrapper _p = null;
LabelWrapper _r = null;
LabelWrapper _r1 = null;
PanelWrapper _pb = null;
LabelWrapper _l = null;
LabelWrapper _lb = null;
LabelWrapper _la = null;
// Cleared and rebuilt every time, so the bar shows the current count.
mostCurrent._pmessagemorebox.RemoveAllViews();
_p = new PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"");
// 86% of the width wide and 1.4883 times as tall, centred vertically afterwards.
mostCurrent._pmessagemorebox.AddView(_p.getObject(),Common.PerXToCurrent(7.0F,mostCurrent.activityBA),0,Common.PerXToCurrent(86.0F,mostCurrent.activityBA),(int) (Common.PerXToCurrent(86.0F,mostCurrent.activityBA)*1.4883));
_p.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),"moreboxback.png",_p.getWidth(),_p.getHeight()).getObject());
_p.setTop((int) (mostCurrent._pmessagemorebox.getHeight()/2.0-_p.getHeight()/2.0));
_r1 = mycod._createlabel(mostCurrent.activityBA,_p,"",0,Common.PerXToCurrent(17.0F,mostCurrent.activityBA),_p.getWidth(),Common.PerXToCurrent(12.0F,mostCurrent.activityBA),(float) (mycod._getsize(mostCurrent.activityBA)/1.3),Colors.White,Bit.Or(Gravity.CENTER_HORIZONTAL,Gravity.CENTER_VERTICAL));
_r1.setText(BA.ObjectToCharSequence("\u0628\u0627 \u067e\u06cc\u062f\u0627 \u06a9\u0631\u062f\u0646 \u0647\u0631 15 \u06a9\u0644\u0645\u0647 \u0627\u0636\u0627\u0641\u06cc 30 \u0633\u06a9\u0647 \u062f\u0631\u06cc\u0627\u0641\u062a \u06a9\u0646\u06cc\u062f."));
_l = new LabelWrapper();
_l.Initialize(mostCurrent.activityBA,"CoinLogo");
_p.AddView(_l.getObject(),0,mycod._getbotoom(mostCurrent.activityBA,(ConcreteViewWrapper)AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), _r1.getObject())),(int) (_p.getWidth()/7.0*5.0),(int) (_p.getWidth()/7.0*5.0/1.282));
_l.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),"morelogo.png",_l.getWidth(),_l.getHeight()).getObject());
_l.setLeft((int) (_p.getWidth()/2.0-_l.getWidth()/2.0));
_pb = new PanelWrapper();
_pb.Initialize(mostCurrent.activityBA,"ProgBack");
_p.AddView(_pb.getObject(),0,mycod._getbotoom(mostCurrent.activityBA,(ConcreteViewWrapper)AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), _l.getObject()))+Common.PerXToCurrent(10.0F,mostCurrent.activityBA),(int) (_p.getWidth()/7.0*6.0),(int) (_p.getWidth()/7.0*6.0/6.7796));
_pb.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),"moreprogrees.png",_pb.getWidth(),_pb.getHeight()).getObject());
_pb.setLeft((int) (_p.getWidth()/2.0-_pb.getWidth()/2.0));
_lb = new LabelWrapper();
_lb.Initialize(mostCurrent.activityBA,"LbProgress");
_pb.AddView(_lb.getObject(),Common.PerXToCurrent(3.0F,mostCurrent.activityBA),Common.PerXToCurrent(2.8F,mostCurrent.activityBA),Common.PerXToCurrent(15.0F,mostCurrent.activityBA),_pb.getHeight()-Common.PerXToCurrent(2.8F,mostCurrent.activityBA)*2);
_lb.setBackground(mycod._colordrwble(mostCurrent.activityBA,-12211966,Common.PerXToCurrent(1.0F,mostCurrent.activityBA),0,-3487030).getObject());
// progress bar grows by one fifteenth per counted word, capped at 15
_lb.setWidth((int) ((_pb.getWidth()-Common.PerXToCurrent(6.0F,mostCurrent.activityBA))/15.0*mostCurrent._cumoredate.GetInt("Cunt")));
// Example: a 720 px bar with a 60 px margin gives 44 px per word. A count of 7 gives 308 px, and
// any count above 15 gives 660 px.
if (mostCurrent._cumoredate.GetInt("Cunt")>15) { 
_lb.setWidth((int) ((_pb.getWidth()-Common.PerXToCurrent(6.0F,mostCurrent.activityBA))/15.0*15.0));};
_r = mycod._createlabel(mostCurrent.activityBA,_pb,"",_pb.getWidth()-Common.PerXToCurrent(12.0F,mostCurrent.activityBA),Common.PerXToCurrent(0.0F,mostCurrent.activityBA),Common.PerXToCurrent(12.0F,mostCurrent.activityBA),_pb.getHeight(),(float) (mycod._getsize(mostCurrent.activityBA)/1.3),Colors.White,Bit.Or(Gravity.LEFT,Gravity.CENTER_VERTICAL));
// Shows "<count>/15" after digit conversion. The count itself may be above 15.
_r.setText(BA.ObjectToCharSequence(mycod._getpersiandigit(mostCurrent.activityBA,BA.NumberToString(mostCurrent._cumoredate.GetInt("Cunt"))+"/15")));
_la = new LabelWrapper();
_la.Initialize(mostCurrent.activityBA,"LbMoreAdd");
// Exchange button. Its click runs _lbmoreadd_click.
_p.AddView(_la.getObject(),0,mycod._getbotoom(mostCurrent.activityBA,(ConcreteViewWrapper)AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), _pb.getObject()))+Common.PerXToCurrent(3.0F,mostCurrent.activityBA),(int) (_p.getWidth()/7.0*6.0),(int) (_p.getWidth()/7.0*6.0/3.9473));
_la.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),"moreaddcoin.png",_la.getWidth(),_la.getHeight()).getObject());
_la.setLeft((int) (_p.getWidth()/2.0-_la.getWidth()/2.0));
mostCurrent._pmessagemorebox.setVisible(true);
return "";
}
/**
 * Places three letter boxes for a three-letter set. Each box's bounds and letter go into
 * _wordboxpos and _wordboxtext at its slot, and its tag is set to that slot for _changeanim. For
 * the set "abc" the left box shows "b", the right box "a" and the top box "c". Slots 3 to 5 are
 * not written.
 */
public static String  _createsunword3(String _boxword) throws Exception{
mostCurrent._panword.Initialize(mostCurrent.activityBA,"PanWord");
// _panword and _pnldrawing both copy the central panel's bounds, so box bounds stored relative to
// _panword are also valid in pnlDrawing touch coordinates.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._panword.getObject()),mostCurrent._sunback.getLeft(),mostCurrent._sunback.getTop(),mostCurrent._sunback.getWidth(),mostCurrent._sunback.getHeight());
// The background canvas draws on _panword itself, under its letter boxes.
mostCurrent._cvsbackground.Initialize((android.view.View)(mostCurrent._panword.getObject()));
mostCurrent._pnldrawing.Initialize(mostCurrent.activityBA,"pnlDrawing");
// Added after _panword, so it lies above it in drawing order and receives the touches.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnldrawing.getObject()),mostCurrent._sunback.getLeft(),mostCurrent._sunback.getTop(),mostCurrent._sunback.getWidth(),mostCurrent._sunback.getHeight());
mostCurrent._rectpanels.Initialize(0,0,mostCurrent._pnldrawing.getWidth(),mostCurrent._pnldrawing.getHeight());
mostCurrent._cvsdrawing.Initialize((android.view.View)(mostCurrent._pnldrawing.getObject()));
int _boxwidth = 0;
// Box size depends on the device type
if (mostCurrent._mycod._istablet(mostCurrent.activityBA)) { 
_boxwidth = (int) (Common.PerXToCurrent((float) (12.1),mostCurrent.activityBA));
 }else {
_boxwidth = (int) (Common.PerXToCurrent((float) (14.1),mostCurrent.activityBA));
 };
// First box: left side, vertically centred, showing the second letter
LabelWrapper _lblword1 = new LabelWrapper();
_lblword1.Initialize(mostCurrent.activityBA,"WordBox");
// Left edge, vertically centred: top is half the panel height minus half a box.
mostCurrent._panword.AddView((android.view.View)(_lblword1.getObject()),Common.PerXToCurrent((float) (0),mostCurrent.activityBA),(int) (mostCurrent._panword.getHeight()/(double)2-_boxwidth/(double)2),_boxwidth,_boxwidth);
_lblword1.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmapSample(Common.File.getDirAssets(),"wordboxbacksun.png",_lblword1.getWidth(),_lblword1.getHeight()).getObject()));
_lblword1.setText(BA.ObjectToCharSequence(_boxword.substring((int) (1),(int) (2))));
mostCurrent._mycod._setlabel(mostCurrent.activityBA,_lblword1,Gravity.CENTER,mostCurrent._mycod._tfontbold(mostCurrent.activityBA),(float) (mostCurrent._mycod._getsize(mostCurrent.activityBA)*1.3),Colors.White);
// Store left, right, top and bottom of the box
_wordboxpos[(int) (0)][(int) (0)] = _lblword1.getLeft();
_wordboxpos[(int) (0)][(int) (1)] = (int) (mostCurrent._mycod._getright(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lblword1.getObject()))));
_wordboxpos[(int) (0)][(int) (2)] = _lblword1.getTop();
_wordboxpos[(int) (0)][(int) (3)] = (int) (mostCurrent._mycod._getbotoom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lblword1.getObject()))));
_wordboxtext[(int) (0)] = _lblword1.getText();
_lblword1.setTag((Object)(0));
// Second box: right side, vertically centred, showing the first letter
LabelWrapper _lblword2 = new LabelWrapper();
_lblword2.Initialize(mostCurrent.activityBA,"WordBox");
// Right edge, at the same height as the left box.
mostCurrent._panword.AddView((android.view.View)(_lblword2.getObject()),(int) (mostCurrent._panword.getWidth()-Common.PerXToCurrent((float) (0),mostCurrent.activityBA)-_boxwidth),(int) (mostCurrent._panword.getHeight()/(double)2-_boxwidth/(double)2),_boxwidth,_boxwidth);
_lblword2.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmapSample(Common.File.getDirAssets(),"wordboxbacksun.png",_lblword2.getWidth(),_lblword2.getHeight()).getObject()));
_lblword2.setText(BA.ObjectToCharSequence(_boxword.substring((int) (0),(int) (1))));
mostCurrent._mycod._setlabel(mostCurrent.activityBA,_lblword2,Gravity.CENTER,mostCurrent._mycod._tfontbold(mostCurrent.activityBA),(float) (mostCurrent._mycod._getsize(mostCurrent.activityBA)*1.3),Colors.White);
_wordboxpos[(int) (1)][(int) (0)] = _lblword2.getLeft();
_wordboxpos[(int) (1)][(int) (1)] = (int) (mostCurrent._mycod._getright(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lblword2.getObject()))));
_wordboxpos[(int) (1)][(int) (2)] = _lblword2.getTop();
_wordboxpos[(int) (1)][(int) (3)] = (int) (mostCurrent._mycod._getbotoom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lblword2.getObject()))));
_wordboxtext[(int) (1)] = _lblword2.getText();
_lblword2.setTag((Object)(1));
// Third box: top, horizontally centred, showing the third letter
LabelWrapper _lblword3 = new LabelWrapper();
_lblword3.Initialize(mostCurrent.activityBA,"WordBox");
// Top edge, horizontally centred.
mostCurrent._panword.AddView((android.view.View)(_lblword3.getObject()),(int) (mostCurrent._panword.getWidth()/(double)2-_boxwidth/(double)2),Common.PerXToCurrent((float) (0),mostCurrent.activityBA),_boxwidth,_boxwidth);
_lblword3.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmapSample(Common.File.getDirAssets(),"wordboxbacksun.png",_lblword3.getWidth(),_lblword3.getHeight()).getObject()));
_lblword3.setText(BA.ObjectToCharSequence(_boxword.substring((int) (2),(int) (3))));
mostCurrent._mycod._setlabel(mostCurrent.activityBA,_lblword3,Gravity.CENTER,mostCurrent._mycod._tfontbold(mostCurrent.activityBA),(float) (mostCurrent._mycod._getsize(mostCurrent.activityBA)*1.3),Colors.White);
_wordboxpos[(int) (2)][(int) (0)] = _lblword3.getLeft();
_wordboxpos[(int) (2)][(int) (1)] = (int) (mostCurrent._mycod._getright(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lblword3.getObject()))));
_wordboxpos[(int) (2)][(int) (2)] = _lblword3.getTop();
_wordboxpos[(int) (2)][(int) (3)] = (int) (mostCurrent._mycod._getbotoom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lblword3.getObject()))));
_wordboxtext[(int) (2)] = _lblword3.getText();
// Tag 2 matches slot 2, and _changeanim swaps tags together with positions.
_lblword3.setTag((Object)(2));
return "";
}
    // Lays out the four letter boxes of a four-letter word around the sun panel:
    // left, right, top and bottom, and records their bounds and texts.
    public static String _createsunword4(String s) throws Exception {
        // Same panel and canvas setup as the three-box layout.
        mostCurrent._panword.Initialize(mostCurrent.activityBA, "PanWord");
        mostCurrent._activity.AddView(mostCurrent._panword.getObject(),
                mostCurrent._sunback.getLeft(), mostCurrent._sunback.getTop(),
                mostCurrent._sunback.getWidth(), mostCurrent._sunback.getHeight());
        mostCurrent._cvsbackground.Initialize(mostCurrent._panword.getObject());
        mostCurrent._pnldrawing.Initialize(mostCurrent.activityBA, "pnlDrawing");
        mostCurrent._activity.AddView(mostCurrent._pnldrawing.getObject(),
                mostCurrent._sunback.getLeft(), mostCurrent._sunback.getTop(),
                mostCurrent._sunback.getWidth(), mostCurrent._sunback.getHeight());
        mostCurrent._rectpanels.Initialize(0, 0, mostCurrent._pnldrawing.getWidth(),
                mostCurrent._pnldrawing.getHeight());
        mostCurrent._cvsdrawing.Initialize(mostCurrent._pnldrawing.getObject());

        int boxSize;
        if (mycod._istablet(mostCurrent.activityBA)) {
            boxSize = Common.PerXToCurrent(12.1F, mostCurrent.activityBA);
        } else {
            boxSize = Common.PerXToCurrent(14.1F, mostCurrent.activityBA);
        }

        // Box 0: left side, second letter
        LabelWrapper box0 = new LabelWrapper();
        box0.Initialize(mostCurrent.activityBA, "WordBox");
        mostCurrent._panword.AddView(box0.getObject(),
                Common.PerXToCurrent(0.0F, mostCurrent.activityBA),
                (int) (mostCurrent._panword.getHeight() / 2.0 - boxSize / 2.0), boxSize, boxSize);
        box0.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(), "wordboxbacksun.png",
                box0.getWidth(), box0.getHeight()).getObject());
        // Letters for "abcd": left "b", right "a", top "d", bottom "c".
        box0.setText(BA.ObjectToCharSequence(s.substring(1, 2)));
        TypefaceWrapper font0 = mycod._tfontbold(mostCurrent.activityBA);
        float size0 = (float) (mycod._getsize(mostCurrent.activityBA) * 1.3);
        mycod._setlabel(mostCurrent.activityBA, box0, Gravity.CENTER, font0, size0, Colors.White);
        _wordboxpos[0][0] = box0.getLeft();
        _wordboxpos[0][1] = mycod._getright(mostCurrent.activityBA,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                box0.getObject()));
        _wordboxpos[0][2] = box0.getTop();
        _wordboxpos[0][3] = mycod._getbotoom(mostCurrent.activityBA,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                box0.getObject()));
        _wordboxtext[0] = box0.getText();
        box0.setTag(0);

        // Box 1: right side, first letter
        LabelWrapper box1 = new LabelWrapper();
        box1.Initialize(mostCurrent.activityBA, "WordBox");
        mostCurrent._panword.AddView(box1.getObject(),
                mostCurrent._panword.getWidth()
                - Common.PerXToCurrent(0.0F, mostCurrent.activityBA) - boxSize,
                (int) (mostCurrent._panword.getHeight() / 2.0 - boxSize / 2.0), boxSize, boxSize);
        box1.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(), "wordboxbacksun.png",
                box1.getWidth(), box1.getHeight()).getObject());
        box1.setText(BA.ObjectToCharSequence(s.substring(0, 1)));
        TypefaceWrapper font1 = mycod._tfontbold(mostCurrent.activityBA);
        float size1 = (float) (mycod._getsize(mostCurrent.activityBA) * 1.3);
        mycod._setlabel(mostCurrent.activityBA, box1, Gravity.CENTER, font1, size1, Colors.White);
        _wordboxpos[1][0] = box1.getLeft();
        _wordboxpos[1][1] = mycod._getright(mostCurrent.activityBA,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                box1.getObject()));
        _wordboxpos[1][2] = box1.getTop();
        _wordboxpos[1][3] = mycod._getbotoom(mostCurrent.activityBA,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                box1.getObject()));
        _wordboxtext[1] = box1.getText();
        box1.setTag(1);

        // Box 2: top, fourth letter
        LabelWrapper box2 = new LabelWrapper();
        box2.Initialize(mostCurrent.activityBA, "WordBox");
        mostCurrent._panword.AddView(box2.getObject(),
                (int) (mostCurrent._panword.getWidth() / 2.0 - boxSize / 2.0),
                Common.PerXToCurrent(0.0F, mostCurrent.activityBA), boxSize, boxSize);
        box2.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(), "wordboxbacksun.png",
                box2.getWidth(), box2.getHeight()).getObject());
        box2.setText(BA.ObjectToCharSequence(s.substring(3, 4)));
        TypefaceWrapper font2 = mycod._tfontbold(mostCurrent.activityBA);
        float size2 = (float) (mycod._getsize(mostCurrent.activityBA) * 1.3);
        mycod._setlabel(mostCurrent.activityBA, box2, Gravity.CENTER, font2, size2, Colors.White);
        _wordboxpos[2][0] = box2.getLeft();
        _wordboxpos[2][1] = mycod._getright(mostCurrent.activityBA,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                box2.getObject()));
        _wordboxpos[2][2] = box2.getTop();
        _wordboxpos[2][3] = mycod._getbotoom(mostCurrent.activityBA,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                box2.getObject()));
        _wordboxtext[2] = box2.getText();
        box2.setTag(2);

        // Box 3: bottom, third letter
        LabelWrapper box3 = new LabelWrapper();
        box3.Initialize(mostCurrent.activityBA, "WordBox");
        // Bottom box: flush with the bottom edge and horizontally centred.
        mostCurrent._panword.AddView(box3.getObject(),
                (int) (mostCurrent._panword.getWidth() / 2.0 - boxSize / 2.0),
                mostCurrent._panword.getHeight()
                - Common.PerXToCurrent(0.0F, mostCurrent.activityBA) - boxSize, boxSize, boxSize);
        box3.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(), "wordboxbacksun.png",
                box3.getWidth(), box3.getHeight()).getObject());
        box3.setText(BA.ObjectToCharSequence(s.substring(2, 3)));
        TypefaceWrapper font3 = mycod._tfontbold(mostCurrent.activityBA);
        float size3 = (float) (mycod._getsize(mostCurrent.activityBA) * 1.3);
        mycod._setlabel(mostCurrent.activityBA, box3, Gravity.CENTER, font3, size3, Colors.White);
        _wordboxpos[3][0] = box3.getLeft();
        _wordboxpos[3][1] = mycod._getright(mostCurrent.activityBA,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                box3.getObject()));
        _wordboxpos[3][2] = box3.getTop();
        _wordboxpos[3][3] = mycod._getbotoom(mostCurrent.activityBA,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                box3.getObject()));
        _wordboxtext[3] = box3.getText();
        box3.setTag(3);
        return "";
    }
/**
 * Five boxes: left and right boxes 5% of the width below centre, two top boxes either side of
 * centre, and one bottom box. Letters for "abcde": left "b", right "a", top-left "d", top-right
 * "c", bottom "e". Top-right uses slot 4 and bottom uses slot 3.
 */
public static String _createsunword5(String _bmp) throws Exception{
 //BA.debugLine="Sub CreateSunWord5 (bmp As String)";
 //BA.debugLine="PanWord.Initialize(\"PanWord\")";
mostCurrent._panword.Initialize(mostCurrent.activityBA,"PanWord");
 //BA.debugLine="Activity.AddView(PanWord,SunBack.Left,SunBack.Top";
mostCurrent._activity.AddView((android.view.View)(mostCurrent._panword.getObject()),mostCurrent._sunback.getLeft(),mostCurrent._sunback.getTop(),mostCurrent._sunback.getWidth(),mostCurrent._sunback.getHeight());
 //BA.debugLine="cvsBackground.Initialize(PanWord)";
mostCurrent._cvsbackground.Initialize((android.view.View)(mostCurrent._panword.getObject()));
 //BA.debugLine="pnlDrawing.Initialize(\"pnlDrawing\")";
mostCurrent._pnldrawing.Initialize(mostCurrent.activityBA,"pnlDrawing");
 //BA.debugLine="Activity.AddView(pnlDrawing,SunBack.Left,SunBack.";
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnldrawing.getObject()),mostCurrent._sunback.getLeft(),mostCurrent._sunback.getTop(),mostCurrent._sunback.getWidth(),mostCurrent._sunback.getHeight());
 //BA.debugLine="rectPanels.Initialize(0,0,pnlDrawing.Width,pnlDra";
mostCurrent._rectpanels.Initialize((int) (0),(int) (0),mostCurrent._pnldrawing.getWidth(),mostCurrent._pnldrawing.getHeight());
 //BA.debugLine="cvsDrawing.Initialize(pnlDrawing)";
mostCurrent._cvsdrawing.Initialize((android.view.View)(mostCurrent._pnldrawing.getObject()));
 //BA.debugLine="Dim WordBoxWidth,WordBoxSpace As Int";
int _wordboxwidth = 0;
// Horizontal offset of each top box from the centre. Example on a 1000 px phone with a 600 px
// panel: 141 px boxes and a 130 px offset put the top boxes at 99 and 359.
int _wordboxspace = 0;
 //BA.debugLine="If mycod.IsTablet Then";
if (mostCurrent._mycod._istablet(mostCurrent.activityBA)) { 
 //BA.debugLine="WordBoxWidth=PerXToCurrent(12.1,Me)";
_wordboxwidth = Common.PerXToCurrent((float) (12.1),mostCurrent.activityBA);
 //BA.debugLine="WordBoxSpace=PerXToCurrent(10,Me)";
_wordboxspace = Common.PerXToCurrent((float) (10),mostCurrent.activityBA);
 }else {
 //BA.debugLine="WordBoxWidth=PerXToCurrent(14.1,Me)";
_wordboxwidth = Common.PerXToCurrent((float) (14.1),mostCurrent.activityBA);
 //BA.debugLine="WordBoxSpace=PerXToCurrent(13,Me)";
_wordboxspace = Common.PerXToCurrent((float) (13),mostCurrent.activityBA);
 };
// Left box, lowered by 5% of the width from the vertical centre.
LabelWrapper _wordbox0 = new LabelWrapper();
 //BA.debugLine="WordBox0.Initialize(\"WordBox\")";
_wordbox0.Initialize(mostCurrent.activityBA,"WordBox");
 //BA.debugLine="PanWord.AddView(WordBox0,PerXToCurrent(0,Me),(";
mostCurrent._panword.AddView((android.view.View)(_wordbox0.getObject()),Common.PerXToCurrent((float) (0),mostCurrent.activityBA),(int) ((mostCurrent._panword.getHeight()/(double)2)-_wordboxwidth/(double)2+Common.PerXToCurrent((float) (5),mostCurrent.activityBA)),_wordboxwidth,_wordboxwidth);
 //BA.debugLine="WordBox0.SetBackgroundImageNew(LoadBitmapSample(";
_wordbox0.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmapSample(Common.File.getDirAssets(),"wordboxbacksun.png",_wordbox0.getWidth(),_wordbox0.getHeight()).getObject()));
 //BA.debugLine="WordBox0.Text=bmp.SubString2(1,2)";
_wordbox0.setText(BA.ObjectToCharSequence(_bmp.substring((int) (1),(int) (2))));
 //BA.debugLine="mycod.SetLabel(Me,WordBox0,Gravity.CENTER ,mycod.";
mostCurrent._mycod._setlabel(mostCurrent.activityBA,_wordbox0,Common.Gravity.CENTER,mostCurrent._mycod._tfontbold(mostCurrent.activityBA),(float) (mostCurrent._mycod._getsize(mostCurrent.activityBA)*1.3),Common.Colors.White);
 //BA.debugLine="WordBoxPos(0,0)=WordBox0.left";
_wordboxpos[(int) (0)][(int) (0)] = _wordbox0.getLeft();
 //BA.debugLine="WordBoxPos(0,1)=mycod.getRight(Me,WordBox0)";
_wordboxpos[(int) (0)][(int) (1)] = mostCurrent._mycod._getright(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_wordbox0.getObject())));
 //BA.debugLine="WordBoxPos(0,2)=WordBox0.Top";
_wordboxpos[(int) (0)][(int) (2)] = _wordbox0.getTop();
 //BA.debugLine="WordBoxPos(0,3)=mycod.getBotoom(Me,WordBox0)";
_wordboxpos[(int) (0)][(int) (3)] = mostCurrent._mycod._getbotoom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_wordbox0.getObject())));
 //BA.debugLine="WordBoxText(0)=WordBox0.Text";
_wordboxtext[(int) (0)] = _wordbox0.getText();
 //BA.debugLine="WordBox0.Tag=0";
_wordbox0.setTag((Object)(0));
LabelWrapper _wordbox1 = new LabelWrapper();
 //BA.debugLine="WordBox1.Initialize(\"WordBox\")";
_wordbox1.Initialize(mostCurrent.activityBA,"WordBox");
 //BA.debugLine="PanWord.AddView(WordBox1,PanWord.Width-PerXToCurr";
mostCurrent._panword.AddView((android.view.View)(_wordbox1.getObject()),(int) (mostCurrent._panword.getWidth()-Common.PerXToCurrent((float) (0),mostCurrent.activityBA)-_wordboxwidth),(int) ((mostCurrent._panword.getHeight()/(double)2)-_wordboxwidth/(double)2+Common.PerXToCurrent((float) (5),mostCurrent.activityBA)),_wordboxwidth,_wordboxwidth);
 //BA.debugLine="WordBox1.SetBackgroundImageNew(LoadBitmapSample(F";
_wordbox1.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmapSample(Common.File.getDirAssets(),"wordboxbacksun.png",_wordbox1.getWidth(),_wordbox1.getHeight()).getObject()));
 //BA.debugLine="WordBox1.Text=bmp.SubString2(0,1)";
_wordbox1.setText(BA.ObjectToCharSequence(_bmp.substring((int) (0),(int) (1))));
 //BA.debugLine="mycod.SetLabel(Me,WordBox1,Gravity.CENTER ,mycod.";
mostCurrent._mycod._setlabel(mostCurrent.activityBA,_wordbox1,Common.Gravity.CENTER,mostCurrent._mycod._tfontbold(mostCurrent.activityBA),(float) (mostCurrent._mycod._getsize(mostCurrent.activityBA)*1.3),Common.Colors.White);
 //BA.debugLine="WordBoxPos(1,0)=WordBox1.left";
_wordboxpos[(int) (1)][(int) (0)] = _wordbox1.getLeft();
 //BA.debugLine="WordBoxPos(1,1)=mycod.getRight(Me,WordBox1)";
_wordboxpos[(int) (1)][(int) (1)] = mostCurrent._mycod._getright(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_wordbox1.getObject())));
 //BA.debugLine="WordBoxPos(1,2)=WordBox1.Top";
_wordboxpos[(int) (1)][(int) (2)] = _wordbox1.getTop();
 //BA.debugLine="WordBoxPos(1,3)=mycod.getBotoom(Me,WordBox1)";
_wordboxpos[(int) (1)][(int) (3)] = mostCurrent._mycod._getbotoom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_wordbox1.getObject())));
 //BA.debugLine="WordBoxText(1)=WordBox1.Text";
_wordboxtext[(int) (1)] = _wordbox1.getText();
 //BA.debugLine="WordBox1.Tag=1";
_wordbox1.setTag((Object)(1));
// Top-left box, offset left of centre by the spacing.
LabelWrapper _wordbox2 = new LabelWrapper();
 //BA.debugLine="WordBox2.Initialize(\"WordBox\")";
_wordbox2.Initialize(mostCurrent.activityBA,"WordBox");
 //BA.debugLine="PanWord.AddView(WordBox2,PanWord.Width/2-WordBox";
mostCurrent._panword.AddView((android.view.View)(_wordbox2.getObject()),(int) (((mostCurrent._panword.getWidth()/(double)2)-_wordboxwidth/(double)2-_wordboxspace)),Common.PerXToCurrent((float) (0),mostCurrent.activityBA),_wordboxwidth,_wordboxwidth);
 //BA.debugLine="WordBox2.SetBackgroundImageNew(LoadBitmapSample(F";
_wordbox2.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmapSample(Common.File.getDirAssets(),"wordboxbacksun.png",_wordbox2.getWidth(),_wordbox2.getHeight()).getObject()));
 //BA.debugLine="WordBox2.Text=bmp.SubString2(3,4)";
_wordbox2.setText(BA.ObjectToCharSequence(_bmp.substring((int) (3),(int) (4))));
 //BA.debugLine="mycod.SetLabel(Me,WordBox2,Gravity.CENTER ,mycod.";
mostCurrent._mycod._setlabel(mostCurrent.activityBA,_wordbox2,Common.Gravity.CENTER,mostCurrent._mycod._tfontbold(mostCurrent.activityBA),(float) (mostCurrent._mycod._getsize(mostCurrent.activityBA)*1.3),Common.Colors.White);
 //BA.debugLine="WordBoxPos(2,0)=WordBox2.left";
_wordboxpos[(int) (2)][(int) (0)] = _wordbox2.getLeft();
 //BA.debugLine="WordBoxPos(2,1)=mycod.getRight(Me,WordBox2)";
_wordboxpos[(int) (2)][(int) (1)] = mostCurrent._mycod._getright(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_wordbox2.getObject())));
 //BA.debugLine="WordBoxPos(2,2)=WordBox2.Top";
_wordboxpos[(int) (2)][(int) (2)] = _wordbox2.getTop();
 //BA.debugLine="WordBoxPos(2,3)=mycod.getBotoom(Me,WordBox2)";
_wordboxpos[(int) (2)][(int) (3)] = mostCurrent._mycod._getbotoom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_wordbox2.getObject())));
 //BA.debugLine="WordBoxText(2)=WordBox2.Text";
_wordboxtext[(int) (2)] = _wordbox2.getText();
 //BA.debugLine="WordBox2.Tag=2";
_wordbox2.setTag((Object)(2));
// Top-right box in slot 4, matching the coarse top test for slot 4 in _checkpos1.
LabelWrapper _wordbox4 = new LabelWrapper();
 //BA.debugLine="WordBox4.Initialize(\"WordBox\")";
_wordbox4.Initialize(mostCurrent.activityBA,"WordBox");
 //BA.debugLine="PanWord.AddView(WordBox4,PanWord.Width/2-WordBox";
mostCurrent._panword.AddView((android.view.View)(_wordbox4.getObject()),(int) (((mostCurrent._panword.getWidth()/(double)2)-_wordboxwidth/(double)2+_wordboxspace)),Common.PerXToCurrent((float) (0),mostCurrent.activityBA),_wordboxwidth,_wordboxwidth);
 //BA.debugLine="WordBox4.SetBackgroundImageNew(LoadBitmapSample(F";
_wordbox4.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmapSample(Common.File.getDirAssets(),"wordboxbacksun.png",_wordbox4.getWidth(),_wordbox4.getHeight()).getObject()));
 //BA.debugLine="WordBox4.Text=bmp.SubString2(2,3)";
_wordbox4.setText(BA.ObjectToCharSequence(_bmp.substring((int) (2),(int) (3))));
 //BA.debugLine="mycod.SetLabel(Me,WordBox4,Gravity.CENTER ,mycod.";
mostCurrent._mycod._setlabel(mostCurrent.activityBA,_wordbox4,Common.Gravity.CENTER,mostCurrent._mycod._tfontbold(mostCurrent.activityBA),(float) (mostCurrent._mycod._getsize(mostCurrent.activityBA)*1.3),Common.Colors.White);
 //BA.debugLine="WordBoxPos(4,0)=WordBox4.left";
_wordboxpos[(int) (4)][(int) (0)] = _wordbox4.getLeft();
 //BA.debugLine="WordBoxPos(4,1)=mycod.getRight(Me,WordBox4)";
_wordboxpos[(int) (4)][(int) (1)] = mostCurrent._mycod._getright(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_wordbox4.getObject())));
 //BA.debugLine="WordBoxPos(4,2)=WordBox4.Top";
_wordboxpos[(int) (4)][(int) (2)] = _wordbox4.getTop();
 //BA.debugLine="WordBoxPos(4,3)=mycod.getBotoom(Me,WordBox4)";
_wordboxpos[(int) (4)][(int) (3)] = mostCurrent._mycod._getbotoom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_wordbox4.getObject())));
 //BA.debugLine="WordBoxText(4)=WordBox4.Text";
_wordboxtext[(int) (4)] = _wordbox4.getText();
 //BA.debugLine="WordBox4.Tag=4";
_wordbox4.setTag((Object)(4));
// Bottom box in slot 3, horizontally centred.
LabelWrapper _wordbox3 = new LabelWrapper();
 //BA.debugLine="WordBox3.Initialize(\"WordBox\")";
_wordbox3.Initialize(mostCurrent.activityBA,"WordBox");
 //BA.debugLine="PanWord.AddView(WordBox3,(PanWord.Width-WordBoxW";
mostCurrent._panword.AddView((android.view.View)(_wordbox3.getObject()),(int) (((mostCurrent._panword.getWidth()/(double)2)-_wordboxwidth/(double)2)),(int) (mostCurrent._panword.getHeight()-Common.PerXToCurrent((float) (0),mostCurrent.activityBA)-_wordboxwidth),_wordboxwidth,_wordboxwidth);
 //BA.debugLine="WordBox3.SetBackgroundImageNew(LoadBitmapSample(F";
_wordbox3.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmapSample(Common.File.getDirAssets(),"wordboxbacksun.png",_wordbox3.getWidth(),_wordbox3.getHeight()).getObject()));
 //BA.debugLine="WordBox3.Text=bmp.SubString2(4,5)";
_wordbox3.setText(BA.ObjectToCharSequence(_bmp.substring((int) (4),(int) (5))));
 //BA.debugLine="mycod.SetLabel(Me,WordBox3,Gravity.CENTER ,mycod.";
mostCurrent._mycod._setlabel(mostCurrent.activityBA,_wordbox3,Common.Gravity.CENTER,mostCurrent._mycod._tfontbold(mostCurrent.activityBA),(float) (mostCurrent._mycod._getsize(mostCurrent.activityBA)*1.3),Common.Colors.White);
 //BA.debugLine="WordBoxPos(3,0)=WordBox3.left";
_wordboxpos[(int) (3)][(int) (0)] = _wordbox3.getLeft();
 //BA.debugLine="WordBoxPos(3,1)=mycod.getRight(Me,WordBox3)";
_wordboxpos[(int) (3)][(int) (1)] = mostCurrent._mycod._getright(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_wordbox3.getObject())));
 //BA.debugLine="WordBoxPos(3,2)=WordBox3.Top";
_wordboxpos[(int) (3)][(int) (2)] = _wordbox3.getTop();
 //BA.debugLine="WordBoxPos(3,3)=mycod.getBotoom(Me,WordBox3)";
_wordboxpos[(int) (3)][(int) (3)] = mostCurrent._mycod._getbotoom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_wordbox3.getObject())));
 //BA.debugLine="WordBoxText(3)=WordBox3.Text";
_wordboxtext[(int) (3)] = _wordbox3.getText();
 //BA.debugLine="WordBox3.Tag=3";
_wordbox3.setTag((Object)(3));
 //BA.debugLine="End Sub";
return "";
}
	// Lays out six letter boxes around the sun panel (left, right, two on top, two at the bottom)
	// and records each box's bounds and letter in _wordboxpos / _wordboxtext.
	public static String _createsunword6(String s) throws Exception {
		// Six boxes: left and right boxes 2% of the width below centre, two on top and two at the
		// bottom, each pair offset either side of centre. Letters for "abcdef": left "b", right
		// "a", top-left "d", top-right "c", bottom-right "e", bottom-left "f". Slots are filled in
		// the order 0, 1, 2, 4, 3, 5.
		mostCurrent._panword.Initialize(mostCurrent.activityBA, "PanWord");
		mostCurrent._activity.AddView(mostCurrent._panword.getObject(),
				mostCurrent._sunback.getLeft(), mostCurrent._sunback.getTop(),
				mostCurrent._sunback.getWidth(), mostCurrent._sunback.getHeight());
		mostCurrent._cvsbackground.Initialize(mostCurrent._panword.getObject());
		mostCurrent._pnldrawing.Initialize(mostCurrent.activityBA, "pnlDrawing");
		mostCurrent._activity.AddView(mostCurrent._pnldrawing.getObject(),
				mostCurrent._sunback.getLeft(), mostCurrent._sunback.getTop(),
				mostCurrent._sunback.getWidth(), mostCurrent._sunback.getHeight());
		mostCurrent._rectpanels.Initialize(0, 0, mostCurrent._pnldrawing.getWidth(),
				mostCurrent._pnldrawing.getHeight());
		mostCurrent._cvsdrawing.Initialize(mostCurrent._pnldrawing.getObject());

		// Box size and the horizontal offset of the top and bottom pairs from the centre.
		int boxSize;
		int boxOffset;
		if (mycod._istablet(mostCurrent.activityBA)) {
			boxSize = Common.PerXToCurrent(12.1F, mostCurrent.activityBA);
			boxOffset = Common.PerXToCurrent(10.0F, mostCurrent.activityBA);
		} else {
			boxSize = Common.PerXToCurrent(14.1F, mostCurrent.activityBA);
			boxOffset = Common.PerXToCurrent(13.0F, mostCurrent.activityBA);
		}

		// Left middle box: second letter
		LabelWrapper lblLeft = new LabelWrapper();
		lblLeft.Initialize(mostCurrent.activityBA, "WordBox");
		mostCurrent._panword.AddView(lblLeft.getObject(),
				Common.PerXToCurrent(0.0F, mostCurrent.activityBA),
				(int) (mostCurrent._panword.getHeight() / 2.0 - boxSize / 2.0
				+ Common.PerXToCurrent(2.0F, mostCurrent.activityBA)), boxSize, boxSize);
		lblLeft.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(), "wordboxbacksun.png",
				lblLeft.getWidth(), lblLeft.getHeight()).getObject());
		lblLeft.setText(BA.ObjectToCharSequence(s.substring(1, 2)));
		TypefaceWrapper fontLeft = mycod._tfontbold(mostCurrent.activityBA);
		float sizeLeft = (float) (mycod._getsize(mostCurrent.activityBA) * 1.3);
		mycod._setlabel(mostCurrent.activityBA, lblLeft, Gravity.CENTER, fontLeft, sizeLeft, Colors.White);
		_wordboxpos[0][0] = lblLeft.getLeft();
		_wordboxpos[0][1] = mycod._getright(mostCurrent.activityBA,
				(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
				(View) lblLeft.getObject()));
		_wordboxpos[0][2] = lblLeft.getTop();
		_wordboxpos[0][3] = mycod._getbotoom(mostCurrent.activityBA,
				(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
				(View) lblLeft.getObject()));
		_wordboxtext[0] = lblLeft.getText();
		lblLeft.setTag(0);

		// Right middle box: first letter
		LabelWrapper lblRight = new LabelWrapper();
		lblRight.Initialize(mostCurrent.activityBA, "WordBox");
		mostCurrent._panword.AddView(lblRight.getObject(),
				mostCurrent._panword.getWidth()
				- Common.PerXToCurrent(0.0F, mostCurrent.activityBA) - boxSize,
				(int) (mostCurrent._panword.getHeight() / 2.0 - boxSize / 2.0
				+ Common.PerXToCurrent(2.0F, mostCurrent.activityBA)), boxSize, boxSize);
		lblRight.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(), "wordboxbacksun.png",
				lblRight.getWidth(), lblRight.getHeight()).getObject());
		lblRight.setText(BA.ObjectToCharSequence(s.substring(0, 1)));
		TypefaceWrapper fontRight = mycod._tfontbold(mostCurrent.activityBA);
		float sizeRight = (float) (mycod._getsize(mostCurrent.activityBA) * 1.3);
		mycod._setlabel(mostCurrent.activityBA, lblRight, Gravity.CENTER, fontRight, sizeRight, Colors.White);
		_wordboxpos[1][0] = lblRight.getLeft();
		_wordboxpos[1][1] = mycod._getright(mostCurrent.activityBA,
				(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
				(View) lblRight.getObject()));
		_wordboxpos[1][2] = lblRight.getTop();
		_wordboxpos[1][3] = mycod._getbotoom(mostCurrent.activityBA,
				(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
				(View) lblRight.getObject()));
		_wordboxtext[1] = lblRight.getText();
		lblRight.setTag(1);

		// Top left box: fourth letter
		LabelWrapper lblTopLeft = new LabelWrapper();
		lblTopLeft.Initialize(mostCurrent.activityBA, "WordBox");
		mostCurrent._panword.AddView(lblTopLeft.getObject(),
				(int) (mostCurrent._panword.getWidth() / 2.0 - boxSize / 2.0 - boxOffset),
				Common.PerXToCurrent(0.0F, mostCurrent.activityBA), boxSize, boxSize);
		lblTopLeft.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(), "wordboxbacksun.png",
				lblTopLeft.getWidth(), lblTopLeft.getHeight()).getObject());
		lblTopLeft.setText(BA.ObjectToCharSequence(s.substring(3, 4)));
		TypefaceWrapper fontTopLeft = mycod._tfontbold(mostCurrent.activityBA);
		float sizeTopLeft = (float) (mycod._getsize(mostCurrent.activityBA) * 1.3);
		mycod._setlabel(mostCurrent.activityBA, lblTopLeft, Gravity.CENTER, fontTopLeft, sizeTopLeft, Colors.White);
		_wordboxpos[2][0] = lblTopLeft.getLeft();
		_wordboxpos[2][1] = mycod._getright(mostCurrent.activityBA,
				(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
				(View) lblTopLeft.getObject()));
		_wordboxpos[2][2] = lblTopLeft.getTop();
		_wordboxpos[2][3] = mycod._getbotoom(mostCurrent.activityBA,
				(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
				(View) lblTopLeft.getObject()));
		_wordboxtext[2] = lblTopLeft.getText();
		lblTopLeft.setTag(2);

		// Top right box: third letter
		LabelWrapper lblTopRight = new LabelWrapper();
		lblTopRight.Initialize(mostCurrent.activityBA, "WordBox");
		mostCurrent._panword.AddView(lblTopRight.getObject(),
				(int) (mostCurrent._panword.getWidth() / 2.0 - boxSize / 2.0 + boxOffset),
				Common.PerXToCurrent(0.0F, mostCurrent.activityBA), boxSize, boxSize);
		lblTopRight.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(), "wordboxbacksun.png",
				lblTopRight.getWidth(), lblTopRight.getHeight()).getObject());
		lblTopRight.setText(BA.ObjectToCharSequence(s.substring(2, 3)));
		TypefaceWrapper fontTopRight = mycod._tfontbold(mostCurrent.activityBA);
		float sizeTopRight = (float) (mycod._getsize(mostCurrent.activityBA) * 1.3);
		mycod._setlabel(mostCurrent.activityBA, lblTopRight, Gravity.CENTER, fontTopRight, sizeTopRight, Colors.White);
		// Slot 4 is the top-right box, matching the y <= bottom test for slot 4 in _checkpos1.
		_wordboxpos[4][0] = lblTopRight.getLeft();
		_wordboxpos[4][1] = mycod._getright(mostCurrent.activityBA,
				(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
				(View) lblTopRight.getObject()));
		_wordboxpos[4][2] = lblTopRight.getTop();
		_wordboxpos[4][3] = mycod._getbotoom(mostCurrent.activityBA,
				(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
				(View) lblTopRight.getObject()));
		_wordboxtext[4] = lblTopRight.getText();
		lblTopRight.setTag(4);

		// Bottom right box: fifth letter
		LabelWrapper lblBottomRight = new LabelWrapper();
		lblBottomRight.Initialize(mostCurrent.activityBA, "WordBox");
		mostCurrent._panword.AddView(lblBottomRight.getObject(),
				(int) (mostCurrent._panword.getWidth() / 2.0 - boxSize / 2.0 + boxOffset),
				mostCurrent._panword.getHeight()
				- Common.PerXToCurrent(0.0F, mostCurrent.activityBA) - boxSize, boxSize, boxSize);
		lblBottomRight.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(), "wordboxbacksun.png",
				lblBottomRight.getWidth(), lblBottomRight.getHeight()).getObject());
		lblBottomRight.setText(BA.ObjectToCharSequence(s.substring(4, 5)));
		TypefaceWrapper fontBottomRight = mycod._tfontbold(mostCurrent.activityBA);
		float sizeBottomRight = (float) (mycod._getsize(mostCurrent.activityBA) * 1.3);
		mycod._setlabel(mostCurrent.activityBA, lblBottomRight, Gravity.CENTER, fontBottomRight, sizeBottomRight, Colors.White);
		// Slot 3 is the bottom-right box. Its coarse test needs x >= left and y >= top.
		_wordboxpos[3][0] = lblBottomRight.getLeft();
		_wordboxpos[3][1] = mycod._getright(mostCurrent.activityBA,
				(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
				(View) lblBottomRight.getObject()));
		_wordboxpos[3][2] = lblBottomRight.getTop();
		_wordboxpos[3][3] = mycod._getbotoom(mostCurrent.activityBA,
				(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
				(View) lblBottomRight.getObject()));
		_wordboxtext[3] = lblBottomRight.getText();
		lblBottomRight.setTag(3);

		// Bottom left box: sixth letter
		LabelWrapper lblBottomLeft = new LabelWrapper();
		lblBottomLeft.Initialize(mostCurrent.activityBA, "WordBox");
		mostCurrent._panword.AddView(lblBottomLeft.getObject(),
				(int) (mostCurrent._panword.getWidth() / 2.0 - boxSize / 2.0 - boxOffset),
				mostCurrent._panword.getHeight()
				- Common.PerXToCurrent(0.0F, mostCurrent.activityBA) - boxSize, boxSize, boxSize);
		lblBottomLeft.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(), "wordboxbacksun.png",
				lblBottomLeft.getWidth(), lblBottomLeft.getHeight()).getObject());
		lblBottomLeft.setText(BA.ObjectToCharSequence(s.substring(5, 6)));
		TypefaceWrapper fontBottomLeft = mycod._tfontbold(mostCurrent.activityBA);
		float sizeBottomLeft = (float) (mycod._getsize(mostCurrent.activityBA) * 1.3);
		mycod._setlabel(mostCurrent.activityBA, lblBottomLeft, Gravity.CENTER, fontBottomLeft, sizeBottomLeft, Colors.White);
		// Slot 5 is the bottom-left box, tested after all the others.
		_wordboxpos[5][0] = lblBottomLeft.getLeft();
		_wordboxpos[5][1] = mycod._getright(mostCurrent.activityBA,
				(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
				(View) lblBottomLeft.getObject()));
		_wordboxpos[5][2] = lblBottomLeft.getTop();
		_wordboxpos[5][3] = mycod._getbotoom(mostCurrent.activityBA,
				(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
				(View) lblBottomLeft.getObject()));
		_wordboxtext[5] = lblBottomLeft.getText();
		lblBottomLeft.setTag(5);
		return "";
	}
    /**
     * Extra-word box at the top, ending at the horizontal centre: 13% of the width tall and 1.282
     * times as wide. It shows the found count. It also opens _sqlmore and loads the count, which
     * is why it can run before _sqlinit.
     */
    public static String _cretemoreword() throws Exception {
        mostCurrent._lbmoreword.Initialize(mostCurrent.activityBA, "LbMoreWord");
        mostCurrent._activity.AddView(mostCurrent._lbmoreword.getObject(),
                (int) (Common.PerXToCurrent(50.0F, mostCurrent.activityBA)
                - Common.PerXToCurrent(13.0F, mostCurrent.activityBA) * 1.282),
                Common.PerXToCurrent(2.0F, mostCurrent.activityBA),
                (int) (Common.PerXToCurrent(13.0F, mostCurrent.activityBA) * 1.282),
                Common.PerXToCurrent(13.0F, mostCurrent.activityBA));
        mostCurrent._lbmoreword.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(), "gemboxclos.png",
                mostCurrent._lbmoreword.getWidth(), mostCurrent._lbmoreword.getHeight()).getObject());
        // 35 dp elevation places it above views without elevation.
        new AppCompatBase().SetElevation(mostCurrent._lbmoreword.getObject(), Common.DipToCurrent(35));
        int gravity = Bit.Or(Gravity.CENTER_VERTICAL, Gravity.CENTER_HORIZONTAL);
        TypefaceWrapper typeface = mycod._tfontbold(mostCurrent.activityBA);
        float textSize = (float) (mycod._getsize(mostCurrent.activityBA) / 1.4);
        mycod._setlabel(mostCurrent.activityBA, mostCurrent._lbmoreword, gravity, typeface, textSize, Colors.White);
        // Padding array is left, top, right, bottom. Three quarters of the width minus 2% on the
        // left and two thirds of the height minus 6% at the bottom push the count into the
        // lower-right area.
        mostCurrent._lbmoreword.setPadding(new int[]{(int) (mostCurrent._lbmoreword.getWidth() / 4.0 * 3.0
                - Common.PerXToCurrent(2.0F, mostCurrent.activityBA)),
                Common.PerXToCurrent(0.0F, mostCurrent.activityBA), Common.PerXToCurrent(0.0F, mostCurrent.activityBA),
                (int) (mostCurrent._lbmoreword.getHeight() / 3.0 * 2.0
                - Common.PerXToCurrent(6.0F, mostCurrent.activityBA))});
        _sqlinitmore();
        return "";
    }
    /**
     * Music toggle: a square 13% of the width, 4% from the top-left corner, showing the "on"
     * image. Activity_Resume corrects the image from the player state.
     */
    public static String _cretemusic() throws Exception {
        mostCurrent._musicbtn.Initialize(mostCurrent.activityBA, "MusicBtn");
        mostCurrent._activity.AddView(mostCurrent._musicbtn.getObject(),
                Common.PerXToCurrent(4.0F, mostCurrent.activityBA), Common.PerXToCurrent(4.0F, mostCurrent.activityBA),
                Common.PerXToCurrent(13.0F, mostCurrent.activityBA),
                Common.PerXToCurrent(13.0F, mostCurrent.activityBA));
        mostCurrent._musicbtn.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(), "musicbtn.png",
                mostCurrent._musicbtn.getWidth(), mostCurrent._musicbtn.getHeight()).getObject());
        new AppCompatBase().SetElevation(mostCurrent._musicbtn.getObject(), Common.DipToCurrent(35));
        return "";
    }
    /**
     * Handler of the "globals" event, run from afterFirstLayout before activity_create. It
     * allocates a fresh wrapper for every view field of the current instance and resets the
     * per-screen statics. The fixed sizes set here bound the layout: six box slots and four answer
     * rows of ten boxes.
     */
    public static String _globals() throws Exception {
        mostCurrent._cuword = new SQL.CursorWrapper();
        mostCurrent._curdate = new SQL.CursorWrapper();
        mostCurrent._panwordbox = new PanelWrapper();
        mostCurrent._coinboxbtn = new LabelWrapper();
        mostCurrent._panmessage = new PanelWrapper();
        mostCurrent._sunback = new PanelWrapper();
        mostCurrent._cvsbackground = new CanvasWrapper();
        mostCurrent._cvsdrawing = new CanvasWrapper();
        mostCurrent._rectpanels = new CanvasWrapper.RectWrapper();
        _x1 = 0.0F;
        _y1 = 0.0F;
        _x2 = 0.0F;
        _y2 = 0.0F;
        mostCurrent._panword = new PanelWrapper();
        mostCurrent._pnldrawing = new PanelWrapper();
        // Six slots of {left, right, top, bottom}, all zero until a _createsunword method writes
        // them.
        _wordboxpos = new int[6][];
        for (int i = 0; i < _wordboxpos.length; i++) {
            _wordboxpos[i] = new int[4];
        }
        _wordboxposcheck = new int[6];
        mostCurrent._wordans = new LabelWrapper();
        _wordboxtext = new String[6];
        Arrays.fill(_wordboxtext, "");
        // Every inner array is filled with uninitialized wrappers, so _boxcreator can call
        // Initialize on any used row and column.
        mostCurrent._wordboxans = new LabelWrapper[4][];
        for (int row = 0; row < mostCurrent._wordboxans.length; row++) {
            mostCurrent._wordboxans[row] = new LabelWrapper[10];
            for (int col = 0; col < 10; col++) {
                mostCurrent._wordboxans[row][col] = new LabelWrapper();
            }
        }
        mostCurrent._mptouch = new MediaPlayerWrapper[5];
        for (int i = 0; i < mostCurrent._mptouch.length; i++) {
            mostCurrent._mptouch[i] = new MediaPlayerWrapper();
        }
        mostCurrent._sounds = new SoundPoolWrapper();
        _shotsoundid = 0;
        _completsoundid = 0;
        _victorysoundid = 0;
        _cuntrow = 0;
        mostCurrent._phelpshow = new PanelWrapper();
        mostCurrent._musicbtn = new LabelWrapper();
        _iswins = false;
        mostCurrent._mapword = new Map();
        mostCurrent._lbmoreword = new LabelWrapper();
        mostCurrent._curmore = new SQL.CursorWrapper();
        mostCurrent._cumoredate = new SQL.CursorWrapper();
        mostCurrent._lbvideohelp = new LabelWrapper();
        mostCurrent._tapsell = new Tapsell();
        _videoshoeend = false;
        mostCurrent._panmenucoin = new PanelWrapper();
        mostCurrent._pancoin = new PanelWrapper();
        _sharecode = "";
        mostCurrent._freecoin = new LabelWrapper();
        // Two bitmap wrappers, allocated empty.
        mostCurrent._bitmappoint = new CanvasWrapper.BitmapWrapper[2];
        for (int i = 0; i < mostCurrent._bitmappoint.length; i++) {
            mostCurrent._bitmappoint[i] = new CanvasWrapper.BitmapWrapper();
        }
        _isfreecoin = false;
        mostCurrent._sm1 = new SMaterialTapTargetPrompt();
        _isfirst = false;
        mostCurrent._pmessagemorebox = new PanelWrapper();
        _coinwin = 0;
        _isdouble = false;
        _chif = false;
        mostCurrent._admob = new AdViewWrapper.RewardedVideoAdWrapper();
        _isshowvideoiron = false;
        return "";
    }
    /**
     * Compares the tapped label's text with column "fa". A match runs WinWon(2) only when the
     * cursor is at row 2, and any mismatch runs WinWon(0).
     */
    public static String _lbboxtitr_click() throws Exception {
        LabelWrapper label = new LabelWrapper();
        label.setObject((TextView) Common.Sender(mostCurrent.activityBA));
        if (label.getText().equals(mostCurrent._cuword.GetString("fa"))) {
            if (mostCurrent._cuword.getPosition() == 2) {
                _winwon(2);
            }
        } else {
            _winwon(0);
        }
        return "";
    }
    /**
     * Double-reward button: requests a rewarded video from the provider chosen by the "Video"
     * setting and marks _isdouble, so the resume after the video adds _coinwin again. Without a
     * connection only a toast is shown and nothing is marked.
     */
    public static String _lbdouble_click() throws Exception {
        LabelWrapper label = new LabelWrapper();
        label.setObject((TextView) Common.Sender(mostCurrent.activityBA));
        AnimationWrapper anim = new AnimationWrapper();
        anim.InitializeScaleCenter(mostCurrent.activityBA, "anim", 0.9F, 0.9F, 1.1F, 1.1F, label.getObject());
        anim.setRepeatCount(0);
        anim.setDuration(200L);
        anim.Start(label.getObject());
        if (mycod._chacknet(mostCurrent.activityBA)) {
            // the "Video" setting selects the ad provider
            String videoMode = mostCurrent._curdate.GetString("Video");
            // "3" uses the app's own video activity and "0" always uses Tapsell. Other values use
            // Tapsell when _getir returns "ir", and Admob only for "1". Any other value requests
            // nothing.
            if (videoMode.equals("3")) {
                starter._obj = getObject();
                Common.StartActivity(processBA, actshowvideo.getObject());
            } else if (!videoMode.equals("0")) {
                if (!mycod._getir(mostCurrent.activityBA).equals("ir")) {
                    if (videoMode.equals("1")) {
                        Common.LogImpl("419202070", "Admob", 0);
                        Common.ProgressDialogShow2(mostCurrent.activityBA,
                                BA.ObjectToCharSequence("\u06a9\u0645\u06cc \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f"),
                                false);
                        mostCurrent._admob.LoadAd(mostCurrent._curdate.GetString("AdmobCode"));
                    }
                } else {
                    Common.ProgressDialogShow2(mostCurrent.activityBA,
                            BA.ObjectToCharSequence("\u06a9\u0645\u06cc \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f"),
                            true);
                    mostCurrent._tapsell.requestAd(mostCurrent._curdate.GetString("TapsellCode"), false);
                }
            } else {
                Common.ProgressDialogShow2(mostCurrent.activityBA,
                        BA.ObjectToCharSequence("\u06a9\u0645\u06cc \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f"), true);
                mostCurrent._tapsell.requestAd(mostCurrent._curdate.GetString("TapsellCode"), false);
            }
            // Marked on every route, including the one where nothing was requested.
            _isdouble = true;
            // A further progress dialog is shown after every route, including the own-video one.
            Common.ProgressDialogShow(mostCurrent.activityBA,
                    BA.ObjectToCharSequence("\u06a9\u0645\u06cc \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f"));
        } else {
            Common.ToastMessageShow(BA.ObjectToCharSequence(" \u062f\u0631 \u062d\u0627\u0644 \u062d\u0627\u0636\u0631 \u062f\u0633\u062a\u0631\u0633\u06cc \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f"),
                    true);
        }
        return "";
    }
    /**
     * Buy-coins menu item: pulse, wait 300 ms, hide the menu, then open actbycoin with _isonline
     * false.
     */
    public static void _lbmenubycoin_click() throws Exception {
        new ResumableSub_LbMenuByCoin_Click(null).resume(processBA, null);
    }
public static class ResumableSub_LbMenuByCoin_Click extends BA.ResumableSub {
public ResumableSub_LbMenuByCoin_Click(brivavik.iquizland.ir.actgameshowtable parent) {
this.parent = parent;
}
brivavik.iquizland.ir.actgameshowtable parent;
LabelWrapper _lb = null;
anywheresoftware.b4a.objects.AnimationWrapper _anim = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;
            case 0:
                state = -1;
                _lb = new LabelWrapper();
                _lb.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
                _anim = new anywheresoftware.b4a.objects.AnimationWrapper();
                _anim.InitializeScaleCenter(mostCurrent.activityBA,"",0.9f,0.9f,1.1f,1.1f,(android.view.View)(_lb.getObject()));
                _anim.setRepeatCount(0);
                _anim.setDuration(100);
                _anim.Start((android.view.View)(_lb.getObject()));
                // The 300 ms wait lets the 100 ms pulse play before the shop opens.
                Common.Sleep(mostCurrent.activityBA,this,300);
                this.state = 1;
                return;
            case 1:
                this.state = -1;
                parent.mostCurrent._panmenucoin.setVisible (false);
                parent.mostCurrent._actbycoin._isonline = false;
                Common.StartActivity(processBA,(brivavik.iquizland.ir.actbycoin.getObject()));
                if (true) break;

            default:
                break;
        }
    }
}
}
    /**
     * Free-coins menu item: pulse, wait 300 ms, hide the menu and build the free-coin dialog.
     */
    public static void _lbmenufree_click() throws Exception {
        new ResumableSub_LbMenuFree_Click(null).resume(processBA, null);
    }
public static class ResumableSub_LbMenuFree_Click extends BA.ResumableSub {
public ResumableSub_LbMenuFree_Click(brivavik.iquizland.ir.actgameshowtable parent) {
this.parent = parent;
}
brivavik.iquizland.ir.actgameshowtable parent;
LabelWrapper _lb = null;
anywheresoftware.b4a.objects.AnimationWrapper _anim = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;
            case 0:
                state = -1;
                _lb = new LabelWrapper();
                _lb.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
                _anim = new anywheresoftware.b4a.objects.AnimationWrapper();
                _anim.InitializeScaleCenter(mostCurrent.activityBA,"",0.9f,0.9f,1.1f,1.1f,(android.view.View)(_lb.getObject()));
                _anim.setRepeatCount(0);
                _anim.setDuration(100);
                _anim.Start((android.view.View)(_lb.getObject()));
                Common.Sleep(mostCurrent.activityBA,this,300);
                this.state = 1;
                return;
            case 1:
                this.state = -1;
                parent.mostCurrent._panmenucoin.setVisible (false);
                // Rebuilds and shows the free-coin dialog on _pancoin.
                parent._createfreecoinback ();
                if (true) break;

            default:
                break;
        }
    }
}
}
    /**
     * Exchanges whole bundles of 15 extra words for 30 coins each. Example: a count of 32 gives
     * floor(32/15) = 2 bundles, adding 60 coins and lowering the count to 2. Below 15, a toast
     * inside the dialog says how many words are still needed.
     */
    public static String _lbmoreadd_click() throws Exception {
        // every 15 extra words are exchanged for 30 coins
        if (mostCurrent._cumoredate.GetInt("Cunt") >= 15) {
            if (starter._mpgameshowtrue) {
                mostCurrent._sounds.Play(_completsoundid, 1.0F, 1.0F, 5, 0, 0.0F);
            }
            int bundles = (int) Common.Floor(mostCurrent._cumoredate.GetInt("Cunt") / 15.0);
            _sql.ExecNonQuery("Update TbDate set Coin = Coin + " + BA.NumberToString(bundles * 30));
            // The count is lowered by SQL rather than reset, so the remainder carries over.
            _sqlmore.ExecNonQuery("Update TbMoreDate set Cunt = Cunt -" + BA.NumberToString(bundles * 15));
            // Re-reads the count, which updates the extra-word label, and the coin balance before
            // the pulse. The pulse's end handler rewrites the coin box.
            _sqlinitmore();
            _refreshcoin();
            AnimationWrapper anim = new AnimationWrapper();
            anim.InitializeScaleCenter(mostCurrent.activityBA, "AnimCoin", 0.8F, 0.8F, 1.1F, 1.1F,
                    mostCurrent._coinboxbtn.getObject());
            anim.setRepeatCount(0);
            anim.setDuration(200L);
            anim.Start(mostCurrent._coinboxbtn.getObject());
            mycod._showtoast(mostCurrent.activityBA,
                    BA.NumberToString(bundles * 30)
                    + " \u0633\u06a9\u0647 \u0628\u0627\u0628\u062a \u06a9\u0644\u0645\u0627\u062a \u0627\u0636\u0627\u0641\u06cc \u0627\u0641\u0632\u0648\u062f\u0647 \u0634\u062f",
                    mostCurrent._activity,
                    Common.PerYToCurrent(100.0F, mostCurrent.activityBA)
                    - Common.PerXToCurrent(20.0F, mostCurrent.activityBA));
            mostCurrent._pmessagemorebox.setVisible(false);
        } else {
            // The dialog panel is wrapped as an ActivityWrapper so the toast appears inside it.
            // The cast requires the panel object to be a BALayout.
            mycod._showtoast(mostCurrent.activityBA,
                    BA.NumberToString(15 - mostCurrent._cumoredate.GetInt("Cunt"))
                    + " \u06a9\u0644\u0645\u0647 \u0627\u0636\u0627\u0641\u06cc \u062f\u06cc\u06af\u0631 \u0644\u0627\u0632\u0645 \u062f\u0627\u0631\u06cc\u062f",
                    (ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),
                    (BALayout) mostCurrent._pmessagemorebox.getObject()),
                    mostCurrent._pmessagemorebox.getHeight() - Common.PerXToCurrent(20.0F, mostCurrent.activityBA));
        }
        return "";
    }
    public static String _lbmoreword_click() throws Exception {
        _createmore();
        return "";
    }
    /**
     * Starts the letter fly-in for a newly found extra word.
     */
    public static void _lbmorewordanim(String text) throws Exception {
        new ResumableSub_LbMoreWordAnim(null, text).resume(processBA, null);
    }
/**
 * Animates a found extra word into the extra-word box. One label per letter is placed over the box
 * and slides in from an offset taken from that letter's slot. The box image switches to open, or
 * gold at 15 or more words, pulses, and then the labels are removed and the image settles on
 * closed or gold.
 */
public static class ResumableSub_LbMoreWordAnim extends BA.ResumableSub {
public ResumableSub_LbMoreWordAnim(brivavik.iquizland.ir.actgameshowtable parent,String _word) {
this.parent = parent;
this._word = _word;
}
brivavik.iquizland.ir.actgameshowtable parent;
String _word;
anywheresoftware.b4a.objects.LabelWrapper[] _lbs = null;
int _i = 0;
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
de.amberhome.objects.appcompat.AppCompatBase _ac = null;
anywheresoftware.b4a.objects.AnimationWrapper _anim = null;
int step2;
int limit2;
int step26;
int limit26;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
// One label per character. The word was built from at most six boxes of one letter each, so _i
// stays within the six rows of _wordboxpos.
_lbs = new anywheresoftware.b4a.objects.LabelWrapper[_word.length()];
for (int i0 = 0;i0 < _lbs.length;i0++) {
_lbs[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
;
if (true) break;

case 1:
//for
this.state = 4;
step2 = 1;
limit2 = (int) (_word.length()-1);
_i = 0 ;
this.state = 20;
if (true) break;

case 3:
//C
this.state = 21;
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
// Letter label placed 2% of the width right of and 3% below the box's corner, 12% of the width
// square, with 36 dp elevation so it draws above the box.
_lb = parent.mostCurrent._mycod._createlabel(mostCurrent.activityBA,(PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(parent.mostCurrent._activity.getObject()))),"",parent.mostCurrent._lbmoreword.getLeft()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),parent.mostCurrent._lbmoreword.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA),(float) (parent.mostCurrent._mycod._getsize(mostCurrent.activityBA)*1.3),(int) (-203726),anywheresoftware.b4a.keywords.Common.Bit.Or(Gravity.CENTER_HORIZONTAL , Gravity.CENTER_VERTICAL));
_lb.setText(BA.ObjectToCharSequence(_word.substring(_i,(int) (_i+1))));
_ac = new de.amberhome.objects.appcompat.AppCompatBase();
_ac.SetElevation((android.view.View)(_lb.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (36)));
_anim = new anywheresoftware.b4a.objects.AnimationWrapper();
// Start offset: x is the label's left minus the slot's left, and y is _panword's top plus the
// slot's top. Both animate to 0 over 300 ms.
_anim.InitializeTranslate(mostCurrent.activityBA,"",(float) (_lb.getLeft()-_wordboxpos[_i][(int) (0)]),(float) (parent.mostCurrent._panword.getTop()+_wordboxpos[_i][(int) (2)]),(float) (0),(float) (0));
_anim.setRepeatCount((int) (0));
_anim.setDuration((long) (300));
_anim.Start((android.view.View)(_lb.getObject()));
_lbs[_i] = _lb;
if (true) break;

case 4:
//if
this.state = 9;
// Gold at 15 or more means an exchange is available; otherwise the open image is shown while the
// letters arrive.
if (parent.mostCurrent._cumoredate.GetInt("Cunt")>=15) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
//C
this.state = 9;
parent.mostCurrent._lbmoreword.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gemboxgold.png",(int) (parent.mostCurrent._lbmoreword.getWidth()),(int) (parent.mostCurrent._lbmoreword.getHeight())).getObject()));
if (true) break;

case 8:
//C
this.state = 9;
parent.mostCurrent._lbmoreword.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gemboxopen.png",(int) (parent.mostCurrent._lbmoreword.getWidth()),(int) (parent.mostCurrent._lbmoreword.getHeight())).getObject()));
if (true) break;

case 9:
//C
this.state = 10;
_anim = new anywheresoftware.b4a.objects.AnimationWrapper();
_anim.InitializeScaleCenter(mostCurrent.activityBA,"",(float) (0.9),(float) (0.9),(float) (1.2),(float) (1.2),(android.view.View)(parent.mostCurrent._lbmoreword.getObject()));
// Repeats once in reverse: grow, then shrink back, 200 ms each.
_anim.setRepeatCount((int) (1));
_anim.setRepeatMode(_anim.REPEAT_REVERSE);
_anim.setDuration((long) (200));
_anim.Start((android.view.View)(parent.mostCurrent._lbmoreword.getObject()));
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (200));
this.state = 22;
return;
case 22:
//C
this.state = 10;
;
if (true) break;

case 10:
//for
this.state = 13;
step26 = 1;
limit26 = (int) (_lbs.length-1);
_i = 0 ;
this.state = 23;
if (true) break;

case 12:
//C
this.state = 24;
// The letter labels are removed after the pulse's first 200 ms.
_lbs[_i].RemoveView();
if (true) break;

case 13:
//C
this.state = 14;
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (200));
this.state = 25;
return;
case 25:
//C
this.state = 14;
;
if (true) break;

case 14:
//if
this.state = 19;
// The final image shows whether an exchange is available.
if (parent.mostCurrent._cumoredate.GetInt("Cunt")>=15) { 
this.state = 16;
}else {
this.state = 18;
}if (true) break;

case 16:
//C
this.state = 19;
parent.mostCurrent._lbmoreword.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gemboxgold.png",(int) (parent.mostCurrent._lbmoreword.getWidth()),(int) (parent.mostCurrent._lbmoreword.getHeight())).getObject()));
if (true) break;

case 18:
//C
this.state = 19;
parent.mostCurrent._lbmoreword.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gemboxclos.png",(int) (parent.mostCurrent._lbmoreword.getWidth()),(int) (parent.mostCurrent._lbmoreword.getHeight())).getObject()));
if (true) break;

case 19:
//C
this.state = -1;
;
if (true) break;

case 20:
//for
this.state = 4;
if ((step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2)) this.state = 3;
if (true) break;
case 21:
//C
this.state = 20;
_i = ((int)(0 + _i + step2)) ;
if (true) break;

case 23:
//for
this.state = 13;
if ((step26 > 0 && _i <= limit26) || (step26 < 0 && _i >= limit26)) this.state = 12;
if (true) break;
case 24:
//C
this.state = 23;
_i = ((int)(0 + _i + step26)) ;
if (true) break;
            }
        }
    }
}
    /**
     * The next-level button on the win panel closes this screen.
     */
    public static String _lbnext_click() throws Exception {
        mostCurrent._activity.Finish();
        return "";
    }
    /**
     * Play on the help overlay hides the overlay and points a tap-target prompt at the extra-word
     * box.
     */
    public static String _lbplay_click() throws Exception {
        LabelWrapper label = new LabelWrapper();
        label.setObject((TextView) Common.Sender(mostCurrent.activityBA));
        label.setVisible(false);
        mostCurrent._phelpshow.setVisible(false);
        // tap-target hint pointing at the extra words box
        mostCurrent._sm1.Initialize(processBA, mostCurrent._lbmoreword.getObject(), "sm1");
        mostCurrent._sm1.setPrimaryText("\u0635\u0646\u062f\u0648\u0642 \u06a9\u0644\u0645\u0627\u062a \u0627\u0636\u0627\u0641\u06cc");
        mostCurrent._sm1.SetPrimaryTextColor(Colors.White);
        mostCurrent._sm1.SetSecondaryTextColor(Colors.White);
        mostCurrent._sm1.setSecondaryText("\u0628\u0627 \u067e\u06cc\u062f\u0627 \u06a9\u0631\u062f\u0646 \u0647\u0631 5 \u06a9\u0644\u0645\u0647 \u0627\u0636\u0627\u0641\u06cc 5 \u0633\u06a9\u0647 \u062f\u0631\u06cc\u0627\u0641\u062a \u0645\u06cc\u06a9\u0646\u06cc\u062f");
        // The prompt colours are signed ARGB ints, and the focal radius is 15% of the width.
        mostCurrent._sm1.SetBackgroundColor(-2644923);
        mostCurrent._sm1.SetFocalColor(-1325438);
        mostCurrent._sm1.SetFocalRadius(Common.PerXToCurrent(15.0F, mostCurrent.activityBA));
        mostCurrent._sm1.SetTypeface(mycod._tfontmedium(mostCurrent.activityBA));
        mostCurrent._sm1.ShowHint();
        return "";
    }
/**
 * Video-hint button: the same provider routing as _lbdouble_click, then both reward flags are
 * cleared, so the resume after the video reveals a letter instead of awarding coins.
 */
public static String  _lbvideohelp_click() throws Exception{
AnimationWrapper _anim = null;
String _ty = "";
_anim = new AnimationWrapper();
_anim.InitializeScaleCenter(mostCurrent.activityBA,"anim",0.9F,0.9F,1.1F,1.1F,mostCurrent._lbvideohelp.getObject());
_anim.setRepeatCount(0);
_anim.setDuration(200L);
_anim.Start(mostCurrent._lbvideohelp.getObject());
// Without a connection only a toast is shown, but the flags below are still cleared.
if (mycod._chacknet(mostCurrent.activityBA)) {
_ty = mostCurrent._curdate.GetString("Video");
if (_ty.equals("3")) {
starter._obj = actgameshowtable.getObject();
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
// Cleared even when no video was requested.
_isfreecoin = false;
_isdouble = false;
return "";
}
/**
 * Toggles the game-show music and saves the choice as "1" or "0" through mycod. It does nothing
 * when the player was never set up.
 */
public static String  _musicbtn_click() throws Exception{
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
/**
 * Starts the paid hint.
 */
public static void  _nextquestion_click() throws Exception{
ResumableSub_NextQuestion_Click rsub = new ResumableSub_NextQuestion_Click(null);
rsub.resume(processBA, null);
}
/**
 * Paid hint: costs 25 coins and reveals one letter with the same loops as the video hint, then
 * checks for a win. With fewer than 25 coins the coin shop opens instead.
 */
public static class ResumableSub_NextQuestion_Click extends BA.ResumableSub {
public ResumableSub_NextQuestion_Click(brivavik.iquizland.ir.actgameshowtable parent) {
this.parent = parent;
}
brivavik.iquizland.ir.actgameshowtable parent;
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
anywheresoftware.b4a.objects.AnimationWrapper _anim = null;
int _i = 0;
int _iw = 0;
int _j = 0;
int _check = 0;
int _k = 0;
int step15;
int limit15;
int step17;
int limit17;
int step27;
int limit27;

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
_lb = (anywheresoftware.b4a.objects.LabelWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView) (anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA))));
_anim = new anywheresoftware.b4a.objects.AnimationWrapper();
_anim.InitializeScaleCenter(mostCurrent.activityBA,"anim",(float) (0.9),(float) (0.9),(float) (1.1),(float) (1.1),(android.view.View)(_lb.getObject()));
_anim.setRepeatCount((int) (0));
_anim.setDuration((long) (200));
_anim.Start((android.view.View)(_lb.getObject()));
if (true) break;

case 1:
//if
this.state = 35;
// Example: 30 coins writes 5 and reveals a letter, while 24 coins opens the shop.
if (parent.mostCurrent._curdate.GetInt("Coin")>=25) { 
this.state = 3;
}else {
this.state = 34;
}if (true) break;

case 3:
//C
this.state = 4;
// Writes an absolute balance computed from the cached _curdate row, then re-reads it.
parent._sql.ExecNonQuery("Update TbDate set Coin ="+BA.NumberToString(parent.mostCurrent._curdate.GetInt("Coin")-25));
parent._refreshcoin();
_anim = new anywheresoftware.b4a.objects.AnimationWrapper();
_anim.InitializeScaleCenter(mostCurrent.activityBA,"AnimCoin",(float) (0.8),(float) (0.8),(float) (1.1),(float) (1.1),(android.view.View)(parent.mostCurrent._coinboxbtn.getObject()));
_anim.setRepeatCount((int) (0));
_anim.setDuration((long) (200));
_anim.Start((android.view.View)(parent.mostCurrent._coinboxbtn.getObject()));
if (true) break;

case 4:
//for
this.state = 15;
step15 = 1;
limit15 = (int) (parent._cuntrow-1);
_i = 0 ;
this.state = 36;
if (true) break;

case 6:
//C
this.state = 7;
_iw = (int) (BA.ObjectToNumber(parent.mostCurrent._mapword.GetKeyAt(_i)));
if (true) break;

case 7:
//for
this.state = 14;
// Columns go from the last one down to 0, so the word's first character is revealed first.
step17 = -1;
limit17 = (int) (0);
_j = (int) (parent.mostCurrent._cuword.GetString("Word"+BA.NumberToString(_iw)).length()-1 );
this.state = 38;
if (true) break;

case 9:
//C
this.state = 10;
if (true) break;

case 10:
//if
this.state = 13;
if (parent.mostCurrent._wordboxans[_i][_j].getText().length()==0) { 
this.state = 12;
}if (true) break;

case 12:
//C
this.state = 13;
parent.mostCurrent._wordboxans[_i][_j].setText(BA.ObjectToCharSequence(parent.mostCurrent._cuword.GetString("Word"+BA.NumberToString(_iw)).substring((int) (parent.mostCurrent._cuword.GetString("Word"+BA.NumberToString(_iw)).length()-(_j+1)),(int) (parent.mostCurrent._cuword.GetString("Word"+BA.NumberToString(_iw)).length()-_j))));
parent.mostCurrent._wordboxans[_i][_j].SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"wordboxun.png",(int) (parent.mostCurrent._wordboxans[_i][_j].getWidth()),(int) (parent.mostCurrent._wordboxans[_i][_j].getHeight())).getObject()));
// Ends both loops after one letter, as in the video hint.
_i = (int) (parent._cuntrow);
this.state = 14;
if (true) break;

case 13:
//C
this.state = 39;
;
if (true) break;

case 14:
//C
this.state = 37;
;
if (true) break;

case 15:
//C
this.state = 16;
_check = (int) (0);
if (true) break;

case 16:
//for
this.state = 23;
step27 = 1;
limit27 = (int) (parent._cuntrow-1);
_k = 0 ;
this.state = 40;
if (true) break;

case 18:
//C
this.state = 19;
if (true) break;

case 19:
//if
this.state = 22;
// A filled column 0 means the row is complete.
if (parent.mostCurrent._wordboxans[_k][(int) (0)].getText().length()>0) { 
this.state = 21;
}if (true) break;

case 21:
//C
this.state = 22;
_check = (int) (_check+1);
if (true) break;

case 22:
//C
this.state = 41;
;
if (true) break;

case 23:
//if
this.state = 32;
if (_check==parent._cuntrow) { 
this.state = 25;
}if (true) break;

case 25:
//C
this.state = 26;
// Waits 500 ms so the revealed letter is seen before the win panel.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (500));
this.state = 42;
return;
case 42:
//C
this.state = 26;
;
if (true) break;

case 26:
//if
this.state = 31;
if (parent.mostCurrent._starter._mpgameshowtrue) { 
this.state = 28;
}if (true) break;

case 28:
//C
this.state = 31;
parent.mostCurrent._sounds.Play(parent._victorysoundid,(float) (1),(float) (1),(int) (5),(int) (0),(float) (0));
if (true) break;

case 31:
//C
this.state = 32;
parent._winwon((int) (2));
if (true) break;

case 32:
//C
this.state = 35;
;
if (true) break;

case 34:
//C
this.state = 35;
// Opens the shop. A false _isby keeps the next resume from opening the free-coin dialog.
parent._isby = false;
parent.mostCurrent._actbycoin._isonline = false;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(parent.mostCurrent._actbycoin.getObject()));
if (true) break;

case 35:
//C
this.state = -1;
;
if (true) break;

case 36:
//for
this.state = 15;
if ((step15 > 0 && _i <= limit15) || (step15 < 0 && _i >= limit15)) this.state = 6;
if (true) break;
case 37:
//C
this.state = 36;
_i = ((int)(0 + _i + step15)) ;
if (true) break;

case 38:
//for
this.state = 14;
if ((step17 > 0 && _j <= limit17) || (step17 < 0 && _j >= limit17)) this.state = 9;
if (true) break;
case 39:
//C
this.state = 38;
_j = ((int)(0 + _j + step17)) ;
if (true) break;

case 40:
//for
this.state = 23;
if ((step27 > 0 && _k <= limit27) || (step27 < 0 && _k >= limit27)) this.state = 18;
if (true) break;
case 41:
//C
this.state = 40;
_k = ((int)(0 + _k + step27)) ;
if (true) break;
            }
        }
    }
}
/**
 * Click handlers for the free-coin and win overlays. Both bodies are empty.
 */
public static String  _pancoin_click() throws Exception{
return "";
}
/**
 * Tapping the coin menu outside its items closes it.
 */
public static String  _panmenucoin_click() throws Exception{
mostCurrent._panmenucoin.setVisible(false);
return "";
}
public static String  _panmessage_click() throws Exception{
return "";
}
/**
 * Click handler for the help overlay; its body is empty.
 */
public static String  _phelpshow_click() throws Exception{
return "";
}
/**
 * A tap anywhere on the extra-word dialog closes it. Its exchange button has its own handler.
 */
public static String  _pmessagemorebox_click() throws Exception{
mostCurrent._pmessagemorebox.setVisible(false);
return "";
}
/**
 * Touch event of pnlDrawing: the action code and the coordinates in pnlDrawing's space.
 */
public static void  _pnldrawing_touch(int _action,float _x,float _y) throws Exception{
ResumableSub_pnlDrawing_Touch rsub = new ResumableSub_pnlDrawing_Touch(null,_action,_x,_y);
rsub.resume(processBA, null);
}
/**
 * Drag-to-spell state machine. Down starts a line on a letter box, and move draws a rubber-band
 * line and adds each new box reached. Up clears the drawing, checks the collected letters against
 * the puzzle words and then against the extra-word list, and clears the answer. Any other action
 * code matches no case and ends the sub.
 */
public static class ResumableSub_pnlDrawing_Touch extends BA.ResumableSub {
public ResumableSub_pnlDrawing_Touch(brivavik.iquizland.ir.actgameshowtable parent,int _action,float _x,float _y) {
this.parent = parent;
this._action = _action;
this._x = _x;
this._y = _y;
}
brivavik.iquizland.ir.actgameshowtable parent;
int _action;
float _x;
float _y;
int _check = 0;
int _checkmore = 0;
int _i = 0;
int _iw = 0;
int _lenght = 0;
int _j = 0;
AnimationWrapper _anim = null;
int limit43;
int step43;
int limit47;
int step47;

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
//select on the touch action: 0 = down, 2 = move, 1 = up
this.state = 69;
// The order of the values 0, 2, 1 maps down to case 0, move to case 1 and up to case 2. So states
// 11–25 run on move and state 27 runs on up.
switch (BA.switchObjectToInt(_action,0,2,1)) {
case 0: {
this.state = 3;
if (true) break;
}
case 1: {
this.state = 11;
if (true) break;
}
case 2: {
this.state = 27;
if (true) break;
}
}
if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
//touch down: start a line only on a letter box
this.state = 9;
// A down outside every box leaves the line unset, so later moves draw nothing until the next down.
if (parent._checkpos1((int) (_x),(int) (_y))) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
// _checkpos1 has just set x2/y2 to the hit box's point, which becomes the line's start; the touch
// point is its end.
parent._x1 = parent._x2;
parent._y1 = parent._y2;
parent._x2 = _x;
parent._y2 = _y;
 if (true) break;

case 8:
this.state = 9;
// Zeros mean no line is in progress.
parent._x1 = 0f;
parent._y1 = 0f;
parent._x2 = 0f;
parent._y2 = 0f;
 if (true) break;

case 9:
this.state = 69;
 if (true) break;

case 11:
this.state = 12;
if (true) break;

case 12:
//touch move
this.state = 25;
// Moves are ignored unless the drag started on a box.
if (parent._x1!=0) { 
this.state = 14;
}if (true) break;

case 14:
this.state = 15;
//erase the previous rubber-band line and draw the new one
parent.mostCurrent._cvsdrawing.DrawLine(parent._x1,parent._y1,parent._x2,parent._y2,Common.Colors.Transparent,(float) (Common.DipToCurrent((int) (10))));
// The rubber band ends at the finger.
parent._x2 = _x;
parent._y2 = _y;
// Drawn in RGB(221,102,3) at 10 dp wide, the same as the fixed segments.
parent.mostCurrent._cvsdrawing.DrawLine(parent._x1,parent._y1,parent._x2,parent._y2,Common.Colors.RGB((int) (221),(int) (102),(int) (3)),(float) (Common.DipToCurrent((int) (10))));
parent.mostCurrent._pnldrawing.Invalidate();
if (true) break;

case 15:
this.state = 24;
// Each move tests the new end point. A hit on an unused box adds its letter and sets _x2/_y2 to
// its anchor.
if (parent._checkpos1((int) (parent._x2),(int) (parent._y2))) { 
this.state = 17;
}if (true) break;

case 17:
this.state = 18;
//reached another letter box: fix the segment on the background canvas
parent.mostCurrent._cvsdrawing.DrawLine(parent._x1,parent._y1,_x,_y,Common.Colors.Transparent,(float) (Common.DipToCurrent((int) (10))));
// Fixed segment from the previous anchor to the new one on the background canvas. The new anchor
// then becomes the start of the next rubber band.
parent.mostCurrent._cvsbackground.DrawLine(parent._x1,parent._y1,parent._x2,parent._y2,Common.Colors.RGB((int) (221),(int) (102),(int) (3)),(float) (Common.DipToCurrent((int) (10))));
parent.mostCurrent._panword.Invalidate();
parent._x1 = parent._x2;
parent._y1 = parent._y2;
if (true) break;

case 18:
this.state = 23;
// The hit sound plays only while the music preference is on.
if (starter._mpgameshowtrue) { 
this.state = 20;
}if (true) break;

case 20:
this.state = 23;
parent.mostCurrent._sounds.Play(parent._shotsoundid,(float) (1),(float) (1),(int) (5),(int) (0),(float) (0));
 if (true) break;

case 23:
this.state = 24;
 if (true) break;

case 24:
this.state = 25;
 if (true) break;

case 25:
this.state = 69;
 if (true) break;

case 27:
//touch up: clear the lines and check the built word
this.state = 28;
// Both canvases are cleared to transparent and invalidated.
parent.mostCurrent._cvsdrawing.DrawColor(Common.Colors.Transparent);
parent.mostCurrent._pnldrawing.Invalidate();
parent.mostCurrent._cvsbackground.DrawColor(Common.Colors.Transparent);
parent.mostCurrent._panword.Invalidate();
// Every box becomes usable again for the next word.
parent._wordboxposcheck[0] = (int) (0);
parent._wordboxposcheck[1] = (int) (0);
parent._wordboxposcheck[2] = (int) (0);
parent._wordboxposcheck[3] = (int) (0);
parent._wordboxposcheck[4] = (int) (0);
parent._wordboxposcheck[5] = (int) (0);
// _check counts complete rows, and _checkmore becomes 1 when the word matched any row.
_check = (int) (0);
_checkmore = (int) (0);
if (true) break;

case 28:
//for i = 0 to cuntrow - 1
this.state = 48;
step43 = 1;
limit43 = (int) (parent._cuntrow-1);
_i = (int) (0) ;
this.state = 70;
if (true) break;

case 30:
this.state = 31;
// Word column number for this row, from the sorted map.
_iw = (int) (BA.ObjectToNumber(parent.mostCurrent._mapword.GetKeyAt(_i)));
 if (true) break;

case 31:
this.state = 44;
// Exact match against each row's word.
if ((parent.mostCurrent._wordans.getText()).equals(parent.mostCurrent._cuword.GetString("Word"+BA.NumberToString(_iw)))) { 
this.state = 33;
}if (true) break;

case 33:
this.state = 34;
// Example: for "abcd" column 0 gets "d" and column 3 gets "a".
_lenght = parent.mostCurrent._cuword.GetString("Word"+BA.NumberToString(_iw)).length();
 if (true) break;

case 34:
//for j = 0 to lenght - 1
this.state = 37;
step47 = 1;
limit47 = (int) (_lenght-1);
_j = (int) (0) ;
this.state = 72;
if (true) break;

case 36:
this.state = 73;
//letters are filled from the end of the word
parent.mostCurrent._wordboxans[_i][_j].setText(BA.ObjectToCharSequence(parent.mostCurrent._cuword.GetString("Word"+BA.NumberToString(_iw)).substring((int) (_lenght-(_j+1)),(int) (_lenght-_j))));
_anim = new AnimationWrapper();
_anim.InitializeScaleCenter(parent.mostCurrent.activityBA,"animss",(float) (0.8),(float) (0.8),(float) (1.2),(float) (1.2),(android.view.View)(parent.mostCurrent._wordboxans[_i][_j].getObject()));
_anim.setRepeatCount((int) (0));
_anim.setDuration((long) (500));
_anim.Start((android.view.View)(parent.mostCurrent._wordboxans[_i][_j].getObject()));
// The filled-box image replaces the empty one.
parent.mostCurrent._wordboxans[_i][_j].SetBackgroundImageNew(Common.LoadBitmapSample(Common.File.getDirAssets(),"wordboxun.png",parent.mostCurrent._wordboxans[_i][_j].getWidth(),parent.mostCurrent._wordboxans[_i][_j].getHeight()).getObject());
 if (true) break;

case 37:
this.state = 38;
_checkmore = (int) (1);
if (true) break;

case 38:
this.state = 43;
if (starter._mpgameshowtrue) { 
this.state = 40;
}if (true) break;

case 40:
this.state = 43;
parent.mostCurrent._sounds.Play(parent._completsoundid,(float) (0.6),(float) (0.6),(int) (5),(int) (0),(float) (0));
 if (true) break;

case 43:
this.state = 44;
// Saves the solved flag, so _boxcreator shows this row filled when the level is opened again.
parent._sql.ExecNonQuery("Update TbWordGame set Word"+BA.NumberToString(_iw)+"Com = 1 where ID="+BA.NumberToString(parent.mostCurrent._cuword.GetInt("ID")));
 if (true) break;

case 44:
this.state = 47;
// Counts the row as complete if its column 0 has text, whether solved now, earlier, or by hints.
if (parent.mostCurrent._wordboxans[_i][(int) (0)].getText().length()>0) { 
this.state = 46;
}if (true) break;

case 46:
this.state = 47;
_check = (int) (_check+1);
 if (true) break;

case 47:
this.state = 71;
 if (true) break;

case 48:
//all rows solved
this.state = 57;
// _check equals _cuntrow only when every row is complete.
if (_check==parent._cuntrow) { 
this.state = 50;
}if (true) break;

case 50:
this.state = 51;
// Waits 500 ms so the last filled row is seen before the win panel appears.
Common.Sleep(parent.mostCurrent.activityBA,this,(int) (500));
this.state = 74;
return;

case 51:
this.state = 56;
if (starter._mpgameshowtrue) { 
this.state = 53;
}if (true) break;

case 53:
this.state = 56;
parent.mostCurrent._sounds.Play(parent._victorysoundid,(float) (1),(float) (1),(int) (5),(int) (0),(float) (0));
 if (true) break;

case 56:
this.state = 57;
parent._winwon((int) (2));
 if (true) break;

case 57:
//the word is not one of the table words: look it up as an extra word
this.state = 68;
// Runs only when the word matched no row of this puzzle.
if (_checkmore==0) { 
this.state = 59;
}if (true) break;

case 59:
this.state = 60;
// A word that is a puzzle word at any level is never counted as an extra word.
parent.mostCurrent._curmore.setObject(parent._sql.ExecQuery2("Select * from TbWordGame where Word1=? or Word2=? or Word3=? or  Word4=?",new String[] {parent.mostCurrent._wordans.getText(),parent.mostCurrent._wordans.getText(),parent.mostCurrent._wordans.getText(),parent.mostCurrent._wordans.getText()}));
if (true) break;

case 60:
this.state = 67;
if (parent.mostCurrent._curmore.getRowCount()==0) { 
this.state = 62;
}if (true) break;

case 62:
this.state = 63;
// Only extra words not yet found and longer than two characters count.
parent.mostCurrent._curmore.setObject(parent._sqlmore.ExecQuery2("Select * from TbMore where Word=? and Com=0 and length(Word) > 2",new String[] {parent.mostCurrent._wordans.getText()}));
if (true) break;

case 63:
this.state = 66;
if (parent.mostCurrent._curmore.getRowCount()>0) { 
this.state = 65;
}if (true) break;

case 65:
this.state = 66;
// Marks the word as found, so it cannot count twice, and adds one to the stored count.
parent._sqlmore.ExecNonQuery2("Update TbMore set Com = 1 where Word=?",Common.ArrayToList(new Object[] {parent.mostCurrent._wordans.getText()}));
parent._sqlmore.ExecNonQuery("Update TbMoreDate set Cunt = Cunt + 1");
parent._sqlinitmore();
// Refreshes the count label first, so the fly-in's image choice reads the new count.
parent._lbmorewordanim(parent.mostCurrent._wordans.getText());
Common.ToastMessageShow(BA.ObjectToCharSequence("\u06a9\u0644\u0645\u0647 \u0627\u0636\u0627\u0641\u06cc"),true);
 if (true) break;

case 66:
this.state = 67;
 if (true) break;

case 67:
this.state = 68;
 if (true) break;

case 68:
this.state = 69;
// The answer is cleared after every lift, matched or not.
parent.mostCurrent._wordans.setText(BA.ObjectToCharSequence(""));
 if (true) break;

case 69:
this.state = -1;
if (true) break;

case 70:
this.state = 48;
if (step43>0 && _i<=limit43 || step43<0 && _i>=limit43) this.state = 30;
if (true) break;

case 71:
this.state = 70;
_i = ((int)(0 + _i + step43)) ;
if (true) break;

case 72:
this.state = 37;
if (step47>0 && _j<=limit47 || step47<0 && _j>=limit47) this.state = 36;
if (true) break;

case 73:
this.state = 72;
_j = ((int)(0 + _j + step47)) ;
if (true) break;

case 74:
//resumed after Sleep
this.state = 51;
if (true) break;

default:
if (true) break;
            }
        }
    }
}
/**
 * Process-level globals: the two SQL handles and _isby are created once per process, not per
 * instance.
 */
public static String  _process_globals() throws Exception{
_sql = new SQL();
_sqlmore = new SQL();
_isby = false;
return "";
}
/**
 * Stores the tapped choice's tag in _sharecode and plays a 100 ms pulse. The "AnimShareCode" end
 * handler then acts on the tag.
 */
public static String  _pstorback_click() throws Exception{
PanelWrapper _panel = null;
AnimationWrapper _anim = null;
_panel = new PanelWrapper();
_panel.setObject((ViewGroup) Common.Sender(mostCurrent.activityBA));
_sharecode = BA.ObjectToString(_panel.getTag());
_anim = new AnimationWrapper();
_anim.InitializeScaleCenter(mostCurrent.activityBA,"AnimShareCode",0.9F,0.9F,1.05F,1.05F,_panel.getObject());
_anim.setRepeatCount(0);
_anim.setDuration(100L);
_anim.Start(_panel.getObject());
return "";
}
/**
 * Reopens the database and re-reads TbDate row 0 into _curdate. Callers then rewrite the coin box,
 * usually through an "AnimCoin" animation.
 */
public static String  _refreshcoin() throws Exception{
_sql.Initialize(File.getDirInternal(),mycod._get_dbname(mostCurrent.activityBA),false);
mostCurrent._curdate.setObject(_sql.ExecQuery("SELECT * FROM TbDate"));
mostCurrent._curdate.setPosition(0);
return "";
}
/**
 * Hides the free-coin dialog and marks that a video is being shown.
 */
public static String  _show() throws Exception{
mostCurrent._pancoin.setVisible(false);
_isshowvideoiron = true;
return "";
}
/**
 * Reports that no video is available only when neither this screen nor actmain has marked a video
 * as showing. It then hides the progress dialog.
 */
public static String  _showvideoiron() throws Exception{
if (actmain._isshowvideoiron==false && _isshowvideoiron==false) {
mycod._showtoast(mostCurrent.activityBA,"\u0648\u06cc\u062f\u0626\u0648\u06cc\u06cc \u0628\u0631\u0627\u06cc \u0646\u0645\u0627\u06cc\u0634 \u0646\u06cc\u0633\u062a",mostCurrent._activity,Common.PerYToCurrent(100.0F,mostCurrent.activityBA)-Common.PerXToCurrent(20.0F,mostCurrent.activityBA));
Common.ProgressDialogHide();
 }
return "";
}
/**
 * Returns a new map with the entries of _m ordered ascending by _field ("Key1" or "Val1"). Keys
 * and values come back as strings. Example: {1:4, 2:3} sorted by "Val1" gives {"2":"3", "1":"4"}.
 * The rebuilt map keeps insertion order, which is the sorted order.
 */
public static Map  _sort_map1(Map _m,String _field) throws Exception{
anywheresoftware.b4a.objects.collections.List _l = null;
int _i = 0;
_sorthulp1 _s = null;
Map _res = null;
_l = new anywheresoftware.b4a.objects.collections.List();
_l.Initialize();
for (_i = 0; _i <= _m.getSize()-1; _i++) {
_s = new _sorthulp1();
_s.Initialize();
_s.Key1 = BA.ObjectToString(_m.GetKeyAt(_i));
_s.Val1 = BA.ObjectToString(_m.Get(_m.GetKeyAt(_i)));
_l.Add((Object)(_s));
}
// Sorts by the named field of _sorthulp1, ascending, comparing strings.
_l.SortType(_field,true);
_res = new Map();
_res.Initialize();
for (_i = 0; _i <= _l.getSize()-1; _i++) {
_s = (_sorthulp1) _l.Get(_i);
_res.Put((Object)(_s.Key1),(Object)(_s.Val1));
}
return _res;
}
/**
 * Opens the database and loads the current level's TbWordGame rows and TbDate row 0, each
 * positioned at its first row.
 */
public static String  _sqlinit() throws Exception{
_sql.Initialize(File.getDirInternal(),mycod._get_dbname(mostCurrent.activityBA),false);
// The level string from mycod is bound as the query parameter.
mostCurrent._cuword.setObject(_sql.ExecQuery2("SELECT * FROM TbWordGame WHERE Level=?",new String[] {mycod._getlevelsub(mostCurrent.activityBA)}));
mostCurrent._cuword.setPosition(0);
mostCurrent._curdate.setObject(_sql.ExecQuery("SELECT * FROM TbDate"));
mostCurrent._curdate.setPosition(0);
return "";
}
/**
 * Opens _sqlmore, loads TbMoreDate row 0 and shows its count on the extra-word box. It is called
 * again after each count change to refresh the label.
 */
public static String  _sqlinitmore() throws Exception{
_sqlmore.Initialize(File.getDirInternal(),mycod._get_dbname(mostCurrent.activityBA),false);
mostCurrent._cumoredate.setObject(_sqlmore.ExecQuery("SELECT * FROM TbMoreDate"));
mostCurrent._cumoredate.setPosition(0);
mostCurrent._lbmoreword.setText(BA.ObjectToCharSequence(mycod._getpersiandigit(mostCurrent.activityBA,BA.NumberToString(mostCurrent._cumoredate.GetInt("Cunt")))));
return "";
}
/**
 * An ad became available: it is shown at once and the free-coin dialog is hidden.
 */
public static String  _tapsell_onadavailable(String _zoneid,String _ad) throws Exception{
mostCurrent._tapsell.showAd(_ad,true,true,1,false);
mostCurrent._pancoin.setVisible(false);
return "";
}
/**
 * Only a completed and rewarded ad sets the flag. A skipped ad leaves the pending reward
 * unapplied.
 */
public static String  _tapsell_onadshowfinished(String _zoneid,String _ad,boolean _completed,boolean _rewarded) throws Exception{
if (_completed && _rewarded) {
_videoshoeend = true;}
return "";
}
/**
 * Closing the ad removes the waiting dialog.
 */
public static String  _tapsell_onclosed(String _zoneid,String _ad) throws Exception{
Common.ProgressDialogHide();
return "";
}
/**
 * Error, expiry and no-ad events show a toast and hide the waiting dialog. No reward flag is set.
 */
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
/**
 * No network: only a toast is shown, and the waiting dialog stays.
 */
public static String  _tapsell_onnonetwork(String _zoneid) throws Exception{
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0634\u0628\u06a9\u0647 \u0645\u0648\u062c\u0648\u062f \u0646\u0645\u06cc \u0628\u0627\u0634\u062f"),false);
return "";
}
/**
 * Pauses the main music when the ad opens. Any exception is stored and logged instead of being
 * thrown.
 */
public static String  _tapsell_onopened(String _zoneid,String _ad) throws Exception{
try {
starter._mp.Pause();
 }
       catch (Exception e5) {
			processBA.setLastException(e5);
Common.LogImpl("453936133",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 }
return "";
}
/**
 * Marks a video as finished, so the next resume applies the pending reward.
 */
public static String  _trushow() throws Exception{
_videoshoeend = true;
return "";
}
/**
 * Starts the win sequence.
 */
public static void  _winwon(int _message) throws Exception{
ResumableSub_WinWon rsub = new ResumableSub_WinWon(null,_message);
rsub.resume(processBA, null);
}
// Shows the level-won panel, awards coins once per level and moves on to the next level.
public static class ResumableSub_WinWon extends BA.ResumableSub {
public ResumableSub_WinWon(brivavik.iquizland.ir.actgameshowtable parent,int _message) {
this.parent = parent;
this._message = _message;
}
brivavik.iquizland.ir.actgameshowtable parent;
int _message;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cu = null;
anywheresoftware.b4a.objects.PanelWrapper _pback = null;
anywheresoftware.b4a.objects.LabelWrapper _coinlogo = null;
anywheresoftware.b4a.objects.LabelWrapper _cointext = null;
anywheresoftware.b4a.objects.AnimationWrapper _anim = null;
anywheresoftware.b4a.objects.LabelWrapper _lbtitr = null;
anywheresoftware.b4a.objects.LabelWrapper _lbdouble = null;
anywheresoftware.b4a.objects.LabelWrapper _lbnext = null;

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
this.state = 22;
// Runs only once per instance. _iswins is set at the start, so any later call ends at once.
if (!parent._iswins) { 
this.state = 3;
;}if (true) break;

case 3:
this.state = 4;
parent._iswins = true;
parent.mostCurrent._panmessage.RemoveAllViews();
parent.mostCurrent._panmessage.setVisible(true);
parent.mostCurrent._panmessage.setElevation((float) (Common.DipToCurrent((int) (250))));
_cu = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// Rows of the next level still marked Com = 0 decide the reward. The win that first unlocks the
// next level pays 5 coins, and a replay pays nothing.
_cu.setObject((android.database.Cursor)(parent.mostCurrent._sql.ExecQuery("Select * from TbWordGame where Com = 0 and  Level ="+BA.NumberToString(Double.parseDouble(parent.mostCurrent._mycod._getlevelsub(parent.mostCurrent.activityBA))+1.0))));
_pback = new anywheresoftware.b4a.objects.PanelWrapper();
_pback.Initialize(parent.mostCurrent.activityBA,"");
parent.mostCurrent._panmessage.AddView((android.view.View)(_pback.getObject()),Common.PerXToCurrent((float) (7),parent.mostCurrent.activityBA),(int) (0),Common.PerXToCurrent((float) (86),parent.mostCurrent.activityBA),(int) (Common.PerXToCurrent((float) (86),parent.mostCurrent.activityBA)*1.476));
_pback.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmapSample(Common.File.getDirAssets(),"wingaduneh.png",_pback.getWidth(),_pback.getHeight()).getObject()));
// Win panel, 86% of the width wide, centred vertically in the message overlay.
_pback.setTop((int) ((parent.mostCurrent._panmessage.getHeight()/(double)2)-(_pback.getHeight()/(double)2)));
_coinlogo = new anywheresoftware.b4a.objects.LabelWrapper();
_coinlogo.Initialize(parent.mostCurrent.activityBA,"CoinLogo");
_pback.AddView((android.view.View)(_coinlogo.getObject()),(int) (0),Common.PerXToCurrent((float) (15),parent.mostCurrent.activityBA),(int) (_pback.getWidth()/(double)7*4.4),(int) ((_pback.getWidth()/(double)7*4.4)*1.1266));
_coinlogo.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmapSample(Common.File.getDirAssets(),"cupgarduneh.png",_coinlogo.getWidth(),_coinlogo.getHeight()).getObject()));
_coinlogo.setLeft((int) ((_pback.getWidth()/(double)2)-(_coinlogo.getWidth()/(double)2)));
_cointext = new anywheresoftware.b4a.objects.LabelWrapper();
_cointext.Initialize(parent.mostCurrent.activityBA,"CoinText");
_pback.AddView((android.view.View)(_cointext.getObject()),(int) (0),(int) (parent.mostCurrent._mycod._getbotoom(parent.mostCurrent.activityBA, (anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_coinlogo.getObject()))))+Common.PerXToCurrent((float) (2),parent.mostCurrent.activityBA)),(int) (_pback.getWidth()/(double)7*2),(int) ((_pback.getWidth()/(double)7*2)/(double)1.7094));
_cointext.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmapSample(Common.File.getDirAssets(),"coingarduneh.png",_cointext.getWidth(),_cointext.getHeight()).getObject()));
_cointext.setLeft((int) ((_pback.getWidth()/(double)2)-(_cointext.getWidth()/(double)2)));
parent.mostCurrent._mycod._setlabel(parent.mostCurrent.activityBA,_cointext,Common.Gravity.CENTER,parent.mostCurrent._mycod._tfontbold(parent.mostCurrent.activityBA),(float) (parent.mostCurrent._mycod._getsize(parent.mostCurrent.activityBA)*1.2),Common.Colors.White);
_cointext.setPadding(new int[]{(int) (_cointext.getWidth()/(double)3),(int) (0),(int) (0),(int) (0)});
 if (true) break;

case 4:
this.state = 9;
if (_cu.getRowCount()>0) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
_anim = new anywheresoftware.b4a.objects.AnimationWrapper();
_anim.InitializeTranslate(parent.mostCurrent.activityBA,"AnimMessagTitle",(float) (0),(float) (0),parent.mostCurrent._mycod._getright(parent.mostCurrent.activityBA, (anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_cointext.getObject())))),-_cointext.getTop());
_anim.setRepeatCount((int) (0));
_anim.setDuration((long) (200));
_anim.Start((android.view.View)(_cointext.getObject()));
// Writes an absolute balance from the cached _curdate plus 5. _refreshcoin re-reads it further
// down.
parent.mostCurrent._sql.ExecNonQuery("Update TbDate set Coin ="+BA.NumberToString(parent.mostCurrent._curdate.GetInt("Coin")+5));
_cointext.setText(BA.ObjectToCharSequence("+5"));
parent._coinwin = (int) (5);
 if (true) break;

case 8:
this.state = 9;
// Replay: no coins and a _coinwin of 0. The double button is hidden below.
_cointext.setText(BA.ObjectToCharSequence("0"));
parent._coinwin = (int) (0);
 if (true) break;

case 9:
this.state = 10;
_lbtitr = new anywheresoftware.b4a.objects.LabelWrapper();
_lbtitr.Initialize(parent.mostCurrent.activityBA,"LbTitr");
_pback.AddView((android.view.View)(_lbtitr.getObject()),(int) (0),(int) (parent.mostCurrent._mycod._getbotoom(parent.mostCurrent.activityBA, (anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_cointext.getObject()))))),(int) (_pback.getWidth()),(int) (Common.PerXToCurrent((float) (10),parent.mostCurrent.activityBA)));
parent.mostCurrent._mycod._setlabel(parent.mostCurrent.activityBA,_lbtitr,Common.Gravity.CENTER,parent.mostCurrent._mycod._tfontbold(parent.mostCurrent.activityBA),(float) (parent.mostCurrent._mycod._getsize(parent.mostCurrent.activityBA)/(double)1.2),Common.Colors.White);
 if (true) break;

case 10:
this.state = 15;
if (_cu.getRowCount()>0) { 
this.state = 12;
}else {
this.state = 14;
}if (true) break;

case 12:
this.state = 15;
_lbtitr.setText(BA.ObjectToCharSequence("\u0634\u0645\u0627 5 \u0633\u06a9\u0647 \u062f\u0631\u06cc\u0627\u0641\u062a \u06a9\u0631\u062f\u06cc\u062f!"));
 if (true) break;

case 14:
this.state = 15;
_lbtitr.setText(BA.ObjectToCharSequence("\u0634\u0645\u0627 \u0642\u0628\u0644\u0627 \u0627\u06cc\u0646 \u0645\u0631\u062d\u0644\u0647 \u0631\u0627 \u0631\u062f \u06a9\u0631\u062f\u0647 \u0627\u06cc\u062f"));
 if (true) break;

case 15:
this.state = 16;
_lbdouble = new anywheresoftware.b4a.objects.LabelWrapper();
_lbdouble.Initialize(parent.mostCurrent.activityBA,"Lbdouble");
_pback.AddView((android.view.View)(_lbdouble.getObject()),(int) (0),(int) (parent.mostCurrent._mycod._getbotoom(parent.mostCurrent.activityBA, (anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbtitr.getObject()))))+Common.PerXToCurrent((float) (2),parent.mostCurrent.activityBA)),(int) (_pback.getWidth()/(double)8*3),(int) ((_pback.getWidth()/(double)8*3)/(double)2.0618));
_lbdouble.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmapSample(Common.File.getDirAssets(),"doublecoingarduneh.png",_lbdouble.getWidth(),_lbdouble.getHeight()).getObject()));
// The double and next buttons sit side by side, 1.5% of the width either side of the centre.
_lbdouble.setLeft((int) (_pback.getWidth()/(double)2-_lbdouble.getWidth()-Common.PerXToCurrent((float) (1.5),parent.mostCurrent.activityBA)));
_lbnext = new anywheresoftware.b4a.objects.LabelWrapper();
_lbnext.Initialize(parent.mostCurrent.activityBA,"LbNext");
_pback.AddView((android.view.View)(_lbnext.getObject()),(int) (0),(int) (parent.mostCurrent._mycod._getbotoom(parent.mostCurrent.activityBA, (anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbtitr.getObject()))))+Common.PerXToCurrent((float) (3),parent.mostCurrent.activityBA)),(int) (_pback.getWidth()/(double)8*3),(int) ((_pback.getWidth()/(double)8*3)/(double)2.1505));
_lbnext.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmapSample(Common.File.getDirAssets(),"nextgarduneh.png",_lbnext.getWidth(),_lbnext.getHeight()).getObject()));
_lbnext.setLeft((int) (_pback.getWidth()/(double)2+Common.PerXToCurrent((float) (1.5),parent.mostCurrent.activityBA)));
 if (true) break;

case 16:
this.state = 21;
if (_cu.getRowCount()>0) { 
this.state = 18;
}else {
this.state = 20;
}if (true) break;

case 18:
this.state = 21;
 if (true) break;

case 20:
this.state = 21;
// Without a reward the double button is hidden and the next button is centred alone.
_lbdouble.setVisible(false);
_lbnext.setLeft((int) (_pback.getWidth()/(double)2-_lbnext.getWidth()/(double)2));
 if (true) break;

case 21:
this.state = 22;
// Clears this puzzle's per-word solved flags, so a replay starts empty.
parent.mostCurrent._sql.ExecNonQuery("Update TbWordGame set Word1Com = 0,Word2Com = 0,Word3Com = 0,Word4Com = 0 where ID="+BA.NumberToString(parent.mostCurrent._cuword.GetInt("ID")));
// Unlocks the next level by setting its rows to Com = 1. This is what makes a later win on this
// level pay nothing.
parent.mostCurrent._sql.ExecNonQuery("Update TbWordGame set Com = 1 where Level="+BA.NumberToString(Double.parseDouble(parent.mostCurrent._mycod._getlevelsub(parent.mostCurrent.activityBA))+1.0));
// Advances the stored level by one. Example: "4" becomes 5.0 and is stored in its NumberToString
// form.
parent.mostCurrent._mycod._setlevelsub(parent.mostCurrent.activityBA,BA.NumberToString(Double.parseDouble(parent.mostCurrent._mycod._getlevelsub(parent.mostCurrent.activityBA))+1.0));
_refreshcoin();
_anim = new anywheresoftware.b4a.objects.AnimationWrapper();
_anim.InitializeScaleCenter(parent.mostCurrent.activityBA,"AnimCoin",(float) (0.8),(float) (0.8),(float) (1.1),(float) (1.1),(android.view.View)(parent.mostCurrent._coinboxbtn.getObject()));
_anim.setRepeatCount((int) (0));
_anim.setDuration((long) (200));
_anim.Start((android.view.View)(parent.mostCurrent._coinboxbtn.getObject()));
// Passes the new level, as an int, to _setbackactgameshow.
parent.mostCurrent._mycod._setbackactgameshow(parent.mostCurrent.activityBA,(int) (Double.parseDouble(parent.mostCurrent._mycod._getlevelsub(parent.mostCurrent.activityBA))));
parent._iswins = true;
// After 2000 ms the _actdavat activity opens over the win panel.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (2000));
this.state = 23;
return;
case 23:
this.state = 22;
;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(parent.mostCurrent._actdavat.getObject()));
 if (true) break;

case 22:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
}
