package brivavik.iquizland.ir;

import static brivavik.iquizland.ir.Host.await;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import gamehost.GameHost;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The rankings (actrateonline) against the game host stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ActrateonlineTest {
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


    /**
     * cups are the all-time cups and week are this week's cups.
     */
    static void user(String id, int cups, int week) {
        GameHost.User u = new GameHost.User("pw", "1.png");
        u.cups = cups;
        u.weekCups = week;
        GameHost.users.put(id, u);
    }

    /** The app's user (sara77) won last week; ali12 came second. */
    static void champion() throws Exception {
        user("sara77", 90, 40);
        user("ali12", 120, 20);
        // closeWeek turns this week's cups into last week's winners: sara77 first with 40, ali12
        // second with 20.
        GameHost.closeWeek();
        Host.launch(main.class);
        // This runs after main, so the screen uses sara77 as the app's user id.
        mycod._setuserid(null, "sara77");
    }

    /** Ready for a champion: the lists have come and the prize dialog shows. */
    static final BooleanSupplier DIALOG = () -> loaded(2) && actrateonline.mostCurrent._pmsgbox.getVisible();

    /** Opens the rankings as the app does and waits until ready holds. */
    static actrateonline open(BooleanSupplier ready) throws Exception {
        Host.menu(5);
        // Advancing 100 ms lets the screen's delayed opening work run before waiting.
        Host.passTime(100);
        await(ready);
        return actrateonline.mostCurrent;
    }

    /** The prizes and the three lists have come, with champions rows of winners. */
    static boolean loaded(int champions) {
        actrateonline a = actrateonline.mostCurrent;
        // The champion count must match exactly, so loaded(0) and loaded(2) tell the cases apart.
        return a._lbcoin1.getText().length() > 0 && a._recordall.length > 0 && a._recordweek.length > 0
                && a._recordchampion.length == champions;
    }

    static String en(CharSequence s) {
        StringBuilder b = new StringBuilder();
        for (char c : s.toString().toCharArray()) b.append(c >= 0x06f0 && c <= 0x06f9 ? (char) ('0' + c - 0x06f0) : c);
        return b.toString();
    }

    static String text(View v, int child) {
        return en(((TextView) ((ViewGroup) v).getChildAt(child)).getText());
    }

    /** The list's rows as name:cups. */
    static List<String> rows(actrateonline a) {
        List<String> out = new ArrayList<>();
        ViewGroup items = (ViewGroup) a._recycle_list.getObject().getChildAt(0);
        for (int i = 0; i < items.getChildCount(); i++) {
            View row = ((ViewGroup) items.getChildAt(i)).getChildAt(0);
            // Children 3 and 4 of a row are its name and its cups.
            out.add(text(row, 3) + ":" + text(row, 4));
        }
        return out;
    }

    static void tab(actrateonline a, int child) {
        a._panall.getObject().getChildAt(child).performClick();
        Host.settle();
    }

    static void submit(actrateonline a, String name, String card) {
        a._etname.setText(name);
        a._etcard.setText(card);
        ViewGroup pnl = (ViewGroup) a._pmsgbox.getObject().getChildAt(0);
        // The last child of the panel is its send button.
        pnl.getChildAt(pnl.getChildCount() - 1).performClick();
        Host.passTime(100);
    }

    /** The message of the box on screen, which is then closed. */
    static String box() {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(d.isShowing());
        d.dismiss();
        // Dismissed here so that a later box() fails its isShowing check unless a new dialog has
        // come up.
        return shadowOf(d).getMessage().toString();
    }

    @Test
    public void openingShowsCoinsPrizesAndTheThreeLists() throws Exception {
        user("ali12", 120, 70);
        // ali12's 70 becomes last week's only winning row; after that, this week's cups are set
        // anew to 30, and reza99 gets 50.
        GameHost.closeWeek();
        user("ali12", 120, 30);
        user("reza99", 80, 50);
        actrateonline a = open(() -> loaded(1));
        assertEquals("100", en(a._coinboxbtn.getText()));
        assertEquals("500/300/100", en(a._lbcoin1.getText()) + "/" + en(a._lbcoin2.getText()) + "/" + en(a._lbcoin3.getText()));
        assertTrue(a._paward.getVisible());
        // The week tab shows first, sorted by week cups, highest first.
        assertEquals(List.of("reza99:50", "ali12:30"), rows(a));
        ViewGroup row = (ViewGroup) ((ViewGroup) ((ViewGroup) a._recycle_list.getObject().getChildAt(0)).getChildAt(0)).getChildAt(0);
        ImageView avatar = (ImageView) row.getChildAt(1);
        // Avatars load asynchronously.
        await(() -> avatar.getDrawable() != null);
        tab(a, 4); // all-time
        assertEquals(List.of("ali12:120", "reza99:80"), rows(a));
        assertTrue(a._panmerate.getVisible());
        View own = a._panmerate.getObject();
        assertEquals("3", text(own, 2)); // MyRank: after the two stored users
        assertEquals("شما", text(own, 3)); // a guest's id is 13 digits
        assertEquals("0", text(own, 4)); // the app's own cups
        tab(a, 2); // last week's winners
        assertEquals(List.of("ali12:70"), rows(a));
        assertFalse(a._panmerate.getVisible());
        // Switching tabs does not ask for the prizes again.
        assertEquals(1, GameHost.received("GetRateCoin").size());
    }

    @Test
    public void aChampionWithoutACardSendsNameAndCard() throws Exception {
        champion();
        actrateonline a = open(DIALOG);
        assertTrue(text(a._pmsgbox.getObject().getChildAt(0), 0).contains("اول"));
        // Rejected inputs: 12 digits, then a one-word name; the Persian-digit card is accepted and
        // stored in ASCII digits.
        submit(a, "سارا احمدی", "123456789012");
        assertEquals("لطفا نام و شماره کارت صحیح وارد کنید", box());
        submit(a, "سارا", "6037991234567890");
        assertEquals("لطفا نام و شماره کارت صحیح وارد کنید", box());
        submit(a, "سارا احمدی", "۶۰۳۷۹۹۱۲۳۴۵۶۷۸۹۰");
        await(() -> !a._pmsgbox.getVisible());
        assertTrue(box().startsWith("مشخصات شما ثبت شد"));
        assertEquals(1, GameHost.received("SetRateChampion").size());
        assertEquals("6037991234567890", GameHost.users.get("sara77").cardBank);
        assertEquals("سارا احمدی", GameHost.users.get("sara77").name);
    }

    @Test
    public void coinBoxOpensTheShopAndBackClosesTheDialogFirst() throws Exception {
        champion();
        actrateonline a = open(DIALOG);
        a._coinboxbtn.getObject().performClick();
        Host.passTime(200);
        assertTrue(Host.front() instanceof actbycoin);
        assertTrue(actbycoin._isonline);
        // Back from the shop returns to this screen with the dialog still open; the first back
        // then closes the dialog, the second closes the screen.
        Host.back();
        assertSame(a, Host.front());
        assertTrue(a._pmsgbox.getVisible());
        Host.back();
        assertFalse(a._pmsgbox.getVisible());
        assertSame(a, Host.front());
        Host.back();
        assertTrue(Host.front() instanceof actselect);
    }

    @Test
    public void theLeagueTimeLeftCountsToMidnight() throws Exception {
        TimeZone zone = TimeZone.getDefault();
        ZonedDateTime now = ZonedDateTime.now(ZoneOffset.UTC);
        // Minutes to add to UTC so local time is 22:15, wrapped into 0..1439: at UTC 10:00 this
        // gives 735, that is GMT+12:15.
        int off = Math.floorMod(22 * 60 + 15 - now.getHour() * 60 - now.getMinute(), 1440);
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT+%02d:%02d", off / 60, off % 60))); // now 22:15
        try {
            user("ali12", 1, 1);
            View timer = open(() -> loaded(0))._paward.getObject().getChildAt(1);
            assertEquals("1 ساعت", text(timer, 1)); // 1 h 45 min to midnight
        } finally {
            // Restores the default zone so later tests in the same JVM are unaffected.
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void emptyListsShowTheErrorAndBackStillCloses() throws Exception {
        // With no stored users the lists arrive empty; the wait is for two toasts and the prize
        // text.
        actrateonline a = open(() -> ShadowToast.shownToastCount() == 2 && actrateonline.mostCurrent._lbcoin1.getText().length() > 0);
        assertEquals("خطایی رخ داده مجددا تلاش نمایید", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of(), rows(a));
        assertFalse(a._pmsgbox.IsInitialized());
        Host.back();
        assertTrue(Host.front() instanceof actselect);
    }

    @Test
    public void aRefusedCardKeepsTheDialog() throws Exception {
        champion();
        actrateonline a = open(DIALOG);
        GameHost.closeWeek(); // a new week: sara77 is no longer a champion
        submit(a, "سارا احمدی", "6037991234567890");
        // The error text is a direct child of the activity's root view, which is the only place
        // found searches.
        await(() -> GameHost.received("SetRateChampion").size() == 1 && found(a, "خطایی رخ داده!!!"));
        assertTrue(a._pmsgbox.getVisible());
        assertNull(GameHost.users.get("sara77").cardBank);
    }

    @Test
    public void aChampionWithACardOnFileGetsNoDialogNorOwnRankRow() throws Exception {
        champion();
        GameHost.users.get("sara77").cardBank = "6037991234567890";
        actrateonline a = open(() -> loaded(2));
        assertFalse(a._pmsgbox.getVisible());
        tab(a, 4);
        assertEquals(List.of("ali12:120", "sara77:90"), rows(a));
        // A champion whose card is on file gets no own-rank panel at all.
        assertFalse(a._panmerate.IsInitialized());
    }

    static boolean found(actrateonline a, String s) {
        ViewGroup root = a._activity.getObject();
        for (int i = 0; i < root.getChildCount(); i++)
            if (root.getChildAt(i) instanceof TextView && s.equals(((TextView) root.getChildAt(i)).getText().toString()))
                return true;
        return false;
    }
}
