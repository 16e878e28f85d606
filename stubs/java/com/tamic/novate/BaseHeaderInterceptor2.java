// Stand-in for Novate's BaseHeaderInterceptor2 (com.tamic.novate): adds, replaces or removes the wrapper's SetHeaders on each request.
package com.tamic.novate;

import java.io.IOException;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

public class BaseHeaderInterceptor2 extends AbsRequestInterceptor {
    private final ir.sylavio.retrofit.Retrofit retrofit;
    private final Type type;

    public BaseHeaderInterceptor2(ir.sylavio.retrofit.Retrofit retrofit, Type type) {
        this.retrofit = retrofit;
        this.type = type;
    }

    /** The headers are read from the wrapper at the time of each request. */
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder b = chain.request().newBuilder();
        Map<String, Object> headers = retrofit.SetHeaders;
        if (headers != null) {
            for (Map.Entry<String, Object> e : headers.entrySet()) {
                if (type == Type.ADD)
                    b.addHeader(e.getKey(), String.valueOf(e.getValue()));
                else if (type == Type.UPDATE)
                    b.header(e.getKey(), String.valueOf(e.getValue()));
                else
                    b.removeHeader(e.getKey());
            }
        }
        return chain.proceed(b.build());
    }
}
