package brivavik.iquizland.ir;

import static org.junit.Assert.*;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ActdavatTest {
    @Test
    public void aResultOpensTheInvitationWhoseShareSendsItsText() throws Exception {
        // Borrows that class's setup, which resets Host and starts the map with the network off.
        new ActgameshowTest().setUp();
        ActgameshowTest.play("1");
        ActgameshowTest.win(1);
        // A win hands over to the invitation screen after a delay, and 2 s covers it.
        Host.passTime(2000);
        actdavat d = (actdavat) Host.front();
        String invitation = "من iquizland رو بازی میکنم، تو هم نصبش کن و با من بازی کن.";
        assertEquals(invitation, ActgameshowTest.text(ActgameshowTest.child(d.layout, 0)));
        ActgameshowTest.click(ActgameshowTest.child(d.layout, 1));
        // The share leaves as an external intent, so the last one recorded is the one just sent.
        Intent i = Host.external.get(Host.external.size() - 1);
        assertEquals(Intent.ACTION_SEND, i.getAction());
        assertEquals("text/plain", i.getType());
        assertEquals(invitation, i.getStringExtra(Intent.EXTRA_TEXT));
        Host.back();
        assertTrue(Host.front() instanceof actsky);
    }
}
