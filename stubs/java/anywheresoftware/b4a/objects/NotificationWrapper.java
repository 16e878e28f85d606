// Stand-in for B4A's NotificationWrapper: builds an android.app.Notification on a channel of the given importance.
package anywheresoftware.b4a.objects;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class NotificationWrapper extends AbsObjectWrapper<Notification> {
    public static final int IMPORTANCE_LOW = NotificationManager.IMPORTANCE_LOW;
    private Notification.Builder builder;
    private int defaults;
    private boolean insistent;

    public void Initialize() {
        Initialize2(NotificationManager.IMPORTANCE_DEFAULT);
    }

    @SuppressWarnings("deprecation")
    public void Initialize2(int importance) {
        Context c = BA.applicationContext;
        if (Build.VERSION.SDK_INT >= 26) {
            String id = "channel_" + importance;
            ((NotificationManager) c.getSystemService(Context.NOTIFICATION_SERVICE))
                    .createNotificationChannel(new NotificationChannel(id, c.getPackageName(), importance));
            builder = new Notification.Builder(c, id);
        } else {
            builder = new Notification.Builder(c);
        }
        defaults = Notification.DEFAULT_ALL;
    }

    /** A drawable of the app by name, else the app's icon. */
    public void setIcon(String name) {
        Context c = BA.applicationContext;
        int id = c.getResources().getIdentifier(name, "drawable", c.getPackageName());
        if (id == 0)
            id = c.getApplicationInfo().icon;
        builder.setSmallIcon(id != 0 ? id : android.R.drawable.sym_def_app_icon);
    }

    private void flag(int flag, boolean on) {
        defaults = on ? defaults | flag : defaults & ~flag;
    }

    public void setSound(boolean on) {
        flag(Notification.DEFAULT_SOUND, on);
    }

    public void setVibrate(boolean on) {
        flag(Notification.DEFAULT_VIBRATE, on);
    }

    public void setLight(boolean on) {
        flag(Notification.DEFAULT_LIGHTS, on);
    }

    public void setInsistent(boolean on) {
        insistent = on;
    }

    public void setAutoCancel(boolean on) {
        builder.setAutoCancel(on);
    }

    public void setOnGoingEvent(boolean on) {
        builder.setOngoing(on);
    }

    /** target: the module class opened by a tap, or "" for none. */
    public void SetInfoNew(BA ba, CharSequence title, CharSequence body, Object target) {
        builder.setContentTitle(title).setContentText(body);
        if (target instanceof Class) {
            Context c = BA.applicationContext;
            builder.setContentIntent(PendingIntent.getActivity(c, 0, new Intent(c, (Class<?>) target),
                    PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : 0)));
        }
    }

    @Override
    @SuppressWarnings("deprecation")
    public Notification getObject() {
        builder.setDefaults(defaults);
        Notification n = builder.build();
        if (insistent)
            n.flags |= Notification.FLAG_INSISTENT;
        return n;
    }

    public void Notify(int id) {
        ((NotificationManager) BA.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE)).notify(id, getObject());
    }
}
