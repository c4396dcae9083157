/*
 * Runs the splash activity against the ad config service and checks the storage request, the
 * filling of guide, the overlay timing of each splash ad network and the back handling. It also
 * checks every failure path, each of which must still end on the start screen exactly once. Most
 * tests use splash(), which clears guide and grants both storage permissions before launch, so
 * they start past the permission step. Timings run on the app clock, except for the two-second
 * fallback timer, which runs on the real clock. The last two tests check that impressions and
 * downloads reach the service once per install.
 */
package com.garsalin.sportstips.dreamteam;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;

import com.google.android.gms.ads.AdRequest;

import host.AppHost;

import java.util.Iterator;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The splash against the ad config service replacement. */
public class SplashTest extends Screens {
    private static final String[] STORAGE = {READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE};

    private static Dream11_Splace_Activity splash() {
        Dream11_Splace_Activity.guide.clear();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        return launch(Dream11_Splace_Activity.class);
    }

    @Test
    public void asksForStorageAfterTheDelayAndClosesWhenDenied() {
        Dream11_Splace_Activity splash = launch(Dream11_Splace_Activity.class);
        // The request must not come within 4400 ms but must come within the next 200, which places
        // it between 4.4 and 4.6 seconds after launch.
        assertFalse(AppHost.runUntil(() -> shadowOf(splash).getLastRequestedPermission() != null, 4400));
        assertTrue(AppHost.runUntil(() -> shadowOf(splash).getLastRequestedPermission() != null, 200));
        assertArrayEquals(STORAGE, shadowOf(splash).getLastRequestedPermission().requestedPermissions);
        AppHost.answerPermissions(splash, false);
        assertTrue(splash.isFinishing());
        // Denial finishes the splash without opening any screen within five seconds, and guide
        // stays empty.
        assertNull(next(5000));
        assertTrue(Dream11_Splace_Activity.guide.isEmpty());
    }

    @Test
    public void grantedStorageFetchesTheConfigIntoGuide() throws Exception {
        JSONObject entry = entry();
        Dream11_Splace_Activity splash = launch(Dream11_Splace_Activity.class);
        assertTrue(AppHost.runUntil(() -> shadowOf(splash).getLastRequestedPermission() != null, 5000));
        AppHost.answerPermissions(splash, true);
        assertEquals(Dream11_StartActivity.class, next(30000));
        assertEquals(1, Dream11_Splace_Activity.guide.size());
        Dream11_Model model = Dream11_Splace_Activity.guide.get(0);
        for (Iterator<String> keys = entry.keys(); keys.hasNext(); ) {
            String key = keys.next();
            // Each key of the served entry must land, with its string value unchanged, in the
            // model field that modelField maps it to.
            assertEquals(key, entry.getString(key), modelField(key).get(model));
        }
    }

    @Test
    public void eachSplashAdShowsItsOverlayThenTheStartScreenWhenClosed() throws Exception {
        assertOverlayThenStart("admob", 2000);
        assertOverlayThenStart("fb", 5000);
        assertOverlayThenStart("appnext", 5000);
    }

    private static void assertOverlayThenStart(String network, long overlay) throws Exception {
        serve("chaeck_ad_splash", network);
        Dream11_Splace_Activity splash = splash();
        assertTrue(network, AppHost.runUntil(() -> shown(splash, R.id.showingAd), 30000));
        long shownAt = SystemClock.uptimeMillis();
        assertEquals(Dream11_StartActivity.class, next(10000));
        long took = SystemClock.uptimeMillis() - shownAt;
        // The overlay stays up for the network's fixed delay, 2000 ms for admob and 5000 ms for fb
        // and appnext, with 200 ms of slack.
        assertTrue(network + " overlay " + took, took >= overlay && took <= overlay + 200);
        assertFalse(shown(splash, R.id.showingAd));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void backOnlyHidesTheOverlay() throws Exception {
        serve("chaeck_ad_splash", "fb");
        Dream11_Splace_Activity splash = splash();
        assertTrue(AppHost.runUntil(() -> shown(splash, R.id.showingAd), 30000));
        // The first back press only hides the overlay, the second does not finish the splash
        // either, and the start screen still opens afterwards.
        splash.onBackPressed();
        assertFalse(shown(splash, R.id.showingAd));
        splash.onBackPressed();
        assertFalse(splash.isFinishing());
        assertEquals(Dream11_StartActivity.class, next(10000));
    }

    @Test
    public void splashAdThatFailsToLoadOpensTheStartScreen() throws Exception {
        String[][] cases = {{"admob", "admob_splash_interid"}, {"fb", "fb_inter1"}, {"appnext", "appnext_inter_id"}};
        for (String[] failing : cases) {
            // An empty ad id makes that network's load fail, and the splash must then open the
            // start screen directly, without the fallback timer or the overlay.
            serve("chaeck_ad_splash", failing[0], failing[1], "");
            Dream11_Splace_Activity splash = splash();
            assertEquals(failing[0], Dream11_StartActivity.class, next(30000));
            assertFalse(splash.isTimerStarted);
            assertFalse(shown(splash, R.id.showingAd));
        }
        // The latest toast holds AdMob's invalid-request error code written as a number.
        assertEquals(String.valueOf(AdRequest.ERROR_CODE_INVALID_REQUEST), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void offOrAnyOtherValueOpensTheStartScreenAtOnce() throws Exception {
        // startapp is not a splash network here, so it behaves just like off.
        for (String value : new String[]{"off", "startapp"}) {
            serve("chaeck_ad_splash", value);
            Dream11_Splace_Activity splash = splash();
            assertEquals(value, Dream11_StartActivity.class, next(30000));
            assertFalse(value, splash.isTimerStarted);
            // Past the 2 s fallback timer, which runs on the real clock, no second start screen opens.
            Thread.sleep(2500);
            assertNull(value, next(0));
        }
    }

    @Test
    public void unknownPackageOrNoEntryLeavesGuideEmptyAndTheFallbackTimerOpensTheStartScreen() throws Exception {
        // An empty object and an empty array for the package both leave guide empty, so only the
        // fallback timer opens the start screen.
        for (String entries : new String[]{"{}", "{\"" + PACKAGE + "\": []}"}) {
            serveJson(entries);
            Dream11_Splace_Activity splash = splash();
            assertEquals(entries, Dream11_StartActivity.class, next(60000));
            assertTrue(entries, splash.isTimerStarted);
            assertTrue(entries, Dream11_Splace_Activity.guide.isEmpty());
        }
    }

    @Test
    public void failedRequestOpensTheStartScreenOnce() throws Exception {
        // A server error page as the response must open the start screen directly, not through the
        // timer.
        service.fail("<html>Internal Server Error</html>");
        Dream11_Splace_Activity splash = splash();
        assertEquals(Dream11_StartActivity.class, next(30000));
        assertFalse(splash.isTimerStarted);
        // Past the 2 s fallback timer, which runs on the real clock, no second start screen opens.
        Thread.sleep(2500);
        assertNull(next(0));
    }

    @Test
    public void unreachableServiceEndsOnTheStartScreenThroughTheFallbackTimer() {
        // Nulling the service makes the next reset start a new one, so later tests are not
        // affected.
        service.close();
        service = null;
        Dream11_Splace_Activity splash = splash();
        assertEquals(Dream11_StartActivity.class, next(60000));
        assertTrue(splash.isTimerStarted);
        // The request fails only after loopj's retries, into a callback that the splash leaves as it is.
        assertTrue(AppHost.runUntil(() -> !ShadowLog.getLogsForTag("JsonHttpRH").isEmpty(), 300000));
        assertNull(next(0));
        assertTrue(Dream11_Splace_Activity.guide.isEmpty());
    }

    @Test
    public void firstAdmobImpressionIsReportedOncePerInstall() throws Exception {
        serve("chaeck_ad_splash", "admob");
        splash();
        assertEquals(Dream11_StartActivity.class, next(30000));
        // The first admob splash reports one impression, and after a second launch in the same
        // install plus ten more seconds the count is still 1.
        assertTrue(AppHost.runUntil(() -> service.impressions(PACKAGE) == 1, 20000));
        splash();
        assertEquals(Dream11_StartActivity.class, next(30000));
        AppHost.run(10000);
        assertEquals(1, service.impressions(PACKAGE));
    }

    @Test
    public void firstStartScreenReportsTheDownloadOncePerInstall() {
        // The start screen itself reports the download, and only once, however often it launches.
        launch(Dream11_StartActivity.class);
        assertTrue(AppHost.runUntil(() -> service.downloads(PACKAGE) == 1, 20000));
        launch(Dream11_StartActivity.class);
        AppHost.run(10000);
        assertEquals(1, service.downloads(PACKAGE));
    }
}
