package brivavik.iquizland.ir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import anywheresoftware.b4a.objects.LabelWrapper;

@RunWith(RobolectricTestRunner.class)
public class ActskyTest {
    /**
     * Opened read-write on the copied tbdata.db so tests can add and open levels before the map
     * reads them.
     */
    private SQLiteDatabase db;

    /** The databases as main would copy them, for the test to add to before the start. */
    @Before
    public void setUp() throws Exception {
        Host.reset();
        for (String name : new String[] {"tbdata.db", "picobin.db"})
            try (InputStream in = Host.app().getAssets().open(name)) {
                // Files.copy without REPLACE_EXISTING fails if the file is already there, so each
                // test must start with an empty files directory.
                Files.copy(in, file(name).toPath());
            }
        db = SQLiteDatabase.openDatabase(file("tbdata.db").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
    }

    private static File file(String name) {
        return new File(Host.app().getFilesDir(), name);
    }

    private void open(String table, int level) {
        // The table name is joined into the SQL, so only the fixed table names of these tests go
        // in here.
        db.execSQL("UPDATE " + table + " SET Com = 1 WHERE Level = ?", new Object[] {level});
    }

    /** main → the menu → the first word game's map, once its boxes have slid in. */
    private static actsky map() {
        Host.menu(0);
        Host.passTime(2000);
        return actsky.mostCurrent;
    }

    private static LabelWrapper box(int level) {
        return actsky.mostCurrent._leveltmp[level];
    }

    private static Object background(LabelWrapper view) {
        return ((BitmapDrawable) view.getObject().getBackground()).getBitmap();
    }

    @Test
    public void mapShowsTheBoxesOfTheStoredMode20APageAndItsDotsFollowThePage() throws Exception {
        // With 20 boxes a page, levels up to 40 fill two pages: box 21 opens page 2, and two dots
        // are shown.
        for (int level = 22; level <= 40; level++)
            db.execSQL("INSERT INTO TbTime (Level, fa, Word2, Word3, Com) VALUES (?, 'a', 'b', 'c', 0)", new Object[] {level});
        open("TbTime", 7);
        open("TbTime", 25);
        actsky sky = map();
        for (int level = 1; level <= 40; level++) {
            // Level 1 is open without any update; 25 checks an opened level on the second page.
            int open = level == 1 || level == 7 || level == 25 ? 1 : 0;
            assertEquals(mycod._getpersiandigit(null, "" + level), box(level).getText());
            assertEquals(open, box(level).getTag());
            // The tag indexes _bitmapbox: 0 locked, 1 open.
            assertSame(sky._bitmapbox[open].getObject(), background(box(level)));
        }
        // The second child of the recycler's strip is page 2; its first row's first child must be
        // box 21.
        ViewGroup page2 = (ViewGroup) ((ViewGroup) sky._recycle_box.getObject().getChildAt(0)).getChildAt(1);
        assertSame(box(21).getObject(), ((ViewGroup) page2.getChildAt(0)).getChildAt(0));
        assertEquals(2, sky._point.length);
        // _bitmappoint[1] marks the current page's dot.
        assertSame(sky._bitmappoint[1].getObject(), background(sky._point[0]));

        sky._recycle_box.getObject().fling(1000);
        Host.passTime(500);
        assertEquals(1, sky._recycle_box.getCurrentPosition());
        assertSame(sky._bitmappoint[0].getObject(), background(sky._point[0]));
        assertSame(sky._bitmappoint[1].getObject(), background(sky._point[1]));
    }

    @Test
    public void tapOnAnOpenBoxStoresItsLevelAndOpensTheModesGameALockedBoxNothing() throws Exception {
        String[] tables = {"TbTime", "TbWordGame", "TbWordTable"};
        Class<?>[] games = {actgameshow.class, actgameshowtable.class, actgameshow3.class};
        for (int mode = 1; mode <= 3; mode++) {
            // With LevelSub deleted, a locked tap must leave "1", so the previous round's "3"
            // cannot hide a tap that stored nothing.
            file("LevelSub").delete();
            open(tables[mode - 1], 3);
            Host.menu(mode - 1);
            Host.passTime(2000);
            box(2).getObject().performClick();
            Host.passTime(1000);
            assertTrue(Host.front() instanceof actsky);
            assertEquals("1", mycod._getlevelsub(null));

            box(3).getObject().performClick();
            assertEquals("3", mycod._getlevelsub(null));
            // The level is stored at click time; the game comes to the front only after the delay.
            Host.passTime(600);
            assertSame(games[mode - 1], Host.front().getClass());
            // The game's timers get 3 s, then it finishes and Back closes the map, so the next
            // round starts from the menu.
            Host.passTime(3000);
            Host.front().finish();
            Host.settle();
            Host.back();
        }
    }

    @Test
    public void musicPlaysOnTheMapAndStopsOnceBackHasClosedIt() {
        map();
        assertTrue(starter._mp.IsPlaying());
        Host.back();
        assertTrue(Host.front() instanceof actselect);
        assertTrue(starter._mp.IsPlaying());
        Host.back();
        assertNull(Host.front());
        // The music outlasts the last activity briefly and stops within 2 s.
        assertTrue(starter._mp.IsPlaying());
        Host.passTime(2000);
        assertFalse(starter._mp.IsPlaying());
    }
}
