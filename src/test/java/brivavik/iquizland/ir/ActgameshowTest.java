package brivavik.iquizland.ir;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import anywheresoftware.b4a.audio.SoundPoolWrapper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ActgameshowTest {
    @Before
    public void setUp() throws Exception {
        Host.reset();
        // Offline while main starts serviceupdate, whose one poll would reach any game host on the machine.
        ConnectivityManager cm = (ConnectivityManager) Host.app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network is kept and put back after the map starts, so tests run online.
        NetworkInfo net = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        Host.menu(0);
        Host.passTime(1000);
        shadowOf(cm).setActiveNetworkInfo(net);
    }

    static actgameshow g() {
        return actgameshow.mostCurrent;
    }

    static String sql(String query) {
        SQLiteDatabase db = SQLiteDatabase.openDatabase(new File(Host.app().getFilesDir(), "tbdata.db").getPath(), null, 0);
        // Anything not starting with "SELECT" (case-sensitive) runs as a statement and returns
        // null.
        if (!query.startsWith("SELECT")) {
            db.execSQL(query);
            db.close();
            return null;
        }
        try (Cursor c = db.rawQuery(query, null)) {
            // This returns the first column of the first row as text, or null when there are no
            // rows.
            return c.moveToFirst() ? c.getString(0) : null;
        } finally {
            db.close();
        }
    }

    /** fa, Word2, Word3 of row i of the level. */
    static String[] row(int level, int i) {
        // The row is picked by OFFSET with no ORDER BY. The three column queries rely on SQLite
        // returning the rows in the same order each time.
        String q = "SELECT %s FROM TbTime WHERE Level=" + level + " LIMIT 1 OFFSET " + i;
        return new String[]{sql(String.format(q, "fa")), sql(String.format(q, "Word2")), sql(String.format(q, "Word3"))};
    }

    static View child(View v, int... path) {
        for (int i : path)
            v = ((ViewGroup) v).getChildAt(i < 0 ? ((ViewGroup) v).getChildCount() + i : i);
        return v;
    }

    static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    static void click(View v) {
        v.performClick();
        Host.settle();
    }

    /** The level stored as the map does, then the screen, then Play. */
    static void play(String level) throws Exception {
        mycod._setlevelsub(null, level);
        Host.launch(actgameshow.class);
        // 1.6 s lets create finish. Play is reached from the second-to-last child by following
        // first children down to a leaf.
        Host.passTime(1600);
        View p = child(g().layout, -2);
        while (p instanceof ViewGroup)
            p = child(p, 0);
        click(p);
    }

    static View box(String word) {
        for (anywheresoftware.b4a.objects.LabelWrapper lb : g()._lbboxtitr)
            if (lb.getText().equals(word))
                return lb.getObject();
        throw new AssertionError(word);
    }

    static HashSet<String> boxes() {
        HashSet<String> s = new HashSet<>();
        for (anywheresoftware.b4a.objects.LabelWrapper lb : g()._lbboxtitr)
            s.add(lb.getText());
        return s;
    }

    static View panel(int i) {
        return child(g()._panmessage.getObject(), 0, i);
    }

    static View nextQuestion() {
        ViewGroup l = g().layout;
        // The next-question button is the view right after the word box panel.
        return l.getChildAt(l.indexOfChild(g()._panwordbox.getObject()) + 1);
    }

    /** Sounds played by the screen's sound pool so far. */
    static int sounds() throws Exception {
        // This reads the Robolectric shadow's playedSounds through SoundPoolWrapper's private pool
        // field, so it depends on both field names.
        Field f = SoundPoolWrapper.class.getDeclaredField("pool");
        f.setAccessible(true);
        Object shadow = Shadow.extract(f.get(g()._sounds));
        f = shadow.getClass().getDeclaredField("playedSounds");
        f.setAccessible(true);
        return ((List<?>) f.get(shadow)).size();
    }

    /** The colour in the middle of the view's background image. */
    static int centre(Object view) {
        // The background must be a BitmapDrawable, or the cast throws.
        Bitmap b = ((BitmapDrawable) ((View) view).getBackground()).getBitmap();
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    static void win(int level) {
        // Three right answers win a level, and the fa column holds the right answer.
        for (int i = 0; i < 3; i++)
            click(box(row(level, i)[0]));
    }

    @Test
    public void playBuildsTheBoardAndStartsTheTimer() throws Exception {
        mycod._setlevelsub(null, "1");
        Host.launch(actgameshow.class);
        Host.passTime(1600);
        assertEquals(View.VISIBLE, g()._phelpshow.getObject().getVisibility());
        click(child(g()._phelpshow.getObject(), 0, 0));
        assertEquals(View.GONE, g()._phelpshow.getObject().getVisibility());
        String[] r = row(1, 0);
        assertEquals(new HashSet<>(Arrays.asList(r)), boxes());
        ViewGroup tiles = (ViewGroup) g()._panwordbox.getObject();
        char[] letters = new char[tiles.getChildCount()];
        for (int i = 0; i < letters.length; i++)
            letters[i] = text(tiles.getChildAt(i)).charAt(0);
        // Tiles hold fa's letters without spaces or U+200C, in any order.
        char[] fa = r[0].replace(" ", "").replace("\u200c", "").toCharArray();
        Arrays.sort(letters);
        Arrays.sort(fa);
        assertArrayEquals(fa, letters);
        // _levelcunt shows the questions left in Persian digits: 3 at the start.
        assertEquals("۳", g()._levelcunt.getText());
        int w = g()._progress.getWidth();
        Host.passTime(1000);
        assertTrue(g()._progress.getWidth() > w);
    }

    @Test
    public void answersMoveOnOrEndTheRoundAndRetryOrBackFollow() throws Exception {
        play("1");
        // A right answer leaves 2 questions. A wrong one ends the round, and retry (child 3)
        // restarts at 3.
        click(box(row(1, 0)[0]));
        assertEquals("۲", g()._levelcunt.getText());
        assertEquals(new HashSet<>(Arrays.asList(row(1, 1))), boxes());
        click(box(row(1, 1)[1]));
        assertTrue(g()._panmessage.getVisible());
        assertEquals("جوابت اشتباه بود!", text(panel(0)));
        click(panel(3));
        assertFalse(g()._panmessage.getVisible());
        assertEquals("۳", g()._levelcunt.getText());
        // 8 s runs the timer out.
        Host.passTime(8000);
        assertTrue(g()._panmessage.getVisible());
        assertEquals("وقتت تموم شد!", text(panel(0)));
        click(panel(2));
        Host.passTime(300);
        assertTrue(Host.front() instanceof actsky);
    }

    @Test
    public void aWinPaysOpensTheNextLevelAndTheMapShowsItOpen() throws Exception {
        View box1 = actsky.mostCurrent._leveltmp[1].getObject(), box2 = actsky.mostCurrent._leveltmp[2].getObject();
        // A locked level's box looks different. After the win, box 2 takes box 1's colour, tag 1
        // and one animation.
        assertNotEquals(centre(box1), centre(box2));
        play("1");
        win(1);
        assertEquals("105", sql("SELECT Coin FROM TbDate"));
        assertEquals("1", sql("SELECT min(Com) FROM TbTime WHERE Level<=2"));
        assertEquals("2", mycod._getlevelsub(null));
        assertEquals(2, mycod._getbackactgameshow(null));
        Host.passTime(2000);
        assertTrue(Host.front() instanceof actdavat);
        Host.back();
        assertTrue(Host.front() instanceof actsky);
        Host.passTime(1000);
        assertEquals(1, box2.getTag());
        assertEquals(1, shadowOf(box2).getAnimations().size());
        assertEquals(centre(box1), centre(box2));
    }

    @Test
    public void skippingCostsCoinsOrOffersTheShopAndTheCoinBoxOpensIt() throws Exception {
        // A skip costs 25 (30 to 5). A second skip at 5 offers the shop.
        sql("UPDATE TbDate SET Coin=30");
        play("1");
        click(nextQuestion());
        assertEquals("5", sql("SELECT Coin FROM TbDate"));
        assertEquals("۲", g()._levelcunt.getText());
        assertEquals(new HashSet<>(Arrays.asList(row(1, 1))), boxes());
        actbycoin._isonline = true;
        click(nextQuestion());
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.settle();
        assertTrue(Host.front() instanceof actbycoin);
        assertFalse(actbycoin._isonline);
        Host.back();
        assertTrue(Host.front() instanceof actsky);
        play("1");
        click(g()._coinboxbtn.getObject());
        Host.passTime(400);
        assertTrue(Host.front() instanceof actbycoin);
    }

    @Test
    public void doubleShowsTheAdAndTheNextResumePaysTheWinAgain() throws Exception {
        play("1");
        win(1);
        click(panel(3));
        Host.passTime(2000);
        assertTrue(Host.front() instanceof actdavat);
        Host.back();
        // The resume after the Double ad pays the win again: 105 to 110.
        assertEquals("110", sql("SELECT Coin FROM TbDate"));
        assertEquals("5 سکه دیگر هم افزوده شد", ShadowToast.getTextOfLatestToast());
        Host.passTime(3000);
        assertTrue(Host.front() instanceof actsky);
    }

    @Test
    public void musicButtonSwitchesTheGameMusicAndTheSounds() throws Exception {
        play("1");
        MediaPlayer mp = starter._mpgameshow.getObject();
        assertTrue(mp.isPlaying());
        int n = sounds();
        click(g()._musicbtn.getObject());
        assertFalse(mp.isPlaying());
        assertEquals("0", mycod._getvalue(null, "MpGameShowTrue", ""));
        int off = centre(g()._musicbtn.getObject());
        click(box(row(1, 0)[0]));
        // While music is off, a right answer plays no sound. Once it is back on, a right answer
        // plays exactly one.
        assertEquals(n, sounds());
        click(g()._musicbtn.getObject());
        assertTrue(mp.isPlaying());
        assertEquals("1", mycod._getvalue(null, "MpGameShowTrue", ""));
        assertNotEquals(off, centre(g()._musicbtn.getObject()));
        click(box(row(1, 1)[0]));
        assertEquals(n + 1, sounds());
    }

    @Test
    public void aReplayedLevelPaysNothingHidesDoubleAndNextCloses() throws Exception {
        play("1");
        win(1);
        Host.passTime(2000);
        Host.back();
        play("1");
        win(1);
        // The replay leaves coins at the first win's 105.
        assertEquals("105", sql("SELECT Coin FROM TbDate"));
        assertEquals("شما قبلا این مرحله را رد کرده اید", text(panel(2)));
        assertEquals(View.GONE, panel(3).getVisibility());
        click(panel(4));
        assertTrue(Host.front() instanceof actsky);
    }

    @Test
    public void pastLevelOneNoHelpShowsAndSkippingTheLastQuestionWins() throws Exception {
        play("2");
        // Past level 1 the help overlay is never attached.
        assertNull(g()._phelpshow.getObject().getParent());
        // Three skips at 25 cost 75, and the win pays 5: 100 - 75 + 5 = 30.
        for (int i = 0; i < 3; i++)
            click(nextQuestion());
        assertEquals("شما 5 سکه دریافت کردید!", text(panel(2)));
        assertEquals("30", sql("SELECT Coin FROM TbDate"));
        assertEquals("3", mycod._getlevelsub(null));
    }

    @Test
    public void doubleWithoutNetworkPaysNothingAndTheGameWaitsForNext() throws Exception {
        play("1");
        win(1);
        // Without a network Double pays nothing. The game stays in front until Next (child 4).
        shadowOf((ConnectivityManager) Host.app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        click(panel(3));
        assertEquals("شبکه موجود نمی باشد", ShadowToast.getTextOfLatestToast());
        Host.passTime(2000);
        Host.back();
        assertEquals("105", sql("SELECT Coin FROM TbDate"));
        assertTrue(Host.front() instanceof actgameshow);
        click(panel(4));
        assertTrue(Host.front() instanceof actsky);
    }
}
