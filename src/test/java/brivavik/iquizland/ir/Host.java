package brivavik.iquizland.ir;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import java.io.File;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import anywheresoftware.b4a.keywords.DateTime;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The Android host of the app under Robolectric, for tests and the start runner: it starts the activities and
 * services that the app asks Android for, keeps one activity in front (the one below resumes when the front one
 * finishes) and lets the main looper run.
 */
public final class Host {
    /**
     * The head is the front activity: push adds on top and peek reads it.
     */
    private static final Deque<ActivityController<? extends Activity>> activities = new ArrayDeque<>();
    private static final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    /** The intents for other apps that the app started, oldest first. */
    public static final List<Intent> external = new ArrayList<>();

    private Host() {
    }

    /** Forgets the previous test's process: the modules' and the runtime's static state. */
    public static void reset() throws Exception {
        // Replies to the previous test's requests that arrive now still reach its process, as they would have.
        Thread.sleep(100);
        try {
            shadowOf(Looper.getMainLooper()).idle();
        } catch (RuntimeException e) {
            // that process is gone: its views and services no longer run
        }
        activities.clear();
        services.clear();
        external.clear();
        // Robolectric's MediaPlayer plays only sources it has media info for: each sound lasts 1 s.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Reads compiled classes from target/classes, so this needs the Maven build layout and a
        // compile before the tests run.
        for (File f : new File("target/classes/brivavik/iquizland/ir").listFiles())
            resetStatics(Class.forName("brivavik.iquizland.ir." + f.getName().replace(".class", "")));
        resetStatics(anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.class);
        // Nor has a new process socket.io's connections, which IO keeps by address (the app asks for no new one).
        Field managers = io.socket.client.IO.class.getDeclaredField("managers");
        managers.setAccessible(true);
        ((Map<?, ?>) managers.get(null)).clear();
    }

    private static void resetStatics(Class<?> c) throws Exception {
        for (Field f : c.getDeclaredFields()) {
            int m = f.getModifiers();
            // Final statics cannot be set this way and are left as they are.
            if (!Modifier.isStatic(m) || Modifier.isFinal(m))
                continue;
            f.setAccessible(true);
            Class<?> t = f.getType();
            // A one-element primitive array yields the type's default (0, false); isFirst is set
            // true, as a fresh process would have it.
            f.set(null, f.getName().equals("isFirst") ? Boolean.TRUE : t.isPrimitive() ? Array.get(Array.newInstance(t, 1), 0) : null);
        }
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts cls as the launcher would, then runs until the app settles; returns the activity in front. */
    public static Activity launch(Class<? extends Activity> cls) {
        start(new Intent(app(), cls));
        settle();
        return front();
    }

    public static Activity front() {
        return activities.isEmpty() ? null : activities.peek().get();
    }

    /** Runs the main looper, the starts the app asked for and the finishes, until nothing is left to do. */
    public static void settle() {
        ShadowApplication shadow = shadowOf(app());
        // 1000 rounds bound a chain of starts that never ends; passing it throws below.
        for (int round = 0; round < 1000; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent i;
            ActivityController<? extends Activity> done;
            // One request is handled per round, services first, then activities, then finishes,
            // with the looper idled again before each.
            if ((i = shadow.getNextStartedService()) != null) {
                startService(i);
            } else if ((i = shadow.getNextStoppedService()) != null) {
                // Keyed by class name, so stopping a service that never started is ignored.
                ServiceController<? extends Service> s = services.remove(i.getComponent().getClassName());
                if (s != null)
                    s.destroy();
            } else if ((i = shadow.getNextStartedActivity()) != null) {
                // Another app's screen (a browser, a market, the dialer) is not started: it is kept for the test.
                if (i.getComponent() != null && i.getComponent().getPackageName().equals(app().getPackageName()))
                    start(i);
                else
                    external.add(i);
            } else if ((done = activities.stream().filter(a -> a.get().isFinishing()).findFirst().orElse(null)) != null) {
                // A finished activity is destroyed wherever it stands; the one below resumes when it was in front.
                boolean front = done == activities.peek();
                activities.remove(done);
                (front ? done.pause().stop() : done).destroy();
                if (front && !activities.isEmpty())
                    activities.peek().restart().resume();
            } else {
                return;
            }
        }
        throw new IllegalStateException("the app does not settle");
    }

    /** Settles until done holds, for at most 5 s: replies and pictures come on other threads. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        // 500 × 10 ms gives the 5 s limit; the sleeps let other threads deliver.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            settle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** Lets ms of time pass on the main looper, then settles. */
    public static void passTime(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        // The alarms due on the wall clock (DateTime.Now) go off: each sends its PendingIntent (StartServiceAt).
        ShadowAlarmManager alarms = shadowOf(app().getSystemService(AlarmManager.class));
        // Peeks again after each firing, since a fired alarm may schedule another.
        for (ShadowAlarmManager.ScheduledAlarm a; (a = alarms.peekNextScheduledAlarm()) != null && a.getTriggerAtMs() <= DateTime.getNow(); )
            alarms.fireAlarm(a);
        settle();
    }

    /** Taps choice (0-5) on the app's menu, starting the app first where the menu is not in front; returns the front. */
    public static Activity menu(int choice) {
        if (!(front() instanceof actselect))
            launch(main.class);
        // Menu entries carry their Integer choice as tag; findViewWithTag compares with equals, so
        // the boxed int matches.
        front().findViewById(android.R.id.content).findViewWithTag(choice).performClick();
        settle();
        return front();
    }

    /** The Back key on the front activity. */
    public static void back() {
        Activity a = front();
        // A full press, down then up, so handlers on either event see it.
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        settle();
    }

    @SuppressWarnings("unchecked")
    private static void start(Intent i) {
        // The old front is paused and stopped before the new one is set up.
        if (!activities.isEmpty())
            activities.peek().pause().stop();
        try {
            // Only intents that name a component of this app get here; settle keeps the rest in
            // external.
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(i.getComponent().getClassName());
            activities.push(Robolectric.buildActivity(cls, i).setup());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static void startService(Intent i) {
        String name = i.getComponent().getClassName();
        ServiceController<? extends Service> s = services.get(name);
        try {
            // A running service is reused: a second start only delivers onStartCommand again.
            if (s == null)
                services.put(name, s = Robolectric.buildService((Class<? extends Service>) Class.forName(name), i).create());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        s.withIntent(i).startCommand(0, 0);
    }
}
