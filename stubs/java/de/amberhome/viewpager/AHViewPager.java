// Stand-in for the B4A ViewPager library's AHViewPager: a horizontal pager raising <event>_pagechanged(position).
package de.amberhome.viewpager;

import android.widget.HorizontalScrollView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class AHViewPager extends AbsObjectWrapper<HorizontalScrollView> {
    public void Initialize(final BA ba, String eventName) {
        final String event = eventName.toLowerCase(BA.cul) + "_pagechanged";
        // Unlike a ViewPager, this scroll view never snaps.
        setObject(new HorizontalScrollView(ba.context) {
            private int page;

            @Override
            protected void onScrollChanged(int l, int t, int oldl, int oldt) {
                super.onScrollChanged(l, t, oldl, oldt);
                int p = getWidth() == 0 ? 0 : (l + getWidth() / 2) / getWidth();
                if (p != page) {
                    page = p;
                    ba.raiseEvent(this, event, p);
                }
            }
        });
    }
}
