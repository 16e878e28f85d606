package brivavik.iquizland.ir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.objects.LabelWrapper;

import gamehost.GameHost;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ActshowgamepicoTest {
    @BeforeClass
    public static void startHost() throws Exception {
        GameHost.start();
    }

    @AfterClass
    public static void stopHost() {
        GameHost.stop();
    }

    @Before
    public void setUp() throws Exception {
        Host.reset();
        GameHost.reset();
    }

    /** Starts the app as the launcher does and opens the picture game's map from the menu. */
    static void start() {
        Host.menu(3);
        // 3000 ms lets the map finish its delayed setup before a game is launched.
        Host.passTime(3000);
    }

    /** Starts the game on level as the map does. */
    static actshowgamepico game(String level) throws Exception {
        // The level is set before launch because the game reads it when it is created.
        mycod._setlevelsub(null, level);
        Host.launch(actshowgamepico.class);
        return actshowgamepico.mostCurrent;
    }

    /** One number from the database file db (in the files folder); with args, runs sql as an update. */
    static long sql(String db, String sql, Object... args) {
        SQLiteDatabase d = SQLiteDatabase.openDatabase(new File(Host.app().getFilesDir(), db).getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        try {
            if (args.length > 0)
                d.execSQL(sql, args);
            // The database is closed in finally, even when the query throws.
            return args.length > 0 ? 0 : DatabaseUtils.longForQuery(d, sql, null);
        } finally {
            d.close();
        }
    }

    static long coins() {
        return sql("tbdata.db", "SELECT Coin FROM TbDate");
    }

    /** Taps, for each letter, a shown letter box not yet picked that holds it. */
    static void tap(String letters) {
        for (char c : letters.toCharArray()) {
            for (LabelWrapper b : actshowgamepico.mostCurrent._lbboxword) {
                // Tag 0 marks a box not yet picked; the break keeps it to one tap per letter, even
                // for repeated letters.
                if (b.getVisible() && b.getTag().equals(0) && b.getText().equals(String.valueOf(c))) {
                    b.getObject().performClick();
                    break;
                }
            }
            Host.settle();
        }
    }

    static void click(View v, long ms) {
        v.performClick();
        Host.passTime(ms);
    }

    /** The i-th view on the win card. */
    static View card(int i) {
        return ((ViewGroup) actshowgamepico.mostCurrent._panmessage.GetView(0).getObject()).getChildAt(i);
    }

    /** Opens the hint menu and picks the choice of that help slot. */
    static void hint(int slot) {
        actshowgamepico g = actshowgamepico.mostCurrent;
        click(g._nextquestion.getObject(), 300);
        // The hint choices sit in the first child of the card's second child and are matched to
        // the slot by tag.
        ViewGroup choices = (ViewGroup) ((ViewGroup) ((ViewGroup) g._panmessage.GetView(0).getObject()).getChildAt(1)).getChildAt(0);
        for (int i = 0; i < choices.getChildCount(); i++)
            if (choices.getChildAt(i).getTag().equals(slot))
                click(choices.getChildAt(i), 1500);
    }

    /** Waits, idling the main looper, for the picture Glide loads into the picture frame. */
    static void picture() throws Exception {
        ImageView img = (ImageView) actshowgamepico.mostCurrent._pimage.GetView(0).getObject();
        // Glide loads the picture off the main thread, so this waits for it.
        Host.await(() -> img.getDrawable() != null);
    }

    @Test
    public void showsTheBlurredPictureAndTheAnswersLettersInTwelveBoxes() throws Exception {
        start();
        actshowgamepico g = game("2");
        picture();
        assertEquals(1, GameHost.received("picobin/Blur/2.jpg").size());
        List<String> boxes = new ArrayList<>();
        for (LabelWrapper b : g._lbboxword) {
            assertTrue(b.getWidth() > 0);
            boxes.add(b.getText());
        }
        assertEquals("گلسرخ", actshowgamepico._answer);
        // Each answer letter removes one box, so a repeated letter needs its own box; 12 - 5
        // leaves 7 filler letters.
        for (char c : "گلسرخ".toCharArray())
            assertTrue(boxes.remove(String.valueOf(c)));
        assertEquals(7, boxes.size());
    }

    @Test
    public void theLettersInOrderWinFiveCoinsAndTheNextLevelAndDoubleAddsFiveMore() throws Exception {
        start();
        actshowgamepico g = game("1");
        tap("بس");
        assertEquals("بس", g._wordans.getText());
        ViewGroup screen = (ViewGroup) g._wordans.getObject().getParent();
        // The view right after the answer clears it.
        click(screen.getChildAt(screen.indexOfChild(g._wordans.getObject()) + 1), 0);
        assertEquals("", g._wordans.getText());
        tap("سیب");
        assertTrue(g._panmessage.getVisible());
        assertEquals("+5", ((TextView) card(1)).getText().toString());
        // 100 + 5 = 105; the double button below adds 5 more, giving 110.
        assertEquals(105, coins());
        // Winning level 1 sets Com on the Level 2 row; the already-won test sets that same row
        // beforehand.
        assertEquals(1, sql("picobin.db", "SELECT Com FROM TbPicobin WHERE Level = 2"));
        assertEquals("2", mycod._getlevelsub(null));
        assertEquals(2, mycod._getbackactgameshow(null));
        click(card(3), 0);
        assertEquals(110, coins());
        // 3500 ms lets the card close back to the map.
        Host.passTime(3500);
        assertTrue(Host.front() instanceof actskypico);
    }

    @Test
    public void hintsShowTheClearerPictureOrTheAnswersLettersFor25CoinsAndAVideoSolvesTheLevel() throws Exception {
        start();
        actshowgamepico g = game("1");
        hint(0);
        // Each paid hint costs 25: 100 to 75 to 50; the video hint costs nothing, and the win then
        // adds 5, giving 55.
        assertEquals(75, coins());
        picture();
        assertEquals(1, GameHost.received("picobin/BL50/1.jpg").size());
        hint(1);
        assertEquals(50, coins());
        StringBuilder shown = new StringBuilder();
        for (LabelWrapper b : g._lbboxword)
            if (b.getVisible())
                shown.append(b.getText());
        // After the letters hint only the answer's 3 boxes stay visible.
        assertEquals(3, shown.length());
        for (char c : "سیب".toCharArray())
            assertTrue(shown.indexOf(String.valueOf(c)) >= 0);
        hint(2);
        Host.passTime(1000);
        assertTrue(g._panmessage.getVisible());
        assertEquals("2", mycod._getlevelsub(null));
        assertEquals(55, coins());
    }

    @Test
    public void musicTurnsOffAndOnAndBackClosesTheOverlayThenTheScreen() throws Exception {
        start();
        actshowgamepico g = game("1");
        assertTrue(starter._mpgameshow.IsPlaying());
        click(g._musicbtn.getObject(), 0);
        assertFalse(starter._mpgameshow.IsPlaying());
        // Turning the music off is also stored, as "0" under MpGameShowTrue.
        assertEquals("0", mycod._getvalue(null, "MpGameShowTrue", ""));
        click(g._musicbtn.getObject(), 0);
        assertTrue(starter._mpgameshow.IsPlaying());
        click(g._nextquestion.getObject(), 300);
        // Back closes the open hint overlay first and leaves the game in front.
        Host.back();
        assertFalse(g._panmessage.getVisible());
        assertTrue(Host.front() instanceof actshowgamepico);
        Host.back();
        assertTrue(Host.front() instanceof actskypico);
    }

    @Test
    public void aLevelWonBeforePaysNothingHidesDoubleAndNextClosesTheScreen() throws Exception {
        start();
        sql("picobin.db", "UPDATE TbPicobin SET Com = ? WHERE Level = 2", 1);
        game("1");
        tap("سیب");
        assertEquals("0", ((TextView) card(1)).getText().toString());
        assertEquals(100, coins());
        // A level won before pays 0 and hides the double button.
        assertFalse(card(3).getVisibility() == View.VISIBLE);
        click(card(4), 0);
        assertTrue(Host.front() instanceof actskypico);
    }

    @Test
    public void withFewerThan25CoinsAHintOffersToBuyCoinsAndYesOpensTheShop() throws Exception {
        start();
        sql("tbdata.db", "UPDATE TbDate SET Coin = ?", 10);
        game("1");
        // Set to true so the assert below shows that the hint opened the shop with false.
        actbycoin._isonline = true;
        hint(0);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Host.settle();
        assertTrue(Host.front() instanceof actbycoin);
        assertFalse(actbycoin._isonline);
        // Declining nothing and buying nothing leaves the coins at 10.
        assertEquals(10, coins());
    }
}
