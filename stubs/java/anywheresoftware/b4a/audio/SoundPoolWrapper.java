// Stand-in for B4A's SoundPoolWrapper: short sounds loaded into an android.media.SoundPool and played by id.
package anywheresoftware.b4a.audio;

import android.media.SoundPool;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

import java.io.IOException;

public class SoundPoolWrapper {
    private SoundPool pool;

    public void Initialize(int maxStreams) {
        pool = new SoundPool.Builder().setMaxStreams(maxStreams).build();
    }

    /** Returns the sound id; assets are opened by their lower-case name. */
    public int Load(String dir, String fileName) {
        if (!dir.equals(File.getDirAssets()))
            return pool.load(new java.io.File(dir, fileName).getPath(), 1);
        try {
            return pool.load(BA.applicationContext.getAssets().openFd(fileName.toLowerCase(BA.cul)), 1);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** Returns the stream id, 0 if it failed. */
    public int Play(int soundId, float leftVolume, float rightVolume, int priority, int loop, float rate) {
        return pool.play(soundId, leftVolume, rightVolume, priority, loop, rate);
    }
}
