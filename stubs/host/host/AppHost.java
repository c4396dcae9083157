// Stand-in for the Android system that hosts the app, on Robolectric: it launches the activities
// that the app starts, answers the storage-permission dialog and runs the main looper on a clock
// (the real one for the start; the tests run it faster). Its main method is the app's start:
// mvn -q test-compile exec:exec@start (README.md).
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import adservice.AdConfigService;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {
    private static final long STEP = 10;
    /** How many milliseconds of the app's clock pass in each real one. */
    public static int speed = 1;

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(AppHost.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** The start: the manifest's launcher activity, run on the real clock until a screen after it settles. */
    @Test
    public void start() throws Exception {
        try (AdConfigService service = AdConfigService.start(AdConfigService.DEFAULT_CONFIG)) {
            Context app = RuntimeEnvironment.getApplication();
            Activity launcher = launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
            Activity screen = launcher;
            Object answered = null;
            long settled = 0;
            for (long waited = 0; waited < 60_000 && settled < 5_000; waited += STEP) {
                run(STEP);
                Object request = shadowOf(screen).getLastRequestedPermission();
                if (request != null && request != answered) {
                    answered = request;
                    answerPermissions(screen, true);
                }
                Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                if (next != null && next.getComponent() != null) {
                    screen = launch(next);
                    settled = 0;
                } else if (screen != launcher) {
                    settled += STEP;
                }
            }
            System.out.println("Screen reached: " + screen.getClass().getSimpleName());
            View root = screen.getWindow().getDecorView();
            printTexts(root);
            Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(shot));
            try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
                shot.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: target/screen.png");
        }
    }

    private static void printTexts(View view) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** Creates, starts and resumes the activity that the intent names, as the system does. */
    public static Activity launch(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException(intent.toString(), e);
        }
    }

    /** Runs the main looper for that much of the app's clock, at the host's speed. */
    public static void run(long millis) {
        runUntil(() -> false, millis);
    }

    /** Runs the main looper until done says so or that much of the app's clock has passed. */
    public static boolean runUntil(BooleanSupplier done, long millis) {
        for (long passed = 0; passed < millis; passed += STEP * speed) {
            if (done.getAsBoolean()) {
                return true;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP * speed));
            try {
                Thread.sleep(STEP);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return done.getAsBoolean();
    }

    /** The next activity intent that the app starts within that much of its clock, or null. */
    public static Intent nextStarted(long millis) {
        Intent[] next = new Intent[1];
        runUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, millis);
        return next[0];
    }

    /** Answers the activity's last permission request as the system dialog does when the user allows or denies. */
    public static void answerPermissions(Activity activity, boolean allow) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (allow) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        }
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }
}
