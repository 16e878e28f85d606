// Stand-in for the support library's AppCompatActivity: the activities use only android.app.Activity's API.
package android.support.v7.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
    public AppCompatActivity() {
    }
}
