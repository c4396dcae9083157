/*
 * Checks that the detail screen shows the title and text from its launch intent extras, fills its
 * native ad and banner from the configured network, and shows or hides the game and quiz views by
 * their values. Guide is filled directly, as the splash would leave it, so no splash runs first.
 */
package com.garsalin.sportstips.dreamteam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import host.AppHost;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The detail screen. */
public class DetailTest extends Screens {
    @Test
    public void showsItsTitleAndTextWithItsNativeAdBannerAndGameAndQuizRules() throws Exception {
        guide("check_ad_native", "fb", "check_ad_banner", "fb", "check_gamezop_btn", "off", "check_qureka_btn", "on");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Dream11_Detail.class)
                .putExtra("btn", "Generate Team").putExtra("data", "Pick eleven players.");
        Dream11_Detail detail = (Dream11_Detail) AppHost.launch(intent);
        // Half a second of app clock lets the ads load before their views are read.
        AppHost.run(500);
        assertEquals("Generate Team", text(detail, R.id.tvTitle));
        assertEquals("Pick eleven players.", text(detail, R.id.text));
        assertEquals("Audience Network native fb-native-3", text(detail, R.id.native_ad_title));
        assertEquals("Audience Network banner fb-banner-3", childText(detail, R.id.adViewContainer));
        assertFalse(shown(detail, R.id.gameZope));
        assertTrue(shown(detail, R.id.qurekaplay) && shown(detail, R.id.acion_qureka) && shown(detail, R.id.acion_qureka2));
    }
}
