/*
 * Seeds the web database with two bookmarks through the DAO from WebViewModel, then opens the
 * bookmark screen and checks the list order and each row's menu. Views are tapped with
 * BrowserTesting.tap and the DAO is called through BrowserTesting.query. The adapter is polled
 * with idleUntil because the list fills after the activity starts. BrowserTesting.resetDatabase
 * runs both before and after the test.
 */
package com.lanbera.guamovie.ui.other.activity;

import static com.lanbera.guamovie.ui.other.activity.BrowserTesting.query;
import static com.lanbera.guamovie.ui.other.activity.BrowserTesting.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbera.guamovie.R;
import com.lanbera.guamovie.TestSupport;
import com.lanbera.guamovie.db.WebViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.history.BookMark;
import app.history.BookMarkDao;

@RunWith(RobolectricTestRunner.class)
public class WebBookMarkActivityTest {

    @Before
    public void setUp() {
        BrowserTesting.resetDatabase();
    }

    @After
    public void tearDown() {
        BrowserTesting.resetDatabase();
    }

    /** Bookmarks are listed newest first; a row's menu copies, opens or deletes it. */
    @Test
    public void bookmarksListNewestFirstAndRowMenuWorks() {
        BookMarkDao dao = (BookMarkDao) new WebViewModel().bookMarkDao.getValue();
        String[] urls = {"http://page.test/first", "http://page.test/second"};
        // Times 100 and 101 make the second URL the newer one, so it must be row 0 and the first
        // URL row 1.
        for (int i = 0; i < urls.length; i++) {
            BookMark mark = new BookMark();
            mark.url = urls[i];
            mark.name = "mark " + i;
            mark.time = 100 + i;
            query(() -> dao.insert(mark));
        }
        WebBookMarkActivity screen = Robolectric.buildActivity(WebBookMarkActivity.class).setup().get();
        TestSupport.idleUntil(() -> screen.getAdapter().items.size() == 2);
        RecyclerView list = screen.getBinding().bookmarkList;
        assertEquals("http://page.test/second", ((TextView) list.getChildAt(0).findViewById(R.id.tv_url)).getText().toString());
        assertEquals("mark 1", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());

        // Row 1 holds the older bookmark. Its menu hides the share item, which the history
        // screen's row menu shows.
        tap(list.getChildAt(1).findViewById(R.id.more_icon));
        Dialog menu = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, menu.findViewById(R.id.shareTextView).getVisibility());
        tap(menu.findViewById(R.id.copyTextView));
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("http://page.test/first", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Later taps reuse the menu reference from the first tap, so the test requires the row to
        // show the same dialog instance each time.
        tap(list.getChildAt(1).findViewById(R.id.more_icon));
        // Opening starts BrowserActivity with the bookmark's URL in the "web_url" extra.
        tap(menu.findViewById(R.id.openTextView));
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("http://page.test/first", started.getStringExtra("web_url"));

        tap(list.getChildAt(1).findViewById(R.id.more_icon));
        // This item deletes the bookmark: the adapter drops to one row and the DAO no longer finds
        // the URL.
        tap(menu.findViewById(R.id.linkCancelTextView));
        TestSupport.idleUntil(() -> screen.getAdapter().items.size() == 1);
        assertNull(query(() -> dao.getByUrl("http://page.test/first")));
        // The bookmark icon in the title bar closes the screen.
        tap(screen.getBinding().bookmarkIcon);
        assertTrue(screen.isFinishing());
    }
}
