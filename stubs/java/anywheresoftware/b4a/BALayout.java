// Stand-in for B4A's BALayout: the activity's root view, where children sit at absolute pixel positions.
package anywheresoftware.b4a;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class BALayout extends ViewGroup {
    public BALayout(Context context) {
        super(context);
    }

    public static void setDeviceScale(float scale) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            child.measure(spec(lp.width), spec(lp.height));
        }
        ViewGroup.LayoutParams own = getLayoutParams();
        setMeasuredDimension(size(own == null ? -1 : own.width, getSuggestedMinimumWidth(), widthMeasureSpec),
                size(own == null ? -1 : own.height, getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    /** Unbounded (the panel of a scroll view): the size the panel was given. */
    private static int size(int given, int min, int spec) {
        return given >= 0 && MeasureSpec.getMode(spec) == MeasureSpec.UNSPECIFIED ? given : getDefaultSize(min, spec);
    }

    private static int spec(int size) {
        return size >= 0 ? MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getLayoutParams() instanceof LayoutParams) {
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                child.layout(lp.left, lp.top, lp.left + child.getMeasuredWidth(), lp.top + child.getMeasuredHeight());
            } else {
                child.layout(0, 0, child.getMeasuredWidth(), child.getMeasuredHeight());
            }
        }
    }

    /** Position and size of a child, in pixels. */
    public static class LayoutParams extends ViewGroup.LayoutParams {
        public int left;
        public int top;

        public LayoutParams(int left, int top, int width, int height) {
            super(width, height);
            this.left = left;
            this.top = top;
        }
    }
}
