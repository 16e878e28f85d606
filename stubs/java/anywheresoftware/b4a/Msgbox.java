// Stand-in for B4A's Msgbox: keeps the open dialogs so that a pausing activity can close them.
package anywheresoftware.b4a;

import android.app.Dialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class Msgbox {
    /** True while dismiss closes the dialogs: their cancel raises no msgbox_result. */
    public static boolean isDismissing;
    private static final ArrayList<WeakReference<Dialog>> dialogs = new ArrayList<WeakReference<Dialog>>();

    public static void addDialog(Dialog d) {
        dialogs.add(new WeakReference<Dialog>(d));
    }

    /** Closes every open dialog. */
    public static void dismiss(boolean onlyAsync) {
        isDismissing = true;
        for (WeakReference<Dialog> r : dialogs) {
            Dialog d = r.get();
            if (d != null && d.isShowing())
                d.dismiss();
        }
        dialogs.clear();
    }
}
