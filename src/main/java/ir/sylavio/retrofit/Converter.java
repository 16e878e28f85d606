/*
 * Turns an OkHttp response body into a file, text, a number, bytes, a bitmap or a stream. The body
 * is held from construction, and each method reads it. An OkHttp body can be consumed only once,
 * so one conversion works per instance. BigFile copies in 2048-byte chunks and posts progress
 * events to the main looper, while ShortFile does the same copy without events. The number and
 * boolean methods parse the whole body after decoding it as a string.
 */
package ir.sylavio.retrofit;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;

import com.tamic.novate.util.FileUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

public class Converter {
    /**
     * Body to convert; the first method called consumes it.
     */
    ResponseBody response;

    public Converter(ResponseBody response) {
        this.response = response;
    }

    /**
     * Writes the body to the file that FileUtil.createDownloadFile makes for path and filename,
     * then returns it. Progress is raised as EventName_onProgress with the percent, the bytes
     * written so far and the total length. Each event is posted to the main looper, so handlers
     * may run after this method has returned.
     */
    public File BigFile(String path, String filename, final BA ba, final String EventName) throws Exception {
        FileOutputStream outputStream = null;
        InputStream inputStream = response.byteStream();
        int lastProgress = 0;

        try {
            // contentLength is -1 when the response gave no length.
            final long total=response.contentLength();
            // With step 0, lastProgress stays 0, so every chunk posts an event; this covers small
            // bodies and unknown length (-1 is below 2048). With step 1, a chunk posts when its
            // percent has reached the count of events already posted. For total 10000, chunk one
            // gives 20% against 0, and chunk two gives 40% against 1.
            final int progressStep=total<2048?0:1;
            byte[] buffer = new byte[2048];
            long fileSizeDownloaded = 0;
            final File file = FileUtil.createDownloadFile(path, filename);
            outputStream = new FileOutputStream(file);

            while (true) {
                int readed = inputStream.read(buffer);

                if (readed == -1) {
                    break;
                }
                fileSizeDownloaded += readed;
                outputStream.write(buffer, 0, readed);

                final int finalProgress;
                // Without a known positive length the percent can't be computed, so each chunk
                // reports 100.
                if(total != -1 && total != 0) {
                    finalProgress = (int) ((fileSizeDownloaded*100) / total);
                }
                else finalProgress=100;

                if (lastProgress == 0 || finalProgress >= lastProgress) {
                    lastProgress += progressStep;
                    // Copied to a final local so the posted Runnable reports this chunk's count,
                    // not a later one.
                    final long finalFileSizeDownloaded = fileSizeDownloaded;
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            ba.raiseEvent(null,EventName.toLowerCase(BA.cul)+"_onProgress".toLowerCase(BA.cul), finalProgress,finalFileSizeDownloaded,total);
                        }
                    });
                }
            }
            outputStream.flush();
            return file;
        } finally {
            // Both streams are closed whether the copy finished or threw; if a close throws
            // IOException, the method returns null instead of the file.
            if (inputStream != null) {
                try {
                    inputStream.close();
                    if (outputStream != null) {
                        outputStream.close();
                    }
                } catch (IOException e) {
                    return null;
                }
            }
        }
    }
    /**
     * Same 2048-byte copy as BigFile, with no progress tracking.
     */
    public File ShortFile(String path,String filename) throws Exception {

        InputStream inputStream = null;
        FileOutputStream outputStream = null;

        try {
            byte[] buffer = new byte[2048];
            inputStream = response.byteStream();
            final File file = FileUtil.createDownloadFile(path, filename);
            outputStream = new FileOutputStream(file);

            while (true) {
                int readed = inputStream.read(buffer);

                if (readed == -1) {
                    break;
                }
                outputStream.write(buffer, 0, readed);
            }
            outputStream.flush();
            return file;
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                    if (outputStream != null) {
                        outputStream.close();
                    }
                } catch (IOException e) {
                    return null;
                }
            }
        }
    }
    /**
     * new String(byte[]) decodes with the platform default charset, not the response's charset.
     */
    public String String() throws IOException {
        return new String(response.bytes());
    }
    public int Integer() throws IOException {
        // Integer.valueOf does not trim, so a body such as "42\n" throws NumberFormatException;
        // the other number methods parse the same way.
        return Integer.valueOf(new String(response.bytes()));
    }
    public boolean Boolean() throws IOException {
        // Boolean.valueOf yields true only for "true" in any case; any other text, including "
        // true", gives false.
        return Boolean.valueOf(new String(response.bytes()));
    }
    public long Long() throws IOException {
        return Long.valueOf(new String(response.bytes()));
    }
    public short Short() throws IOException {
        return Short.valueOf(new String(response.bytes()));
    }
    public float Float() throws IOException {
        return Float.valueOf(new String(response.bytes()));
    }
    public double Double() throws IOException {
        return Double.valueOf(new String(response.bytes()));
    }
    public char[] Chars() throws IOException {
        return new String(response.bytes()).toCharArray();
    }
    public byte[] Bytes() throws IOException {
        return response.bytes();
    }
    public Bitmap Bitmap() {
        // decodeStream returns null when the body is not a decodable image.
        return BitmapFactory.decodeStream(response.byteStream());
    }
    public BitmapDrawable Drawable() {

            // Reads the body through Bitmap() and wraps the result in a B4A BitmapDrawable.
            BitmapDrawable d = new BitmapDrawable();
            d.Initialize(Bitmap());
            return d;
    }
    public InputStream InputStream() {
        return response.byteStream();
    }
    public String Json() throws IOException {
        // Unlike String(), string() takes the charset from Content-Type and falls back to UTF-8.
        return response.string();
    }
}
