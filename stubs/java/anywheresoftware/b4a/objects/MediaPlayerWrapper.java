// Stand-in for B4A's MediaPlayerWrapper: an android.media.MediaPlayer playing a file or an asset.
package anywheresoftware.b4a.objects;

import android.media.MediaPlayer;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

import java.io.IOException;

public class MediaPlayerWrapper extends AbsObjectWrapper<MediaPlayer> {
    /**
     * Ignores eventName, so no _complete event is raised, unlike B4A, which raises it when
     * playback ends.
     */
    public void Initialize2(BA ba, String eventName) {
        setObject(new MediaPlayer());
    }

    /** Loads and prepares the file; assets are opened by their lower-case name. */
    public void Load(String dir, String fileName) {
        MediaPlayer mp = getObject();
        mp.reset();
        try {
            if (dir.equals(File.getDirAssets()))
                mp.setDataSource(BA.applicationContext.getAssets().openFd(fileName.toLowerCase(BA.cul)));
            else
                mp.setDataSource(new java.io.File(dir, fileName).getPath());
            mp.prepare();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public void Play() {
        getObject().start();
    }

    public void Pause() {
        getObject().pause();
    }

    public boolean IsPlaying() {
        return getObject().isPlaying();
    }

    public void setLooping(boolean looping) {
        getObject().setLooping(looping);
    }

    public void SetVolume(float left, float right) {
        getObject().setVolume(left, right);
    }
}
