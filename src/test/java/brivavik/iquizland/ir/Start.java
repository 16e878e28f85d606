package brivavik.iquizland.ir;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.PrintWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import gamehost.GameHost;

/**
 * The start command (README "Start"; run by name, not by `mvn test`): brings up the game host stand-in, starts
 * main as the launcher would, taps the first word game on its menu, lets the main looper run until the level map
 * settles and writes the screen shown to
 * target/screen.png (a 360 x 640 phone screen) and its visible texts, one a line, to target/screen.txt.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class Start {
    @Test
    public void start() throws Exception {
        // The host is stopped even when a step fails.
        GameHost.start();
        try {
            Host.reset();
            Host.menu(0);
            // 3000 ms is more than the tests' 2000, so the map has settled before drawing.
            Host.passTime(3000);
            View root = Host.front().getWindow().getDecorView();
            // The decor view's size comes from the w360dp-h640dp qualifier; NATIVE graphics mode
            // makes draw produce real pixels.
            Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(b));
            try (OutputStream out = new FileOutputStream("target/screen.png")) {
                // PNG is lossless; the quality 100 is ignored for it.
                b.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            try (PrintWriter out = new PrintWriter("target/screen.txt", "UTF-8")) {
                texts(root, out);
            }
        } finally {
            GameHost.stop();
        }
    }

    private static void texts(View v, PrintWriter out) {
        // A hidden view skips its whole subtree; texts are listed depth-first in child order.
        if (!v.isShown())
            return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0)
            out.println(((TextView) v).getText());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                texts(((ViewGroup) v).getChildAt(i), out);
    }
}
