package brivavik.iquizland.ir;

import static brivavik.iquizland.ir.Host.await;
import static brivavik.iquizland.ir.ActonlineTest.id;
import static org.junit.Assert.*;

import android.app.Activity;
import gamehost.GameHost;
import io.socket.client.IO;
import io.socket.client.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import org.json.JSONObject;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** starter's game socket and the two online game screens against the game host stand-in; rivals are plain clients. */
@RunWith(RobolectricTestRunner.class)
public class StarterSessionTest {
    private final List<Socket> rivals = new ArrayList<>();
    /** What the rivals received: event name and data. */
    private final List<String> got = new CopyOnWriteArrayList<>();

    /**
     * One host serves the whole class; setUp only resets its state between tests.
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
        Host.reset();
        GameHost.reset();
    }

    @After
    public void closeSockets() {
        for (Socket s : rivals) s.close();
        // starter's socket is a static field, so it is disconnected here or the next test's screen
        // would find the old one still open.
        if (starter._socket != null) starter._socket.Disconnect();
    }

    private Socket rival(String user, String event, String mods) throws Exception {
        IO.Options o = new IO.Options();
        // forceNew gives each rival its own connection instead of sharing one with other rivals to
        // the same host.
        o.forceNew = true;
        Socket s = IO.socket("http://gamehost.example:6979", o);
        // Listeners go on before connect so nothing the host sends right after the subscribe is
        // missed.
        for (String e : new String[] {"RefreshData", "RefreshDataGroup", "Level", "LevelSticker", "EndGame"}) s.on(e, a -> got.add(e + " " + a[0]));
        s.connect();
        // Map.of throws on a null value, so Mods is added only when given.
        s.emit(event, new JSONObject(mods == null ? Map.of("UserID", user, "Coin", "50") : Map.of("UserID", user, "Coin", "50", "Mods", mods)));
        rivals.add(s);
        return s;
    }

    /** Opens the game screen as the lobby leaves it: a 50-coin game of mods players. */
    private static void launch(Class<? extends Activity> screen, String mods) throws Exception {
        Host.launch(main.class);
        mycod._setcoinsinto(null, "50");
        mycod._setonmods(null, mods);
        Host.launch(screen);
    }

    private static String shown(boolean group) {
        Activity a = group ? actongroupplayer.mostCurrent : acton2player.mostCurrent;
        // Empty text while no screen is up yet, so the awaits keep polling instead of throwing.
        return a == null ? "" : (group ? actongroupplayer.mostCurrent._lbdata : acton2player.mostCurrent._lbdata).getText().toString();
    }

    /** The two-player screen paired with rival01; returns the room. */
    private String pair() throws Exception {
        launch(acton2player.class, "2");
        // Waiting for the screen's own subscribe first makes the host see the app before the
        // rival.
        await(() -> GameHost.received("subscribe").size() == 1);
        rival("rival01", "subscribe", null);
        // The label holds the room as JSON once it lists Users; its ID is the room for every later
        // event.
        await(() -> shown(false).contains("Users"));
        return new JSONObject(shown(false)).getString("ID");
    }

    @Test
    public void theTwoPlayerScreenConnectsAndShowsTheRoomAndTheRivalsLevel() throws Exception {
        String room = pair();
        assertEquals(Map.of("UserID", id(), "Coin", "50"), GameHost.received("subscribe").get(0));
        String users = new JSONObject(shown(false)).getJSONArray("Users").toString();
        assertTrue(users.contains(id()) && users.contains("rival01"));
        // The key is spelled Lenght on both sides and must be matched exactly.
        rivals.get(0).emit("Level", new JSONObject(Map.of("ID", room, "Lenght", "4", "UserID", "rival01", "Word", "\u06a9\u062a\u0627\u0628")));
        await(() -> shown(false).contains("\u06a9\u062a\u0627\u0628"));
    }

    @Test
    public void theSessionEmitsTheGameEventsAndClosesOnItsOwnEndGame() throws Exception {
        String room = pair(), me = id();
        // StartGame goes first; the Level after it must reach the rival, which the await on got
        // checks.
        starter._startgame(room);
        starter._sclevel(new String[] {room, "4", "\u06a9\u062a\u0627\u0628"});
        await(() -> got.stream().anyMatch(s -> s.startsWith("Level") && s.contains("\u06a9\u062a\u0627\u0628")));
        assertEquals(Map.of("ID", room, "UserID", me), GameHost.received("StartGame").get(0));
        assertEquals(Map.of("ID", room, "Lenght", "4", "UserID", me, "Word", "\u06a9\u062a\u0627\u0628"), GameHost.received("Level").get(0));
        rivals.get(0).emit("LevelSticker", new JSONObject(Map.of("ID", room, "UserID", "rival01", "Word", "sticker1")));
        await(() -> shown(false).contains("sticker1"));
        starter._screfreshdata(room);
        await(() -> shown(false).contains("Users"));
        assertEquals(Map.of("ID", room), GameHost.received("RefreshData").get(0));
        // Arguments are room, winner, loser, coins and cups; the host credits the winner, checked
        // below as 100 coins and 10 cups.
        starter._scendgame(new String[] {room, me, "rival01", "100", "10"});
        // An EndGame sent by this user closes the socket.
        await(() -> !starter._socket.getConnected());
        assertEquals(Map.of("ID", room, "WinUser", me, "LoseUser", "rival01", "Coin", "100", "Cup", "10", "UserID", me), GameHost.received("EndGame").get(0));
        assertEquals(10, GameHost.users.get(me).cups);
        assertEquals(100, GameHost.users.get(me).sum);
    }

    @Test
    public void aGroupGameSubscribesWithItsModsAndItsScreenGetsTheRoomAndLevels() throws Exception {
        // Mods "3" means three players: the app plus the two rivals below.
        launch(actongroupplayer.class, "3");
        await(() -> GameHost.received("subscribeGroup").size() == 1);
        assertEquals(Map.of("UserID", id(), "Coin", "50", "Mods", "3"), GameHost.received("subscribeGroup").get(0));
        rival("rival01", "subscribeGroup", "3");
        rival("rival02", "subscribeGroup", "3");
        await(() -> shown(true).contains("Users"));
        String room = new JSONObject(shown(true)).getString("ID");
        rivals.get(1).emit("Level", new JSONObject(Map.of("ID", room, "Lenght", "4", "UserID", "rival02", "Word", "\u06af\u0631\u0648\u0647")));
        await(() -> shown(true).contains("\u06af\u0631\u0648\u0647"));
        // _scendgamegroup takes a B4A Map, not a java.util.Map; only the room ID is put in it.
        anywheresoftware.b4a.objects.collections.Map result = new anywheresoftware.b4a.objects.collections.Map();
        result.Initialize();
        result.Put("ID", room);
        starter._scendgamegroup(result);
        await(() -> !starter._socket.getConnected());
        assertEquals(Map.of("ID", room, "UserID", id()), GameHost.received("EndGameGroup").get(0));
    }

    @Test
    public void onlyAnEndOrALeaveNamingThisUserClosesTheSocket() throws Exception {
        String room = pair();
        // An EndGame sent by rival01 names this user only as loser and must leave this socket
        // open.
        rivals.get(0).emit("EndGame", new JSONObject(Map.of("ID", room, "WinUser", "rival01", "LoseUser", id(), "Coin", "100", "Cup", "10", "UserID", "rival01")));
        await(() -> got.stream().anyMatch(s -> s.startsWith("EndGame")));
        // Gives a wrong close time to happen before checking the socket is still connected.
        Thread.sleep(300);
        assertTrue(starter._socket.getConnected());
        // Leaving with Disconnect does close it and sends the room and this user.
        starter._scdisconnect(room);
        await(() -> !starter._socket.getConnected());
        assertEquals(Map.of("ID", room, "UserID", id()), GameHost.received("Disconnect").get(0));
    }
}
