/*
 * Clicks every game and quiz view of the start, main and detail screens and checks that each one
 * starts a custom-tab view intent for the games or the quiz link. assertOpens carries every check,
 * and the test only walks the view ids of each screen.
 */
package com.garsalin.sportstips.dreamteam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Each game and quiz view opens its configured link as a Chrome custom tab. */
public class LinksTest extends Screens {
    private static final String GAMES = "https://games.example/play";
    private static final String QUIZ = "https://quiz.example/play";

    /**
     * click returns Intent.class when the started intent names no component, as a view intent with
     * only an action and data does; the session extra key marks it as a custom tab, and the
     * toolbar colour must equal the app's primary colour.
     */
    private static void assertOpens(Activity screen, int view, String url) {
        assertEquals(Intent.class, click(screen, view));
        Intent intent = lastStarted();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(url, intent.getDataString());
        assertEquals("com.android.chrome", intent.getPackage());
        assertTrue(intent.getExtras().containsKey("android.support.customtabs.extra.SESSION"));
        assertEquals(RuntimeEnvironment.getApplication().getColor(R.color.colorPrimary),
                intent.getIntExtra("android.support.customtabs.extra.TOOLBAR_COLOR", 0));
    }

    @Test
    public void gameAndQuizViewsOfEveryScreenOpenTheirUrls() throws Exception {
        guide();
        Activity start = launch(Dream11_StartActivity.class);
        assertOpens(start, R.id.gameZope1, GAMES);
        for (int quiz : new int[]{R.id.qurekaplay, R.id.acion_qureka, R.id.acion_qureka2}) {
            assertOpens(start, quiz, QUIZ);
        }
        Activity main = launch(MainActivity.class);
        for (int game : new int[]{R.id.gameZope1, R.id.gameZope2, R.id.gameZope3, R.id.gameZope4}) {
            assertOpens(main, game, GAMES);
        }
        for (int quiz : new int[]{R.id.qurekaplay, R.id.qurekaplay1, R.id.qurekaplay2, R.id.acion_qureka, R.id.acion_qureka2}) {
            assertOpens(main, quiz, QUIZ);
        }
        // The earlier screens keep running, but click clears the started list first, so
        // lastStarted sees only the intent from this click.
        Activity detail = launch(Dream11_Detail.class);
        assertOpens(detail, R.id.gameZope, GAMES);
        for (int quiz : new int[]{R.id.qurekaplay, R.id.acion_qureka, R.id.acion_qureka2}) {
            assertOpens(detail, quiz, QUIZ);
        }
    }
}
