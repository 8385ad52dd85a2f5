/*
 * Opens a Room database on a named file before each test and closes it after. The history and
 * bookmark DAOs are checked through their Flow queries, each read collapsed to one list by taking
 * the first emission in runBlocking. The history test shows re-inserting a URL moves it to the
 * front with the newer values, and that deletes by a list or by one URL remove rows. The bookmark
 * test shows the same replace-by-URL rule plus lookup by URL.
 */
package com.lanbera.guamovie.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.room.Room;
import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import app.history.BookMark;
import app.history.BookMarkDao;
import app.history.History;
import app.history.HistoryDao;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** The history and bookmark DAOs against a database file, through the hand-written Room classes. */
@RunWith(RobolectricTestRunner.class)
public class WebDataBaseTest {
    private WebDataBase db;

    @Before
    public void open() {
        // allowMainThreadQueries is needed because the DAO calls run on the test thread, where
        // Room otherwise refuses queries.
        db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), WebDataBase.class, "web-test.db")
                .allowMainThreadQueries().build();
    }

    @After
    public void close() {
        // Closed after every test, so each test opens its own connection.
        db.close();
    }

    /**
     * The name and webTimeFormat come from url and time; time 4 gives "t4", which tells which
     * insert of a URL the row came from.
     */
    static History history(String url, long time) {
        History h = new History();
        h.url = url;
        h.name = "page " + url;
        h.time = time;
        h.webTimeFormat = "t" + time;
        return h;
    }

    static <T> List<T> first(Flow<List<T>> flow) throws InterruptedException {
        // Blocks the test thread until the flow emits. first then cancels collection, so the query
        // is not left observing.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> FlowKt.first(flow, cont));
    }

    @Test
    public void historyKeepsOneRowPerUrlNewestFirstAndDeletesByUrls() throws Exception {
        HistoryDao dao = db.webHistoryDao();
        // a.test goes in again last with time 4, after b and c.
        dao.insert(history("https://a.test/", 1));
        dao.insert(history("https://b.test/", 2));
        dao.insert(history("https://c.test/", 3));
        dao.insert(history("https://a.test/", 4));
        List<History> rows = first(dao.getAll());
        // Expected order is time descending: a (4), c (3), b (2).
        assertEquals(Arrays.asList("https://a.test/", "https://c.test/", "https://b.test/"),
                Arrays.asList(rows.get(0).url, rows.get(1).url, rows.get(2).url));
        // The front row for a carries the later insert's value.
        assertEquals("t4", rows.get(0).webTimeFormat);

        // deleteByUrls removes every row whose URL is in the list; one row left means no a or b
        // row survived.
        dao.deleteByUrls(Arrays.asList("https://a.test/", "https://b.test/"));
        rows = first(dao.getAll());
        assertEquals(1, rows.size());
        assertEquals("https://c.test/", rows.get(0).url);
        // Once the table is empty, the flow still emits, an empty list.
        dao.deleteByUrl("https://c.test/");
        assertEquals(0, first(dao.getAll()).size());
    }

    @Test
    public void bookmarksReplaceByUrlListNewestFirstAndDelete() throws Exception {
        // The older bookmark object is inserted, then inserted again below with a new name and
        // time while its URL is already stored.
        BookMarkDao dao = db.webBookMarkDao();
        BookMark older = new BookMark();
        older.url = "https://a.test/";
        older.name = "A";
        older.time = 10;
        dao.insert(older);
        BookMark newer = new BookMark();
        newer.url = "https://b.test/";
        newer.name = "B";
        newer.time = 20;
        dao.insert(newer);
        older.name = "A again";
        older.time = 30;
        dao.insert(older);

        List<BookMark> rows = first(dao.getAll());
        // Two rows, not three: the re-insert replaced a's row, and its time 30 now sorts it before
        // b's 20.
        assertEquals(2, rows.size());
        assertEquals("A again", rows.get(0).name);
        assertEquals("B", rows.get(1).name);
        // getByUrl sees the replaced values too.
        assertEquals("A again", dao.getByUrl("https://a.test/").name);
        dao.deleteByUrl("https://a.test/");
        // getByUrl returns null once a URL has no row.
        assertNull(dao.getByUrl("https://a.test/"));
        assertEquals(1, first(dao.getAll()).size());
    }
}
