package com.priverex.rashid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ComponentName;
import android.net.Uri;

import anywheresoftware.b4a.BA;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InstagramIntentTest {
    private Application app;
    private BA ba;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // With checkActivities on, starting an activity fails unless a registered one resolves the
        // intent, so each path needs a handler.
        shadowOf(app).checkActivities(true);
        ba = new BA(app, null, null, "brivavik.iquizland.ir", "test");
        // Every test has a browser for http view intents, which the fallback uses.
        handle(new ComponentName("browser", "browser.View"));
    }

    private void handle(ComponentName c) {
        IntentFilter f = new IntentFilter(Intent.ACTION_VIEW);
        f.addCategory(Intent.CATEGORY_DEFAULT);
        f.addDataScheme("http");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(c);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(c, f);
    }

    @Test
    public void opensTheProfileInTheAppWhenInstalled() {
        // With the app's package registered the intent targets it and uses the _u profile path.
        handle(new ComponentName("com.instagram.android", "com.instagram.Main"));
        new InstagramIntent().OpenInstagram(ba, "someone");
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("com.instagram.android", started.getPackage());
        assertEquals(Uri.parse("http://instagram.com/_u/someone"), started.getData());
    }

    @Test
    public void fallsBackToTheBrowserWithoutTheApp() {
        new InstagramIntent().OpenInstagram(ba, "someone");
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNull(started.getPackage());
        assertEquals(Uri.parse("http://instagram.com/someone"), started.getData());
    }
}
