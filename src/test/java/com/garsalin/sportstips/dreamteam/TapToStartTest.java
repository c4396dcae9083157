/*
 * Checks the tap-to-start screen: launching it finishes the start screen, and a tap on its button
 * leads to MainActivity, at once when no ad is ready and only later when the configured
 * interstitial has loaded.
 */
package com.garsalin.sportstips.dreamteam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import host.AppHost;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The tap-to-start screen. */
public class TapToStartTest extends Screens {
    @Test
    public void closesTheStartScreenAndItsTapOpensMain() {
        Dream11_StartActivity start = launch(Dream11_StartActivity.class);
        Dream11_TaptoStart tap = launch(Dream11_TaptoStart.class);
        // The start screen is expected to be finishing only after this run, not right at launch.
        AppHost.run(100);
        assertTrue(start.isFinishing());
        assertEquals(MainActivity.class, click(tap, R.id.taptostart));
    }

    @Test
    public void tapShowsTheLoadedInterstitialOfItsConfigThenOpensMain() throws Exception {
        for (String network : new String[]{"admob", "fb", "appnext"}) {
            Dream11_TaptoStart tap = open(Dream11_TaptoStart.class, "check_ad_taptostart_inter", network);
            // Null means the tap opened nothing at once; MainActivity must then follow within
            // next(1000), after the interstitial's posted callbacks.
            assertNull(network, click(tap, R.id.taptostart));
            assertEquals(network, MainActivity.class, next(1000));
        }
    }

    @Test
    public void tapOpensMainAtOnceWithoutALoadedAdOrAMatchingValue() throws Exception {
        // An empty placement id makes the fb and appnext stub interstitials fail to load, and off
        // and unity match no network, so each of these taps opens MainActivity directly.
        assertEquals(MainActivity.class, click(open(Dream11_TaptoStart.class, "check_ad_taptostart_inter", "fb", "fb_inter3", ""), R.id.taptostart));
        assertEquals(MainActivity.class, click(open(Dream11_TaptoStart.class, "check_ad_taptostart_inter", "appnext", "appnext_inter_id", ""), R.id.taptostart));
        assertEquals(MainActivity.class, click(open(Dream11_TaptoStart.class, "check_ad_taptostart_inter", "off"), R.id.taptostart));
        assertEquals(MainActivity.class, click(open(Dream11_TaptoStart.class, "check_ad_taptostart_inter", "unity"), R.id.taptostart));
        open(Dream11_StartActivity.class, "chaeck_ad_splash", "startapp", "check_ad_taptostart_inter", "startapp");
        Dream11_TaptoStart tap = launch(Dream11_TaptoStart.class);
        // Cleared so that the toast checked below can only come from this tap; the stub StartAppAd
        // shows it as StartApp ad plus the app id given to StartAppSDK.init.
        ShadowToast.reset();
        assertEquals(MainActivity.class, click(tap, R.id.taptostart));
        assertEquals("StartApp ad startapp-app-1", ShadowToast.getTextOfLatestToast());
    }
}
