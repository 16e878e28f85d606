// Stand-in for Novate's FileUtil (com.tamic.novate.util): file names from URLs, MIME types, thumbnails, document Uri tests, download files.
package com.tamic.novate.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;

public class FileUtil {
    /** The last path segment of the URL, without its query. */
    public static String getFileNameWithURL(String url) {
        String path = url;
        int q = path.indexOf('?');
        if (q >= 0)
            path = path.substring(0, q);
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public static String getMimeType(File file) {
        String type = URLConnection.guessContentTypeFromName(file.getName());
        return type == null ? "application/octet-stream" : type;
    }

    public static String getMimeType(Context context, Uri uri) {
        if ("file".equals(uri.getScheme()))
            return getMimeType(new File(uri.getPath()));
        return context.getContentResolver().getType(uri);
    }

    public static Bitmap getThumbnail(Context context, File file, int size) {
        return thumbnail(BitmapFactory.decodeFile(file.getPath()), size);
    }

    public static Bitmap getThumbnail(Context context, Uri uri, int size) {
        try {
            InputStream in = context.getContentResolver().openInputStream(uri);
            try {
                return thumbnail(BitmapFactory.decodeStream(in), size);
            } finally {
                in.close();
            }
        } catch (IOException e) {
            return null;
        }
    }

    /** The file at existPath when there is one, else the Uri's content. */
    public static Bitmap getThumbnail(Context context, Uri uri, String existPath, int size) {
        if (existPath != null && new File(existPath).exists())
            return getThumbnail(context, new File(existPath), size);
        return getThumbnail(context, uri, size);
    }

    private static Bitmap thumbnail(Bitmap b, int size) {
        return b == null ? null : ThumbnailUtils.extractThumbnail(b, size, size);
    }

    public static File getUirFile(Uri uri) {
        return new File(uri.getPath());
    }

    public static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    public static boolean isExternalStorageDocument(Uri uri) {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    public static boolean isGooglePhotosUri(Uri uri) {
        return "com.google.android.apps.photos.content".equals(uri.getAuthority());
    }

    public static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }

    public static boolean isMediaUri(Uri uri) {
        return "media".equalsIgnoreCase(uri.getAuthority());
    }

    public static boolean isLocal(String url) {
        return url != null && !url.startsWith("http://") && !url.startsWith("https://");
    }

    /** Makes the folder when missing and gives the file in it (created empty, or left as it is). */
    public static File createDownloadFile(String path, String filename) throws IOException {
        File dir = new File(path);
        dir.mkdirs();
        File file = new File(dir, filename);
        file.createNewFile();
        return file;
    }
}
