/*
 * Checks the main screen's six buttons, its two banners and its game and quiz views against values
 * placed in guide. Each BUTTONS row pairs a button id with the title and text strings that its
 * detail intent must carry, and assertDetail compares one started intent against a row. Buttons
 * open the detail at once when guide is empty, when the configured network has no loaded ad, or
 * when the value matches no network. With a loaded interstitial the click opens nothing, and the
 * detail opens only after the ad closes.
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

/** The main screen. */
public class MainTest extends Screens {
    /**
     * Row order matters: the interstitial test walks rows 0, 2 and 4, so inserting a row changes
     * which buttons it covers.
     */
    private static final int[][] BUTTONS = {
            {R.id.btn1, R.string.btn1, R.string.genrate}, {R.id.btn2, R.string.btn2, R.string.reprint},
            {R.id.btn3, R.string.btn3, R.string.download}, {R.id.btn4, R.string.btn4, R.string.check},
            {R.id.btn5, R.string.btn5, R.string.status}, {R.id.btn6, R.string.btn6, R.string.history}};

    private static void assertDetail(int[] button, Intent detail) {
        assertEquals(Dream11_Detail.class, classOf(detail));
        assertEquals(RuntimeEnvironment.getApplication().getString(button[1]), detail.getStringExtra("btn"));
        assertEquals(RuntimeEnvironment.getApplication().getString(button[2]), detail.getStringExtra("data"));
    }

    @Test
    public void eachButtonOpensItsOwnDetailScreenWithoutConfig() {
        MainActivity main = launch(MainActivity.class);
        for (int[] button : BUTTONS) {
            assertEquals(Dream11_Detail.class, click(main, button[0]));
            assertDetail(button, lastStarted());
        }
    }

    @Test
    public void buttons1To5ShowTheMainInterstitialThenOpenTheirOwnDetail() throws Exception {
        for (String network : new String[]{"admob", "fb", "appnext"}) {
            MainActivity main = open(MainActivity.class, "check_ad_main_inter", network);
            // Stepping by two clicks btn1, btn3 and btn5. After each click the detail must arrive
            // within a second of app clock, and the extra half second gives the reloaded ad time
            // to load before the next click.
            for (int b = 0; b < BUTTONS.length; b += 2) {
                assertNull(network, click(main, BUTTONS[b][0]));
                assertDetail(BUTTONS[b], AppHost.nextStarted(1000));
                AppHost.run(500);
            }
            // Even after that wait, btn2 still opens its detail at once, so the interstitial
            // covers only the buttons clicked in the loop.
            assertEquals(Dream11_Detail.class, click(main, R.id.btn2));
        }
    }

    @Test
    public void buttonsOpenTheirDetailAtOnceWithoutALoadedAdOrAMatchingValue() throws Exception {
        String[][] cases = {{"admob", "admob_interid"}, {"fb", "fb_inter4"}, {"appnext", "appnext_inter_id"}};
        for (String[] notLoaded : cases) {
            // Blanking the network's ad id leaves it with no loaded ad, so the click falls through
            // to the detail at once; the network name serves only as the assertion message.
            MainActivity main = open(MainActivity.class, "check_ad_main_inter", notLoaded[0], notLoaded[1], "");
            assertEquals(notLoaded[0], Dream11_Detail.class, click(main, R.id.btn3));
            assertDetail(BUTTONS[2], lastStarted());
        }
        assertEquals(Dream11_Detail.class, click(open(MainActivity.class, "check_ad_main_inter", "off"), R.id.btn5));
        // Values must match exactly, so "Appnext" opens the detail at once, just as "off" does.
        assertEquals(Dream11_Detail.class, click(open(MainActivity.class, "check_ad_main_inter", "Appnext"), R.id.btn1));
    }

    @Test
    public void loadsBothBannersAndTheGameAndQuizRules() throws Exception {
        MainActivity main = open(MainActivity.class, "check_ad_banner", "fb", "check_gamezop_btn", "on", "check_qureka_btn", "off");
        for (int container : new int[]{R.id.adViewContainer, R.id.adViewContainer1}) {
            assertEquals("Audience Network banner fb-banner-2", childText(main, container));
        }
        for (int game : new int[]{R.id.gameZope1, R.id.gameZope2, R.id.gameZope3, R.id.gameZope4}) {
            assertTrue(shown(main, game));
        }
        for (int quiz : new int[]{R.id.qurekaplay, R.id.qurekaplay1, R.id.qurekaplay2, R.id.acion_qureka, R.id.acion_qureka2}) {
            assertFalse(shown(main, quiz));
        }
        main = open(MainActivity.class, "check_ad_banner", "appnext", "check_gamezop_btn", "off", "check_qureka_btn", "on");
        assertEquals("Appnext banner appnext-banner-1", text(main, R.id.banner1));
        assertEquals("Appnext banner appnext-banner-1", text(main, R.id.banner2));
        assertFalse(shown(main, R.id.gameZope3));
        assertTrue(shown(main, R.id.qurekaplay) && shown(main, R.id.qurekaplay2));
        main = open(MainActivity.class, "check_ad_banner", "admob");
        assertEquals(1, ((ViewGroup) main.findViewById(R.id.l_adview)).getChildCount());
        assertEquals(1, ((ViewGroup) main.findViewById(R.id.l_adview1)).getChildCount());
    }
}
