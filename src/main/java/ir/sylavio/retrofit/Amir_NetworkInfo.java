package ir.sylavio.retrofit;

import android.net.NetworkInfo;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/**
 * Wraps one NetworkInfo; not initialized when the device has no network of that type.
 */
@BA.ShortName("Amir_NetworkInfo")
public class Amir_NetworkInfo extends AbsObjectWrapper<NetworkInfo> {
    /**
     * A null info leaves the wrapper uninitialized, which is how a missing network shows.
     */
    public Amir_NetworkInfo(NetworkInfo info) {
        setObject(info);
    }
}
