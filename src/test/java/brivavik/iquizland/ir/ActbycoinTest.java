package brivavik.iquizland.ir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.ViewGroup;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import zarinpal.ZarinpalHost;

/**
 * Runs on Robolectric, with a local gateway host shared by the whole class.
 */
@RunWith(RobolectricTestRunner.class)
public class ActbycoinTest {
    @BeforeClass
    public static void startHost() throws Exception {
        ZarinpalHost.start();
    }

    @AfterClass
    public static void stopHost() {
        ZarinpalHost.stop();
    }

    @Before
    public void setUp() throws Exception {
        // Each test starts from a fresh app and a gateway with no payments.
        Host.reset();
        ZarinpalHost.reset();
    }

    /**
     * Reads the first row of TbDate, where the coin balance is kept.
     */
    private static int coins() {
        try (Cursor c = actmain._sqlfirst.ExecQuery("SELECT Coin FROM TbDate")) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    /**
     * The browser at the gateway, which redirects it to the CallbackURL: Android starts the activity whose intent filter
     * takes that URL, a new actbycoin (standard launch mode) with the URL as its starting intent.
     */
    private static void browserAt(String gateway) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(gateway).openConnection();
        // Not followed, so the Location header, the CallbackURL, can become the intent.
        c.setInstanceFollowRedirects(false);
        Intent back = new Intent(Intent.ACTION_VIEW, Uri.parse(c.getHeaderField("Location"))).addCategory(Intent.CATEGORY_BROWSABLE);
        // NEW_TASK is needed to start an activity from the application context.
        Host.app().startActivity(back.setComponent(back.resolveActivity(Host.app().getPackageManager())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        Host.settle();
    }

    /**
     * From the start: the word table game's coin box opens the shop (the map builds none: actsky never adds its
     * CoinBoxBtn); a paid pack counts once, the game below spends from it, and a return into a new process opens the shop.
     */
    @Test
    public void aPackPaidAtTheGatewayAddsItsCoinsOnceAndTheGameBelowSpendsFromThem() throws Exception {
        Host.menu(1);
        Host.passTime(2000);
        actsky.mostCurrent._leveltmp[1].getObject().performClick();
        Host.passTime(600); // the map's tap animation; the game starts as it ends
        Host.passTime(2000);
        actgameshowtable game = actgameshowtable.mostCurrent;
        game._coinboxbtn.getObject().performClick();
        Host.passTime(400);
        ((ViewGroup) game._panmenucoin.GetView(0).getObject()).getChildAt(1).performClick();
        Host.passTime(400);
        assertTrue(Host.front() instanceof actbycoin);
        // Points the shop's payment client at the local gateway before any pay button is pressed.
        actbycoin._zp._payment_request_url = ZarinpalHost.requestUrl();
        actbycoin._zp._verification_payment_url = ZarinpalHost.verificationUrl();
        actbycoin._zp._payment_gateway_url = ZarinpalHost.gatewayUrl();
        int before = coins();

        Host.front().findViewById(android.R.id.content).findViewWithTag(1).performClick();
        Host.await(() -> Host.external.size() == 1);
        String gateway = Host.external.get(0).getDataString();
        // The pack's price as sent to the gateway.
        assertEquals(10000, ZarinpalHost.received("PaymentRequest").get(0).get("Amount"));

        browserAt(gateway);
        // The first return comes before payment, so verification fails and the coins stay.
        Host.await(() -> "پرداخت انجام نشد".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before, coins());

        ZarinpalHost.markPaid(gateway.substring(ZarinpalHost.gatewayUrl().length()));
        browserAt(gateway);
        Host.await(() -> coins() == before + 250);
        assertEquals("سکه های شما: " + mycod._getpersiandigit(null, "" + (before + 250)), actbycoin.mostCurrent._lbcoin.getText());
        // Returning again with the same gateway URL adds nothing: a paid pack counts once.
        browserAt(gateway);
        Host.await(() -> "پرداخت انجام نشد".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before + 250, coins());

        Host.back();
        assertSame(game, Host.front());
        assertEquals(2, ZarinpalHost.received("PaymentVerification").size()); // the finished shops below were not resumed
        assertEquals(mycod._getpersiandigit(null, "" + (before + 250)), game._coinboxbtn.getText());
        ViewGroup helps = (ViewGroup) game._lbvideohelp.getObject().getParent();
        // Costs 25 of the 250 coins just bought.
        helps.getChildAt(helps.indexOfChild(game._lbvideohelp.getObject()) - 1).performClick(); // the 25-coin hint
        Host.settle();
        assertEquals(before + 225, coins());

        // A new process: the return from the gateway opens the shop fresh, showing the stored
        // balance.
        Host.reset();
        browserAt(gateway);
        assertEquals("سکه های شما: " + mycod._getpersiandigit(null, "" + (before + 225)), actbycoin.mostCurrent._lbcoin.getText());
    }
}
