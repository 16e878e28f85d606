// Stand-in for the Hitex recycler library's Hitex_LayoutView: a vertical list whose item panels are built by the module's events.
package wir.hitex.recycler;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

/**
 * Events: event_getitemcount() as int, event_oncreateviewholder(PanelWrapper item, int viewType),
 * event_onbindviewholder(PanelWrapper item, int position), event_itemclick(PanelWrapper item, int position).
 * Like a RecyclerView the items are made and bound on the main looper after Show or notifyDataSetChanged;
 * item panels are kept and bound again.
 */
public class Hitex_LayoutView extends ViewWrapper<ScrollView> {
    private BA ba;
    private String event;
    private boolean rtl;
    private LinearLayout items;
    private boolean pending;

    public Hitex_LayoutView Initializer(BA ba, String eventName) {
        this.ba = ba;
        this.event = eventName.toLowerCase(BA.cul);
        return this;
    }

    public Hitex_LayoutView ListView() {
        return this;
    }

    public Hitex_LayoutView RTL() {
        rtl = true;
        return this;
    }

    public void Build() {
        ScrollView sv = new ScrollView(ba.context);
        items = new LinearLayout(ba.context);
        items.setOrientation(LinearLayout.VERTICAL);
        if (rtl)
            items.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        sv.addView(items);
        setObject(sv);
    }

    public void Show() {
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        if (pending)
            return;
        pending = true;
        BA.handler.post(new Runnable() {
            @Override
            public void run() {
                pending = false;
                refresh();
            }
        });
    }

    private void refresh() {
        Object n = ba.raiseEvent(this, event + "_getitemcount");
        int count = n == null ? 0 : ((Number) n).intValue();
        while (items.getChildCount() > count)
            items.removeViewAt(items.getChildCount() - 1);
        while (items.getChildCount() < count) {
            final PanelWrapper item = AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), new BALayout(ba.context));
            ba.raiseEvent(this, event + "_oncreateviewholder", item, 0);
            item.getObject().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ba.raiseEvent(v, event + "_itemclick", item, items.indexOfChild(v));
                }
            });
            items.addView(item.getObject());
        }
        for (int i = 0; i < count; i++)
            ba.raiseEvent(this, event + "_onbindviewholder", AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), items.getChildAt(i)), i);
    }
}
