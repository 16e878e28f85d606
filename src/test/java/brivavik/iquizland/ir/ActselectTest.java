package brivavik.iquizland.ir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import gamehost.GameHost;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The menu that main opens. */
@RunWith(RobolectricTestRunner.class)
public class ActselectTest {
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

    @Test
    public void eachChoiceOpensItsScreenAndTheWordGamesMapOpensThatModesGame() {
        Host.launch(main.class);
        // The six menu choices sit in the first child of the content view.
        assertEquals(6, ((ViewGroup) ((ViewGroup) Host.front().findViewById(android.R.id.content)).getChildAt(0)).getChildCount());
        Class<?>[] screens = {actsky.class, actsky.class, actsky.class, actskypico.class, actonline.class, actrateonline.class};
        Class<?>[] games = {actgameshow.class, actgameshowtable.class, actgameshow3.class};
        for (int choice = 0; choice < 6; choice++) {
            assertSame(screens[choice], Host.menu(choice).getClass());
            // Choices 1 and 2 open maps whose level tap opens a game; the waits let the map set up
            // and the game open.
            if (choice == 1 || choice == 2) {
                Host.passTime(2000);
                actsky.mostCurrent._leveltmp[1].getObject().performClick();
                Host.passTime(600);
                assertSame(games[choice], Host.front().getClass());
                Host.passTime(3000);
                // Finishing the game returns to the map, so the back below leaves the map.
                Host.front().finish();
                Host.settle();
            }
            Host.back();
            assertTrue(Host.front() instanceof actselect);
        }
        Host.back();
        // Back from the menu closes the app, leaving no front activity.
        assertNull(Host.front());
    }
}
