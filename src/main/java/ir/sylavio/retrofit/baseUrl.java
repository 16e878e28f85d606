package ir.sylavio.retrofit;

import anywheresoftware.b4a.AbsObjectWrapper;

import okhttp3.HttpUrl;

/**
 * Wraps a parsed URL; not initialized when the text was no URL.
 */
public class baseUrl extends AbsObjectWrapper<HttpUrl> {
    /**
     * A null url leaves the wrapper uninitialized; check IsInitialized before use.
     */
    public baseUrl(HttpUrl url) {
        setObject(url);
    }
}
