// Stand-in for B4A's ActivityWrapper: the activity's root BALayout, where views are added at absolute px.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ActivityWrapper extends ViewWrapper<BALayout> {
    public ActivityWrapper() {
    }

    /** Wraps the BALayout the activity of ba shows as its content. */
    public ActivityWrapper(BA ba, String eventName) {
        reinitializeForShell(ba, eventName);
    }

    public void reinitializeForShell(BA ba, String eventName) {
        ViewGroup content = (ViewGroup) ba.activity.findViewById(android.R.id.content);
        setObject((BALayout) content.getChildAt(0));
    }

    public void AddView(View view, int left, int top, int width, int height) {
        getObject().addView(view, new BALayout.LayoutParams(left, top, width, height));
    }

    /** The intent that started the activity (its latest, once onNewIntent has set one). */
    public IntentWrapper GetStartingIntent() {
        return ConvertToWrapper(new IntentWrapper(), ((Activity) getObject().getContext()).getIntent());
    }

    public void Finish() {
        ((Activity) getObject().getContext()).finish();
    }
}
