package brivavik.iquizland.ir;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import gamehost.GameHost;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class ServiceupdateTest {
    @BeforeClass
    public static void startHost() throws Exception {
        // One host serves the whole class; it is reset before each test.
        GameHost.start();
    }

    @AfterClass
    public static void stopHost() {
        GameHost.stop();
    }

    @Before
    public void setUp() throws Exception {
        Host.reset();
        // The map's music loops; Robolectric doubles a looping player's pending events at each loop, so here it
        // lasts longer than the 40 s the pop test lets pass.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        // Reset before launch so the app's first request meets a fresh host.
        GameHost.reset();
        Host.launch(main.class);
    }

    private static int idPush() {
        // Opened read-only and closed on each call, so the app's own connection is not held up.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(new File(Host.app().getFilesDir(), "tbdata.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        try (Cursor c = db.rawQuery("Select IDPush From TbDate", null)) {
            // Expects TbDate to hold a row; on an empty table getInt would throw.
            c.moveToFirst();
            return c.getInt(0);
        } finally {
            db.close();
        }
    }

    /** Lets the 5 s of the start pass, then idles the main looper until the GetPush reply has been handled (IDPush moved), or 5 s. */
    private static boolean poll() throws InterruptedException {
        int before = idPush();
        // Jumps past the start delay at once; the reply comes on another thread, so real sleeps
        // follow.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        // 250 × 20 ms gives the 5 s limit.
        for (int i = 0; i < 250 && idPush() == before; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return idPush() != before;
    }

    private static Notification notification() {
        NotificationManager nm = (NotificationManager) Host.app().getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(nm).getNotification(1);
    }

    @Test
    public void aStartAsksForPushesAfterFiveSecondsAndAnEmptyReplyLeavesIDPush() throws Exception {
        // 4900 ms is just short of the 5 s delay, so nothing has been asked yet.
        Host.passTime(4900);
        assertTrue(GameHost.received("GetPush").isEmpty());
        int before = idPush();
        assertFalse(poll());
        Map<String, String> q = GameHost.received("GetPush").get(0);
        assertEquals(Map.of("VersionCode", "1", "VersionName", "1.0", "IDPush", String.valueOf(before)), q);
        assertNull(notification());
        assertNull(shadowOf(Host.app()).getNextStartedActivity());
    }

    @Test
    public void aNoticPushIsSavedAndPostedAsAnOngoingNotificationThatOpensMain() throws Exception {
        GameHost.queuePush(Map.of("ID", "7", "type", "notic", "Titr", "T1", "Titr2", "T2", "Ejbary", "yes", "pop_of", "", "link", ""));
        assertTrue(poll());
        assertEquals(7, idPush());
        assertTrue(new File(Host.app().getFilesDir(), "TelMap").exists());
        Notification n = notification();
        assertEquals("T1", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("T2", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertTrue((n.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        assertEquals(main.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void aDialogPushOpensActshow1WithItsMessageAndBackClosesIt() throws Exception {
        GameHost.queuePush(Map.of("type", "dialog", "Titr", "Hello", "Titr2", "World"));
        assertTrue(poll());
        Host.settle();
        assertTrue(Host.front() instanceof actshow1);
        String shown = actshow1.mostCurrent._lbmessage.getText();
        assertTrue(shown, shown.contains("Hello") && shown.contains("World"));
        Host.back();
        assertTrue(Host.front() instanceof actselect);
    }

    @Test
    public void anInstallPushDownloadsItsLinkAndOpensTheFileForInstallThenDownloadappStops() throws Exception {
        GameHost.queuePush(Map.of("type", "install", "link", mycod._get_domainname(null) + "/apps/new.apk"));
        assertTrue(poll());
        // The download runs off the main thread; await settles until the install intent is kept.
        Host.await(() -> !Host.external.isEmpty());
        File apk = new File(Environment.getExternalStorageDirectory(), "new.apk");
        assertArrayEquals(GameHost.app("new.apk"), Files.readAllBytes(apk.toPath()));
        Intent i = Host.external.get(0);
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals("application/vnd.android.package-archive", i.getType());
        assertEquals(Uri.fromFile(apk), i.getData());
        assertTrue(downloadapp.processBA != null && downloadapp.mostCurrent == null);
    }

    @Test
    public void aPopPushOpensWhatPopOfNames() throws Exception {
        // Each row: pop_of, link, expected data and expected package (null for none); the # in the
        // USSD code becomes %23.
        String[][] cases = {
                {"telegram", "chan", "tg://resolve/?domain=chan", null},
                {"linkto", "http://a.example/x", "http://a.example/x", null},
                {"link", "http://b.example/y", "http://b.example/y", null},
                {"instagram", "someone", "http://instagram.com/_u/someone", "com.instagram.android"},
                {"usd", "*123#", "tel:*123%23", null}};
        for (String[] c : cases) {
            // From the second case on, the service is started again so a new start delay leads to
            // another GetPush.
            if (c != cases[0]) {
                Host.app().startService(new Intent(Host.app(), serviceupdate.class));
                Host.settle();
            }
            GameHost.queuePush(Map.of("type", "pop", "pop_of", c[0], "link", c[1]));
            assertTrue(poll());
            // Read from the shadow directly: poll does not settle, and settle would move the
            // intent into Host.external.
            Intent i = shadowOf(Host.app()).getNextStartedActivity();
            assertEquals(c[0], Intent.ACTION_VIEW, i.getAction());
            assertEquals(c[0], c[2], i.getDataString());
            assertEquals(c[0], c[3], i.getPackage());
        }
    }

    @Test
    public void withoutAConnectionNoPushIsAskedFor() throws Exception {
        // Without an active network no request goes out, so IDPush stays and nothing is posted.
        shadowOf((ConnectivityManager) Host.app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        GameHost.queuePush(Map.of("type", "notic", "Titr", "T1", "Titr2", "T2"));
        assertFalse(poll());
        assertNull(notification());
    }

    @Test
    public void anIDThatIsNoNumberMovesIDPushByOneAndOnlyAnExactYesMakesANoticOngoing() throws Exception {
        // ID "x" is no number, yet IDPush moves by one; "Notic" still posts a notification, but
        // "Yes" does not make it ongoing.
        GameHost.queuePush(Map.of("ID", "x", "type", "Notic", "Titr", "T1", "Titr2", "T2", "Ejbary", "Yes"));
        int before = idPush();
        assertTrue(poll());
        assertEquals(before + 1, idPush());
        assertEquals(0, notification().flags & Notification.FLAG_ONGOING_EVENT);
    }
}
