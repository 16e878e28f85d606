// Stand-in for B4A's AdMob wrapper (banner AdViewWrapper and RewardedVideoAdWrapper): plain ad services raising the events of a finished ad.
package anywheresoftware.b4a.admobwrapper;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/** LoadAd raises event_receivead(), or event_failedtoreceivead(message) without a connected network, posted on the main looper. */
public class AdViewWrapper extends AbsObjectWrapper<View> {
    private BA ba;
    private String event;

    public void Initialize(BA ba, String eventName, String adUnitId) {
        this.ba = ba;
        this.event = eventName.toLowerCase(BA.cul);
        setObject(new View(ba.context));
    }

    public void LoadAd() {
        load(ba, this, event);
    }

    private static void load(BA ba, Object sender, String event) {
        if (online())
            ba.raiseEventFromDifferentThread(sender, null, 0, event + "_receivead", false, new Object[0]);
        else
            ba.raiseEventFromDifferentThread(sender, null, 0, event + "_failedtoreceivead", false, new Object[]{"No network"});
    }

    private static boolean online() {
        NetworkInfo ni = ((ConnectivityManager) BA.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return ni != null && ni.isConnected();
    }

    /**
     * LoadAd raises event_receivead() (Ready is true from then on) or event_failedtoreceivead(message); Show of a
     * ready ad raises event_adopened(), event_rewarded(null) and event_adclosed(); all posted on the main looper.
     */
    public static class RewardedVideoAdWrapper {
        private BA ba;
        private String event;
        private boolean ready;

        public void Initialize(BA ba, String eventName) {
            this.ba = ba;
            this.event = eventName.toLowerCase(BA.cul);
        }

        public void LoadAd(String adUnitId) {
            ready = false;
            if (online())
                BA.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        ready = true;
                    }
                });
            load(ba, this, event);
        }

        public boolean getReady() {
            return ready;
        }

        public void Show() {
            if (!ready)
                return;
            ready = false;
            ba.raiseEventFromDifferentThread(this, null, 0, event + "_adopened", false, new Object[0]);
            ba.raiseEventFromDifferentThread(this, null, 0, event + "_rewarded", false, new Object[]{null});
            ba.raiseEventFromDifferentThread(this, null, 0, event + "_adclosed", false, new Object[0]);
        }
    }
}
