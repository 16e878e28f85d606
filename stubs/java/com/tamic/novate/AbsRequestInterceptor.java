// Stand-in for Novate's AbsRequestInterceptor (com.tamic.novate): base of the header interceptors and their kind of change.
package com.tamic.novate;

import okhttp3.Interceptor;

public abstract class AbsRequestInterceptor implements Interceptor {
    public enum Type {
        ADD, UPDATE, REMOVE
    }
}
