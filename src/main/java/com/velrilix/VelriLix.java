/*
 * Starts Glide loads from B4A file locations and manages Glide's caches. `Load` and `Load2` turn a
 * folder and file name, or a single path, into a location Glide can load, and return a
 * `Hi_RequestBuilder` for chaining.
 */
package com.velrilix;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

import com.bumptech.glide.Glide;

import java.io.IOException;

@BA.Author("Alex Sample")
@BA.ShortName("VelriLix")
@BA.Version(4.70f)

@BA.ActivityObject
public class VelriLix {
    public Hi_RequestBuilder Load(BA ba, String dir, String FileName) throws IOException {
        return new Hi_RequestBuilder(Glide.with(ba.context).load(getRealPath(dir, FileName)));
    }

    public Hi_RequestBuilder Load2(BA ba, String path) throws IOException {
        return new Hi_RequestBuilder(Glide.with(ba.context).load(getRealPath(path)));
    }

    /**
     * Glide requires the disk cache to be cleared off the main thread, hence the new thread.
     */
    public void ClearDiskCache(final BA ba) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Glide.get(ba.context).clearDiskCache();
            }
        }).start();
    }

    /**
     * Glide's memory clearing must run on the main thread. This needs `ba.activity` to be set.
     */
    public void ClearMemory(final BA ba) {
        ba.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Glide.get(ba.context).clearMemory();
            }
        });
    }

    public String GetPhotoCacheDir(BA ba) {
        return Glide.getPhotoCacheDir(ba.context).getPath();
    }

    /**
     * An assets folder maps to the unpacked virtual-assets file when that folder is set, otherwise
     * to an `android_asset` URI. The folder "http" returns the path unchanged as a URL. Any other
     * folder is joined, so ("/sdcard", "a.png") gives "/sdcard/a.png".
     */
    private String getRealPath(String dir, String path) throws IOException {
        return dir.equals(File.getDirAssets())
                ? File.virtualAssetsFolder != null
                ? File.Combine(File.virtualAssetsFolder,
                File.getUnpackedVirtualAssetFile(path)) : "file:///android_asset/" + path
                : dir.equals("http") ? path : File.Combine(dir, path);
    }

    /**
     * Public so `PlaceholderGif` can resolve single paths. `replace` strips every occurrence of
     * the assets marker. Paths that do not start with it, including URLs, are returned unchanged.
     */
    @BA.Hide
    public static String getRealPath(String path) throws IOException {
        if (path.startsWith(File.getDirAssets())) {
            String subpath = path.replace(File.getDirAssets(), "");
            path = File.virtualAssetsFolder != null ? File.Combine(File.virtualAssetsFolder,
                    File.getUnpackedVirtualAssetFile(subpath)) : "file:///android_asset" + subpath;
        }
        return path;
    }
}
