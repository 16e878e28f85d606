package brivavik.iquizland.ir;

import android.app.Activity;
import android.view.MenuItem;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.AnimationWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.lang.ref.WeakReference;

public class actgameshowtable extends android.support.v7.app.AppCompatActivity implements B4AActivity {
    static boolean afterFirstLayout;
    public static actgameshowtable mostCurrent;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;

public static int _shotsoundid = 0;
public static int _completsoundid = 0;
public static int _victorysoundid = 0;
public static boolean _videoshoeend = false;
public static boolean _isfirst = false;
public anywheresoftware.b4a.objects.PanelWrapper _panmessage = null;
public anywheresoftware.b4a.audio.SoundPoolWrapper _sounds = null;
public anywheresoftware.b4a.objects.PanelWrapper _phelpshow = null;
public anywheresoftware.b4a.objects.LabelWrapper _musicbtn = null;
public ir.tapsell.sdk.b4a.Tapsell _tapsell = null;
public anywheresoftware.b4a.objects.PanelWrapper _panmenucoin = null;
public anywheresoftware.b4a.objects.PanelWrapper _pancoin = null;
public anywheresoftware.b4a.objects.PanelWrapper _pmessagemorebox = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper.RewardedVideoAdWrapper _admob = null;
public brivavik.iquizland.ir.mycod _mycod = null;
public brivavik.iquizland.ir.starter _starter = null;

    // State machine for Activity_Create, resumed after each Sleep.
    public static class ResumableSub_Activity_Create extends BA.ResumableSub {
        PanelWrapper _p = null;
        AnimationWrapper _anim = null;
        LabelWrapper _lbplay = null;
        actgameshowtable parent;
        boolean _firsttime;

        public ResumableSub_Activity_Create(actgameshowtable parent, boolean firstTime) {
            this.parent = parent;
            this._firsttime = firstTime;
        }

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
                        if (mostCurrent._starter._mp.IsInitialized()) {
                            state = 3;
                        }
                        break;
                    case 3:
                        state = 4;
                        mostCurrent._starter._mp.Pause();
                        // The game show player is re-initialized and reloaded on every create,
                        // then set to loop at 70% volume on both channels.
                        mostCurrent._starter._mpgameshow.Initialize2(processBA, "MpGameShow");
                        mostCurrent._starter._mpgameshow.Load(File.getDirAssets(), "buddy.mp3");
                        mostCurrent._starter._mpgameshow.setLooping(true);
                        mostCurrent._starter._mpgameshow.SetVolume(0.7f, 0.7f);
                        break;
                    case 4:
                        state = 9;
                        // Playback starts only when the starter's flag allows it; either way the
                        // flow rejoins at case 9 and then case 10.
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
                        mostCurrent._tapsell.initialize(mostCurrent.activityBA, "YOUR_TAPSELL_KEY");
                        _videoshoeend = false;
                        mostCurrent._admob.Initialize(mostCurrent.activityBA, "admob");
                        // The sound pool allows up to 4 simultaneous streams; the returned ids are
                        // kept in statics so later sound calls can refer to them.
                        mostCurrent._sounds.Initialize(4);
                        _shotsoundid = mostCurrent._sounds.Load(File.getDirAssets(), "touch.mp3");
                        _completsoundid = mostCurrent._sounds.Load(File.getDirAssets(), "comword.mp3");
                        _victorysoundid = mostCurrent._sounds.Load(File.getDirAssets(), "afarin1.mp3");
                        mostCurrent._activity.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(), "selectlevel.jpg",
                                mostCurrent._activity.getWidth(), mostCurrent._activity.getHeight()).getObject());
                        _cretemusic();
                        _cretemoreword();
                        // Sleep hands control back to the message loop and re-enters resume after
                        // 500 ms. Setting state to 15 after the call is what makes the next entry
                        // skip case 11 and run SQL setup and box creation first.
                        Common.Sleep(mostCurrent.activityBA, this, 500);
                        state = 15;
                        return;
                    case 11:
                        // show the help panel on the first level only
                        state = 14;
                        // The level value is compared as text, so it must equal the string form of
                        // 1 exactly for the help panel to appear.
                        if (mostCurrent._mycod._getlevelsub(mostCurrent.activityBA).equals(BA.NumberToString(1))) {
                            state = 13;
                        }
                        break;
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
                        // The bitmap is sampled to the panel's size, which is valid only after the
                        // AddView call above has sized the panel.
                        _p.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(), "rahnama2.png",
                                _p.getWidth(), _p.getHeight()).getObject());
                        _anim = new AnimationWrapper();
                        // Scale runs from 80% to 110% around the panel's center over 500 ms.
                        _anim.InitializeScaleCenter(mostCurrent.activityBA, "", 0.8f, 0.8f, 1.1f, 1.1f, _p.getObject());
                        _anim.setDuration(500L);
                        _anim.Start(_p.getObject());
                        _lbplay = new LabelWrapper();
                        _lbplay.Initialize(mostCurrent.activityBA, "LbPlay");
                        _p.AddView(_lbplay.getObject(),
                                (int) (_p.getWidth() / 2.0 - Common.PerXToCurrent(20f, mostCurrent.activityBA) / 2.0),
                                _p.getHeight() - Common.PerXToCurrent(20f, mostCurrent.activityBA),
                                Common.PerXToCurrent(20f, mostCurrent.activityBA),
                                Common.PerXToCurrent(20f, mostCurrent.activityBA));
                        _lbplay.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(), "playbt.png",
                                _lbplay.getWidth(), _lbplay.getHeight()).getObject());
                        // Records that the help overlay is being shown on this run.
                        _isfirst = true;
                        break;
                    case 14:
                        // overlay panels, hidden until needed
                        state = -1;
                        mostCurrent._panmessage.Initialize(mostCurrent.activityBA, "PanMessage");
                        mostCurrent._activity.AddView(mostCurrent._panmessage.getObject(), 0, 0,
                                Common.PerXToCurrent(100f, mostCurrent.activityBA),
                                Common.PerYToCurrent(100f, mostCurrent.activityBA));
                        mostCurrent._panmessage.setColor(Colors.ARGB(180, 0, 0, 0));
                        mostCurrent._panmessage.setVisible(false);
                        // The music button is raised after each full-screen overlay is added so
                        // that it stays above them.
                        mostCurrent._musicbtn.BringToFront();
                        mostCurrent._panmenucoin.Initialize(mostCurrent.activityBA, "PanMenuCoin");
                        mostCurrent._activity.AddView(mostCurrent._panmenucoin.getObject(), 0, 0,
                                Common.PerXToCurrent(100f, mostCurrent.activityBA),
                                Common.PerYToCurrent(100f, mostCurrent.activityBA));
                        mostCurrent._panmenucoin.setColor(Colors.ARGB(40, 0, 0, 0));
                        mostCurrent._panmenucoin.setVisible(false);
                        // Elevation orders these overlays: the more box at 250 dip is drawn over
                        // the coin menu at 100 dip.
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
                        mostCurrent._pmessagemorebox.setElevation(Common.DipToCurrent(250));
                        mostCurrent._musicbtn.BringToFront();
                        break;
                    case 15:
                        // This assignment is overwritten below before returning, so after the 1000
                        // ms sleep execution continues at case 16, not 11.
                        state = 11;
                        _sqlinit();
                        _boxcreator();
                        // A second pause lets the boxes built above settle before the help overlay
                        // is created and possibly shown.
                        Common.Sleep(mostCurrent.activityBA, this, 1000);
                        state = 16;
                        return;
                    case 16:
                        // Initializing the help panel here, before case 11 runs, is required
                        // because case 13 adds it to the activity and sets its color.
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
 * Key/value pair of strings. Initialize sets both fields to empty strings and marks the instance
 * as initialized.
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

    private static class ResumeMessage implements Runnable {
		private final WeakReference<Activity> activity;
        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }
        @Override
        public void run() {
            actgameshowtable current = mostCurrent;
            // Ignores the message if this activity has been replaced or collected since it was
            // posted.
            if (current == null || current != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (actgameshowtable) Resume **");
            // Checked again because logging or un-pausing could run code that changes the current
            // activity before the resume event fires.
            if (current != mostCurrent)
                return;
		    processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
        }
    }

    private class HandleKeyDelayed implements Runnable {
        int kc;
        @Override
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // A null result or true means the handler consumed the key. Otherwise back closes the
            // activity, and any other key is reported as unhandled.
            if (res == null || res == true)
                return true;
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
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
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // The click event name is the menu item's event name followed by "_click", and it is
            // raised with the item title as sender.
            processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    // Polls until the layout has been measured, then runs afterFirstLayout once.
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (afterFirstLayout || mostCurrent == null)
                return;
            // Width stays 0 until the first measure pass, so the check repeats every 5 ms until it
            // changes.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            // Pins the layout to its measured size so later changes do not resize it.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            // Set before the callback so that any repost that is still pending returns right away.
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }
}
