// Stand-in for the B4A ViewPager library's AHPageContainer: the pages of a pager (the app adds none).
package de.amberhome.viewpager;

import anywheresoftware.b4a.BA;

public class AHPageContainer {
    /**
     * Holds no pages, unlike the real container.
     */
    public void Initialize(BA ba) {
    }
}
