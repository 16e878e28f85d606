package brivavik.iquizland.ir;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProgressDialog;

/** The word table game (levelmods 2): level 1 is H "سرد" with rows سر, سرد, درس; level 2 is H "مادر". */
@RunWith(RobolectricTestRunner.class)
public class ActgameshowtableTest {
    @Before
    public void setUp() throws Exception {
        Host.reset();
    }

    /** The map is up, the test's data goes in, then levelsub is stored and the screen opens, as the map does. */
    private static actgameshowtable open(String level, String... sql) throws Exception {
        // The test's SQL runs after the map has started and before levelsub is stored and the
        // screen opens.
        Host.menu(1);
        Host.passTime(1000);
        try (SQLiteDatabase db = db()) {
            for (String s : sql)
                db.execSQL(s);
        }
        mycod._setlevelsub(null, level);
        Host.launch(actgameshowtable.class);
        // 1.6 s lets the create flow finish.
        Host.passTime(1600);
        return actgameshowtable.mostCurrent;
    }

    private static SQLiteDatabase db() {
        return SQLiteDatabase.openDatabase(new File(Host.app().getFilesDir(), "tbdata.db").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
    }

    private static int num(String query) {
        try (SQLiteDatabase db = db(); Cursor c = db.rawQuery(query, null)) {
            // The result of moveToFirst is ignored, so with no rows getInt throws.
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    private static void click(View v) {
        v.performClick();
        Host.settle();
    }

    /** The view d places after v among its parent's children. */
    private static View next(View v, int d) {
        ViewGroup p = (ViewGroup) v.getParent();
        return p.getChildAt(p.indexOfChild(v) + d);
    }

    private static ViewGroup group(View v) {
        return (ViewGroup) v;
    }

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    /** A finger drawn over the sun's letter boxes (their tags) on pnlDrawing, then lifted. */
    private static void drag(int... tags) {
        actgameshowtable a = actgameshowtable.mostCurrent;
        View pnl = a._pnldrawing.getObject();
        ViewGroup sun = a._panword.getObject();
        // All events share one time. The first tag sends DOWN, the rest MOVE, then UP at the last
        // point.
        long t = SystemClock.uptimeMillis();
        float x = 0, y = 0;
        for (int i = 0; i < tags.length; i++) {
            for (int k = 0; k < sun.getChildCount(); k++) {
                View box = sun.getChildAt(k);
                if (box.getTag().equals(tags[i])) {
                    // These are centres in the sun's frame, passed unchanged to pnlDrawing, so
                    // both views must share an origin. A tag with no box reuses the previous
                    // point, or (0, 0) at first.
                    x = box.getLeft() + box.getWidth() / 2f;
                    y = box.getTop() + box.getHeight() / 2f;
                }
            }
            pnl.dispatchTouchEvent(MotionEvent.obtain(t, t, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
        }
        pnl.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
        Host.settle();
    }

    /** A video ad's own screen covers the game and closes (the ad stand-ins show none). */
    private static void awayAndBack() {
        Instrumentation in = InstrumentationRegistry.getInstrumentation();
        Activity a = Host.front();
        in.callActivityOnPause(a);
        // The video reward is paid on this resume.
        in.callActivityOnResume(a);
        Host.settle();
    }

    /** The coin box, then item k of its menu (0 free coins, 1 buy coins). */
    private static void coinMenu(actgameshowtable a, int k) {
        click(a._coinboxbtn.getObject());
        Host.passTime(400);
        assertTrue(a._panmenucoin.getVisible());
        click(group(a._panmenucoin.GetView(0).getObject()).getChildAt(k));
        Host.passTime(400);
    }

    /** Free-coin choice k (0 video, 1 invite). */
    private static void freeCoins(actgameshowtable a, int k) {
        coinMenu(a, 0);
        assertTrue(a._pancoin.getVisible());
        // Choices start at child 3: 3 is video, 4 is invite.
        click(group(a._pancoin.GetView(0).getObject()).getChildAt(3 + k));
        Host.passTime(200);
    }

    private static void assertRow(actgameshowtable a, int row, String shown) {
        // A space in shown means an empty box (trimmed to ""). Only the first shown.length() boxes
        // are checked.
        for (int j = 0; j < shown.length(); j++)
            assertEquals(shown.substring(j, j + 1).trim(), a._wordboxans[row][j].getText());
    }

    @Test
    public void level1BuildsTheSunAndTheEmptyRowsUnderTheHelp() throws Exception {
        actgameshowtable a = open("1");
        ViewGroup sun = a._panword.getObject();
        assertEquals(3, sun.getChildCount());
        // Each sun box's tag indexes _wordboxtext, so letter and tag must stay in step.
        for (int k = 0; k < 3; k++)
            assertEquals(actgameshowtable._wordboxtext[(Integer) sun.getChildAt(k).getTag()], text(sun.getChildAt(k)));
        assertEquals("رسد", actgameshowtable._wordboxtext[0] + actgameshowtable._wordboxtext[1] + actgameshowtable._wordboxtext[2]);
        assertEquals(3, actgameshowtable._cuntrow);
        // Row lengths are 2, 3 and 3. The blanks are that many spaces cut from "   ", and the box
        // past each row's end is never initialised.
        int[] lengths = {2, 3, 3};
        for (int row = 0; row < 3; row++) {
            assertRow(a, row, "   ".substring(3 - lengths[row]));
            assertTrue(a._wordboxans[row][lengths[row] - 1].getObject().isShown());
            assertFalse(a._wordboxans[row][lengths[row]].IsInitialized());
        }
        assertTrue(a._phelpshow.getObject().isShown());
        click(group(group(a._phelpshow.getObject()).getChildAt(0)).getChildAt(0));
        assertFalse(a._phelpshow.getVisible());
    }

    @Test
    public void draggedWordsFillTheirRowsAreSavedAndWinTheLevel() throws Exception {
        // Word2Com = 1 shows the first row filled at open. The row the drag fills is saved as
        // Word1Com.
        actgameshowtable a = open("1", "UPDATE TbWordGame SET Word2Com = 1 WHERE Level = 1");
        assertRow(a, 0, "رس");
        drag(1, 0, 2);
        assertEquals("", a._wordans.getText());
        assertRow(a, 1, "درس");
        assertEquals(1, num("SELECT Word1Com FROM TbWordGame WHERE Level = 1"));
        assertFalse(a._panmessage.getVisible());
        drag(2, 0, 1);
        // The win panel shows after up to 600 ms.
        Host.passTime(600);
        assertRow(a, 2, "سرد");
        assertTrue(a._panmessage.getVisible());
        ViewGroup win = group(a._panmessage.GetView(0).getObject());
        // The panel shows +5, coins go from 100 to 105, and level 2's Com is set to 1.
        assertEquals("+5", text(win.getChildAt(1)));
        assertTrue(win.getChildAt(3).isShown());
        assertTrue(win.getChildAt(4).isShown());
        assertEquals(105, num("SELECT Coin FROM TbDate"));
        assertEquals(1, num("SELECT Com FROM TbWordGame WHERE Level = 2"));
        assertEquals("2", mycod._getlevelsub(null));
        assertEquals(mycod._getpersiandigit(null, "105"), a._coinboxbtn.getText());
        Host.passTime(2000);
        assertTrue(Host.front() instanceof actdavat);
        Host.back();
        click(win.getChildAt(4));
        assertTrue(Host.front() instanceof actsky);
    }

    @Test
    public void anExtraWordIsCountedAnd15AreCashedInFor30Coins() throws Exception {
        // Cunt 14 plus one extra word reaches 15, which cashes in for 30: 100 to 130, and the
        // counter goes back to 0.
        actgameshowtable a = open("2", "UPDATE TbMoreDate SET Cunt = 14");
        drag(1, 2, 3);
        assertEquals(1, num("SELECT Com FROM TbMore WHERE Word = 'مرد'"));
        assertEquals(15, num("SELECT Cunt FROM TbMoreDate"));
        assertEquals(mycod._getpersiandigit(null, "15"), a._lbmoreword.getText());
        click(a._lbmoreword.getObject());
        assertTrue(a._pmessagemorebox.getVisible());
        click(group(a._pmessagemorebox.GetView(0).getObject()).getChildAt(3));
        assertEquals(130, num("SELECT Coin FROM TbDate"));
        assertEquals(0, num("SELECT Cunt FROM TbMoreDate"));
        assertFalse(a._pmessagemorebox.getVisible());
    }

    @Test
    public void btChangeSwapsTheSunLetters() throws Exception {
        actgameshowtable a = open("1");
        // The change button is the view right after pnlDrawing.
        View change = next(a._pnldrawing.getObject(), 1);
        click(change);
        // The button is disabled during the swap and enabled again within 1.5 s.
        assertFalse(change.isEnabled());
        Host.passTime(1500);
        assertTrue(change.isEnabled());
        ViewGroup sun = a._panword.getObject();
        // After the swap no box keeps its own tag. Each box shows its tag's letter at _wordboxpos
        // of that tag (index 0 is left, 2 is top).
        for (int k = 0; k < 3; k++) {
            View box = sun.getChildAt(k);
            int tag = (Integer) box.getTag();
            assertNotEquals(k, tag);
            assertEquals(actgameshowtable._wordboxtext[tag], text(box));
            assertEquals(actgameshowtable._wordboxpos[tag][0], box.getLeft());
            assertEquals(actgameshowtable._wordboxpos[tag][2], box.getTop());
        }
    }

    @Test
    public void hintsForCoinsOrAVideoRevealLettersAndTooFewCoinsOpenTheShop() throws Exception {
        // 30 coins pay one 25-coin hint (to 5), revealing a letter. The video hint reveals the
        // next letter free on resume.
        actgameshowtable a = open("1", "UPDATE TbDate SET Coin = 30");
        View hint = next(a._lbvideohelp.getObject(), -1);
        click(hint);
        assertEquals(5, num("SELECT Coin FROM TbDate"));
        assertRow(a, 0, " س");
        click(a._lbvideohelp.getObject());
        awayAndBack();
        assertRow(a, 0, "رس");
        assertEquals(5, num("SELECT Coin FROM TbDate"));
        actbycoin._isonline = true;
        // At 5 coins the hint reaches the shop with no confirmation tapped.
        click(hint);
        assertTrue(Host.front() instanceof actbycoin);
        assertFalse(actbycoin._isonline);
    }

    @Test
    public void theCoinBoxGivesAVideoFor20CoinsInvitesAndTheShop() throws Exception {
        actgameshowtable a = open("1");
        // The video choice closes the panel, and the 20 coins come on resume: 100 to 120.
        freeCoins(a, 0);
        assertFalse(a._pancoin.getVisible());
        awayAndBack();
        assertEquals(120, num("SELECT Coin FROM TbDate"));
        freeCoins(a, 1);
        assertTrue(Host.front() instanceof actdavat);
        Host.back();
        actbycoin._isonline = true;
        coinMenu(a, 1);
        assertTrue(Host.front() instanceof actbycoin);
        assertFalse(actbycoin._isonline);
    }

    @Test
    public void musicTurnsOffAndOnAndBackClosesTheOverlayAndTheBoxFirst() throws Exception {
        actgameshowtable a = open("1");
        // The first back closes the help overlay.
        Host.back();
        assertFalse(a._phelpshow.getVisible());
        assertTrue(starter._mpgameshow.IsPlaying());
        click(a._musicbtn.getObject());
        assertFalse(starter._mpgameshow.IsPlaying());
        assertFalse(starter._mpgameshowtrue);
        click(a._musicbtn.getObject());
        assertTrue(starter._mpgameshow.IsPlaying());
        click(a._lbmoreword.getObject());
        assertTrue(a._pmessagemorebox.getVisible());
        Host.back();
        assertFalse(a._pmessagemorebox.getVisible());
        assertSame(a, Host.front());
        Host.back();
        assertTrue(Host.front() instanceof actsky);
    }

    @Test
    public void aReplayedLevelPaysNothingAndOffersNoDouble() throws Exception {
        // With every row but one solved and level 2 open, one drag wins. It pays 0 and hides
        // Double, yet levelsub still moves to 2.
        actgameshowtable a = open("1", "UPDATE TbWordGame SET Word2Com = 1, Word3Com = 1 WHERE Level = 1",
                "UPDATE TbWordGame SET Com = 1 WHERE Level = 2");
        drag(1, 0, 2);
        Host.passTime(600);
        ViewGroup win = group(a._panmessage.GetView(0).getObject());
        assertEquals("0", text(win.getChildAt(1)));
        assertFalse(win.getChildAt(3).isShown());
        assertTrue(win.getChildAt(4).isShown());
        assertEquals(100, num("SELECT Coin FROM TbDate"));
        assertEquals("2", mycod._getlevelsub(null));
    }

    @Test
    public void doubleAfterAVideoPaysTheWinAgainAndClosesTheScreen() throws Exception {
        actgameshowtable a = open("1", "UPDATE TbWordGame SET Word2Com = 1, Word3Com = 1 WHERE Level = 1");
        drag(1, 0, 2);
        // 2.6 s reaches the invitation screen, and back returns to the win panel.
        Host.passTime(2600);
        Host.back();
        ConnectivityManager cm = (ConnectivityManager) Host.app().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo net = cm.getActiveNetworkInfo();
        // Offline, Double does nothing: _isdouble stays false and no progress dialog is created.
        shadowOf(cm).setActiveNetworkInfo(null);
        click(group(a._panmessage.GetView(0).getObject()).getChildAt(3));
        assertFalse(actgameshowtable._isdouble);
        assertNull(ShadowProgressDialog.getLatestDialog());
        shadowOf(cm).setActiveNetworkInfo(net);
        click(group(a._panmessage.GetView(0).getObject()).getChildAt(3));
        awayAndBack();
        assertEquals(110, num("SELECT Coin FROM TbDate"));
        Host.passTime(3000);
        assertTrue(Host.front() instanceof actsky);
    }

    @Test
    public void anExtraWordCountsOnceATableWordIsNoExtraAndTheBoxPaysNothingBelow15() throws Exception {
        actgameshowtable a = open("2");
        // The same extra word twice counts once, and a table word fills row 0 without counting. At
        // 1 the cash-in pays nothing and the box stays open.
        drag(1, 2, 3);
        drag(1, 2, 3);
        drag(1, 0, 2);
        assertRow(a, 0, "رام");
        assertEquals(1, num("SELECT Cunt FROM TbMoreDate"));
        click(a._lbmoreword.getObject());
        click(group(a._pmessagemorebox.GetView(0).getObject()).getChildAt(3));
        assertEquals(100, num("SELECT Coin FROM TbDate"));
        assertTrue(a._pmessagemorebox.getVisible());
    }

    @Test
    public void theVideoRouteFollowsTbDateVideoAndTheCountry() throws Exception {
        // The IR value is written straight into the files directory before the screen opens.
        java.nio.file.Files.writeString(new File(Host.app().getFilesDir(), "IR").toPath(), "us");
        actgameshowtable a = open("1", "UPDATE TbDate SET Video = '1'");
        click(a._lbvideohelp.getObject());
        // _videoshoeend turns true within 1.1 s of the request.
        assertFalse(actgameshowtable._videoshoeend);
        Host.passTime(1100);
        assertTrue(actgameshowtable._videoshoeend);
        try (SQLiteDatabase db = db()) {
            // Video changes mid-screen. The resume still pays the earlier request, and the next
            // request follows Video 3.
            db.execSQL("UPDATE TbDate SET Video = '3'");
        }
        awayAndBack();
        assertRow(a, 0, " س");
        click(a._lbvideohelp.getObject());
        assertSame(a, Host.front());
        ViewGroup screen = a._activity.getObject();
        // The message is the newest view on the screen, and no letter is revealed.
        assertEquals("ویدئویی برای نمایش نیست", text(screen.getChildAt(screen.getChildCount() - 1)));
        assertRow(a, 0, " س");
    }

    @Test
    public void nextRightAfterTheWinLeavesForGood() throws Exception {
        actgameshowtable a = open("1", "UPDATE TbWordGame SET Word2Com = 1, Word3Com = 1 WHERE Level = 1");
        drag(1, 0, 2);
        // Next right after the win, before the invitation opens, leaves the map in front for the
        // next 2.5 s.
        click(group(a._panmessage.GetView(0).getObject()).getChildAt(4));
        Host.passTime(2500);
        assertTrue(Host.front() instanceof actsky);
    }
}
