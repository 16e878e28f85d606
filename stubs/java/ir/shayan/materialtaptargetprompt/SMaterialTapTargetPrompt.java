// Stand-in for the B4A wrapper of MaterialTapTargetPrompt: a one-time hint drawn over a target view.
package ir.shayan.materialtaptargetprompt;

import android.app.Activity;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;

public class SMaterialTapTargetPrompt {
    private View target;
    private String primaryText = "", secondaryText = "";
    private int primaryTextColor, secondaryTextColor, backgroundColor, focalColor, focalRadius;
    private Typeface typeface;

    public void Initialize(BA ba, View target, String eventName) {
        this.target = target;
    }

    public void setPrimaryText(String text) {
        primaryText = text;
    }

    public void setSecondaryText(String text) {
        secondaryText = text;
    }

    public void SetPrimaryTextColor(int color) {
        primaryTextColor = color;
    }

    public void SetSecondaryTextColor(int color) {
        secondaryTextColor = color;
    }

    public void SetBackgroundColor(int color) {
        backgroundColor = color;
    }

    public void SetFocalColor(int color) {
        focalColor = color;
    }

    public void SetFocalRadius(int radius) {
        focalRadius = radius;
    }

    public void SetTypeface(TypefaceWrapper typeface) {
        this.typeface = typeface.getObject();
    }

    /** Covers the activity with the hint: a focal circle on the target and the two texts; a tap removes it. */
    public void ShowHint() {
        Activity activity = (Activity) target.getContext();
        final ViewGroup root = (ViewGroup) activity.findViewById(android.R.id.content);
        final FrameLayout overlay = new FrameLayout(activity);
        overlay.setBackgroundColor(backgroundColor);
        ViewGroup.LayoutParams lp = target.getLayoutParams();
        int cx = target.getLeft() + target.getWidth() / 2, cy = target.getTop() + target.getHeight() / 2;
        if (lp instanceof BALayout.LayoutParams) {
            cx = ((BALayout.LayoutParams) lp).left + lp.width / 2;
            cy = ((BALayout.LayoutParams) lp).top + lp.height / 2;
        }
        View focal = new View(activity);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(focalColor);
        focal.setBackground(circle);
        FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(focalRadius * 2, focalRadius * 2);
        flp.leftMargin = cx - focalRadius;
        flp.topMargin = cy - focalRadius;
        overlay.addView(focal, flp);
        LinearLayout texts = new LinearLayout(activity);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.addView(text(activity, primaryText, primaryTextColor));
        texts.addView(text(activity, secondaryText, secondaryTextColor));
        overlay.addView(texts, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        overlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                root.removeView(overlay);
            }
        });
        root.addView(overlay, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private TextView text(Activity activity, String text, int color) {
        TextView tv = new TextView(activity);
        tv.setText(text);
        tv.setTextColor(color);
        tv.setGravity(Gravity.CENTER);
        tv.setTypeface(typeface);
        return tv;
    }
}
