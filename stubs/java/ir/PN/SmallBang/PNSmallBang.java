// Stand-in for the B4A wrapper of SmallBang: a burst animation on a view raising <event>_onanimationstart/_onanimationend.
package ir.PN.SmallBang;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import anywheresoftware.b4a.BA;

public class PNSmallBang {
    private BA ba;
    private String event;
    private int[] colors = {0xffff0000};
    private int dotNumber = 16;
    private long duration = 500;
    private float radiusRange = -1;

    public void Initialize(BA ba, String eventName) {
        this.ba = ba;
        this.event = eventName.toLowerCase(BA.cul);
    }

    public void SetColors(int[] colors) {
        this.colors = colors;
    }

    public void SetDotNumber(int dotNumber) {
        this.dotNumber = dotNumber;
    }

    public void SetDuration(long duration) {
        this.duration = duration;
    }

    /** Distance the dots fly; -1 = the view's larger side. */
    public void SetRadiusRange(float radiusRange) {
        this.radiusRange = radiusRange;
    }

    /**
     * The view grows from nothing while coloured dots fly out of its centre; event_onanimationstart(tag) and,
     * after the duration, event_onanimationend(tag) are raised, posted on the main looper.
     */
    public void StartAnimation(View view, final String tag) {
        final ViewGroup root = (ViewGroup) ((Activity) view.getContext()).findViewById(android.R.id.content);
        final FrameLayout burst = new FrameLayout(view.getContext());
        root.addView(burst, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        int[] at = new int[2], rootAt = new int[2];
        view.getLocationInWindow(at);
        root.getLocationInWindow(rootAt);
        int cx = at[0] - rootAt[0] + view.getWidth() / 2, cy = at[1] - rootAt[1] + view.getHeight() / 2;
        float radius = radiusRange > 0 ? radiusRange : Math.max(view.getWidth(), view.getHeight());
        int dot = Math.max(4, (int) radius / 12);
        for (int i = 0; i < dotNumber; i++) {
            View d = new View(view.getContext());
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(colors[i % colors.length]);
            d.setBackground(circle);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(dot, dot);
            lp.leftMargin = cx - dot / 2;
            lp.topMargin = cy - dot / 2;
            burst.addView(d, lp);
            double angle = 2 * Math.PI * i / dotNumber;
            Animation fly = new TranslateAnimation(0, (float) (radius * Math.cos(angle)), 0, (float) (radius * Math.sin(angle)));
            fly.setDuration(duration);
            fly.setFillAfter(true);
            d.startAnimation(fly);
        }
        Animation grow = new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        grow.setInterpolator(new OvershootInterpolator());
        grow.setDuration(duration);
        grow.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation a) {
                raise("_onanimationstart", tag, null);
            }

            @Override
            public void onAnimationEnd(Animation a) {
                raise("_onanimationend", tag, burst);
            }

            @Override
            public void onAnimationRepeat(Animation a) {
            }
        });
        view.startAnimation(grow);
    }

    /** Posted, so that no view is removed and no sub runs while the views are drawn. */
    private void raise(final String name, final String tag, final View burst) {
        BA.handler.post(new Runnable() {
            @Override
            public void run() {
                if (burst != null)
                    ((ViewGroup) burst.getParent()).removeView(burst);
                ba.raiseEvent(PNSmallBang.this, event + name, tag);
            }
        });
    }
}
