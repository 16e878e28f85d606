package ir.sylavio.retrofit;

import anywheresoftware.b4a.BA;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Shared by the network tests: a module's BA, a local HTTP server, waiting with the main looper running. */
public final class NetHelpers {
    /**
     * loadHtSubs registers the module's subs so events raised on this BA reach its static methods.
     */
    public static BA ba(Class<?> module) {
        BA ba = new BA(RuntimeEnvironment.getApplication(), null, null, "brivavik.iquizland.ir", module.getName());
        ba.loadHtSubs(module);
        return ba;
    }

    /** Runs the main looper until done holds; fails after ms. */
    public static void await(BooleanSupplier done, long ms) throws InterruptedException {
        // The check runs after each idle, so posted callbacks count; with ms 0 it still makes one
        // pass.
        long end = System.currentTimeMillis() + ms;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (done.getAsBoolean())
                return;
            if (System.currentTimeMillis() > end)
                throw new AssertionError("timed out");
            Thread.sleep(5);
        }
    }

    public static HttpServer http(HttpHandler handler) throws IOException {
        HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        s.createContext("/", handler);
        // Daemon threads keep a hung handler from holding the JVM open; a cached pool keeps a slow
        // reply from blocking others.
        s.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r);
            t.setDaemon(true);
            return t;
        }));
        s.start();
        return s;
    }

    public static void reply(HttpExchange ex, int code, byte[] body) throws IOException {
        boolean head = ex.getRequestMethod().equals("HEAD");
        // A length of -1 tells HttpServer there is no body, as a HEAD reply needs.
        ex.sendResponseHeaders(code, head ? -1 : body.length);
        OutputStream out = ex.getResponseBody();
        if (!head)
            out.write(body);
        out.close();
    }

    public static String text(byte[] b) {
        return new String(b, StandardCharsets.UTF_8);
    }

    public static int freePort() throws IOException {
        // Port 0 lets the system choose; the socket closes on return, so the port is only likely
        // to stay free.
        try (ServerSocket s = new ServerSocket(0)) {
            return s.getLocalPort();
        }
    }
}
