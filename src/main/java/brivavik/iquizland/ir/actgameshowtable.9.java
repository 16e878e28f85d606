package brivavik.iquizland.ir;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.audio.SoundPoolWrapper;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.AnimationWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

import de.amberhome.objects.appcompat.AppCompatBase;

import ir.shayan.materialtaptargetprompt.SMaterialTapTargetPrompt;
import ir.tapsell.sdk.b4a.Tapsell;
import java.util.Arrays;

public class actgameshowtable extends AppCompatActivity implements B4AActivity {
    public static actgameshowtable mostCurrent;
    public static BA processBA;
    public static SQL _sql = null;
    public static SQL _sqlmore = null;
    public static float _x1 = 0.0F;
    public static float _y1 = 0.0F;
    public static float _x2 = 0.0F;
    public static float _y2 = 0.0F;
    public static int[][] _wordboxpos = null;
    public static int[] _wordboxposcheck = null;
    public static String[] _wordboxtext = null;
    public static int _shotsoundid = 0;
    public static int _completsoundid = 0;
    public static int _victorysoundid = 0;
    public static int _cuntrow = 0;
    public static boolean _iswins = false;
    public static boolean _videoshoeend = false;
    public static String _sharecode = "";
    public static boolean _isfreecoin = false;
    public static boolean _isfirst = false;
    public static int _coinwin = 0;
    public static boolean _isdouble = false;
    public static boolean _chif = false;
    public static boolean _isshowvideoiron = false;
    BA activityBA;
    public SQL.CursorWrapper _cuword = null;
    public SQL.CursorWrapper _curdate = null;
    public PanelWrapper _panwordbox = null;
    public LabelWrapper _coinboxbtn = null;
    public PanelWrapper _panmessage = null;
    public PanelWrapper _sunback = null;
    public CanvasWrapper _cvsbackground = null;
    public CanvasWrapper _cvsdrawing = null;
    public CanvasWrapper.RectWrapper _rectpanels = null;
    public PanelWrapper _panword = null;
    public PanelWrapper _pnldrawing = null;
    public LabelWrapper _wordans = null;
    public LabelWrapper[][] _wordboxans = null;
    public MediaPlayerWrapper[] _mptouch = null;
    public SoundPoolWrapper _sounds = null;
    public PanelWrapper _phelpshow = null;
    public LabelWrapper _musicbtn = null;
    public Map _mapword = null;
    public LabelWrapper _lbmoreword = null;
    public SQL.CursorWrapper _curmore = null;
    public SQL.CursorWrapper _cumoredate = null;
    public LabelWrapper _lbvideohelp = null;
    public Tapsell _tapsell = null;
    public PanelWrapper _panmenucoin = null;
    public PanelWrapper _pancoin = null;
    public LabelWrapper _freecoin = null;
    public CanvasWrapper.BitmapWrapper[] _bitmappoint = null;
    public SMaterialTapTargetPrompt _sm1 = null;
    public PanelWrapper _pmessagemorebox = null;
    public AdViewWrapper.RewardedVideoAdWrapper _admob = null;
    public actshowvideo _actshowvideo = null;
    public mycod _mycod = null;
    public starter _starter = null;

    /**
     * Builds the extra-words box label at the top of the screen and then loads its counter. It
     * must run after _globals has created _lbmoreword.
     */
    public static String _cretemoreword() throws Exception {
        // The event name "LbMoreWord" routes taps on this label to _lbmoreword_click.
        mostCurrent._lbmoreword.Initialize(mostCurrent.activityBA, "LbMoreWord");
        // The height is 13% of the screen width and the width is 1.282 times that. The left edge
        // is placed at 50% minus the width, so the label's right edge sits on the horizontal
        // centre. On a 1000 px wide screen the label is 166 x 130 px and its left edge is at x =
        // 334.
        mostCurrent._activity.AddView(mostCurrent._lbmoreword.getObject(),
                (int) (Common.PerXToCurrent(50.0F, mostCurrent.activityBA)
                - Common.PerXToCurrent(13.0F, mostCurrent.activityBA) * 1.282),
                Common.PerXToCurrent(2.0F, mostCurrent.activityBA),
                (int) (Common.PerXToCurrent(13.0F, mostCurrent.activityBA) * 1.282),
                Common.PerXToCurrent(13.0F, mostCurrent.activityBA));
        // The bitmap is sampled to the label's size, so this has to come after AddView, once
        // getWidth and getHeight return the laid-out size.
        mostCurrent._lbmoreword.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(), "gemboxclos.png",
                mostCurrent._lbmoreword.getWidth(), mostCurrent._lbmoreword.getHeight()).getObject());
        new AppCompatBase().SetElevation(mostCurrent._lbmoreword.getObject(), Common.DipToCurrent(35));
        // centre vertically | centre horizontally
        int gravity = Bit.Or(16, 1);
        TypefaceWrapper typeface = mycod._tfontbold(mostCurrent.activityBA);
        // The text is 1.4 times smaller than the shared size from mycod, so the counter fits
        // inside the box image.
        float textSize = (float) (mycod._getsize(mostCurrent.activityBA) / 1.4);
        mycod._setlabel(mostCurrent.activityBA, mostCurrent._lbmoreword, gravity, typeface, textSize, -1);
        // The padding pushes the text into the lower-right area of the image. The left padding is
        // three quarters of the width minus 2% of the screen width, and the bottom padding is two
        // thirds of the height minus 6% of the screen width. For the 166 x 130 px label this gives
        // a left padding of 104 and a bottom padding of 26.
        mostCurrent._lbmoreword.setPadding(new int[]{(int) (mostCurrent._lbmoreword.getWidth() / 4.0 * 3.0
                - Common.PerXToCurrent(2.0F, mostCurrent.activityBA)),
                Common.PerXToCurrent(0.0F, mostCurrent.activityBA), Common.PerXToCurrent(0.0F, mostCurrent.activityBA),
                (int) (mostCurrent._lbmoreword.getHeight() / 3.0 * 2.0
                - Common.PerXToCurrent(6.0F, mostCurrent.activityBA))});
        // This fills _cumoredate and the label text. It runs last so the label exists before it is
        // written to.
        _sqlinitmore();
        return "";
    }

    /**
     * Builds the music toggle as a 13% square placed 4% of the screen width from the top-left
     * corner. The event name "MusicBtn" routes its taps.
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
     * Resets every per-activity object and the shared static state to fresh, uninitialized values.
     * It runs before any of the _crete methods, which call Initialize on these wrappers.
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
        // Six word boxes, each holding four ints. _wordboxposcheck and _wordboxtext are sized to
        // match, so index i means the same box in all three arrays.
        _wordboxpos = new int[6][];
        for (int i = 0; i < _wordboxpos.length; i++) {
            _wordboxpos[i] = new int[4];
        }
        _wordboxposcheck = new int[6];
        mostCurrent._wordans = new LabelWrapper();
        _wordboxtext = new String[6];
        // Starting the box texts as "" rather than null lets later string comparisons run without
        // null checks.
        Arrays.fill(_wordboxtext, "");
        // The answer grid is 4 rows of 10 labels. Every slot is created here, so later code can
        // index any cell without a null test.
        mostCurrent._wordboxans = new LabelWrapper[4][];
        for (int row = 0; row < mostCurrent._wordboxans.length; row++) {
            mostCurrent._wordboxans[row] = new LabelWrapper[10];
            for (int col = 0; col < 10; col++) {
                mostCurrent._wordboxans[row][col] = new LabelWrapper();
            }
        }
        // Five touch players are kept.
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
        // Two point bitmaps are prepared here.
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
     * A tap counts only when the label text matches the "fa" column of the current _cuword row. A
     * match awards the 2 result only when the cursor is at row 2. A mismatch calls _winwon(0), and
     * a match on any other row does nothing.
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
     * Requests a rewarded video. The result handlers read _isdouble to tell this request apart
     * from others.
     */
    public static String _lbdouble_click() throws Exception {
        LabelWrapper label = new LabelWrapper();
        label.setObject((TextView) Common.Sender(mostCurrent.activityBA));
        AnimationWrapper anim = new AnimationWrapper();
        anim.InitializeScaleCenter(mostCurrent.activityBA, "anim", 0.9F, 0.9F, 1.1F, 1.1F, label.getObject());
        anim.setRepeatCount(0);
        anim.setDuration(200L);
        anim.Start(label.getObject());
        // Without a network connection only a toast is shown and no ad is requested.
        if (mycod._chacknet(mostCurrent.activityBA)) {
            // the "Video" setting selects the ad provider
            String videoMode = mostCurrent._curdate.GetString("Video");
            // Mode "3" hands this class to starter._obj and shows the video in actshowvideo. Mode
            // "0" always uses Tapsell. Any other mode uses Tapsell when _getir returns "ir", and
            // otherwise loads AdMob only when the mode is "1".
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
        } else {
            Common.ToastMessageShow(BA.ObjectToCharSequence(" \u062f\u0631 \u062d\u0627\u0644 \u062d\u0627\u0636\u0631 \u062f\u0633\u062a\u0631\u0633\u06cc \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f"),
                    true);
        }
        // This flag is set on every path, including the offline one.
        _isdouble = true;
        Common.ProgressDialogShow(mostCurrent.activityBA,
                BA.ObjectToCharSequence("\u06a9\u0645\u06cc \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f"));
        return "";
    }

    public static void _lbmenubycoin_click() throws Exception {
        // Both menu handlers run as resumable subs, so they can wait for dialogs or results
        // without blocking the UI thread.
        new ResumableSub_LbMenuByCoin_Click(null).resume(processBA, null);
    }

    public static void _lbmenufree_click() throws Exception {
        new ResumableSub_LbMenuFree_Click(null).resume(processBA, null);
    }

    public static String _lbmoreadd_click() throws Exception {
        // every 15 extra words are exchanged for 30 coins
        if (mostCurrent._cumoredate.GetInt("Cunt") >= 15) {
            if (starter._mpgameshowtrue) {
                mostCurrent._sounds.Play(_completsoundid, 1.0F, 1.0F, 5, 0, 0.0F);
            }
            // A remainder stays in the counter. With Cunt = 37 there are 2 bundles, so 60 coins
            // are added and Cunt drops to 7.
            int bundles = (int) Common.Floor(mostCurrent._cumoredate.GetInt("Cunt") / 15.0);
            // Coins and the word counter live in two separate databases, _sql and _sqlmore. Each
            // update changes the stored values relative to their current value.
            _sql.ExecNonQuery("Update TbDate set Coin = Coin + " + BA.NumberToString(bundles * 30));
            _sqlmore.ExecNonQuery("Update TbMoreDate set Cunt = Cunt -" + BA.NumberToString(bundles * 15));
            // The cursor is reloaded after the updates so the label and any later click read the
            // reduced count, not the cached one.
            _sqlinitmore();
            // The coin display is refreshed only after both writes, so it shows the new total.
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
            // Below 15 words, the toast shows how many more are needed, 15 minus Cunt. It is drawn
            // inside the message box panel rather than on the activity.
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
     * Runs as a resumable sub so the animation can wait between steps without blocking the UI
     * thread.
     */
    public static void _lbmorewordanim(String text) throws Exception {
        new ResumableSub_LbMoreWordAnim(null, text).resume(processBA, null);
    }

    /**
     * Leaving this screen just finishes the activity and returns to the caller.
     */
    public static String _lbnext_click() throws Exception {
        mostCurrent._activity.Finish();
        return "";
    }

    public static String _lbplay_click() throws Exception {
        LabelWrapper label = new LabelWrapper();
        label.setObject((TextView) Common.Sender(mostCurrent.activityBA));
        // The play button hides itself and the help panel before the hint is shown.
        label.setVisible(false);
        mostCurrent._phelpshow.setVisible(false);
        // tap-target hint pointing at the extra words box
        mostCurrent._sm1.Initialize(processBA, mostCurrent._lbmoreword.getObject(), "sm1");
        mostCurrent._sm1.setPrimaryText("\u0635\u0646\u062f\u0648\u0642 \u06a9\u0644\u0645\u0627\u062a \u0627\u0636\u0627\u0641\u06cc");
        // -1 is opaque white in ARGB.
        mostCurrent._sm1.SetPrimaryTextColor(-1);
        mostCurrent._sm1.SetSecondaryTextColor(-1);
        mostCurrent._sm1.setSecondaryText("\u0628\u0627 \u067e\u06cc\u062f\u0627 \u06a9\u0631\u062f\u0646 \u0647\u0631 5 \u06a9\u0644\u0645\u0647 \u0627\u0636\u0627\u0641\u06cc 5 \u0633\u06a9\u0647 \u062f\u0631\u06cc\u0627\u0641\u062a \u0645\u06cc\u06a9\u0646\u06cc\u062f");
        mostCurrent._sm1.SetBackgroundColor(-2644923);
        mostCurrent._sm1.SetFocalColor(-1325438);
        mostCurrent._sm1.SetFocalRadius(Common.PerXToCurrent(15.0F, mostCurrent.activityBA));
        mostCurrent._sm1.SetTypeface(mycod._tfontmedium(mostCurrent.activityBA));
        mostCurrent._sm1.ShowHint();
        return "";
    }
}
