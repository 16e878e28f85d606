// Stand-in for B4A's Timer: while enabled, raises <event>_tick every interval on the main looper.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class Timer {
    private BA ba;
    private String event;
    private long interval;
    private boolean enabled;
    private int generation;

    public void Initialize(BA ba, String eventName, long interval) {
        this.ba = ba;
        this.event = eventName.toLowerCase(BA.cul) + "_tick";
        this.interval = interval;
    }

    public void setEnabled(boolean value) {
        if (value == enabled)
            return;
        enabled = value;
        generation++;
        if (value)
            schedule(generation);
    }

    /** Ticks of an earlier enabling stop once generation has moved on. */
    private void schedule(final int gen) {
        BA.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!enabled || gen != generation)
                    return;
                schedule(gen);
                ba.raiseEvent2(Timer.this, false, event, false);
            }
        }, interval);
    }
}
