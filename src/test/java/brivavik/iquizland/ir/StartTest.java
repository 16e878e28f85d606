package brivavik.iquizland.ir;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Before
    public void setUp() throws Exception {
        Host.reset();
    }

    @Test
    public void mainCopiesTheDatabasesStartsTheStarterAndShowsTheMenu() {
        // Launching main alone must leave both database files in the files dir, the starter's
        // process BA set, and actselect in front.
        Host.launch(main.class);
        File dir = Host.app().getFilesDir();
        assertTrue(new File(dir, "tbdata.db").exists());
        assertTrue(new File(dir, "picobin.db").exists());
        assertNotNull(starter.processBA);
        assertTrue(Host.front() instanceof actselect);
    }
}
