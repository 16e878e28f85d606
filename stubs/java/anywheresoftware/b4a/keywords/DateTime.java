// Stand-in for B4A's DateTime keywords: ticks are milliseconds, fields in local time.
package anywheresoftware.b4a.keywords;

import android.os.SystemClock;

import java.util.Calendar;

public class DateTime {
    /** The wall clock, advancing with the device's elapsed time (under Robolectric, the main looper's clock). */
    private static final long boot = System.currentTimeMillis() - SystemClock.elapsedRealtime();

    /**
     * Unlike B4A's Now, which reads System.currentTimeMillis, changes to the system clock after
     * this class loads are not seen.
     */
    public static long getNow() {
        return boot + SystemClock.elapsedRealtime();
    }

    private static int field(long ticks, int field) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(ticks);
        return c.get(field);
    }

    /** 1 = Sunday ... 7 = Saturday. */
    public static int GetDayOfWeek(long ticks) {
        return field(ticks, Calendar.DAY_OF_WEEK);
    }

    public static int GetHour(long ticks) {
        return field(ticks, Calendar.HOUR_OF_DAY);
    }

    public static int GetMinute(long ticks) {
        return field(ticks, Calendar.MINUTE);
    }
}
