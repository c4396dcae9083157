/*
 * Resolves the package's launcher intent and checks that it opens the splash activity with no
 * action bar, with the full-screen window flag set, and with its showing-ad overlay hidden before
 * any ad.
 */
package com.garsalin.sportstips.dreamteam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import host.AppHost;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class LaunchTest extends Screens {
    @Test
    public void launcherActivityShowsTheSplashScreenFullScreenWithoutTitle() {
        Activity splash = AppHost.launch(RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(PACKAGE));
        assertEquals(Dream11_Splace_Activity.class, splash.getClass());
        assertNull(((AppCompatActivity) splash).getSupportActionBar());
        // The flag is tested through a bit mask, since the window's flags hold other bits as well.
        assertTrue((splash.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertFalse(shown(splash, R.id.showingAd));
    }
}
