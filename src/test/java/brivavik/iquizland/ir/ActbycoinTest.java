package brivavik.iquizland.ir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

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
        Host.reset();
        ZarinpalHost.reset();
    }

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
        c.setInstanceFollowRedirects(false);
        Intent back = new Intent(Intent.ACTION_VIEW, Uri.parse(c.getHeaderField("Location"))).addCategory(Intent.CATEGORY_BROWSABLE);
        Host.app().startActivity(back.setComponent(back.resolveActivity(Host.app().getPackageManager())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        Host.settle();
    }

    /** The map builds no coin box of its own (actsky never adds its CoinBoxBtn): the coin box is its first level's game's. */
    @Test
    public void theGameCoinBoxOpensTheShopWhosePackPaidAtTheGatewayAddsItsCoinsAndUnpaidNone() throws Exception {
        Host.menu(0);
        Host.passTime(1000);
        ActgameshowTest.play("1");
        actgameshow.mostCurrent._coinboxbtn.getObject().performClick();
        Host.passTime(400);
        assertTrue(Host.front() instanceof actbycoin);
        actbycoin._zp._payment_request_url = ZarinpalHost.requestUrl();
        actbycoin._zp._verification_payment_url = ZarinpalHost.verificationUrl();
        actbycoin._zp._payment_gateway_url = ZarinpalHost.gatewayUrl();
        int before = coins();

        Host.front().findViewById(android.R.id.content).findViewWithTag(0).performClick();
        Host.await(() -> Host.external.size() == 1);
        String gateway = Host.external.get(0).getDataString();
        assertEquals(5000, ZarinpalHost.received("PaymentRequest").get(0).get("Amount"));

        browserAt(gateway);
        Host.await(() -> "پرداخت انجام نشد".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before, coins());

        ZarinpalHost.markPaid(gateway.substring(ZarinpalHost.gatewayUrl().length()));
        browserAt(gateway);
        Host.await(() -> coins() == before + 100);
        assertEquals("سکه های شما: " + mycod._getpersiandigit(null, "" + (before + 100)), actbycoin.mostCurrent._lbcoin.getText());
    }
}
