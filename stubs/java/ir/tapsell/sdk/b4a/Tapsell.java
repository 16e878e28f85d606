// Stand-in for the Tapsell ad SDK's B4A wrapper: a plain ad service that raises the tapsell_* events of a finished ad.
package ir.tapsell.sdk.b4a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

import java.util.HashMap;

/**
 * Events, each posted on the main looper (raiseEventFromDifferentThread): requestAd raises
 * tapsell_onadavailable(zoneId, adId), or tapsell_onnonetwork(zoneId) without a connected network;
 * showAd of an available ad raises tapsell_onopened(zoneId, adId), tapsell_onadshowfinished(zoneId, adId,
 * true, true) and tapsell_onclosed(zoneId, adId), of an unknown or shown ad tapsell_onerror(message, zoneId).
 * An ad is shown as its own screen over the caller, which is paused and resumed.
 */
public class Tapsell {
    private BA ba;
    private int lastAd;
    private final HashMap<String, String> zoneOfAd = new HashMap<String, String>();

    /**
     * The app key is ignored here; the real SDK sends it to Tapsell's servers.
     */
    public void initialize(BA ba, String appKey) {
        this.ba = ba;
    }

    private void raise(String event, Object... args) {
        ba.raiseEventFromDifferentThread(this, null, 0, "tapsell_" + event, false, args);
    }

    private static boolean online() {
        NetworkInfo ni = ((ConnectivityManager) BA.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return ni != null && ni.isConnected();
    }

    public void requestAd(String zoneId, boolean cached) {
        if (!online()) {
            raise("onnonetwork", zoneId);
            return;
        }
        // No ad is fetched; the real SDK requests one over the network.
        String adId = "ad" + ++lastAd;
        zoneOfAd.put(adId, zoneId);
        raise("onadavailable", zoneId, adId);
    }

    public void showAd(String adId, boolean back, boolean immersive, int rotation, boolean showExitDialog) {
        String zoneId = zoneOfAd.remove(adId);
        if (zoneId == null) {
            raise("onerror", "No ad to show", "");
            return;
        }
        BA.applicationContext.startActivity(new Intent(BA.applicationContext, AdActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        raise("onopened", zoneId, adId);
        raise("onadshowfinished", zoneId, adId, true, true);
        raise("onclosed", zoneId, adId);
    }

    /** Fills the panel with a plain banner view. */
    public void fillBannerAd(ViewGroup panel, String zoneId, int bannerType) {
        ViewGroup.LayoutParams lp = panel.getLayoutParams();
        panel.addView(new View(panel.getContext()), new BALayout.LayoutParams(0, 0, lp.width, lp.height));
    }

    /** The ad's screen: it closes as soon as it is shown. */
    public static class AdActivity extends Activity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            finish();
        }
    }
}
