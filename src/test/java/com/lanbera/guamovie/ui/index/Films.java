/*
 * Shared helpers for the content screen tests. show hosts a fragment in the app's BaseActivity.
 * where reads and filters the films.json data set that the local server serves, so expected
 * results are computed independently of the app's own parsing. loadMore triggers the list footer's
 * load and waits for it to settle.
 */
package com.lanbera.guamovie.ui.index;

import com.lanbera.guamovie.TestSupport;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.Fragment;

import com.lanbera.guamovie.base.BaseActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.Robolectric;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/** Test plumbing for the content screens: a page shown in a screen, the server's data set, waiting. */
public final class Films {
    private Films() {
    }

    /** Shows the fragment in a plain screen of the app and lets it lay out. */
    public static <F extends Fragment> F show(F fragment) {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Idling after commitNow runs the work the fragment posted while it was created, so
        // callers get it laid out.
        shadowOf(getMainLooper()).idle();
        return fragment;
    }

    /** The films of the local server's data set that pass the filter, in the data set's order. */
    public static List<JSONObject> where(Predicate<JSONObject> filter) {
        try {
            // The path is resolved against the test run's working directory. The file is read
            // again on every call, and a read or parse failure becomes an AssertionError that
            // fails the test.
            JSONArray all = new JSONArray(new String(Files.readAllBytes(Paths.get("stubs/server/data/films.json")),
                    StandardCharsets.UTF_8));
            List<JSONObject> out = new ArrayList<>();
            for (int i = 0; i < all.length(); i++) {
                // getJSONObject throws JSONException if an entry is not an object, which also ends
                // in an AssertionError.
                if (filter.test(all.getJSONObject(i))) {
                    out.add(all.getJSONObject(i));
                }
            }
            return out;
        } catch (IOException | JSONException e) {
            throw new AssertionError(e);
        }
    }

    /** Pulls up the list's footer, as a user who reached the end, and waits until the page has come. */
    public static void loadMore(SmartRefreshLayout layout) {
        // A false result means the load never started. Failing at once here avoids waiting for a
        // state change that will not come.
        if (!layout.autoLoadMore()) {
            throw new AssertionError("load more did not start");
        }
        // Waiting for None rather than the finish state means the layout has settled after the
        // load. By then the appended page's results are what callers count.
        TestSupport.idleUntil(() -> layout.getState() == RefreshState.None);
    }
}
