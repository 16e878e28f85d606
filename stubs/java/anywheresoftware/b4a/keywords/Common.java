// Stand-in for B4A's Common keywords: layout units, dialogs, toasts, Sleep/WaitFor, CallSub, starting activities and services.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.B4AException;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.util.Arrays;

public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final Object Null = null;
    public static final String CRLF = "\n";
    public static float Density = Resources.getSystem().getDisplayMetrics().density;
    public static B4AApplication Application = new B4AApplication();
    public static Bit Bit = new Bit();
    public static Colors Colors = new Colors();
    public static DateTime DateTime = new DateTime();
    public static DialogResponse DialogResponse = new DialogResponse();
    public static File File = new File();
    public static Gravity Gravity = new Gravity();
    public static KeyCodes KeyCodes = new KeyCodes();
    private static ProgressDialog progressDialog;

    /**
     * The id and color are ignored in this stub. The text always goes to logcat at info level.
     */
    public static void LogImpl(String id, String text, int color) {
        android.util.Log.i("B4A", text);
    }

    public static boolean Not(boolean value) {
        return !value;
    }

    public static double Floor(double value) {
        return Math.floor(value);
    }

    public static double Ceil(double value) {
        return Math.ceil(value);
    }

    public static boolean IsNumber(String text) {
        try {
            Double.parseDouble(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static int DipToCurrent(int length) {
        return (int) (length * Density);
    }

    /** The activity's root layout: the first child of the content frame. */
    private static View layout(BA ba) {
        ViewGroup content = (ViewGroup) ba.activity.findViewById(android.R.id.content);
        return content.getChildCount() > 0 ? content.getChildAt(0) : content;
    }

    public static int PerXToCurrent(float percent, BA ba) {
        return (int) (layout(ba).getWidth() * percent / 100);
    }

    public static int PerYToCurrent(float percent, BA ba) {
        return (int) (layout(ba).getHeight() * percent / 100);
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmapSample(String dir, String fileName, int width, int height) {
        CanvasWrapper.BitmapWrapper bw = new CanvasWrapper.BitmapWrapper();
        bw.InitializeSample(dir, fileName, width, height);
        return bw;
    }

    public static Map createMap(Object[] keysAndValues) {
        Map m = new Map();
        m.Initialize();
        for (int i = 0; i < keysAndValues.length; i += 2)
            m.Put(keysAndValues[i], keysAndValues[i + 1]);
        return m;
    }

    public static List ArrayToList(Object[] array) {
        List l = new List();
        l.setObject(Arrays.asList(array));
        return l;
    }

    /** The sender of the event being handled. */
    public static Object Sender(BA ba) {
        return BA.senderHolder.get();
    }

    public static B4AException LastException(BA ba) {
        Exception e = ba.lastException;
        if (e == null) {
            BA p = moduleBA(classOf(ba.className));
            e = p == null ? null : p.lastException;
        }
        return AbsObjectWrapper.ConvertToWrapper(new B4AException(), e);
    }

    public static void Sleep(BA ba, BA.ResumableSub rs, int ms) {
        ba.sleep(rs, ms);
    }

    public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object senderFilter) {
        // senderFilter is ignored here, so any sender's event resumes the sub, unlike B4A, where
        // it resumes only on events from that sender.
        ba.waitFor(event, rs);
    }

    private static Class<?> classOf(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /** The process BA of a module class (null while the module has not started), or a class instance's BA. */
    private static BA moduleBA(Object component) {
        if (component instanceof B4AClass.ImplB4AClass)
            return ((B4AClass.ImplB4AClass) component).ba;
        try {
            return (BA) ((Class<?>) component).getField("processBA").get(null);
        } catch (Exception e) {
            return null;
        }
    }

    /** The activity shown for the module of ba, or null. */
    private static Activity activityOf(BA ba) {
        if (ba.activity != null)
            return ba.activity;
        BA a = ba.sharedProcessBA == null || ba.sharedProcessBA.activityBA == null ? null : ba.sharedProcessBA.activityBA.get();
        return a == null ? null : a.activity;
    }

    /** Not running or not in the foreground. */
    public static boolean IsPaused(BA ba, Object component) {
        BA target = moduleBA(component);
        return target == null || target.isActivityPaused();
    }

    /** Runs the sub of the component later on the main thread; while the module is paused, when it resumes. */
    public static void CallSubDelayed2(BA ba, Object component, String sub, Object arg) {
        callSubDelayed(component, sub, new Object[]{arg});
    }

    public static void CallSubDelayed(BA ba, Object component, String sub) {
        callSubDelayed(component, sub, null);
    }

    /**
     * A service or activity that is not running is only logged and skipped here, unlike B4A, which
     * starts a service that is not started.
     */
    private static void callSubDelayed(Object component, String sub, Object[] args) {
        BA target = moduleBA(component);
        if (target == null) {
            LogImpl("", "CallSubDelayed: " + component + " is not running, " + sub + " skipped", 0);
            return;
        }
        target.raiseEventFromDifferentThread(null, null, 0, sub, false, args);
    }

    public static Object CallSubNew2(BA ba, Object component, String sub, Object arg) {
        BA target = moduleBA(component);
        return target == null ? null : target.raiseEvent(null, sub, new Object[]{arg});
    }

    private static Intent intentOf(Context context, Object o) {
        if (o instanceof Intent)
            return (Intent) o;
        return new Intent(context, (Class<?>) o);
    }

    /** o is a module class or an Intent. */
    public static void StartActivity(BA ba, Object o) {
        Context context = activityOf(ba);
        if (context == null)
            context = ba.context;
        Intent i = intentOf(context, o);
        if (!(context instanceof Activity))
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }

    public static void StartService(BA ba, Object o) {
        ba.context.startService(intentOf(ba.context, o));
    }

    public static void StopService(BA ba, Object o) {
        ba.context.stopService(intentOf(ba.context, o));
    }

    /** Starts the service at the given time (ms) through the AlarmManager. */
    public static void StartServiceAt(BA ba, Object o, long time, boolean duringSleep) {
        Context context = BA.applicationContext;
        PendingIntent pi = PendingIntent.getService(context, 1, intentOf(context, o),
                PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : 0));
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        am.set(duringSleep ? AlarmManager.RTC_WAKEUP : AlarmManager.RTC, time, pi);
    }

    public static void ToastMessageShow(CharSequence message, boolean longDuration) {
        Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public static void ProgressDialogShow(BA ba, CharSequence text) {
        ProgressDialogShow2(ba, text, true);
    }

    public static void ProgressDialogShow2(BA ba, CharSequence text, boolean cancelable) {
        ProgressDialogHide();
        progressDialog = new ProgressDialog(activityOf(ba));
        progressDialog.setMessage(text);
        progressDialog.setCancelable(cancelable);
        progressDialog.show();
        Msgbox.addDialog(progressDialog);
    }

    public static void ProgressDialogHide() {
        if (progressDialog != null)
            progressDialog.dismiss();
        progressDialog = null;
    }

    public static void MsgboxAsync(CharSequence message, CharSequence title, BA ba) {
        Msgbox2Async(message, title, "OK", "", "", null, ba, true);
    }

    /**
     * Shows a dialog; a button raises msgbox_result on ba with DialogResponse.POSITIVE (-1), CANCEL (-3, the neutral
     * button) or NEGATIVE (-2); cancelling raises CANCEL. Empty button texts are not shown.
     */
    public static Object Msgbox2Async(CharSequence message, CharSequence title, String positive, String cancel, String negative,
                                      CanvasWrapper.BitmapWrapper icon, final BA ba, boolean cancelable) {
        Activity activity = activityOf(ba);
        DialogInterface.OnClickListener click = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ba.raiseEvent2(null, true, "msgbox_result", false, which);
            }
        };
        AlertDialog.Builder b = new AlertDialog.Builder(activity).setMessage(message).setTitle(title).setCancelable(cancelable);
        if (positive.length() > 0)
            b.setPositiveButton(positive, click);
        if (cancel.length() > 0)
            b.setNeutralButton(cancel, click);
        if (negative.length() > 0)
            b.setNegativeButton(negative, click);
        if (icon != null && icon.IsInitialized())
            b.setIcon(new BitmapDrawable(activity.getResources(), icon.getObject()));
        b.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (!Msgbox.isDismissing)
                    ba.raiseEvent2(null, true, "msgbox_result", false, DialogInterface.BUTTON_NEUTRAL);
            }
        });
        AlertDialog d = b.show();
        Msgbox.addDialog(d);
        return d;
    }
}
