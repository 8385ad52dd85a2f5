/*
 * Feeds hand-built download entities through updateEntity and updateSpeed and checks, after each
 * call, whether the row was replaced in place, appended or dropped. That depends on whether the
 * URL is already indexed and on the entity's state.
 */
package com.lanbera.guamovie.ui.other.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.arialyy.aria.core.download.DownloadEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

/** The download lists' row bookkeeping: updates by URL, removal by task id, unknown URLs. */
@RunWith(RobolectricTestRunner.class)
public class DownLoadingAdapterTest {

    private static DownloadEntity task(long id, String url, int state) {
        DownloadEntity entity = new DownloadEntity();
        entity.rowID = id;
        entity.setUrl(url);
        entity.setState(state);
        return entity;
    }

    @Test
    public void updatesFindTheirRowAndUnknownUrlsAreAdded() {
        DownLoadingAdapter adapter = new DownLoadingAdapter(null, new ArrayList<>());
        DownloadEntity a = task(1, "http://v.test/a.mp4", 3);
        DownloadEntity b = task(2, "http://v.test/b.mp4", 3);
        adapter.items.addAll(Arrays.asList(a, b));
        // items was filled directly, so the URL index is rebuilt by hand before any update looks
        // up a row.
        adapter.rebuildIndexMap();

        // Same URL as b and state 4, so b is replaced at position 1.
        DownloadEntity running = task(2, "http://v.test/b.mp4", 4);
        adapter.updateEntity(running);
        assertEquals(Arrays.asList(a, running), adapter.items);

        DownloadEntity unknown = task(3, "http://v.test/c.mp4", 5);
        adapter.updateEntity(unknown);
        assertEquals(Arrays.asList(a, running, unknown), adapter.items);

        // State 7 drops row a and does not add the new object in its place.
        adapter.updateEntity(task(1, "http://v.test/a.mp4", 7));
        assertEquals(Arrays.asList(running, unknown), adapter.items);
        // After that removal a's URL is no longer indexed, so this update is appended like an
        // unknown URL.
        DownloadEntity late = task(1, "http://v.test/a.mp4", 0);
        adapter.updateEntity(late);
        assertEquals(Arrays.asList(running, unknown, late), adapter.items);

        DownloadEntity paused = task(2, "http://v.test/b.mp4", 2);
        // updateSpeed also replaces the row by URL: the state 2 entity takes the place of running
        // at position 0.
        adapter.updateSpeed(paused);
        assertSame(paused, adapter.items.get(0));
        unknown.setState(1);
        // unknown, now in state 1, has its row removed, just as state 7 removed a.
        adapter.updateEntity(unknown);
        assertEquals(Arrays.asList(paused, late), adapter.items);
    }
}
