/*
 * Checks the start screen against values that open() places in guide: game and quiz visibility,
 * the native ad and banner of each network, the start button's interstitial path to the
 * tap-to-start screen, the double back press to leave, and the close broadcast. The tap-to-start
 * screen sends that broadcast when it is created, so the last test covers the step that removes
 * the start screen behind it.
 */
package com.garsalin.sportstips.dreamteam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

import host.AppHost;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The start screen. */
public class StartScreenTest extends Screens {
    @Test
    public void gameAndQuizViewsFollowOnAndOffAndKeepTheLayoutOtherwise() throws Exception {
        Dream11_StartActivity start = open(Dream11_StartActivity.class, "check_gamezop_btn", "on", "check_qureka_btn", "off");
        assertTrue(shown(start, R.id.gameZope1));
        assertFalse(shown(start, R.id.qurekaplay) || shown(start, R.id.acion_qureka) || shown(start, R.id.acion_qureka2));
        start = open(Dream11_StartActivity.class, "check_gamezop_btn", "off", "check_qureka_btn", "on");
        assertFalse(shown(start, R.id.gameZope1));
        assertTrue(shown(start, R.id.qurekaplay) && shown(start, R.id.acion_qureka) && shown(start, R.id.acion_qureka2));
        // Any value other than the exact "on" or "off" leaves the views as the layout has them,
        // which here is hidden.
        start = open(Dream11_StartActivity.class, "check_gamezop_btn", "On", "check_qureka_btn", "");
        assertFalse(shown(start, R.id.gameZope1) || shown(start, R.id.qurekaplay));
    }

    @Test
    public void loadsTheNativeAdAndBannerOfTheConfiguredNetwork() throws Exception {
        Dream11_StartActivity start = open(Dream11_StartActivity.class, "check_ad_native", "fb", "check_ad_banner", "fb");
        assertEquals("Audience Network native fb-native-1", text(start, R.id.native_ad_title));
        assertEquals("Audience Network banner fb-banner-1", childText(start, R.id.adViewContainer));

        start = open(Dream11_StartActivity.class, "check_ad_native", "admob", "check_ad_banner", "admob");
        assertTrue(shown(start, R.id.admobmediumnative));
        assertEquals("AdMob native admob-native-1", text(start, R.id.admobmediumnative));
        assertEquals("AdMob banner admob-banner-1", childText(start, R.id.l_adview));

        start = open(Dream11_StartActivity.class, "check_ad_native", "appnext", "check_ad_banner", "appnext");
        assertTrue(shown(start, R.id.appnext_nativ_container));
        assertEquals("Appnext native appnext-native-1", text(start, R.id.na_title));
        assertTrue(shown(start, R.id.banner1));
        assertEquals("Appnext banner appnext-banner-1", text(start, R.id.banner1));

        // With startapp as the splash and native value, the StartApp ad's text becomes the latest
        // toast and the native ad fills txtFreeApp; banner off leaves l_adview empty and banner1
        // hidden.
        start = open(Dream11_StartActivity.class, "chaeck_ad_splash", "startapp", "check_ad_native", "startapp", "check_ad_banner", "off");
        assertEquals("StartApp ad startapp-app-1", ShadowToast.getTextOfLatestToast());
        assertTrue(shown(start, R.id.top_ad));
        assertEquals("StartApp native startapp-app-1 #1", text(start, R.id.txtFreeApp));
        assertEquals(0, ((ViewGroup) start.findViewById(R.id.l_adview)).getChildCount());
        assertFalse(shown(start, R.id.banner1));
    }

    @Test
    public void startButtonShowsTheLoadedInterstitialThenOpensTapToStart() throws Exception {
        for (String network : new String[]{"admob", "fb", "appnext"}) {
            Dream11_StartActivity start = open(Dream11_StartActivity.class, "check_ad_start_inter", network);
            // A loaded ad takes the click, so nothing starts at once, and tap-to-start must follow
            // within a second once the ad closes.
            assertNull(network, click(start, R.id.start));
            assertEquals(network, Dream11_TaptoStart.class, next(1000));
        }
    }

    @Test
    public void startButtonOpensTapToStartAtOnceWithoutALoadedAdOrAMatchingValue() throws Exception {
        // An empty guide, a blank ad id, off and the miscased Admob all open tap-to-start
        // directly.
        assertEquals(Dream11_TaptoStart.class, click(launch(Dream11_StartActivity.class), R.id.start));
        assertEquals(Dream11_TaptoStart.class, click(open(Dream11_StartActivity.class, "check_ad_start_inter", "admob", "admob_interid", ""), R.id.start));
        assertEquals(Dream11_TaptoStart.class, click(open(Dream11_StartActivity.class, "check_ad_start_inter", "fb", "fb_inter2", ""), R.id.start));
        assertEquals(Dream11_TaptoStart.class, click(open(Dream11_StartActivity.class, "check_ad_start_inter", "off"), R.id.start));
        assertEquals(Dream11_TaptoStart.class, click(open(Dream11_StartActivity.class, "check_ad_start_inter", "Admob"), R.id.start));
        // The toast reset lets the check below see only the StartApp ad shown by this click, after
        // tap-to-start opens directly.
        Dream11_StartActivity start = open(Dream11_StartActivity.class, "chaeck_ad_splash", "startapp", "check_ad_start_inter", "startapp");
        ShadowToast.reset();
        assertEquals(Dream11_TaptoStart.class, click(start, R.id.start));
        assertEquals("StartApp ad startapp-app-1", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backTwiceWithinTwoSecondsLeaves() {
        Dream11_StartActivity start = launch(Dream11_StartActivity.class);
        // The first press only warns. After 2.1 s that window has lapsed, so the second press
        // warns again, and a third press 1.5 s later leaves.
        start.onBackPressed();
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(start.isFinishing());
        AppHost.run(2100);
        start.onBackPressed();
        assertFalse(start.isFinishing());
        AppHost.run(1500);
        start.onBackPressed();
        assertTrue(start.isFinishing());
    }

    @Test
    public void closeBroadcastFinishesTheStartScreen() {
        Dream11_StartActivity start = launch(Dream11_StartActivity.class);
        // The broadcast, sent from the application context, must finish the start screen within
        // 100 ms of app clock.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Dream11_StartActivity.ACTION_CLOSE));
        AppHost.run(100);
        assertTrue(start.isFinishing());
    }
}
