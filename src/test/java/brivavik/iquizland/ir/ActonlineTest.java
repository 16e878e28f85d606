package brivavik.iquizland.ir;

import static brivavik.iquizland.ir.Host.await;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import gamehost.GameHost;
import io.socket.client.IO;
import io.socket.client.Socket;
import java.io.File;
import java.util.Map;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The online lobby against the game host stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ActonlineTest {
    /**
     * One host serves every test of the class; it is started once here and stopped after the last
     * test.
     */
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
        // Both sides are reset before every test, so the counts asserted below, such as
        // received(...).size() == 1, count only this test's traffic.
        Host.reset();
        GameHost.reset();
    }

    @After
    public void closeSocket() {
        // The socket is null when a test never reached the lobby.
        if (starter._socket != null) starter._socket.Disconnect();
    }


    /** Persian digits back to English ones. */
    static String en(CharSequence s) {
        StringBuilder b = new StringBuilder();
        // Maps U+06F0..U+06F9 to '0'..'9' by offset, so U+06F5 becomes '5'; every other char, a
        // space or '+' included, passes through unchanged.
        for (char c : s.toString().toCharArray()) b.append(c >= 0x06f0 && c <= 0x06f9 ? (char) ('0' + c - 0x06f0) : c);
        return b.toString();
    }

    static SQLiteDatabase db() {
        return SQLiteDatabase.openDatabase(new File(Host.app().getFilesDir(), "tbdata.db").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
    }

    static int coin() {
        try (SQLiteDatabase d = db(); Cursor c = d.rawQuery("SELECT Coin FROM TbDate", null)) {
            // Returns -1 when TbDate has no row, so an empty table is not mistaken for zero coins.
            return c.moveToFirst() ? c.getInt(0) : -1;
        }
    }

    static void setCoin(int coin) {
        // There is no WHERE, so every row of TbDate gets the value.
        try (SQLiteDatabase d = db()) { d.execSQL("UPDATE TbDate SET Coin = ?", new Object[] {coin}); }
    }

    /** The app's first run, then the lobby, until the game list has arrived. */
    static actonline open() throws Exception {
        Host.menu(4);
        // Ready only when GetLevel has reached the host and there is one row per game in
        // _gamelist; either check alone could catch the list half built.
        await(() -> GameHost.received("GetLevel").size() > 0 && items().getChildCount() == actonline.mostCurrent._gamelist.length);
        return actonline.mostCurrent;
    }

    static ViewGroup items() {
        // The rows sit inside the first child of the list's view.
        return (ViewGroup) actonline.mostCurrent._recycle_list.getObject().getChildAt(0);
    }

    /** The text of child i of a row part. */
    static String text(View parent, int i) {
        return en(((TextView) ((ViewGroup) parent).getChildAt(i)).getText());
    }

    static boolean shows(View v, String text) {
        // isShown needs the view and all its ancestors visible, so text in a hidden panel does not
        // match.
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().equals(text)) return true;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    static void click(View v) {
        v.performClick();
        Host.settle();
    }

    static void type(String name, String password, String repeat) {
        actonline.mostCurrent._etname.setText(name);
        actonline.mostCurrent._etpassword.setText(password);
        actonline.mostCurrent._etreppassword.setText(repeat);
    }

    static String id() {
        try {
            // The checked exception is wrapped so id() can be called inside await lambdas.
            return mycod._getuserid(null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** A pixel of the row's mode icon, below its word, against the same pixel of the asset. */
    static void assertIcon(String asset, View row) throws Exception {
        // The coordinates are proportional so a scaled copy still matches: on a 100 x 100 bitmap
        // the pixel is (50, 80).
        Bitmap b = ((BitmapDrawable) ((ViewGroup) row).getChildAt(0).getBackground()).getBitmap();
        Bitmap a = BitmapFactory.decodeStream(Host.app().getAssets().open(asset));
        assertEquals(a.getPixel(a.getWidth() / 2, a.getHeight() * 4 / 5), b.getPixel(b.getWidth() / 2, b.getHeight() * 4 / 5));
    }

    @Test
    public void lobbyShowsCoinsGamesAndOnlineCountAndLeavesTheSocketOnPause() throws Exception {
        actonline a = open();
        assertEquals("100", en(a._coinboxbtn.getText()));
        // Each row's content is the first child of its item: the first game, then the second.
        View two = ((ViewGroup) items().getChildAt(0)).getChildAt(0), group = ((ViewGroup) items().getChildAt(1)).getChildAt(0);
        assertIcon("ontow.png", two);
        assertIcon("ongroup.png", group);
        assertEquals("\u062f\u0648 \u0646\u0641\u0631\u0647", text(two, 1));
        assertEquals("+100", text(two, 3));
        assertEquals("10", text(two, 4));
        // Children 1 and 3 of child 5 carry the CoinsInto and GameTime values, 50 and 60, the same
        // values the tapping test reads back.
        assertEquals("50 \u0633\u06a9\u0647", text(((ViewGroup) two).getChildAt(5), 1));
        assertEquals("60 \u062b\u0627\u0646\u06cc\u0647", text(((ViewGroup) two).getChildAt(5), 3));
        assertEquals("\u0628\u0627\u0632\u06cc 3 \u0646\u0641\u0631\u0647 \u06af\u0631\u0648\u0647\u06cc \u067e\u0631 \u0647\u06cc\u062c\u0627\u0646", text(group, 2));
        // the host counts every socket (a half-open one of an earlier test too): one more shows one more
        await(() -> a._cuntuser.getText().toString().endsWith(" \u0646\u0641\u0631 \u0622\u0646\u0644\u0627\u06cc\u0646"));
        // This count is only a baseline; its absolute value is not asserted.
        int online = Integer.parseInt(a._cuntuser.getText().toString().split(" ")[0]);
        IO.Options o = new IO.Options();
        o.forceNew = true; // a client of its own, not the app's socket that IO would share
        Socket other = IO.socket("http://gamehost.example:6979", o).connect();
        // The trailing space keeps, say, 3 from matching 31.
        await(() -> a._cuntuser.getText().toString().startsWith((online + 1) + " "));
        other.close();
        // Leaving the lobby must send exactly one DisconnectUser, carrying the app's user id.
        Host.back();
        await(() -> GameHost.received("DisconnectUser").size() == 1);
        assertEquals(id(), GameHost.received("DisconnectUser").get(0).get("UserID"));
        await(() -> !starter._socket.getConnected()); // the client disconnects on its own event thread
    }

    @Test
    public void anOldVersionGetsTheNewVersionDialogWhoseBackClosesTheLobby() throws Exception {
        // With minVersion 2 the app counts as old, so no game row is built and the negative button
        // returns to actselect.
        GameHost.minVersion = 2;
        Host.menu(4);
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals(0, items().getChildCount());
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE));
        assertTrue(Host.front() instanceof actselect);
    }

    @Test
    public void aGuestLogsInWithTheRightPasswordOnly() throws Exception {
        GameHost.users.put("player1", new GameHost.User("secret1", "1.png"));
        actonline a = open();
        assertTrue(a._userlogin.getVisible());
        click(a._userlogin.getObject());
        type("player1", "secret2", "");
        click(a._btlogin.getObject());
        await(() -> shows(a._panlogin.getObject(), "\u0646\u0627\u0645 \u06a9\u0627\u0631\u0628\u0631\u06cc \u06cc\u0627 \u0631\u0645\u0632 \u0639\u0628\u0648\u0631 \u0627\u0634\u062a\u0628\u0627\u0647 \u0627\u0633\u062a"));
        // After a wrong password the id is still the guest's, which is at least 13 characters
        // long.
        assertTrue(id().length() >= 13);
        type("player1", "secret1", "");
        click(a._btlogin.getObject());
        await(() -> id().equals("player1"));
        assertFalse(a._userlogin.getVisible());
        assertFalse(a._panlogin.getVisible());
    }

    @Test
    public void aGuestSignsUpWithTheAvatarShownChosenOrTheOneTapped() throws Exception {
        GameHost.users.put("player1", new GameHost.User("secret1", "1.png"));
        actonline a = open();
        String guest = id();
        click(a._userlogin.getObject());
        // The first tap switches the panel to sign-up; the second tap submits.
        click(a._btsetuser.getObject());
        type("player1", "secret2", "secret2");
        click(a._btsetuser.getObject());
        // player1 already exists, so the id stays the guest's; this request is checked only for
        // the default avatar, 1.png.
        await(() -> GameHost.received("SetUserSigin").size() == 1);
        assertEquals("1.png", GameHost.received("SetUserSigin").get(0).get("Avatar"));
        // Tapping the second avatar picks 2.png; the next sign-up sends it along with the guest id
        // as OldUser.
        click(a._pnlselectav[1].getObject());
        type("player2", "secret2", "secret2");
        click(a._btsetuser.getObject());
        await(() -> id().equals("player2"));
        Map<String, String> sent = GameHost.received("SetUserSigin").get(1);
        assertEquals(guest, sent.get("OldUser"));
        assertEquals("2.png", sent.get("Avatar"));
        assertEquals("2.png", GameHost.users.get("player2").avatar);
    }

    @Test
    public void aShortNameOrDifferentPasswordsShowTheirToastAndSendNothing() throws Exception {
        actonline a = open();
        click(a._userlogin.getObject());
        type("short", "secret1", "");
        click(a._btlogin.getObject());
        // Asserted at once because the length check comes before any send; "short" has 5 letters.
        assertTrue(shows(a._panlogin.getObject(), "\u0646\u0627\u0645 \u06a9\u0627\u0631\u0628\u0631\u06cc \u0628\u0627\u06cc\u062f \u0628\u06cc\u0646 6 \u062a\u0627 11 \u062d\u0631\u0641 \u0628\u0627\u0634\u062f"));
        click(a._btsetuser.getObject());
        type("player2", "secret1", "secret2");
        click(a._btsetuser.getObject());
        assertTrue(shows(a._panlogin.getObject(), "\u0631\u0645\u0632 \u0648 \u062a\u06a9\u0631\u0627\u0631 \u0631\u0645\u0632 \u06cc\u06a9\u06cc \u0646\u06cc\u0633\u062a"));
        // Gives a request sent by mistake time to reach the host before checking that none
        // arrived.
        Thread.sleep(300);
        Host.settle();
        assertTrue(GameHost.received("SetUserLogin").isEmpty() && GameHost.received("SetUserSigin").isEmpty());
    }

    @Test
    public void tappingAGameStoresItsValuesAndOpensItsScreen() throws Exception {
        open();
        click(items().getChildAt(0));
        assertTrue(Host.front() instanceof acton2player);
        // Tapping the first game stores its host values as strings, and mycod._getvalue reads them
        // back.
        for (String[] kv : new String[][] {{"Coins", "100"}, {"Cups", "10"}, {"CoinsInto", "50"}, {"GameTime", "60"}, {"HelpCount", "3"}, {"OnMods", "2"}})
            assertEquals(kv[1], mycod._getvalue(null, kv[0], ""));
        Host.back();
        click(items().getChildAt(1));
        assertTrue(Host.front() instanceof actongroupplayer);
        assertEquals("3", mycod._getonmods(null));
        assertArrayEquals(new int[] {10, 5, 0, 0, 0, 0}, actongroupplayer._rateaward);
    }

    @Test
    public void tooFewCoinsOfferInvitationOrTheShopAndNoNetworkOnlyTheToast() throws Exception {
        // main runs first so tbdata.db exists before setCoin opens it.
        Host.launch(main.class);
        // 49 is one below the first game's CoinsInto of 50, so the tap offers the invitation or
        // the shop instead of the game.
        setCoin(49);
        actonline a = open();
        click(items().getChildAt(0));
        assertTrue(a._pmsgbox.getVisible());
        ViewGroup choices = (ViewGroup) a._pmsgbox.getObject().getChildAt(0);
        click(choices.getChildAt(0));
        assertTrue(Host.front() instanceof actdavat);
        Host.back();
        click(choices.getChildAt(1));
        assertTrue(Host.front() instanceof actbycoin);
        assertTrue(actbycoin._isonline);
        Host.back();
        // With no active network, the tap shows only the toast and the lobby stays in front.
        shadowOf((ConnectivityManager) Host.app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        click(items().getChildAt(0));
        assertTrue(Host.front() instanceof actonline);
        assertTrue(shows(a._activity.getObject(), "\u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0642\u0637\u0639 \u0627\u0633\u062a!"));
    }

    @Test
    public void theCoinCheckCapsTheCoinsAtWhatPassedLevelsAndTheServerSumJustify() throws Exception {
        Host.launch(main.class);
        setCoin(1000);
        GameHost.User u = new GameHost.User("x", "1.png");
        u.sum = 900;
        GameHost.users.put(id(), u);
        // 700 is above the 620 left after the cap, so the tap below opens the message box.
        GameHost.games.get(0).put("CoinsInto", "700");
        open();
        File mark = new File(Host.app().getFilesDir(), "ChCoinrev");
        // The ChCoinrev file marks the check as done; the coins are read only after it appears.
        await(mark::exists);
        // the assets hold one passed level in each of the four tables: 4 * 5 + 900 / 3 + 300
        assertEquals(620, coin());
        assertEquals("620", en(actonline.mostCurrent._coinboxbtn.getText()));
        click(items().getChildAt(0));
        assertTrue(actonline.mostCurrent._pmsgbox.getVisible());
        Host.back();
        Host.back();
        open();
        // The mark stops the check from running again when the lobby reopens: there is still one
        // CheckCoinRev.
        assertEquals(1, GameHost.received("CheckCoinRev").size());
    }
}
