package com.garsalin.sportstips.dreamteam;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import adservice.AdConfigService;

import host.AppHost;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Iterator;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Shared set-up of the screen tests: the app runs on the host stand-in at ten times the real clock,
 * with no configuration in guide and the ad config service answering the start's entry. The service
 * stays up between tests, so that no request of the app fails and is retried into a later test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class Screens {
    static final String PACKAGE = "com.garsalin.sportstips.dreamteam";
    static AdConfigService service;

    @Before
    public void reset() throws Exception {
        Dream11_Splace_Activity.guide.clear();
        AppHost.speed = 10;
        serve();
    }

    /** Has the ad config service answer these entries, starting it if it is not running. */
    static void serveJson(String entries) throws Exception {
        if (service == null) {
            service = AdConfigService.start(entries);
        } else {
            service.serve(entries);
        }
    }

    /** The start's configuration entry with some keys changed: key, value, key, value... */
    static JSONObject entry(String... changes) throws Exception {
        JSONObject entry = new JSONObject(new String(Files.readAllBytes(AdConfigService.DEFAULT_CONFIG)))
                .getJSONObject(PACKAGE);
        for (int i = 0; i < changes.length; i += 2) {
            entry.put(changes[i], changes[i + 1]);
        }
        return entry;
    }

    /** Has the ad config service answer the start's entry, some keys changed. */
    static void serve(String... changes) throws Exception {
        serveJson(new JSONObject().put(PACKAGE, entry(changes)).toString());
    }

    /** The model field that the splash fills from a key: the one of its name, but startapp_id for "startappid". */
    static Field modelField(String key) throws NoSuchFieldException {
        return Dream11_Model.class.getField(key.equals("startappid") ? "startapp_id" : key);
    }

    /** Leaves guide as the splash does for that entry: each field from the key of its name. */
    static void guide(String... changes) throws Exception {
        JSONObject entry = entry(changes);
        Dream11_Model model = new Dream11_Model();
        for (Iterator<String> keys = entry.keys(); keys.hasNext(); ) {
            String key = keys.next();
            modelField(key).set(model, entry.getString(key));
        }
        Dream11_Splace_Activity.guide.add(model);
    }

    /** Opens the screen with guide as for the start's entry, some keys changed, once its ads have loaded. */
    static <T extends Activity> T open(Class<T> type, String... changes) throws Exception {
        Dream11_Splace_Activity.guide.clear();
        guide(changes);
        T screen = launch(type);
        AppHost.run(500);
        return screen;
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T launch(Class<T> type) {
        return (T) AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** The next screen the app opens within that much of its clock, or null. */
    static Class<?> next(long millis) {
        Intent next = AppHost.nextStarted(millis);
        return next == null ? null : classOf(next);
    }

    /** The screen class that the intent opens, or Intent itself for one that names no class. */
    static Class<?> classOf(Intent intent) {
        if (intent.getComponent() == null) {
            return Intent.class;
        }
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static Intent lastStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The text of the first view in a container, such as a banner made in code. */
    static String childText(Activity activity, int container) {
        return ((TextView) ((ViewGroup) activity.findViewById(container)).getChildAt(0)).getText().toString();
    }

    /** Clicks the view; returns the screen class it opened at once, or null when none opened yet. */
    static Class<?> click(Activity activity, int id) {
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        activity.findViewById(id).performClick();
        Intent started = lastStarted();
        return started == null ? null : classOf(started);
    }

    static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }
}
