package brivavik.iquizland.ir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Instrumentation;
import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import anywheresoftware.b4a.objects.LabelWrapper;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProgressDialog;
import org.robolectric.shadows.ShadowToast;

/** The clue game (map mode 3, TbWordTable). */
@RunWith(RobolectricTestRunner.class)
public class Actgameshow3Test {
    /**
     * These are compared verbatim with the shown message and toast, so NO_NET's leading space
     * matters.
     */
    private static final String NO_VIDEO = "\u0648\u06cc\u062f\u0626\u0648\u06cc\u06cc \u0628\u0631\u0627\u06cc \u0646\u0645\u0627\u06cc\u0634 \u0646\u06cc\u0633\u062a";
    private static final String NO_NET = " \u062f\u0631 \u062d\u0627\u0644 \u062d\u0627\u0636\u0631 \u062f\u0633\u062a\u0631\u0633\u06cc \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f";

    @Before
    public void setUp() throws Exception {
        Host.reset();
        // Each test starts from the map opened through Host.menu(2), given 2 s to settle before a
        // level opens.
        Host.menu(2);
        Host.passTime(2000);
    }

    /** As the map does: the level is stored, then the screen starts; its create flow takes 1.5 s. */
    private static actgameshow3 open(String level) throws Exception {
        // The level must be stored before launch, as the map does.
        mycod._setlevelsub(null, level);
        Host.launch(actgameshow3.class);
        // 2 s outlasts the 1.5 s create flow.
        Host.passTime(2000);
        return actgameshow3.mostCurrent;
    }

    /** Next on the win panel: back on the map, which takes 0.5 s to settle its resume. */
    private static void next() {
        // The path is the panel's first child (the card), then the card's child 4.
        click(child(actgameshow3.mostCurrent._panmessage.getObject(), 0, 4));
        // 1 s covers the map's 0.5 s resume.
        Host.passTime(1000);
    }

    private static SQLiteDatabase db() {
        // Flags 0 is OPEN_READWRITE. The file is reopened for every call, so each read sees what
        // the screen has already written.
        return SQLiteDatabase.openDatabase(new File(Host.app().getFilesDir(), "tbdata.db").getPath(), null, 0);
    }

    private static void sql(String s, Object... args) {
        SQLiteDatabase db = db();
        db.execSQL(s, args);
        db.close();
    }

    private static int num(String query) {
        SQLiteDatabase db = db();
        // Only the first column of the first row counts. longForQuery throws when the query
        // returns no rows.
        int n = (int) DatabaseUtils.longForQuery(db, query, null);
        db.close();
        return n;
    }

    private static int coins() {
        return num("SELECT Coin FROM TbDate");
    }

    private static void click(Object view) {
        ((View) view).performClick();
        Host.settle();
    }

    /** The view added to the same parent right after (+1) or before (-1) the given one. */
    private static View beside(Object view, int d) {
        ViewGroup p = (ViewGroup) ((View) view).getParent();
        // There is no bounds check. An index past either end makes getChildAt return null.
        return p.getChildAt(p.indexOfChild((View) view) + d);
    }

    private static View child(Object group, int... path) {
        View v = (View) group;
        for (int i : path)
            v = ((ViewGroup) v).getChildAt(i);
        return v;
    }

    /** Taps, for each letter, a shown letter box not yet typed. */
    private static void type(String word) {
        // Letters are matched in word order. Each tap takes the first shown box with tag 0 and
        // that letter, then stops. A letter with no such box is skipped without failing.
        for (char ch : word.toCharArray())
            for (LabelWrapper b : actgameshow3.mostCurrent._wordboxans)
                if (b.getVisible() && b.getTag().equals(0) && b.getText().equals(String.valueOf(ch))) {
                    click(b.getObject());
                    break;
                }
    }

    /** The ad's own screen covered the game and closed: the game pauses and resumes. */
    private static void backFromAd() {
        Instrumentation in = InstrumentationRegistry.getInstrumentation();
        // The game reacts to the pause and resume of its own screen, so rewards are checked only
        // after this call.
        in.callActivityOnPause(Host.front());
        in.callActivityOnResume(Host.front());
        Host.settle();
    }

    private static String lastShown() {
        ViewGroup root = (ViewGroup) actgameshow3.mostCurrent._musicbtn.getObject().getParent();
        // The message is read from the newest child of the root, so it must be the last view
        // added.
        return ((TextView) root.getChildAt(root.getChildCount() - 1)).getText().toString();
    }

    private static boolean logged(String text) {
        // Only whole-message matches under the "B4A" tag count.
        for (ShadowLog.LogItem l : ShadowLog.getLogsForTag("B4A"))
            if (l.msg.equals(text))
                return true;
        return false;
    }

    private static boolean dialogShowing() {
        // Only the latest progress dialog is checked. An older one still showing is missed.
        return ShadowProgressDialog.getLatestDialog() != null && ShadowProgressDialog.getLatestDialog().isShowing();
    }

    private static ArrayList<String> sorted(String letters) {
        ArrayList<String> l = new ArrayList<>();
        for (char ch : letters.toCharArray())
            l.add(String.valueOf(ch));
        // Sorting makes the shuffle order irrelevant. Duplicates stay, so letter counts must match
        // too.
        Collections.sort(l);
        return l;
    }

    /** The letters of the shown boxes, sorted. */
    private static ArrayList<String> shown() {
        StringBuilder sb = new StringBuilder();
        for (LabelWrapper b : actgameshow3.mostCurrent._wordboxans)
            if (b.getVisible())
                sb.append(b.getText());
        return sorted(sb.toString());
    }

    private static void chooseVideo(String video, String region) throws Exception {
        // These are the two inputs the video route follows: TbDate.Video and the stored "IR"
        // value.
        sql("UPDATE TbDate SET Video = ?", video);
        mycod._setvalue(null, "IR", region);
    }

    @Test
    public void cluesAreListedAndAllAnswerLettersFillShuffledBoxesFiveARow() throws Exception {
        actgameshow3 g = open("1");
        // Level 1 has two clues.
        assertEquals(2, g._questionsub.length);
        assertEquals("\u06f1. \u0645\u06cc\u0648\u0647 \u0633\u0631\u062e ( \u06f3 \u062d\u0631\u0641 )", g._questionsub[0].getText());
        assertTrue(g._questionsub[1].getText().contains("\u0631\u0646\u06af \u0622\u0633\u0645\u0627\u0646"));
        assertEquals(sorted("\u0633\u06cc\u0628\u0622\u0628\u06cc"), shown());
        // Boxes go five to a row. Box 4 ends the first row at box 0's top, and box 5 starts a
        // lower row at box 0's left.
        assertEquals(g._wordboxans[0].getTop(), g._wordboxans[4].getTop());
        assertTrue(g._wordboxans[5].getTop() > g._wordboxans[4].getTop());
        assertEquals(g._wordboxans[0].getLeft(), g._wordboxans[5].getLeft());
    }

    @Test
    public void typedAnswersTickCluesAndTheWinPaysOpensTheNextLevelAndShowsDoubleAndNext() throws Exception {
        actgameshow3 g = open("1");
        type("\u0633\u06cc");
        assertEquals("\u0633\u06cc", g._wordans.getText());
        // The view right after the answer field clears the typed letters.
        click(beside(g._wordans.getObject(), 1));
        assertEquals("", g._wordans.getText());
        type("\u0633\u06cc\u0628");
        // Tag 2 marks a solved clue, and 0 an unsolved one.
        assertEquals(2, g._questionsub[0].getTag());
        assertTrue(g._questionsub[0].getText().endsWith("\u2714\ufe0f"));
        // 300 ms lets the solved word's boxes go before the remaining letters are checked.
        Host.passTime(300);
        assertEquals(sorted("\u0622\u0628\u06cc"), shown());
        assertEquals("", g._wordans.getText());
        type("\u0622\u0628\u06cc");
        assertTrue(g._panmessage.getVisible());
        // The start is 100 coins and a first win pays 5, giving 105.
        assertEquals(105, coins());
        // min(Com) = 1 means every level-2 row is now open.
        assertEquals(1, num("SELECT min(Com) FROM TbWordTable WHERE Level = 2"));
        assertEquals("2", mycod._getlevelsub(null));
        View card = child(g._panmessage.getObject(), 0);
        // The card's child 3 is Double, visible only on a first win.
        assertEquals(View.VISIBLE, child(card, 3).getVisibility());
        click(child(card, 4));
        assertTrue(Host.front() instanceof actsky);
    }

    @Test
    public void hintCosts25AndRevealsTheFirstUnsolvedClueAndWithTooFewCoinsOffersTheShop() throws Exception {
        // 30 coins pay one 25-coin hint, leaving 5. A second hint at 5 cannot pay and asks to open
        // the shop.
        sql("UPDATE TbDate SET Coin = 30");
        actgameshow3 g = open("1");
        // The coin hint is the view just before the video-hint label.
        View hint = beside(g._lbvideohelp.getObject(), -1);
        click(hint);
        assertEquals(5, coins());
        assertEquals(2, g._questionsub[0].getTag());
        assertTrue(g._questionsub[0].getText().contains("( \u0633\u06cc\u0628 )"));
        assertEquals(0, g._questionsub[1].getTag());
        click(hint);
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        assertTrue(Host.front() instanceof actbycoin);
        // Opening the shop from the game clears _isonline, even though the test set nothing here.
        assertFalse(actbycoin._isonline);
        assertEquals(5, coins());
    }

    @Test
    public void videoHintTakesTapsellWhenVideoIs0EvenOutsideIranAndRevealsFreeOnResume() throws Exception {
        // With Video 0 the region does not matter. The clue is revealed on resume and coins stay
        // at 100.
        chooseVideo("0", "en");
        actgameshow3 g = open("1");
        click(g._lbvideohelp.getObject());
        assertFalse(logged("Admob"));
        backFromAd();
        assertEquals(2, g._questionsub[0].getTag());
        assertEquals(100, coins());
    }

    @Test
    public void coinMenuBuyOpensTheShopOffline() throws Exception {
        actbycoin._isonline = true;
        actgameshow3 g = open("1");
        click(g._coinboxbtn.getObject());
        assertTrue(g._panmenucoin.getVisible());
        // In the coin menu, path 0,1 is Buy and 0,0 is free coins.
        click(child(g._panmenucoin.getObject(), 0, 1));
        Host.passTime(300);
        assertTrue(Host.front() instanceof actbycoin);
        assertFalse(actbycoin._isonline);
    }

    @Test
    public void freeCoinVideoPays20CoinsNotAHint() throws Exception {
        actgameshow3 g = open("1");
        click(g._coinboxbtn.getObject());
        click(child(g._panmenucoin.getObject(), 0, 0));
        Host.passTime(300);
        assertTrue(g._pancoin.getVisible());
        // The free-coin panel's child 3 is the video choice, tagged "Video".
        View video = child(g._pancoin.getObject(), 0, 3);
        assertEquals("Video", video.getTag());
        click(video);
        Host.passTime(100);
        assertFalse(g._pancoin.getVisible());
        backFromAd();
        // The video pays 20 (100 to 120) and reveals no clue.
        assertEquals(120, coins());
        assertEquals(0, g._questionsub[0].getTag());
    }

    @Test
    public void doubleTakesAdmobWhenVideoIs1OutsideIranAndPaysTheWinAgainOnResume() throws Exception {
        chooseVideo("1", "en");
        actgameshow3 g = open("1");
        type("\u0633\u06cc\u0628");
        type("\u0622\u0628\u06cc");
        // The win pays 5 (105). After the Double video, the resume pays 5 again (110), closes the
        // panel, and 3 s later the map is back.
        assertEquals(105, coins());
        click(child(g._panmessage.getObject(), 0, 3));
        Host.passTime(1000);
        assertTrue(logged("Opened"));
        backFromAd();
        assertEquals(110, coins());
        assertFalse(g._panmessage.getVisible());
        Host.passTime(3000);
        assertTrue(Host.front() instanceof actsky);
    }

    @Test
    public void video3OpensTheOwnVideoScreenWhichReportsBackThroughStarterObj() throws Exception {
        // Video 3 hands off to actshowvideo and records the caller in starter._obj. The game stays
        // in front, shows NO_VIDEO, opens no progress dialog and reveals nothing.
        chooseVideo("3", "ir");
        actgameshow3 g = open("1");
        click(g._lbvideohelp.getObject());
        assertEquals(actgameshow3.class, starter._obj);
        assertNotNull(actshowvideo.processBA);
        assertTrue(Host.front() instanceof actgameshow3);
        assertEquals(NO_VIDEO, lastShown());
        assertFalse(dialogShowing());
        assertEquals(0, g._questionsub[0].getTag());
    }

    @Test
    public void musicTogglesAndBackClosesTheOpenPanelFirstAndTheScreenLast() throws Exception {
        actgameshow3 g = open("1");
        assertTrue(starter._mpgameshow.IsPlaying());
        click(g._musicbtn.getObject());
        assertFalse(starter._mpgameshow.IsPlaying());
        // The music state is saved as "0" or "1" under MpGameShowTrue.
        assertEquals("0", mycod._getvalue(null, "MpGameShowTrue", ""));
        click(g._musicbtn.getObject());
        assertTrue(starter._mpgameshow.IsPlaying());
        assertEquals("1", mycod._getvalue(null, "MpGameShowTrue", ""));
        click(g._coinboxbtn.getObject());
        // Back closes the coin menu, then the free-coin panel, and only then the screen.
        Host.back();
        assertFalse(g._panmenucoin.getVisible());
        click(g._coinboxbtn.getObject());
        click(child(g._panmenucoin.getObject(), 0, 0));
        Host.passTime(300);
        Host.back();
        assertFalse(g._pancoin.getVisible());
        assertTrue(Host.front() instanceof actgameshow3);
        Host.back();
        assertTrue(Host.front() instanceof actsky);
    }

    // Rules and branches the jobs rest on.

    @Test
    public void aReplayedLevelPaysNothingAndHidesDoubleAndLevel40BumpsLevelCuntUpTo2() throws Exception {
        // With level 2 already open, winning level 1 is a replay: no coins, and Double hidden.
        sql("UPDATE TbWordTable SET Com = 1 WHERE Level = 2");
        actgameshow3 g = open("1");
        type("\u0633\u06cc\u0628");
        type("\u0622\u0628\u06cc");
        assertEquals(100, coins());
        assertNotEquals(View.VISIBLE, child(g._panmessage.getObject(), 0, 3).getVisibility());
        next();
        // This adds a one-clue level 40 row. Each win there moves levelsub to 41, and two wins
        // from LevelCunt 1 end at 2, not 3.
        sql("INSERT INTO TbWordTable (Level, Question, fa, Com) VALUES (40, ?, ?, 1)", "clue", "\u0633\u0631");
        sql("UPDATE TbDate SET LevelCunt = 1");
        for (int round = 0; round < 2; round++) {
            open("40");
            type("\u0633\u0631");
            assertEquals("41", mycod._getlevelsub(null));
            next();
        }
        assertEquals(2, num("SELECT LevelCunt FROM TbDate"));
    }

    @Test
    public void aHintHidesOneBoxPerLetterSoRepeatedLettersStayForTheOtherClue() throws Exception {
        actgameshow3 g = open("2");
        // The hint hides one box per letter of the revealed answer, so letters shared with the
        // other answer stay typeable.
        click(beside(g._lbvideohelp.getObject(), -1));
        assertEquals(sorted("\u0634\u062a\u0631"), shown());
        type("\u0634\u062a\u0631");
        assertTrue(g._panmessage.getVisible());
    }

    @Test
    public void videoRoutesByVideoAndRegionAndWithoutNetworkNothingIsAskedOrPaid() throws Exception {
        // With region ir, Video 1 logs no "Admob", and the resume still reveals the first clue.
        chooseVideo("1", "ir");
        actgameshow3 g = open("1");
        click(g._lbvideohelp.getObject());
        assertFalse(logged("Admob"));
        backFromAd();
        assertEquals(2, g._questionsub[0].getTag());
        // Without an active network the video asks nothing: a toast, no progress dialog, and the
        // resume reveals no clue.
        shadowOf((ConnectivityManager) Host.app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        click(g._lbvideohelp.getObject());
        assertEquals(NO_NET, ShadowToast.getTextOfLatestToast());
        assertFalse(dialogShowing());
        backFromAd();
        assertEquals(0, g._questionsub[1].getTag());
    }
}
