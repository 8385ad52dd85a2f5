/*
 * Covers the browsing-history screen and how BrowserActivity records history, using the HistoryDao
 * from WebViewModel directly. seed() inserts rows with rising times, rows() reads the DAO's getAll
 * flow once, and openHistory() opens the screen and waits until its adapter holds the expected
 * count. The tests cover one row per visited URL, edit-mode selection and deletion, and the row
 * menu's copy, bookmark, open and delete actions. Each checks both the visible list and the
 * database, which is reset before and after every test.
 */
package com.lanbera.guamovie.ui.other.activity;

import static com.lanbera.guamovie.ui.other.activity.BrowserTesting.query;
import static com.lanbera.guamovie.ui.other.activity.BrowserTesting.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbera.guamovie.R;
import com.lanbera.guamovie.TestSupport;
import com.lanbera.guamovie.databinding.ActivityWebHistoryBinding;
import com.lanbera.guamovie.db.WebDataBase;
import com.lanbera.guamovie.db.WebViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.history.History;
import app.history.HistoryDao;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

@RunWith(RobolectricTestRunner.class)
public class WebHistoryActivityTest {

    @Before
    public void setUp() {
        BrowserTesting.resetDatabase();
    }

    @After
    public void tearDown() {
        BrowserTesting.resetDatabase();
    }

    private static HistoryDao dao() {
        return (HistoryDao) new WebViewModel().historyDao.getValue();
    }

    /**
     * Blocks on the first emission of getAll() from Java by running FlowKt.first inside
     * runBlocking with the continuation the coroutine supplies. The result is the list as it
     * stands at that moment, not a live view.
     */
    private static List<History> rows() {
        return query(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> FlowKt.first(dao().getAll(), cont)));
    }

    private static void seed(String... urls) {
        // Times start at 1000 and rise by one per URL, so later arguments are newer and are listed
        // first.
        long time = 1_000;
        for (String url : urls) {
            History h = new History();
            h.url = url;
            h.name = "title of " + url;
            h.time = time++;
            // The digit comes from time after the increment. The row stored with time 1000 gets 1,
            // the row with 1001 gets 2, and so on, so each row's label text differs.
            h.webTimeFormat = "2024年01月01日 10时0" + (time % 10) + "分";
            query(() -> dao().insert(h));
        }
    }

    private static WebHistoryActivity openHistory(int rows) {
        WebHistoryActivity screen = Robolectric.buildActivity(WebHistoryActivity.class).setup().get();
        // Takes the expected count because the adapter fills only after the activity has started.
        TestSupport.idleUntil(() -> screen.getHistoryAdapter().items.size() == rows);
        return screen;
    }

    private static String urlOfRow(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.tv_url)).getText().toString();
    }

    /** Each visited page is recorded once per URL, and the screen lists them newest first. */
    @Test
    public void visitedPagesAreListedOncePerUrlNewestFirst() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BrowserActivity.class)
                .putExtra("web_url", "http://page.test/a");
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();
        WebView webView = browser.webView;
        WebChromeClient chrome = shadowOf(webView).getWebChromeClient();
        String[][] visits = {{"http://page.test/a", "A"}, {"http://page.test/b", "B"}, {"http://page.test/a", "A again"}};
        // Revisiting page a must update its existing row rather than add one, so the count goes 1,
        // 2, 2.
        int[] expectedRows = {1, 2, 2};
        for (int i = 0; i < visits.length; i++) {
            // Each visit is a load followed by the title callback, and the wait below expects the
            // row to carry that title.
            webView.loadUrl(visits[i][0]);
            chrome.onReceivedTitle(webView, visits[i][1]);
            // Copies into locals because the lambda below needs effectively final values and i
            // changes.
            String title = visits[i][1];
            int count = expectedRows[i];
            // Waits for both the expected count and this title on the newest row, so the loop
            // cannot move on before this visit is stored.
            TestSupport.idleUntil(() -> rows().size() == count && rows().get(0).name.equals(title));
            // Keeps consecutive visits at least 5 ms apart, so their order does not depend on two
            // visits being recorded at the same moment.
            Thread.sleep(5);
        }

        WebHistoryActivity screen = openHistory(2);
        RecyclerView list = screen.getBinding().historyList;
        // Page a, revisited last, is listed above b, and its row shows the latest title rather
        // than the first.
        assertEquals("http://page.test/a", urlOfRow(list, 0));
        assertEquals("http://page.test/b", urlOfRow(list, 1));
        assertEquals("A again", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
    }

    /** Edit mode, select one, select all, and delete remove the rows from the database. */
    @Test
    public void editSelectAllAndDeleteRemoveRows() {
        seed("http://page.test/1", "http://page.test/2", "http://page.test/3");
        WebHistoryActivity screen = openHistory(3);
        ActivityWebHistoryBinding binding = screen.getBinding();
        RecyclerView list = binding.historyList;

        // Tapping the title enters edit mode. The title switches to the cancel label, the
        // select-all bar appears and every row shows its check icon.
        tap(binding.titleText);
        assertEquals("取消", binding.titleText.getText().toString());
        assertEquals(View.VISIBLE, binding.emptyLayout.getVisibility());
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.check_icon).getVisibility());

        // Selecting one row sets the delete count to 1, and the bar keeps its select-all label
        // because not every row is checked.
        tap(list.getChildAt(1).findViewById(R.id.check_icon));
        assertEquals("删除(1)", binding.clearButton.getText().toString());
        assertEquals("全选", binding.emptyText.getText().toString());
        // Delete removes only the checked row from the adapter and the database, then resets the
        // count to 0.
        tap(binding.clearButton);
        TestSupport.idleUntil(() -> screen.getHistoryAdapter().items.size() == 2);
        assertEquals(2, rows().size());
        assertEquals("删除(0)", binding.clearButton.getText().toString());

        // Select all checks the two remaining rows and switches its own label to deselect all, and
        // the delete that follows empties both the list and the database.
        tap(binding.emptyText);
        assertEquals("取消全选", binding.emptyText.getText().toString());
        assertEquals("删除(2)", binding.clearButton.getText().toString());
        tap(binding.clearButton);
        TestSupport.idleUntil(() -> screen.getHistoryAdapter().items.isEmpty());
        assertEquals(0, rows().size());

        // Tapping the title again leaves edit mode and hides the bar.
        tap(binding.titleText);
        assertEquals("编辑", binding.titleText.getText().toString());
        assertEquals(View.GONE, binding.emptyLayout.getVisibility());
    }

    /** A row's menu copies the URL, bookmarks it, opens it in the browser and deletes it. */
    @Test
    public void rowMenuCopiesBookmarksOpensAndDeletes() {
        // new is seeded after old, so it is newer and sits in row 0.
        seed("http://page.test/old", "http://page.test/new");
        WebHistoryActivity screen = openHistory(2);
        RecyclerView list = screen.getBinding().historyList;

        tap(list.getChildAt(0).findViewById(R.id.more_icon));
        Dialog menu = ShadowDialog.getLatestDialog();
        // The menu shows the URL of the row that opened it.
        assertEquals("http://page.test/new", ((TextView) menu.findViewById(R.id.urlView)).getText().toString());
        tap(menu.findViewById(R.id.copyTextView));
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("http://page.test/new", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        tap(list.getChildAt(0).findViewById(R.id.more_icon));
        // Unlike the bookmark screen's menu, this one shows the share item. Tapping it saves the
        // row as a bookmark, so the test waits for the URL to appear in the bookmark DAO.
        assertEquals(View.VISIBLE, menu.findViewById(R.id.shareTextView).getVisibility());
        tap(menu.findViewById(R.id.shareTextView));
        TestSupport.idleUntil(() -> query(() -> WebDataBase.instance.webBookMarkDao().getByUrl("http://page.test/new")) != null);

        tap(list.getChildAt(0).findViewById(R.id.more_icon));
        // The started intent is fed to a real BrowserActivity, and once the main looper has run,
        // its WebView must have loaded the row's URL.
        tap(menu.findViewById(R.id.openTextView));
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), started.getComponent().getClassName());
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("http://page.test/new", shadowOf(browser.webView).getLastLoadedUrl());

        tap(list.getChildAt(0).findViewById(R.id.more_icon));
        // Deleting from the menu leaves only the old row in the database.
        tap(menu.findViewById(R.id.linkCancelTextView));
        TestSupport.idleUntil(() -> screen.getHistoryAdapter().items.size() == 1);
        assertEquals("http://page.test/old", rows().get(0).url);
    }
}
