// Stand-in for the Novate HTTP library (com.tamic.novate): the client the Retrofit wrapper (ir.sylavio.retrofit)
// sends its requests through, doing the work with retrofit2 (adapter-rxjava, converter-gson), okhttp3 and RxJava 1.
package com.tamic.novate;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.tamic.novate.download.DownLoadCallBack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HEAD;
import retrofit2.http.HTTP;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import rx.Observable;
import rx.Scheduler;
import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

public final class Novate {
    /** Replies are delivered on the main thread, as B4A subs expect. */
    static final Scheduler MAIN = Schedulers.from(new Executor() {
        @Override
        public void execute(Runnable command) {
            new Handler(Looper.getMainLooper()).post(command);
        }
    });
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    public retrofit2.Retrofit retrofit;
    public OkHttpClient okHttpClient;
    public Object apiManager;
    /** Null unless the builder asked for a cache. */
    public Cache mcache;
    public CookieStore mcookieManager = new CookieStore();
    public Interceptor REWRITE_CACHE_CONTROL_INTERCEPTOR1;
    public Interceptor REWRITE_CACHE_CONTROL_INTERCEPTOR_OFFLINE1;
    public Observable.Transformer schedulersTransformer = new Observable.Transformer<Object, Object>() {
        @Override
        public Observable<Object> call(Observable<Object> o) {
            return o.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(MAIN);
        }
    };
    public Observable.Transformer schedulersTransformerDown = new Observable.Transformer<Object, Object>() {
        @Override
        public Observable<Object> call(Observable<Object> o) {
            return o.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(Schedulers.io());
        }
    };
    public Observable.Transformer onDdoTransformer = new Observable.Transformer<Object, Object>() {
        @Override
        public Observable<Object> call(Observable<Object> o) {
            return o.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
        }
    };
    private final BaseApiService api;
    private final Context context;

    private Novate(final Builder b) {
        context = b.context;
        OkHttpClient.Builder client = b.okhttp.build().newBuilder();
        if (b.cache) {
            REWRITE_CACHE_CONTROL_INTERCEPTOR1 = new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    return chain.proceed(chain.request()).newBuilder().removeHeader("Pragma")
                            .header("Cache-Control", "public, max-age=60").build();
                }
            };
            REWRITE_CACHE_CONTROL_INTERCEPTOR_OFFLINE1 = new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request request = chain.request();
                    if (!online())
                        request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build();
                    return chain.proceed(request);
                }
            };
            mcache = new Cache(new File(context.getCacheDir(), "novate_cache"), 10 * 1024 * 1024);
            client.cache(mcache).addNetworkInterceptor(REWRITE_CACHE_CONTROL_INTERCEPTOR1)
                    .addInterceptor(REWRITE_CACHE_CONTROL_INTERCEPTOR_OFFLINE1);
        }
        if (b.cookie)
            client.cookieJar(mcookieManager);
        okHttpClient = client.build();
        retrofit2.Retrofit.Builder rb = new retrofit2.Retrofit.Builder().baseUrl(b.baseUrl).client(okHttpClient)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create());
        if (b.gson)
            rb.addConverterFactory(GsonConverterFactory.create());
        retrofit = rb.build();
        api = retrofit.create(BaseApiService.class);
        apiManager = api;
    }

    private boolean online() {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Errors become com.tamic.novate.Throwable, with the HTTP status as code. */
    public Observable.Transformer handleErrTransformer() {
        return new Observable.Transformer<Object, Object>() {
            @Override
            public Observable<Object> call(Observable<Object> o) {
                return o.onErrorResumeNext(new Func1<java.lang.Throwable, Observable<Object>>() {
                    @Override
                    public Observable<Object> call(java.lang.Throwable e) {
                        return Observable.error(Throwable.of(e));
                    }
                });
            }
        };
    }

    @SuppressWarnings("unchecked")
    private Subscription call(Observable<?> o, Subscriber<ResponseBody> s) {
        return ((Observable<ResponseBody>) o.compose(schedulersTransformer).compose(handleErrTransformer())).subscribe(s);
    }

    public Subscription get(String url, Map<String, Object> maps, BaseSubscriber<ResponseBody> s) {
        return call(api.executeGet(url, maps), s);
    }

    public Subscription post(String url, Map<String, Object> maps, BaseSubscriber<ResponseBody> s) {
        return call(api.executePost(url, maps), s);
    }

    public Subscription put(String url, Map<String, Object> maps, BaseSubscriber<ResponseBody> s) {
        return call(api.executePut(url, maps), s);
    }

    public Subscription PATCH(String url, Map<String, Object> maps, BaseSubscriber<ResponseBody> s) {
        return call(api.executePatch(url, maps), s);
    }

    public Subscription delete(String url, Map<String, Object> headers, BaseSubscriber<ResponseBody> s) {
        return call(api.executeDelete(url, headers), s);
    }

    /** A HEAD reply has no body: onNext gets an empty one. */
    public Subscription head(String url, Map<String, Object> maps, BaseSubscriber<ResponseBody> s) {
        return call(api.executeHead(url, maps).map(new Func1<Void, ResponseBody>() {
            @Override
            public ResponseBody call(Void v) {
                return ResponseBody.create(null, new byte[0]);
            }
        }), s);
    }

    public Subscription Options(String url, Map<String, Object> headers, BaseSubscriber<ResponseBody> s) {
        return call(api.executeOptions(url, headers), s);
    }

    /** multipart/form-data, one text part per parameter. */
    public Subscription form(String url, Map<String, Object> maps, Subscriber<ResponseBody> s) {
        Map<String, RequestBody> parts = new HashMap<String, RequestBody>();
        for (Map.Entry<String, Object> e : maps.entrySet())
            parts.put(e.getKey(), RequestBody.create(MediaType.parse("text/plain; charset=utf-8"), String.valueOf(e.getValue())));
        return call(api.executeParts(url, parts), s);
    }

    /** application/x-www-form-urlencoded. */
    public Subscription form2(String url, Map<String, Object> maps, Subscriber<ResponseBody> s) {
        return call(api.executePost(url, maps), s);
    }

    /** Posts the JSON text as it is. */
    public Subscription json(String url, String json, Subscriber<ResponseBody> s) {
        return call(api.executeBody(url, RequestBody.create(JSON, json)), s);
    }

    /** A RequestBody goes as it is, a String as JSON text, any other object as its Gson JSON. */
    public Subscription body(String url, Object body, Subscriber<ResponseBody> s) {
        return call(api.executeBody(url, toBody(body)), s);
    }

    private static RequestBody toBody(Object body) {
        if (body instanceof RequestBody)
            return (RequestBody) body;
        return RequestBody.create(JSON, body instanceof String ? (String) body : new Gson().toJson(body));
    }

    public Subscription upload(String url, RequestBody body, Subscriber<ResponseBody> s) {
        return call(api.executeBody(url, body), s);
    }

    public Subscription uploadFlie(String url, RequestBody body, Subscriber<ResponseBody> s) {
        return call(api.executeBody(url, body), s);
    }

    public Subscription uploadFlie(String url, RequestBody description, MultipartBody.Part part, Subscriber<ResponseBody> s) {
        return call(api.uploadWithDescription(url, description, part), s);
    }

    public Subscription uploadFlies(String url, Map<String, RequestBody> files, Subscriber<ResponseBody> s) {
        return call(api.executeParts(url, files), s);
    }

    public Subscription uploadFileWithPartMap(String url, Map<String, RequestBody> parts, MultipartBody.Part part, Subscriber<ResponseBody> s) {
        return call(api.uploadWithParts(url, parts, part), s);
    }

    /** The file goes as the multipart part "image". */
    public Subscription uploadImage(String url, File file, Subscriber<ResponseBody> s) {
        MultipartBody.Part part = MultipartBody.Part.createFormData("image", file.getName(),
                RequestBody.create(MediaType.parse("image/*"), file));
        return call(api.uploadWithParts(url, new HashMap<String, RequestBody>(), part), s);
    }

    /** Any HTTP method (given in lower case); a body (as in body()) goes with every method but GET and HEAD. */
    public Subscription Start(String url, String method, Object body, Subscriber<ResponseBody> s) {
        final String m = method.toUpperCase(Locale.US);
        RequestBody rb = null;
        if (!m.equals("GET") && !m.equals("HEAD"))
            rb = body == null ? RequestBody.create(null, new byte[0]) : toBody(body);
        final okhttp3.Call c = okHttpClient.newCall(new Request.Builder()
                .url(retrofit.baseUrl().resolve(url)).method(m, rb).build());
        return call(Observable.fromCallable(new java.util.concurrent.Callable<ResponseBody>() {
            @Override
            public ResponseBody call() throws Exception {
                Response response = c.execute();
                if (!response.isSuccessful())
                    throw new HttpException(retrofit2.Response.error(response.body(), response));
                ResponseBody b = response.body();
                return ResponseBody.create(b.contentType(), b.bytes());
            }
        }).doOnUnsubscribe(new Action0() {
            @Override
            public void call() {
                c.cancel();
            }
        }), s);
    }

    /** Downloads into the app's files folder under the URL's file name. */
    public Subscription download(String url, DownLoadCallBack callBack) {
        return download(url, url, context.getFilesDir().getPath(), com.tamic.novate.util.FileUtil.getFileNameWithURL(url), callBack);
    }

    /** Streams the reply into dir/name. */
    public Subscription download(String key, String url, String dir, String name, DownLoadCallBack callBack) {
        return save(api.downloadFile(url), url, dir, name, callBack);
    }

    /** Reads the whole reply, then writes it into dir/name. */
    public Subscription downloadMin(String key, String url, String dir, String name, DownLoadCallBack callBack) {
        return save(api.downloadSmallFile(url), url, dir, name, callBack);
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /**
     * The file is written on an IO thread; every stage of the callback runs on the main thread. An unsubscribe
     * before the end stops the transfer and calls onCancel.
     */
    private Subscription save(Observable<ResponseBody> o, final String url, final String dir, final String name, final DownLoadCallBack cb) {
        final boolean[] finished = {false};
        Subscriber<ResponseBody> s = new Subscriber<ResponseBody>() {
            @Override
            public void onStart() {
                cb.onStart(url);
            }

            @Override
            public void onNext(ResponseBody body) {
                final long total = body.contentLength();
                long current = 0;
                int last = -1;
                try {
                    InputStream in = body.byteStream();
                    OutputStream out = new FileOutputStream(com.tamic.novate.util.FileUtil.createDownloadFile(dir, name));
                    try {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) != -1 && !isUnsubscribed()) {
                            out.write(buffer, 0, n);
                            current += n;
                            final int progress = total > 0 ? (int) (current * 100 / total) : 0;
                            if (progress != last) {
                                last = progress;
                                final long now = current;
                                post(new Runnable() {
                                    @Override
                                    public void run() {
                                        cb.onProgress(url, progress, total, now);
                                    }
                                });
                            }
                        }
                    } finally {
                        out.close();
                        in.close();
                    }
                } catch (IOException e) {
                    if (!isUnsubscribed())
                        onError(e);
                    return;
                }
                if (isUnsubscribed())
                    return;
                final long size = current;
                finished[0] = true;
                post(new Runnable() {
                    @Override
                    public void run() {
                        cb.onSucess("OK", dir, name, size);
                    }
                });
            }

            @Override
            public void onCompleted() {
                if (isUnsubscribed())
                    return;
                finished[0] = true;
                post(new Runnable() {
                    @Override
                    public void run() {
                        cb.onCompleted();
                    }
                });
            }

            @Override
            public void onError(final java.lang.Throwable e) {
                finished[0] = true;
                post(new Runnable() {
                    @Override
                    public void run() {
                        cb.onError(Throwable.of(e));
                    }
                });
            }
        };
        s.add(Subscriptions.create(new Action0() {
            @Override
            public void call() {
                if (!finished[0])
                    post(new Runnable() {
                        @Override
                        public void run() {
                            cb.onCancel();
                        }
                    });
            }
        }));
        return o.subscribeOn(Schedulers.io()).subscribe(s);
    }

    public interface BaseApiService {
        @GET
        Observable<ResponseBody> executeGet(@Url String url, @QueryMap Map<String, Object> maps);

        @FormUrlEncoded
        @POST
        Observable<ResponseBody> executePost(@Url String url, @FieldMap Map<String, Object> maps);

        @FormUrlEncoded
        @PUT
        Observable<ResponseBody> executePut(@Url String url, @FieldMap Map<String, Object> maps);

        @FormUrlEncoded
        @PATCH
        Observable<ResponseBody> executePatch(@Url String url, @FieldMap Map<String, Object> maps);

        @DELETE
        Observable<ResponseBody> executeDelete(@Url String url, @HeaderMap Map<String, Object> headers);

        @HEAD
        Observable<Void> executeHead(@Url String url, @QueryMap Map<String, Object> maps);

        @HTTP(method = "OPTIONS")
        Observable<ResponseBody> executeOptions(@Url String url, @HeaderMap Map<String, Object> headers);

        @POST
        Observable<ResponseBody> executeBody(@Url String url, @Body RequestBody body);

        @Multipart
        @POST
        Observable<ResponseBody> executeParts(@Url String url, @PartMap Map<String, RequestBody> parts);

        @Multipart
        @POST
        Observable<ResponseBody> uploadWithParts(@Url String url, @PartMap Map<String, RequestBody> parts, @Part MultipartBody.Part part);

        @Multipart
        @POST
        Observable<ResponseBody> uploadWithDescription(@Url String url, @Part("description") RequestBody description, @Part MultipartBody.Part part);

        @Streaming
        @GET
        Observable<ResponseBody> downloadFile(@Url String url);

        @GET
        Observable<ResponseBody> downloadSmallFile(@Url String url);
    }

    /** The cookies of the client, kept in memory. */
    public static final class CookieStore implements CookieJar {
        private final List<Cookie> cookies = new ArrayList<Cookie>();

        @Override
        public synchronized void saveFromResponse(HttpUrl url, List<Cookie> list) {
            for (Cookie c : list) {
                for (Iterator<Cookie> it = cookies.iterator(); it.hasNext(); ) {
                    Cookie old = it.next();
                    if (old.name().equals(c.name()) && old.domain().equals(c.domain()) && old.path().equals(c.path()))
                        it.remove();
                }
                if (c.expiresAt() > System.currentTimeMillis())
                    cookies.add(c);
            }
        }

        @Override
        public synchronized List<Cookie> loadForRequest(HttpUrl url) {
            List<Cookie> list = new ArrayList<Cookie>();
            for (Cookie c : cookies)
                if (c.expiresAt() > System.currentTimeMillis() && c.matches(url))
                    list.add(c);
            return list;
        }

        public synchronized List<Cookie> LoadAll() {
            return new ArrayList<Cookie>(cookies);
        }

        public synchronized void clear() {
            cookies.clear();
        }

        /** Drops the cookies that have no expiry date of their own. */
        public synchronized void clearSession() {
            for (Iterator<Cookie> it = cookies.iterator(); it.hasNext(); )
                if (!it.next().persistent())
                    it.remove();
        }
    }

    public static final class Builder {
        public String ComE2;
        public String SucE2;
        public String ErrE2;
        public boolean ComEb2;
        public boolean SucEb2;
        public boolean ErrEb2;
        public boolean SingleEvent;
        public boolean CallAdapterE;
        public ir.sylavio.retrofit.CallAdapter CallAdapter;
        private final Context context;
        private final OkHttpClient.Builder okhttp = new OkHttpClient.Builder();
        private String baseUrl;
        private boolean cache;
        private boolean cookie;
        private boolean gson;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder baseUrl(String url) {
            baseUrl = url;
            return this;
        }

        public Builder addCache(boolean value) {
            cache = value;
            return this;
        }

        public Builder addCookie(boolean value) {
            cookie = value;
            return this;
        }

        public Builder addGsonConverterFactory() {
            gson = true;
            return this;
        }

        public Builder connectTimeout(int ms) {
            okhttp.connectTimeout(ms, TimeUnit.MILLISECONDS);
            return this;
        }

        public Builder writeTimeout(int ms) {
            okhttp.writeTimeout(ms, TimeUnit.MILLISECONDS);
            return this;
        }

        public Builder readTimeout(int ms) {
            okhttp.readTimeout(ms, TimeUnit.MILLISECONDS);
            return this;
        }

        public Builder addInterceptor(Interceptor interceptor) {
            okhttp.addInterceptor(interceptor);
            return this;
        }

        public Novate build() {
            return new Novate(this);
        }
    }
}
