// Stand-in for the B4A AppCompat library's AppCompatBase: view elevation.
package de.amberhome.objects.appcompat;

import android.view.View;

public class AppCompatBase {
    public void SetElevation(View view, int elevation) {
        view.setElevation(elevation);
    }
}
