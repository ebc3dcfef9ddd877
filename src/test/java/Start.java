/*
 * Runs the app inside Robolectric as one JUnit test. It starts a local backend and points
 * Config.BASEURL at it, builds WelcomeActivity from the launcher intent, and advances the main
 * looper past the splash delay. It then builds MainActivity from the intent the welcome screen
 * started. Once queued work has settled, it prints the screen names, the first line of any open
 * agreement dialog and the bottom bar's tab titles, then stops the server.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norrara.cookbook.MainActivity;
import com.norrara.cookbook.R;
import com.norrara.cookbook.WelcomeActivity;
import com.norrara.cookbook.http.Config;
import com.norrara.cookbook.server.BackendServer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start: Robolectric is the host, so the app is started from this JUnit example
 * (`mvn -B test -Dtest=Start`). It starts the backend stand-in, launches the launcher activity,
 * lets the splash run out and prints what the screen then shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        BackendServer server = BackendServer.start();
        // Set before any activity runs, because HttpManager reads the base URL only once, when it
        // is first built.
        Config.BASEURL = server.baseUrl();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.norrara.cookbook");
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class, launch).setup().get();
        System.out.println("screen: " + welcome.getClass().getName());
        // Moves the paused main looper's clock ahead five seconds, so messages posted with delays
        // up to that long run now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent next = shadowOf(welcome).getNextStartedActivity();
        Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // About two seconds in total: idle runs whatever is queued, and the sleeps give background
        // threads time to post their results to the main thread.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        System.out.println("screen: " + main.getClass().getName());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            TextView text = dialog.findViewById(R.id.tvUserAgreement);
            // Only the first line of the agreement text is printed, followed by fixed labels for
            // the two buttons.
            System.out.println("dialog: " + text.getText().toString().split("\n")[0] + " [同意] [不同意]");
        }
        List<String> tabs = new ArrayList<>();
        texts(main.findViewById(R.id.bottomBar), tabs);
        System.out.println("tabs: " + String.join(" ", tabs));
        server.stop();
    }

    /**
     * Depth-first walk that collects every TextView's text in child order; for the bottom bar this
     * yields the tab titles from left to right.
     */
    private static void texts(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
