package brivavik.iquizland.ir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.IntentWrapper;

import java.util.Map;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import zarinpal.ZarinpalHost;

@RunWith(RobolectricTestRunner.class)
public class ZarinpalpurchaseTest {
    /** A module that pays through zarinpalpurchase: it passes its BA, the prefix "zp" and itself as the target. */
    public static class shop {
        /**
         * zarinpalpurchase raises its events through this BA; subs are found by the prefix "zp"
         * plus the event name.
         */
        public static BA processBA;
        static Object result;

        /**
         * Both subs store the result for result() to pick up; the returned string is not used by
         * these tests.
         */
        public static String _zp_resultpaymentrequest(zarinpalpurchase._resultpaymentrequest r) {
            result = r;
            return "";
        }

        public static String _zp_resultverificationpayment(zarinpalpurchase._resultverificationpayment r) {
            result = r;
            return "";
        }
    }

    private zarinpalpurchase zp;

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
        shop.result = null;
        // A fresh BA each test; loadHtSubs registers shop's _zp_ subs so the events can be raised
        // on it.
        shop.processBA = new BA(Host.app(), null, null, "brivavik.iquizland.ir", shop.class.getName());
        shop.processBA.loadHtSubs(shop.class);
        zp = new zarinpalpurchase();
        zp._initialize(shop.processBA, "zp", shop.class);
        // All three URLs point at ZarinpalHost, whose received() shows what was sent.
        zp._payment_request_url = ZarinpalHost.requestUrl();
        zp._verification_payment_url = ZarinpalHost.verificationUrl();
        zp._payment_gateway_url = ZarinpalHost.gatewayUrl();
    }

    /** Idles the main looper until the target has a result (network replies are posted to it), or 5 s. */
    @SuppressWarnings("unchecked")
    private static <T> T result() throws InterruptedException {
        // 250 tries of 20 ms give the 5 s cap; the result stays null if nothing came.
        for (int i = 0; i < 250 && shop.result == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        T r = (T) shop.result;
        // Cleared so the next call waits for a new result and cannot pick up this one.
        shop.result = null;
        return r;
    }

    private zarinpalpurchase._resultpaymentrequest start() throws Exception {
        zarinpalpurchase._zpaymentrequest p = new zarinpalpurchase._zpaymentrequest();
        p.Initialize();
        p.MerchantID = "M-1";
        p.Amount = 1000;
        p.Description = "coins";
        p.CallbackURL = "iquizland://pay";
        p.Mobile = "09120000000";
        p.Email = "a@b.example";
        zp._startpayment(p);
        return result();
    }

    private zarinpalpurchase._resultverificationpayment verify(String query) throws Exception {
        IntentWrapper i = new IntentWrapper();
        i.Initialize(IntentWrapper.ACTION_VIEW, "iquizland://pay?" + query);
        zp._verificationpayment(i);
        return result();
    }

    @Test
    public void aCallbackSayingOkIsUnpaidWhileTheServerVerifiesNoPayment() throws Exception {
        // The host never marked this authority paid, so the server is asked and the payment comes
        // back unpaid.
        String a = start().Authority;
        zarinpalpurchase._resultverificationpayment r = verify("Authority=" + a + "&Status=OK");
        assertFalse(r.IsPaymentSuccess);
        assertEquals(Map.of("Authority", a, "MerchantID", "M-1", "Amount", 1000), ZarinpalHost.received("PaymentVerification").get(0));
    }

    @Test
    public void anHttpErrorRaisesThePaymentResultWithError() throws Exception {
        // Appending "x" gives a path the host answers with 404, raised as Status 0 with the error
        // text.
        zp._payment_request_url = ZarinpalHost.requestUrl() + "x";
        zarinpalpurchase._resultpaymentrequest r = start();
        assertEquals(0, r.Status);
        assertTrue(r.Error, r.Error.contains("404"));
    }

    @Test
    public void aCallbackOtherThanTheStartedPaidOneIsUnpaidWithoutAskingTheServer() throws Exception {
        // With no payment started there is no authority to match, so this is unpaid.
        assertFalse("no payment started", verify("Authority=A1&Status=OK").IsPaymentSuccess);
        String a = start().Authority;
        ZarinpalHost.markPaid(a);
        // A different authority, or Status NOK for the paid one, is unpaid without a verification
        // request.
        assertFalse(verify("Authority=B1&Status=OK").IsPaymentSuccess);
        assertFalse(verify("Authority=" + a + "&Status=NOK").IsPaymentSuccess);
        assertTrue(ZarinpalHost.received("PaymentVerification").isEmpty());
    }

    @Test
    public void aCallbackWithoutStatusIsUnpaidInsteadOfThrowing() throws Exception {
        String a = start().Authority;
        ZarinpalHost.markPaid(a);
        // With no Status in the callback it is unpaid and the server is not asked.
        assertFalse(verify("Authority=" + a).IsPaymentSuccess);
        assertTrue(ZarinpalHost.received("PaymentVerification").isEmpty());
    }

    @Test
    public void aMissingOrEmptyCallbackIntentRaisesNothing() throws Exception {
        start();
        // Neither a null nor an uninitialized intent raises an event, so result() runs its full 5
        // s and returns null.
        zp._verificationpayment(null);
        zp._verificationpayment(new IntentWrapper());
        assertNull(result());
    }
}
