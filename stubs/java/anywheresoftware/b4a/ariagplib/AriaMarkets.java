// Stand-in for the AriaMarkets library: opens store pages in the Cafe Bazaar and Myket apps with VIEW intents.
package anywheresoftware.b4a.ariagplib;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import anywheresoftware.b4a.BA;

public class AriaMarkets {
    private static void open(String uri, String marketPackage) {
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(marketPackage).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            BA.applicationContext.startActivity(i);
        } catch (ActivityNotFoundException e) {
            BA.LogInfo("Market app not installed: " + marketPackage);
        }
    }

    /** The app's page. */
    public void Cafebazaar_SafheBarname(String packageName) {
        open("bazaar://details?id=" + packageName, "com.farsitel.bazaar");
    }

    /** The developer's page. */
    public void Cafebazaar_SafheToseDahande(String developerId) {
        open("bazaar://collection?slug=by_author&aid=" + developerId, "com.farsitel.bazaar");
    }

    public void Myket_SafheBarname(String packageName) {
        open("myket://details?id=" + packageName, "ir.mservices.market");
    }
}
