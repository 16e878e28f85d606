// Stand-in for the B4A ViewPager library's AHPageContainer: the list of page views of a pager.
package de.amberhome.viewpager;

import android.view.View;

import anywheresoftware.b4a.BA;

import java.util.ArrayList;

public class AHPageContainer {
    private ArrayList<View> pages;

    public void Initialize(BA ba) {
        pages = new ArrayList<View>();
    }
}
