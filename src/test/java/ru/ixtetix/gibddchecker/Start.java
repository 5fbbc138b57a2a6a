/*
 * Runs as a plain program: main hands this class to JUnit, which runs start() under Robolectric
 * and collects failures instead of throwing them. start() serves a stub file on the port of the
 * app's configured reports URL, builds MainActivity, flushes the main looper and then walks the
 * view tree depth-first. The process exits with 0 on success and 1 on failure.
 */
package ru.ixtetix.gibddchecker;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.net.URI;
import java.nio.file.Paths;

import reports.ReportsServer;
import ru.ixtetix.gibddchecker.ui.activities.main.MainActivity;

/**
 * Starts the app: MainActivity under Robolectric, with the reports server from stubs/ running,
 * and prints the texts the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    public static void main(String[] args) {
        // runClasses never throws for a failing test, so the traces have to be printed from the
        // result.
        Result result = JUnitCore.runClasses(Start.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        // Robolectric leaves a non-daemon thread behind, which would keep the JVM running
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        String url = RuntimeEnvironment.getApplication().getString(R.string.reports_server_url);
        // The port comes from the string resource, so the app's own requests to that URL reach
        // this server. URI.getPort returns -1 when the URL names no port. The stub path is
        // resolved against the working directory.
        ReportsServer server = ReportsServer.start(URI.create(url).getPort(), Paths.get("stubs/reports.json"));
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            // Runs the fragment transaction committed in onCreate, so the services screen's views
            // exist before printing.
            ShadowLooper.idleMainLooper();
            System.out.println("The screen shows:");
            print(activity.getWindow().getDecorView());
        } finally {
            // Stopping in finally frees the port even when building the activity fails.
            server.stop();
        }
    }

    private static void print(View view) {
        // Returning here also skips every child of a hidden view; isShown is false when any
        // ancestor is hidden.
        if (!view.isShown()) {
            return;
        }
        // Buttons and EditTexts are TextViews too, so their text is printed; empty texts are
        // skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
