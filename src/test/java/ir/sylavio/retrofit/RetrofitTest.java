package ir.sylavio.retrofit;

import static ir.sylavio.retrofit.NetHelpers.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.widget.ProgressBar;

import anywheresoftware.b4a.BA;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

import okhttp3.Cookie;
import okhttp3.ResponseBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Subscription;

@RunWith(RobolectricTestRunner.class)
public class RetrofitTest {
    /** A B4A module with the event subs. */
    public static class M {
        /**
         * Callbacks may add from other threads; count() locks the list while frequency walks it.
         */
        static final List<String> next = Collections.synchronizedList(new ArrayList<String>());
        static final List<Amir_ResponseBody> bodies = Collections.synchronizedList(new ArrayList<Amir_ResponseBody>());
        static final List<String> events = Collections.synchronizedList(new ArrayList<String>());
        static Retrofit rf;

        public static void _x_onnext(Amir_ResponseBody b) {
            next.add(b.getString());
            bodies.add(b);
        }

        public static void _x_onerror(String message, int code) {
            events.add("error " + message + " " + code);
        }

        public static void _x_oncompleted() {
            events.add("completed");
        }

        /**
         * On the 404 both the message and the body text are "HTTP 404 Not Found".
         */
        public static void _x_ondone(boolean ok, String message, Amir_ResponseBody b) {
            events.add("done " + ok + " " + message + " " + b.getString());
        }

        public static void _x_oncancel() {
            events.add("cancel");
        }

        public static void _x_onrequestprogress(long written, long length, boolean done) {
            events.add("request " + written + " " + length + " " + done);
        }

        public static void _y_onprogressupdate(float percentage, float current, float total) {
            events.add("update " + percentage + " " + current + " " + total);
        }

        public static void _y_writeto(Object sink, byte[] buffer, int length, boolean copy) {
            events.add("writeto " + length);
        }

        public static void _d_onstart(String url) {
            events.add("start " + url);
        }

        public static void _d_onprogress(String url, int progress, long total, long current) {
            events.add("progress " + progress + " " + total);
        }

        /**
         * The last field tells whether the file was in place when the event was raised.
         */
        public static void _d_onsucess(String message, String path, String name, long size) {
            events.add("sucess " + message + " " + path + " " + name + " " + size + " " + new File(path, name).exists());
        }

        public static void _s_sucess(String ev, Amir_ResponseBody b) {
            events.add("shared " + ev);
        }

        public static void _d_oncompleted() {
            events.add("completed");
        }

        public static String[] _getevents(String tag) {
            return new String[]{"done", "next", "fail"};
        }

        public static void _onnext(Amir_ResponseBody b, String tag) {
            events.add("adapter " + tag);
        }

        public static void _x_next() {
            events.add("next");
        }

        public static void _a_onpostexecute(Object result) {
            events.add("post");
        }

        /**
         * Run by DoInBackground by name; returns the slow request so the test can unsubscribe it.
         */
        public static Object _startslow() {
            return rf.Get("s", "slow", null);
        }
    }

    public interface Api {
        @GET("get")
        Call<ResponseBody> echo(@Query("c") int c);
    }

    private HttpServer server;
    private String base;
    private BA ba;
    private Retrofit rf;
    private String dir;
    private final List<String> log = Collections.synchronizedList(new ArrayList<String>());
    private final AtomicInteger cachedHits = new AtomicInteger();

    private static String h(HttpExchange ex, String name) {
        return ex.getRequestHeaders().getFirst(name);
    }

    /** Echoes "METHOD uri|body|X-Token|X-H|Cookie"; a few paths answer otherwise. */
    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        // Absent headers show as "null"; a GET body shows as empty, as in "GET
        // /api/get?a=1||t1|null|null".
        String line = ex.getRequestMethod() + " " + ex.getRequestURI() + "|" + NetHelpers.text(ex.getRequestBody().readAllBytes())
                + "|" + h(ex, "X-Token") + "|" + h(ex, "X-H") + "|" + h(ex, "Cookie");
        log.add(line);
        byte[] body = line.getBytes("UTF-8");
        int code = 200;
        // /missing answers 404, /cookie sets s=1, /cached replies with its hit count, /file with
        // 100 × 1024 = 102400 zero bytes.
        if (path.endsWith("/missing"))
            code = 404;
        else if (path.endsWith("/cookie"))
            ex.getResponseHeaders().add("Set-Cookie", "s=1; Path=/");
        else if (path.endsWith("/cached"))
            body = String.valueOf(cachedHits.incrementAndGet()).getBytes("UTF-8");
        else if (path.endsWith("/file"))
            body = new byte[100 * 1024];
        else if (path.endsWith("/png")) {
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            // A 3 × 2 PNG; its width of 3 is checked after decoding.
            ImageIO.write(new BufferedImage(3, 2, BufferedImage.TYPE_INT_RGB), "png", png);
            body = png.toByteArray();
        } else if (path.endsWith("/slow") || path.endsWith("/slowfile")) {
            boolean file = path.endsWith("/slowfile");
            // slowfile announces 1 MiB (1048576), sends 16 KiB and waits 1.5 s, leaving time to
            // cancel; slow sends the echo after the wait.
            ex.sendResponseHeaders(200, file ? 1 << 20 : body.length);
            try {
                if (file) {
                    ex.getResponseBody().write(new byte[16 * 1024]);
                    ex.getResponseBody().flush();
                }
                // A write after the client left fails, and the failure is ignored.
                Thread.sleep(1500);
                ex.getResponseBody().write(file ? new byte[(1 << 20) - 16 * 1024] : body);
            } catch (InterruptedException | IOException e) {
                // the client went away
            }
            ex.close();
            return;
        }
        NetHelpers.reply(ex, code, body);
    }

    @Before
    public void setUp() throws Exception {
        server = NetHelpers.http(this::serve);
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        ba = NetHelpers.ba(M.class);
        rf = new Retrofit();
        M.rf = rf;
        M.next.clear();
        M.bodies.clear();
        M.events.clear();
        dir = anywheresoftware.b4a.objects.streams.File.getDirInternal();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private Builder builder() {
        // Every test path sits under api/.
        return new Builder().Initialize(ba).baseUrl(base + "api/");
    }

    private static <V> Map<String, V> map(String k, V v) {
        Map<String, V> m = new HashMap<String, V>();
        m.put(k, v);
        return m;
    }

    private static int count(String event) {
        synchronized (M.events) {
            return Collections.frequency(M.events, event);
        }
    }

    /** The reply starting with start; "" gives the one not starting with "GET". */
    private static Amir_ResponseBody reply(String start) {
        // Copied first, so replies added meanwhile do not disturb the loop.
        for (Amir_ResponseBody b : new ArrayList<Amir_ResponseBody>(M.bodies))
            if (start.isEmpty() ? !b.getString().startsWith("GET") : b.getString().startsWith(start))
                return b;
        return null;
    }

    @Test
    public void requestsSendTheirDataAndRaiseTheirEvents() throws Exception {
        Builder b = builder();
        // With addHeaderRuntime, SetHeaders set after Initialize is sent, as X-Token t1 shows.
        b.addHeaderRuntime = true;
        b.isDispatcher = true;
        b.r.SingleEvent = true;
        rf.Initialize(ba, b);
        rf.SetHeaders = map("X-Token", (Object) "t1");
        Map<String, Amir_RetrofitRequest> sent = new LinkedHashMap<String, Amir_RetrofitRequest>();
        // Each key is the echo the request must get back.
        sent.put("GET /api/get?a=1||t1|null|null", rf.Get("x", "get", map("a", (Object) 1)));
        sent.put("POST /api/post|a=1|t1|null|null", rf.Post("x", "post", map("a", (Object) 1)));
        sent.put("PUT /api/put|a=1|t1|null|null", rf.Put("x", "put", map("a", (Object) 1)));
        sent.put("PATCH /api/patch|a=1|t1|null|null", rf.Patch("x", "patch", map("a", (Object) 1)));
        // For Delete and Options the map goes out as headers (X-H: h), not as a body.
        sent.put("DELETE /api/delete||t1|h|null", rf.Delete("x", "delete", map("X-H", (Object) "h")));
        sent.put("OPTIONS /api/options||t1|h|null", rf.Options("x", "options", map("X-H", (Object) "h")));
        sent.put("POST /api/form2|a=1|t1|null|null", rf.Form("x", "form2", map("a", (Object) 1), false));
        sent.put("POST /api/json|{\"j\":1}|t1|null|null", rf.Json("x", "json", "{\"j\":1}"));
        sent.put("POST /api/body|{\"b\":2}|t1|null|null", rf.Body("x", "body", map("b", (Object) 2)));
        sent.put("PUT /api/start|{\"s\":3}|t1|null|null", rf.Start("PUT", "x", "start", map("s", (Object) 3)));
        Amir_RetrofitRequest head = rf.Head("x", "head", map("h", (Object) 1));
        Amir_RetrofitRequest form = rf.Form("x", "form", map("a", (Object) 1), true);
        rf.Get("x", "missing", null);
        Amir_RetrofitRequest cancelled = rf.Get("x", "cancelled", null);
        assertEquals(13, rf.Dispatcher.getRunningRequestsSize());
        assertEquals(base + "api/get", rf.Dispatcher.GetFullUrlFromUrl("get"));
        rf.Dispatcher.CancelByUrl("cancelled", ba);
        rf.Dispatcher.CancelByUrl("unknown", ba); // no entry: nothing to cancel

        // 12 completed, 13 done (the 12 successes and the 404), plus the 404's error and the
        // cancel.
        await(() -> M.next.size() == 12 && count("completed") == 12 && M.events.size() == 12 + 13 + 2, 10000);
        for (Map.Entry<String, Amir_RetrofitRequest> e : sent.entrySet()) {
            assertEquals(e.getKey(), e.getValue().getResponseBody().getString());
            assertTrue(M.next.contains(e.getKey()));
        }
        // A HEAD reply has no body; the server's log shows the request came.
        assertEquals("", head.getResponseBody().getString());
        assertTrue(log.contains("HEAD /api/head?h=1||t1|null|null"));
        String multipart = form.getResponseBody().getString();
        // With the true flag the form goes as multipart, so the body starts with a boundary.
        assertTrue(multipart, multipart.startsWith("POST /api/form|--") && multipart.contains("name=\"a\""));
        assertEquals(1, count("error HTTP 404 Not Found 404"));
        assertEquals(1, count("done false HTTP 404 Not Found HTTP 404 Not Found"));
        assertEquals(1, count("cancel"));
        assertTrue(cancelled.getIsCanceled());
        // Finished and cancelled requests leave the dispatcher.
        assertEquals(0, rf.Dispatcher.getRunningRequestsSize());
    }

    @Test
    public void uploadsSendTheirBodiesWithProgress() throws Exception {
        rf.Initialize(ba, builder());
        rf.Release(ba); // not in dispatcher mode
        Files.write(new File(dir, "up.txt").toPath(), "hello upload".getBytes("UTF-8"));
        RequestBodyCreate rb = rf.getRB();
        RequestBodyCreate.Class create = rb.Create();
        RequestBodyCreate.As as = create.As();
        // Gif gives image/gif whatever the file holds.
        assertEquals("image/gif", as.Gif(dir, "up.txt").contentType().toString());
        Amir_RetrofitRequest up = rf.Upload("x", "upload", create.Progress(as.Text("abc"), ba, "x", null));
        Amir_RetrofitRequest file = rf.UploadFile("x", "upfile", rb.WithProgressRequestBodyObservable(ba, "y", "text/plain", dir, "up.txt", 5));
        Amir_RetrofitRequest files = rf.UploadFiles("x", "files", map("k", as.String("v")));
        Amir_RetrofitRequest partMap = rf.UploadFileWithPartMap("x", "partmap", map("k", as.Json("{}")), create.Part("f", dir, "up.txt"));
        Amir_RetrofitRequest described = rf.UploadFileWithDescription("x", "described", as.Text("about"),
                rb.WithPartFormData2("f", "up.txt", as.File(dir, "up.txt")));
        Amir_RetrofitRequest image = rf.UploadImage("x", "image", dir, "up.txt");

        await(() -> M.next.size() == 6, 10000);
        assertEquals("POST /api/upload|abc|null|null|null", up.getResponseBody().getString());
        // "abc" is 3 bytes, reported once as 3 of 3 and done.
        assertEquals(1, count("request 3 3 true"));
        assertEquals("POST /api/upfile|hello upload|null|null|null", file.getResponseBody().getString());
        // "hello upload" is 12 bytes written in chunks of 5: 5, 5, 2, three writes and one 100%
        // update.
        assertEquals(3, count("writeto 5") + count("writeto 2"));
        assertEquals(1, count("update 100.0 12.0 12.0"));
        assertTrue(files.getResponseBody().getString().matches("(?s).*name=\"k\".*\r\n\r\nv\r\n.*"));
        assertTrue(partMap.getResponseBody().getString().matches("(?s).*name=\"k\".*name=\"f\"; filename=\"up.txt\".*hello upload.*"));
        assertTrue(described.getResponseBody().getString().matches("(?s).*name=\"description\".*about.*filename=\"up.txt\".*hello upload.*"));
        assertTrue(image.getResponseBody().getString().matches("(?s).*name=\"image\"; filename=\"up.txt\".*image/\\*.*hello upload.*"));
    }

    @Test
    public void downloadsReportProgressAndCanBeCancelled() throws Exception {
        rf.Initialize(ba, builder());
        DownloadOptions options = rf.SetDownloadOptions();
        options.Name2 = "got.bin";
        options.IsProgress = true;
        options.p = new ProgressBar(RuntimeEnvironment.getApplication(), null, android.R.attr.progressBarStyleHorizontal);
        // A finished download sets the bar to its max of 1000.
        options.p.setMax(1000);
        options.Attach();
        Amir_RetrofitRequest got = rf.Download("d", "file");
        // the download ends on its IO thread before the main looper runs: its start still comes first
        for (int i = 0; i < 2000 && !got.getIsUnsubscribed(); i++)
            Thread.sleep(5);
        await(() -> count("completed") == 1, 10000);
        assertEquals("start file", M.events.get(0));
        // 100% of the 102400-byte total.
        assertTrue(M.events.contains("progress 100 102400"));
        // Second to last because completed follows the success event.
        assertEquals("sucess OK " + dir + " got.bin 102400 true", M.events.get(M.events.size() - 2));
        assertEquals(102400, new File(dir, "got.bin").length());
        assertEquals(1000, options.p.getProgress());

        M.events.clear();
        options.Name2 = "part.bin";
        Amir_RetrofitRequest slow = rf.Download("d", "slowfile");
        // The first progress report comes while the server is still sleeping, so unsubscribing
        // here cancels mid-download.
        await(() -> count("progress 1 1048576") == 1, 10000);
        slow.Unsubscribe();
        await(() -> count("completed") == 1, 10000);
        // Lets late IO callbacks post; the zero-time await then idles the looper once to deliver
        // them before checking.
        Thread.sleep(300);
        await(() -> true, 0);
        assertTrue(slow.getIsCanceled());
        assertFalse(M.events.toString(), M.events.get(M.events.size() - 1).startsWith("progress"));
        assertTrue(M.events.stream().noneMatch(e -> e.startsWith("sucess")));

        // SaveFile with isCut: the download is still there for the success events, then moved
        M.events.clear();
        options.Name2 = "got.bin";
        options.SaveFile = options.isCut = true;
        options.Name = "kept.bin";
        rf.Download("d", "file");
        await(() -> count("completed") == 1, 10000);
        assertTrue(M.events.contains("sucess OK " + dir + " got.bin 102400 true"));
        assertFalse(new File(dir, "got.bin").exists());
        assertEquals(102400, new File(dir, "kept.bin").length());
    }

    @Test
    public void cookiesAndCacheAreKeptAndManaged() throws Exception {
        Builder b = builder();
        // Turns on the cookie jar and the response cache used below.
        b.addCookie(true);
        b.addCache(true);
        b.r.SucEb2 = true;
        // With SucE2 "s" every reply also raises _s_sucess, counted at the end.
        b.r.SucE2 = "s";
        rf.Initialize(ba, b);
        Retrofit.CookieManager cookies = rf.CookieManager();
        rf.Get("x", "cookie", null);
        await(() -> M.next.size() == 1, 10000);
        assertEquals("s", rf.Cookie(cookies.LoadAll().get(0)).getName());
        rf.Get("x", "echo", null);
        await(() -> M.next.size() == 2, 10000);
        // The cookie set by /cookie is sent back on the next request.
        assertEquals("GET /api/echo||null|null|s=1", M.next.get(1));
        cookies.ClearSession();
        assertTrue(cookies.LoadAll().isEmpty());
        // Saved for base, so it is loaded for a path under it; Clear removes it again.
        Cookie kept = cookies.ParseCookie(base, "p=2; Max-Age=60");
        cookies.SaveFromResponse(base, Collections.singletonList(kept));
        assertEquals(Collections.singletonList(kept), cookies.LoadForRequest(base + "api/x"));
        cookies.Clear();
        assertTrue(cookies.LoadAll().isEmpty());

        Retrofit.CacheManager cache = rf.Cache();
        rf.Get("x", "cached", null);
        await(() -> M.next.size() == 3, 10000);
        rf.Get("x", "cached", null);
        await(() -> M.next.size() == 4, 10000);
        // The second /cached comes from the cache, so it still reads "1".
        assertEquals("1", M.next.get(3));
        // Three GET URLs are cached so far: cookie, echo and cached.
        assertEquals(3, cache.getUrlsList().size());
        Retrofit.CacheManager.urls walk = cache.getUrlsIterator();
        String first = walk.Next();
        // Removing through the iterator drops that URL from the cache.
        walk.remove();
        assertEquals(2, cache.getUrlsList().size());
        assertFalse(cache.getUrlsList().contains(first));
        assertTrue(walk.hasNext() && !walk.Next().equals(first));
        assertTrue(cache.size() > 0);
        cache.EvictAll();
        rf.Get("x", "cached", null);
        await(() -> M.next.size() == 5, 10000);
        // After EvictAll the server is hit again and counts 2.
        assertEquals("2", M.next.get(4));
        assertEquals(5, count("shared x")); // once per reply
    }

    @Test
    public void apiCallsConvertersAndCallAdapter() throws Exception {
        Builder b = builder();
        b.r.CallAdapterE = true;
        b.r.CallAdapter = new CallAdapter(ba);
        rf.Initialize(ba, b);
        rf.NewRequest(ba, "x", null, "executeGet", "get", map("n", (Object) 1));
        await(() -> M.next.size() == 1 && count("next") == 1, 10000);
        assertEquals("GET /api/get?n=1||null|null|null", M.next.get(0));
        assertEquals(1, count("adapter x"));

        myObservable later = rf.NewRequest2(null, "executeGet", "get", map("n", (Object) 2));
        // NewRequest2 returns an observable read blocking here, so no events are raised.
        assertEquals("GET /api/get?n=2||null|null|null", ((ResponseBody) later.getObject().toBlocking().first()).string());
        Api api = (Api) Retrofit.Amir_GetApiClass.Service(Api.class);
        Amir_CallBack call = rf.RequestWithCallback(api, "Echo", 3);
        assertEquals("GET /api/get?c=3||null|null|null", ((ResponseBody) call.getObject().execute().body()).string());

        // Runs M._startslow by name; its result is posted to the main thread, raising
        // _a_onpostexecute.
        Async async = rf.DoInBackground("a", "_startslow", M.class.getName(), new Object[0]);
        await(() -> count("post") == 1, 10000);
        async.get(); // the task's future completes just after its result is posted to the main thread
        Subscription slow = (Subscription) async.LastAsycnRequest.getRequestObject();
        assertFalse(slow.isUnsubscribed());
        assertFalse(rf.UnsubscribeAsync(null, true, false));
        assertTrue(slow.isUnsubscribed());

        Amir_Utils utils = rf.getUtils();
        assertEquals("GET /api/get?n=1||null|null|null", utils.ConvertResponseBody(M.bodies.get(0)).As().String());
        rf.Get("x", "png", null);
        rf.Get("x", "text", null);
        rf.Get("x", "json", null);
        await(() -> M.next.size() == 4, 10000);
        assertEquals("GET /api/json||null|null|null", utils.ConvertResponseBody(reply("GET /api/json")).As().Json());
        // The PNG is the only reply not starting with "GET", since the server does not echo for
        // it.
        Amir_ResponseBody png = reply("");
        Amir_ResponseBody text = reply("GET /api/text");
        Bitmap bitmap = utils.ConvertResponseBody(png).As().Bitmap();
        assertEquals(3, bitmap.getWidth());
        File saved = utils.ConvertResponseBody(text).As().ShortFile(dir, "reply.txt");
        assertEquals("GET /api/text||null|null|null", new String(Files.readAllBytes(saved.toPath()), "UTF-8"));
        utils.ProxyCheckAddress = base;
        assertTrue(utils.CheckProxy(2, "127.0.0.1", 1)); // 2: direct, no proxy
    }
}
