// Stand-in for B4A's ServiceHelper and its StarterHelper: the foreground state of a service, and running the starter service first.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import anywheresoftware.b4a.BA;

import java.util.ArrayList;

/**
 * The starter service (<package>.starter) runs before any other module. Until its onCreate has ended
 * (it then calls StarterHelper.runWaitForLayouts), the first activity and the other services queue their start
 * (startFromActivity / onStartCommand return false) and StarterHelper asks Android to start the starter with
 * Context.startService; runWaitForLayouts then posts the queued runnables to the main looper. Only plain Android
 * calls are made: on a device Android creates the starter; under Robolectric, where startService only records the
 * intent, the test creates the starter with Robolectric.buildService(starter.class).create() (then idles the main
 * looper) and the queued work runs.
 */
public class ServiceHelper {
    private static final String FOREGROUND = "b4a_foreground";
    private final Service service;
    public Notification AutomaticForegroundNotification;

    public ServiceHelper(Service service) {
        this.service = service;
    }

    /** Once per process; nothing needs setting up. */
    public static void init() {
    }

    @SuppressWarnings("deprecation")
    public void StopAutomaticForeground() {
        if (Build.VERSION.SDK_INT >= 24)
            service.stopForeground(Service.STOP_FOREGROUND_REMOVE);
        else
            service.stopForeground(true);
    }

    public static class StarterHelper {
        private static boolean starterCreated;
        private static final ArrayList<Runnable> waitForLayouts = new ArrayList<Runnable>();

        private static void startStarter(Context context) {
            context.startService(new Intent().setClassName(context, context.getPackageName() + ".starter"));
        }

        /** True when the starter has been created (the caller then runs waitForLayout itself); else queues it and starts the starter. */
        public static boolean startFromActivity(Activity activity, BA processBA, Runnable waitForLayout, boolean isMain) {
            if (starterCreated)
                return true;
            addWaitForLayout(waitForLayout);
            startStarter(activity);
            return false;
        }

        /** True when the starter has been created, so the service raises service_create now; else starts the starter. */
        public static boolean startFromServiceCreate(BA processBA, boolean sticky) {
            if (starterCreated)
                return true;
            startStarter(processBA.context);
            return false;
        }

        /** Runs handleStart now when the starter has been created; false: the caller queues it with addWaitForLayout. */
        public static boolean onStartCommand(BA processBA, Runnable handleStart) {
            if (!starterCreated)
                return false;
            handleStart.run();
            return true;
        }

        public static void addWaitForLayout(Runnable r) {
            waitForLayouts.add(r);
        }

        /** Called by a queued start when it has run; the queue was emptied when it was posted. */
        public static void removeWaitForLayout() {
        }

        /** End of the starter's onCreate: the queued starts run next on the main looper. */
        public static boolean runWaitForLayouts() {
            starterCreated = true;
            for (Runnable r : waitForLayouts)
                BA.handler.post(r);
            waitForLayouts.clear();
            return true;
        }

        /** The intent the service_start sub receives: the receiver's original intent when it carries one. */
        @SuppressWarnings("deprecation")
        public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper helper, BA processBA) {
            if (intent != null && intent.getBooleanExtra(FOREGROUND, false) && helper.AutomaticForegroundNotification != null)
                helper.service.startForeground(1, helper.AutomaticForegroundNotification);
            Intent inner = intent == null ? null : (Intent) intent.getParcelableExtra("b4a_internal_intent");
            IntentWrapper iw = new IntentWrapper();
            iw.setObject(inner != null ? inner : intent);
            return iw;
        }

        /** Starts the service; where Android refuses a background start, as a foreground service. */
        public static void startServiceFromReceiver(Context context, Intent intent, boolean isStarter, Class<BA> cls) {
            try {
                context.startService(intent);
            } catch (IllegalStateException e) {
                if (Build.VERSION.SDK_INT < 26)
                    throw e;
                intent.putExtra(FOREGROUND, true);
                context.startForegroundService(intent);
            }
        }
    }
}
