package ir.sylavio.retrofit;

import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Options of Retrofit.Download, made by SetDownloadOptions. They take effect once Attach is
 * called. Dir2 and Name2 say where the download is written (Name2 empty: the URL's file name);
 * with SaveFile the finished file is also copied to Dir under Name (empty: its own name), and with
 * isCut the download itself is then deleted. p and p2 are progress bars and p3 a label showing
 * a1 + progress + a2, progress scaled to Max.
 */
public class DownloadOptions {
    public boolean Streaming;
    public String Key;
    public String Dir2;
    public String Name2;
    public boolean SaveFile;
    public boolean isCut;
    public String Dir;
    public String Name;
    public int Max;
    public boolean IsProgress;
    public ProgressBar p;
    public boolean IsProgress2;
    public ProgressBar p2;
    public boolean IsProgress3;
    public TextView p3;
    public String a1;
    public String a2;
    private final Retrofit retrofit;

    public DownloadOptions(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    /**
     * Resets everything but p, p2 and p3; with Max 100, a1 "" and a2 "%", the label shows for
     * example "42%".
     */
    public void Default() {
        Streaming = true;
        Key = "";
        Dir2 = anywheresoftware.b4a.objects.streams.File.getDirInternal();
        Name2 = "";
        SaveFile = false;
        isCut = false;
        Dir = anywheresoftware.b4a.objects.streams.File.getDirInternal();
        Name = "";
        Max = 100;
        IsProgress = false;
        IsProgress2 = false;
        IsProgress3 = false;
        a1 = "";
        a2 = "%";
    }

    /**
     * Stores this object itself, so later changes to its fields still reach the next Download; a
     * later Attach of other options replaces it.
     */
    public void Attach() {
        retrofit.Download = this;
    }
}
