package brivavik.iquizland.ir;

import static brivavik.iquizland.ir.ActshowgamepicoTest.card;
import static brivavik.iquizland.ir.ActshowgamepicoTest.click;
import static brivavik.iquizland.ir.ActshowgamepicoTest.sql;
import static brivavik.iquizland.ir.ActshowgamepicoTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActskypicoTest {
    @Before
    public void setUp() throws Exception {
        Host.reset();
    }

    /** Starts the app, gives the picture game 40 levels (two full pages) and opens its map. */
    private static actskypico map() {
        Host.launch(main.class);
        for (int level = 22; level <= 40; level++)
            sql("picobin.db", "INSERT INTO TbPicobin VALUES (?, ?, 0, ?, ?)", level, level, level + ".jpg", "ماه");
        // Level 20 is page 1's last box, so winning it turns the page in the second test.
        sql("picobin.db", "UPDATE TbPicobin SET Com = ? WHERE Level IN (5, 20)", 1);
        Host.menu(3);
        Host.passTime(1500);
        return actskypico.mostCurrent;
    }

    private static Bitmap shown(LabelWrapper l) {
        return ((BitmapDrawable) l.getObject().getBackground()).getBitmap();
    }

    private static void assertShows(LabelWrapper l, BitmapWrapper b) {
        assertSame(b.getObject(), shown(l));
    }

    @Test
    public void showsTheLevelsByPagesOpensTheGameAndShowsTheWonLevelOpen() throws Exception {
        actskypico m = map();
        for (int level : new int[] {1, 5, 2}) {
            assertEquals(level == 2 ? 0 : 1, m._leveltmp[level].getTag());
            assertShows(m._leveltmp[level], m._bitmapbox[level == 2 ? 0 : 1]);
        }
        assertEquals("۴۰", m._leveltmp[40].getText());
        // The array has a slot past level 40; it stays uninitialized.
        assertFalse(m._leveltmp[41].IsInitialized());
        assertEquals(2, m._point.length);
        assertShows(m._point[0], m._bitmappoint[1]);
        m._recycle_box.getObject().fling(1000);
        Host.settle();
        assertShows(m._point[0], m._bitmappoint[0]);
        assertShows(m._point[1], m._bitmappoint[1]);
        click(m._leveltmp[1].getObject(), 1000);
        assertEquals("1", mycod._getlevelsub(null));
        assertTrue(Host.front() instanceof actshowgamepico);
        // Winning level 1 opens level 2: its tag becomes 1 and it stops showing the locked bitmap.
        tap("سیب");
        click(card(4), 0);
        Host.passTime(1500);
        assertEquals(1, m._leveltmp[2].getTag());
        assertNotSame(m._bitmapbox[0].getObject(), shown(m._leveltmp[2]));
        Host.back();
        assertTrue(Host.front() instanceof actselect);
    }

    @Test
    public void aLockedBoxOpensNothingAndWinningAPagesLastLevelTurnsThePage() throws Exception {
        actskypico m = map();
        click(m._leveltmp[2].getObject(), 1000);
        // A locked box leaves the map in front.
        assertTrue(Host.front() instanceof actskypico);
        click(m._leveltmp[20].getObject(), 1000);
        tap("شیر");
        click(card(4), 0);
        Host.passTime(1500);
        // Winning level 20 turns to page 2, marks its dot and opens level 21.
        assertEquals(1, m._recycle_box.getCurrentPosition());
        assertShows(m._point[1], m._bitmappoint[1]);
        assertEquals(1, m._leveltmp[21].getTag());
    }
}
