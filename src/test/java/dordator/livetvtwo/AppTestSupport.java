/*
 * Static helpers shared by the Robolectric tests. database and remoteConfigSource write values to
 * temporary files and point the app's Firebase system properties at their file URIs for the
 * replacements to read, and clearSettings undoes that, so each test calls it in @After. idleUntil
 * and settle pump the main looper so answers from reads on other threads get delivered, and tap
 * builds on row to send real touch events through the list.
 */
package dordator.livetvtwo;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.json.JSONObject;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** Test data for the Firebase replacements on this machine, and taps as a person makes them. */
final class AppTestSupport {
    private AppTestSupport() {
    }

    /** Points the database at a new folder holding each node's value as a JSON string. */
    static File database(String... nodesAndValues) throws IOException {
        File folder = Files.createTempDirectory("db").toFile();
        // Arguments come as name, value pairs, index i the node and i + 1 its value, so an odd
        // count throws ArrayIndexOutOfBoundsException. No arguments gives an empty folder, in
        // which every node is missing.
        for (int i = 0; i < nodesAndValues.length; i += 2) {
            // JSONObject.quote stores the value as a JSON string: the pair "GNN", "x" writes
            // GNN.json holding "x" with its quotes.
            Files.write(new File(folder, nodesAndValues[i] + ".json").toPath(),
                    JSONObject.quote(nodesAndValues[i + 1]).getBytes(StandardCharsets.UTF_8));
        }
        // Set only after every file is written, so the property never points at a half-filled
        // folder.
        System.setProperty("firebase.database.url", folder.toURI().toString());
        return folder;
    }

    /** Points remote config at these values, then fetches and activates them as the app does. */
    static void remoteConfig(String... namesAndValues) throws Exception {
        remoteConfigSource(namesAndValues);
        // An expiry of 0 asks for fresh values rather than cached ones; activateFetched then makes
        // them what the getters return.
        Task<Void> fetch = FirebaseRemoteConfig.getInstance().fetch(0L);
        idleUntil(fetch::isComplete);
        FirebaseRemoteConfig.getInstance().activateFetched();
    }

    /** Points remote config at these values, for the app's own fetch. */
    static void remoteConfigSource(String... namesAndValues) throws Exception {
        JSONObject values = new JSONObject();
        // The same pair rule as database; every value is stored as a string.
        for (int i = 0; i < namesAndValues.length; i += 2) {
            values.put(namesAndValues[i], namesAndValues[i + 1]);
        }
        File source = File.createTempFile("config", ".json");
        Files.write(source.toPath(), values.toString().getBytes(StandardCharsets.UTF_8));
        System.setProperty("firebase.remoteconfig.url", source.toURI().toString());
    }

    /** Unsets both Firebase settings, as a machine without them has. */
    static void clearSettings() {
        System.clearProperty("firebase.database.url");
        System.clearProperty("firebase.remoteconfig.url");
    }

    /** Runs the main looper, letting background reads finish, until the condition holds. */
    static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // The ten-second limit is measured on the wall clock, because the awaited reads run on
        // other threads and not on the looper's clock.
        long deadline = System.currentTimeMillis() + 10_000;
        boolean holds;
        // The condition is tested before any idling, so one already true returns at once; holds
        // keeps the last result for the assertion.
        while (!(holds = condition.getAsBoolean()) && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            // The short sleep gives other threads time to post their answers before the looper
            // runs again.
            Thread.sleep(5);
        }
        assertTrue("timed out", holds);
    }

    /** Lets background reads finish and their answers run, where nothing is awaited. */
    static void settle() throws InterruptedException {
        // A fixed 200 ms wait and then one pass over the main looper; an answer posted later than
        // that is not seen.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next activity the given one started, waiting for a read that starts it. */
    static Intent nextStarted(Activity activity) throws InterruptedException {
        Intent[] started = new Intent[1];
        // The lambda keeps the intent it pops, because getNextStartedActivity removes it from the
        // queue and a second call would return the next one or null.
        idleUntil(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    /** Scrolls the row into view and lays the list out again. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // scrollToPosition only requests a layout; measuring and laying out at the list's current
        // size creates the row's view now, so findViewByPosition can find a row that was off
        // screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** Taps the row, touch down and up at its centre, as a person does; posted work stays queued. */
    static void tap(RecyclerView list, int position) {
        View row = row(list, position);
        // The centre is in the list's coordinates, where the list measures its own touch events;
        // getX and getY include any translation.
        float x = row.getX() + row.getWidth() / 2f;
        float y = row.getY() + row.getHeight() / 2f;
        long time = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        // Down and up are 20 ms apart, well short of a long press, so the pair counts as a single
        // tap.
        list.dispatchTouchEvent(MotionEvent.obtain(time, time + 20, MotionEvent.ACTION_UP, x, y, 0));
    }
}
