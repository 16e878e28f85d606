// Stand-in for the Hitex recycler library's Hitex_RecyclerViewPager: a paged row of item panels built by the module's events.
package wir.hitex.recycler;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

/**
 * Events: event_getitemcount() as int, event_oncreateviewholder(PanelWrapper page, int viewType),
 * event_onbindviewholder(PanelWrapper page, int position), event_click and event_itemclick(PanelWrapper page,
 * int position), event_onpagechanged(int oldPage, int newPage). The pages are made and bound on the main
 * looper after Show; a fling moves one page when single page fling is set.
 */
public class Hitex_RecyclerViewPager extends ViewWrapper<HorizontalScrollView> {
    public static final int HORIZONTAL = LinearLayout.HORIZONTAL;
    private BA ba;
    private String event;
    private LinearLayout pages;
    private int current;
    private boolean singlePageFling;

    public void Initialize(BA ba, String eventName) {
        this.ba = ba;
        this.event = eventName.toLowerCase(BA.cul);
        HorizontalScrollView sv = new HorizontalScrollView(ba.context) {
            @Override
            public void fling(int velocityX) {
                if (singlePageFling)
                    GotoPage(current + (velocityX > 0 ? 1 : -1), true);
                else
                    super.fling(velocityX);
            }
        };
        sv.setHorizontalScrollBarEnabled(false);
        pages = new LinearLayout(ba.context);
        sv.addView(pages);
        setObject(sv);
    }

    public void setOrientation(int orientation) {
        pages.setOrientation(orientation);
    }

    public void setSinglePageFling(boolean value) {
        singlePageFling = value;
    }

    public int getCurrentPosition() {
        return current;
    }

    /** Scrolls to the page (kept within the pages) and raises event_onpagechanged when it changes. */
    public void GotoPage(int page, boolean smooth) {
        page = Math.max(0, Math.min(page, pages.getChildCount() - 1));
        int x = 0;
        for (int i = 0; i < page; i++)
            x += pages.getChildAt(i).getLayoutParams().width;
        if (smooth)
            getObject().smoothScrollTo(x, 0);
        else
            getObject().scrollTo(x, 0);
        if (page != current) {
            int old = current;
            current = page;
            ba.raiseEvent(this, event + "_onpagechanged", old, page);
        }
    }

    public void Show() {
        BA.handler.post(new Runnable() {
            @Override
            public void run() {
                Object n = ba.raiseEvent(Hitex_RecyclerViewPager.this, event + "_getitemcount");
                int count = n == null ? 0 : ((Number) n).intValue();
                pages.removeAllViews();
                for (int i = 0; i < count; i++) {
                    final PanelWrapper page = AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), new BALayout(ba.context));
                    ba.raiseEvent(Hitex_RecyclerViewPager.this, event + "_oncreateviewholder", page, 0);
                    ba.raiseEvent(Hitex_RecyclerViewPager.this, event + "_onbindviewholder", page, i);
                    page.getObject().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ba.raiseEvent(v, event + "_click", page, pages.indexOfChild(v));
                            ba.raiseEvent(v, event + "_itemclick", page, pages.indexOfChild(v));
                        }
                    });
                    pages.addView(page.getObject());
                }
            }
        });
    }
}
