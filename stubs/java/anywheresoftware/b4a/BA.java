// Stand-in for B4A's runtime core class BA: module contexts and the dispatch of events to subs by name.
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.math.MathContext;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class BA {
    public static Context applicationContext;
    public static final Locale cul = Locale.US;
    public static Handler handler = new Handler(Looper.getMainLooper());
    public static final ThreadLocal<Object> senderHolder = new ThreadLocal<Object>();

    public Activity activity;
    public Context context;
    public Service service;
    public HashMap<String, Method> htSubs;
    public SharedProcessBA sharedProcessBA;
    public final String className;
    public Exception lastException;
    private final BA processBA;
    private final Object eventsTarget;
    private boolean activityPaused;
    private final HashMap<String, ArrayList<ResumableSub>> waiting = new HashMap<String, ArrayList<ResumableSub>>();
    private final ArrayList<Object[]> queued = new ArrayList<Object[]>();
    private final ArrayList<Runnable> sleeping = new ArrayList<Runnable>();

    /** Process BA (processBA null) or activity BA (processBA given) of a module. */
    public BA(Context context, BALayout layout, BA processBA, String packageName, String className) {
        this.context = context;
        if (context instanceof Activity)
            activity = (Activity) context;
        if (context instanceof Service)
            service = (Service) context;
        applicationContext = context.getApplicationContext();
        this.processBA = processBA;
        this.className = className;
        this.eventsTarget = null;
        if (processBA != null) {
            htSubs = processBA.htSubs;
            sharedProcessBA = processBA.sharedProcessBA;
        } else {
            sharedProcessBA = new SharedProcessBA();
        }
    }

    /** BA of a class module instance, whose subs are instance methods of eventsTarget. */
    public BA(BA parentBA, Object eventsTarget, HashMap<String, Method> htSubs, String className) {
        this.context = parentBA.context;
        this.activity = parentBA.activity;
        this.service = parentBA.service;
        this.sharedProcessBA = parentBA.sharedProcessBA;
        this.processBA = null;
        this.eventsTarget = eventsTarget;
        this.htSubs = htSubs;
        this.className = className;
    }

    private BA root() {
        return processBA != null ? processBA : this;
    }

    public void loadHtSubs(Class<?> cls) {
        HashMap<String, Method> subs = new HashMap<String, Method>();
        for (Method m : cls.getDeclaredMethods()) {
            String name = m.getName();
            if (name.startsWith("_") && Modifier.isPublic(m.getModifiers()))
                subs.put(name.substring(1).toLowerCase(cul), m);
        }
        htSubs = subs;
    }

    public boolean subExists(String sub) {
        BA r = root();
        return r.htSubs != null && r.htSubs.containsKey(sub.toLowerCase(cul));
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    /** Calls the sub named event now and returns its result, or null when there is none. */
    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissing, Object... params) {
        BA r = root();
        String name = event.toLowerCase(cul);
        ArrayList<ResumableSub> waiters = r.waiting.remove(name);
        if (waiters != null) {
            for (ResumableSub rs : waiters)
                resumeSub(r, rs, params);
            return null;
        }
        if (r.activityPaused && !allowDuringPause)
            return null;
        Object previous = senderHolder.get();
        senderHolder.set(sender);
        try {
            if (r.eventsTarget instanceof SubDelegator) {
                Object res = ((SubDelegator) r.eventsTarget).callSub(name, sender, params);
                if (res != SubDelegator.SubNotFound)
                    return res;
            }
            Method m = r.htSubs == null ? null : r.htSubs.get(name);
            if (m == null) {
                if (throwErrorIfMissing)
                    throw new RuntimeException("Sub " + name + " was not found.");
                return null;
            }
            Object[] args = params == null ? new Object[0] : params;
            if (args.length > m.getParameterTypes().length) {
                Object[] cut = new Object[m.getParameterTypes().length];
                System.arraycopy(args, 0, cut, 0, cut.length);
                args = cut;
            }
            return m.invoke(r.eventsTarget, args);
        } catch (InvocationTargetException e) {
            Throwable t = e.getCause();
            throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            senderHolder.set(previous);
        }
    }

    /** Raises the event on the main thread; while the module is paused it waits for the resume. */
    public Object raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event, final boolean throwErrorIfMissing, final Object[] params) {
        final BA r = root();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (r.activityPaused && !r.waiting.containsKey(event.toLowerCase(cul)))
                    r.queued.add(new Object[]{sender, event, params});
                else
                    raiseEvent2(sender, false, event, throwErrorIfMissing, params);
            }
        });
        return null;
    }

    public Object raiseEventFromUI(final Object sender, final String event) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                raiseEvent2(sender, false, event, false);
            }
        });
        return null;
    }

    public void setActivityPaused(boolean value) {
        BA r = root();
        r.activityPaused = value;
        while (!value && !r.queued.isEmpty() && !r.activityPaused) {
            Object[] q = r.queued.remove(0);
            raiseEvent2(q[0], false, (String) q[1], false, (Object[]) q[2]);
        }
        while (!value && !r.sleeping.isEmpty() && !r.activityPaused)
            r.sleeping.remove(0).run();
    }

    public boolean isActivityPaused() {
        return root().activityPaused;
    }

    /** The resumable sub goes on when event is raised on this BA; the event's arguments are its result. */
    public void waitFor(String event, ResumableSub rs) {
        BA r = root();
        String name = event.toLowerCase(cul);
        ArrayList<ResumableSub> list = r.waiting.get(name);
        if (list == null)
            r.waiting.put(name, list = new ArrayList<ResumableSub>());
        list.add(rs);
    }

    /**
     * Resumes the resumable sub on the main thread after ms milliseconds; the sub of a paused activity waits for
     * its resume, that of a finished activity stays put.
     */
    public void sleep(final ResumableSub rs, int ms) {
        final BA r = root();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (activity != null && activity.isFinishing())
                    return;
                if (r.activityPaused)
                    r.sleeping.add(this);
                else
                    resumeSub(r, rs, null);
            }
        }, ms);
    }

    private static void resumeSub(BA ba, ResumableSub rs, Object[] result) {
        try {
            rs.resume(ba, result);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public boolean runHook(String hook, Object target, Object[] args) {
        return false;
    }

    public void setLastException(Exception e) {
        root().lastException = e;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    public static void Log(String message) {
        android.util.Log.i("B4A", message);
    }

    public static void LogInfo(String message) {
        android.util.Log.i("B4A", message);
    }

    public static String NumberToString(int value) {
        return String.valueOf(value);
    }

    public static String NumberToString(long value) {
        return String.valueOf(value);
    }

    public static String NumberToString(double value) {
        if (value == Math.rint(value) && Math.abs(value) < 1e15)
            return String.valueOf((long) value);
        return new BigDecimal(value).round(new MathContext(15)).stripTrailingZeros().toPlainString();
    }

    public static String ObjectToString(Object o) {
        return String.valueOf(o);
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        return o instanceof CharSequence ? (CharSequence) o : String.valueOf(o);
    }

    public static double ObjectToNumber(Object o) {
        if (o instanceof Number)
            return ((Number) o).doubleValue();
        return Double.parseDouble(String.valueOf(o).trim());
    }

    public static boolean ObjectToBoolean(Object o) {
        return o instanceof Boolean ? (Boolean) o : Boolean.parseBoolean(String.valueOf(o));
    }

    /** Index of the first value equal to test (numbers compared by value), or -1. */
    public static int switchObjectToInt(Object test, Object... values) {
        for (int i = 0; i < values.length; i++) {
            Object v = values[i];
            if (test instanceof Number && v instanceof Number
                    ? ((Number) test).doubleValue() == ((Number) v).doubleValue()
                    : test != null && test.equals(v))
                return i;
        }
        return -1;
    }

    /** The fields of a record type, as [Name=value, ...]. */
    public static String TypeToString(Object o, boolean offset) {
        StringBuilder sb = new StringBuilder("[");
        for (Field f : o.getClass().getDeclaredFields()) {
            if (!Modifier.isPublic(f.getModifiers()) || Modifier.isStatic(f.getModifiers()))
                continue;
            try {
                if (sb.length() > 1)
                    sb.append(", ");
                sb.append(f.getName()).append('=').append(f.get(o));
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        return sb.append(']').toString();
    }

    public static <E extends Enum<E>> E getEnumFromString(Class<E> cls, String name) {
        return Enum.valueOf(cls, name);
    }

    public static class SharedProcessBA {
        public WeakReference<BA> activityBA;
    }

    public abstract static class ResumableSub {
        public int state;
        public int catchState;

        public abstract void resume(BA ba, Object[] result) throws Exception;
    }

    public interface SubDelegator {
        Object SubNotFound = new Object();

        Object callSub(String sub, Object sender, Object[] args) throws Exception;
    }

    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    public @interface ShortName {
        String value();
    }

    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    public @interface Version {
        float value();
    }

    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    public @interface Author {
        String value();
    }

    @Retention(RetentionPolicy.RUNTIME)
    public @interface Hide {
    }

    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    public @interface ActivityObject {
    }
}
