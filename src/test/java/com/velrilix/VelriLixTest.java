package com.velrilix;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.streams.File;

import com.sun.net.httpserver.HttpServer;

import java.io.InputStream;
import java.net.InetSocketAddress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Native graphics mode makes the bitmaps decode, so the drawables get set.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VelriLixTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final BA ba = new BA(activity, null, null, "brivavik.iquizland.ir", "test");

    private ImageView load(Hi_RequestBuilder builder) throws Exception {
        ImageViewWrapper iv = new ImageViewWrapper();
        iv.Initialize(ba, "iv");
        ImageView view = iv.getObject();
        // The view gets a 50 × 50 size in the activity to load into.
        activity.setContentView(view, new ViewGroup.LayoutParams(50, 50));
        builder.Into(iv);
        // Up to 500 × 10 ms, about 5 s, idling the main looper so posted results can reach the
        // view.
        for (int i = 0; i < 500 && view.getDrawable() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(view.getDrawable());
        return view;
    }

    @Test
    public void loadsFromAssetsFilesAndHttpIntoAnImageView() throws Exception {
        byte[] png;
        try (InputStream in = activity.getAssets().open("playbt.png")) {
            png = in.readAllBytes();
        }
        File.Copy(File.getDirAssets(), "PlayBt.png", File.getDirInternal(), "copy.png");
        // Port 0 picks a free port; the server serves the same asset bytes over http.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/pic.png", x -> {
            x.sendResponseHeaders(200, png.length);
            x.getResponseBody().write(png);
            x.close();
        });
        server.start();
        try {
            VelriLix glide = new VelriLix();
            load(glide.Load(ba, File.getDirAssets(), "playbt.png").FitCenter().DiskCacheStrategy("NONE"));
            load(glide.Load2(ba, File.Combine(File.getDirInternal(), "copy.png")).CircleCrop().Override(20, 20));
            load(glide.Load(ba, "http", "http://127.0.0.1:" + server.getAddress().getPort() + "/pic.png").SkipMemoryCache(true));
        } finally {
            server.stop(0);
        }
    }
}
