// Stand-in for B4A's CanvasWrapper (with its BitmapWrapper and RectWrapper): drawing into a view's background bitmap.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

import java.io.IOException;
import java.io.InputStream;

public class CanvasWrapper {
    private Canvas canvas;

    /** Draws from now on into a bitmap of the view's size, shown as the view's background. */
    public void Initialize(View view) {
        int w = view.getLayoutParams() != null && view.getLayoutParams().width > 0 ? view.getLayoutParams().width : view.getWidth();
        int h = view.getLayoutParams() != null && view.getLayoutParams().height > 0 ? view.getLayoutParams().height : view.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmap);
        Drawable old = view.getBackground();
        if (old != null) {
            old.setBounds(0, 0, w, h);
            old.draw(canvas);
        }
        view.setBackground(new android.graphics.drawable.BitmapDrawable(view.getResources(), bitmap));
    }

    /** The colour replaces the pixels it covers, so Transparent erases. */
    public void DrawLine(float x1, float y1, float x2, float y2, int color, float strokeWidth) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStrokeWidth(strokeWidth);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
        canvas.drawLine(x1, y1, x2, y2, paint);
    }

    public void DrawColor(int color) {
        canvas.drawColor(color, PorterDuff.Mode.SRC);
    }

    public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
        /** Loads the image file; assets are opened by their lower-case name. */
        public void Initialize(String dir, String fileName) {
            setObject(decode(dir, fileName, null));
        }

        /** Loads the image file reduced by a power of two while it stays at least width x height. */
        public void InitializeSample(String dir, String fileName, int width, int height) {
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            decode(dir, fileName, o);
            int sample = 1;
            while (o.outWidth / (sample * 2) >= width && o.outHeight / (sample * 2) >= height)
                sample *= 2;
            o = new BitmapFactory.Options();
            o.inSampleSize = sample;
            setObject(decode(dir, fileName, o));
        }

        public void Initialize3(Bitmap bitmap) {
            setObject(bitmap);
        }

        private static Bitmap decode(String dir, String fileName, BitmapFactory.Options o) {
            try {
                InputStream in = dir.equals(File.getDirAssets())
                        ? BA.applicationContext.getAssets().open(fileName.toLowerCase(BA.cul))
                        : new java.io.FileInputStream(new java.io.File(dir, fileName));
                try {
                    Bitmap b = BitmapFactory.decodeStream(in, null, o);
                    if (b == null && (o == null || !o.inJustDecodeBounds))
                        throw new RuntimeException("Error loading bitmap: " + fileName);
                    return b;
                } finally {
                    in.close();
                }
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public static class RectWrapper extends AbsObjectWrapper<Rect> {
        public void Initialize(int left, int top, int right, int bottom) {
            setObject(new Rect(left, top, right, bottom));
        }
    }
}
