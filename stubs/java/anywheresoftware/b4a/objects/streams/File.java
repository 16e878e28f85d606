// Stand-in for B4A's File object: the assets folder, the app's internal folder, the external storage root and
// plain file copies.
package anywheresoftware.b4a.objects.streams;

import anywheresoftware.b4a.BA;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;

public class File {
    private static final String ASSETS = "AssetsDir";
    /** Folder that holds unpacked assets; null while assets are read from the APK. */
    public static String virtualAssetsFolder = null;

    public static String getDirAssets() {
        return ASSETS;
    }

    public static String getDirInternal() {
        return BA.applicationContext.getFilesDir().getPath();
    }

    public static String getDirRootExternal() {
        return android.os.Environment.getExternalStorageDirectory().getPath();
    }

    public static String getUnpackedVirtualAssetFile(String fileName) {
        return fileName.toLowerCase(BA.cul);
    }

    public static String Combine(String dir, String fileName) {
        return new java.io.File(dir, fileName).toString();
    }

    /** Assets are opened by their lower-case name. */
    private static InputStream openInput(String dir, String fileName) throws IOException {
        if (dir.equals(ASSETS))
            return BA.applicationContext.getAssets().open(fileName.toLowerCase(BA.cul));
        return new java.io.FileInputStream(new java.io.File(dir, fileName));
    }

    public static boolean Exists(String dir, String fileName) {
        if (!dir.equals(ASSETS))
            return new java.io.File(dir, fileName).exists();
        try {
            openInput(dir, fileName).close();
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public static void Copy(String dirSource, String fileSource, String dirTarget, String fileTarget) throws IOException {
        InputStream in = openInput(dirSource, fileSource);
        try {
            OutputStream out = new FileOutputStream(new java.io.File(dirTarget, fileTarget));
            try {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0)
                    out.write(buffer, 0, n);
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }
    }

    public static boolean Delete(String dir, String fileName) {
        return new java.io.File(dir, fileName).delete();
    }

    public static void WriteString(String dir, String fileName, String text) {
        try {
            Writer w = new OutputStreamWriter(new FileOutputStream(new java.io.File(dir, fileName)), "UTF-8");
            try {
                w.write(text);
            } finally {
                w.close();
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public static String ReadString(String dir, String fileName) {
        try {
            InputStream in = openInput(dir, fileName);
            try {
                java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0)
                    out.write(buffer, 0, n);
                return out.toString("UTF-8");
            } finally {
                in.close();
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** Writes the map as key=value lines. */
    public static void WriteMap(String dir, String fileName, java.util.Map<?, ?> map) {
        StringBuilder sb = new StringBuilder();
        for (java.util.Map.Entry<?, ?> e : map.entrySet())
            sb.append(e.getKey()).append('=').append(e.getValue()).append('\n');
        WriteString(dir, fileName, sb.toString());
    }

    /** Reads a map written by WriteMap. */
    public static anywheresoftware.b4a.objects.collections.Map ReadMap(String dir, String fileName) {
        anywheresoftware.b4a.objects.collections.Map m = new anywheresoftware.b4a.objects.collections.Map();
        m.Initialize();
        for (String line : ReadString(dir, fileName).split("\n")) {
            int i = line.indexOf('=');
            if (i > 0)
                m.Put(line.substring(0, i), line.substring(i + 1));
        }
        return m;
    }
}
