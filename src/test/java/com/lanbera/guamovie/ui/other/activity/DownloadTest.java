/*
 * Covers video downloads with Aria from end to end. The browser first asks for storage through a
 * prompt and a swipeable banner, then downloads a playlist from the stub API server and refuses a
 * second copy. The manager screen shows, pauses, resumes and deletes a running download. A listed
 * entry without a task starts one at its own path. A finished download moves to the completed tab
 * and opens the local player. videoServer serves plain .mp4 bytes on a local socket.
 * browserOnVideoPage opens a browser whose page reported the video url. removeTasks empties Aria
 * before and after every test.
 */
package com.lanbera.guamovie.ui.other.activity;

import static com.lanbera.guamovie.ui.other.activity.BrowserTesting.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.lanbera.guamovie.R;
import com.lanbera.guamovie.TestSupport;
import com.lanbera.guamovie.databinding.ActivityDownloadManagerBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.Locale;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class DownloadTest {
    /**
     * Granted up front in the tests that skip the permission prompt.
     */
    private static final String STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;

    /** Aria keeps its tasks for the whole test JVM: each test starts and ends with none. */
    @Before
    @After
    public void removeTasks() {
        // Installed apps hold INTERNET; Aria checks it before a pause, resume or delete.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET);
        // A task still finishing its last step can outlive a removal: ask again now and then.
        int[] polls = {0};
        // Done once Aria lists no tasks. Otherwise removeAllTask(true) is sent on the first poll
        // and on every hundredth after it. For example, polls 0, 100 and 200 send it, while polls
        // 1 to 99 only look at the list again.
        TestSupport.idleUntil(() -> {
            List<DownloadEntity> tasks = Aria.download(RuntimeEnvironment.getApplication()).getTaskList();
            if (tasks == null || tasks.isEmpty()) {
                return true;
            }
            if (polls[0]++ % 100 == 0) {
                Aria.download(RuntimeEnvironment.getApplication()).removeAllTask(true);
            }
            return false;
        });
    }

    /**
     * A small server for .mp4 downloads that honours byte ranges. (Aria reads "Content-Length"
     * case-sensitively, which the stub API server, on the JDK's HttpServer, sends as
     * "Content-length".) It sends the video of the given size one kilobyte at a time with the
     * given pause, so a long video stays running until the download is stopped.
     */
    private static ServerSocket videoServer(int kilobytes, long pauseMillis) throws IOException {
        // Port 0 picks a free loopback port, which the tests read with getLocalPort. Closing the
        // socket makes accept throw, which ends the acceptor. Each connection gets its own daemon
        // thread, so a resumed download can open a new request while an older one is still
        // sending.
        ServerSocket socket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread acceptor = new Thread(() -> {
            while (!socket.isClosed()) {
                try {
                    Socket client = socket.accept();
                    Thread sender = new Thread(() -> send(client, kilobytes, pauseMillis));
                    sender.setDaemon(true);
                    sender.start();
                } catch (IOException closed) {
                    return;
                }
            }
        });
        acceptor.setDaemon(true);
        acceptor.start();
        return socket;
    }

    /**
     * Serves one request. Without a Range header it sends 200 with the whole body. With
     * "bytes=F-T" or "bytes=F-" it sends 206 from F up to min(T, total-1). For example, 4 KB with
     * "bytes=1024-" gives Content-Range bytes 1024-4095/4096 and Content-Length 3072.
     */
    private static void send(Socket client, int kilobytes, long pauseMillis) {
        try (Socket c = client) {
            BufferedReader in = new BufferedReader(new InputStreamReader(c.getInputStream(), StandardCharsets.ISO_8859_1));
            long total = kilobytes * 1024L;
            long from = 0;
            long to = total - 1;
            boolean ranged = false;
            String line;
            // Reads the request headers up to the blank line. Header names are compared in lower
            // case.
            while ((line = in.readLine()) != null && !line.isEmpty()) {
                if (line.toLowerCase(Locale.ROOT).startsWith("range: bytes=")) {
                    // A limit of -1 keeps the empty part after the dash in "1024-", so range[1]
                    // exists and is empty.
                    String[] range = line.substring("range: bytes=".length()).split("-", -1);
                    from = Long.parseLong(range[0].trim());
                    if (!range[1].trim().isEmpty()) {
                        to = Math.min(to, Long.parseLong(range[1].trim()));
                    }
                    ranged = true;
                }
            }
            String head = ranged
                    ? "HTTP/1.1 206 Partial Content\r\nContent-Range: bytes " + from + "-" + to + "/" + total + "\r\n"
                    : "HTTP/1.1 200 OK\r\n";
            OutputStream out = c.getOutputStream();
            // The header name is written as "Content-Length", the spelling Aria reads. Connection:
            // close makes each request use its own connection.
            out.write((head + "Accept-Ranges: bytes\r\nConnection: close\r\nContent-Type: video/mp4\r\nContent-Length: "
                    + (to - from + 1) + "\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
            // Sends zero bytes in 1024-byte chunks, the last one shorter, with a pause after each.
            // At 10240 KB and 100 ms a chunk, a download takes about 17 minutes, so it runs until
            // it is paused or deleted. A pause of 0 sends everything at once.
            for (long sent = from; sent <= to; sent += 1024) {
                out.write(new byte[(int) Math.min(1024, to - sent + 1)]);
                out.flush();
                Thread.sleep(pauseMillis);
            }
        } catch (IOException | InterruptedException gone) {
            // the client stopped or cancelled the download
        }
    }

    /**
     * Down at y 600, then move and up at 600 minus the given distance, 10 ms apart. 5 is a short
     * drag and 500 a long one upward.
     */
    private static void drag(View view, float up) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 600, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 10, 600 - up, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 10, 600 - up, 0));
    }

    /**
     * Gives an empty string while the list has no row, so polling conditions stay false instead of
     * throwing.
     */
    private static String stateOfRow(RecyclerView list) {
        View row = list.getChildAt(0);
        return row == null ? "" : ((TextView) row.findViewById(R.id.state_text)).getText().toString();
    }

    /**
     * The row shows a running download: the speed and the pause icon. Before Aria's first response
     * (states 5 and 6) the row shows the speed too, but with the start icon, and a tap resumes.
     */
    private static boolean rowRunning(RecyclerView list) {
        View row = list.getChildAt(0);
        // The state text is checked first, so with no row the && stops before row is used. The
        // icon is compared by the resource it was created from.
        return stateOfRow(list).startsWith("努力提速中...(") && shadowOf(((ImageView) row.findViewById(R.id.action_icon))
                .getDrawable()).getCreatedFromResId() == R.drawable.ic_download_start;
    }

    private static BrowserActivity browserOnVideoPage(String videoUrl) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BrowserActivity.class)
                .putExtra("web_url", "http://page.test/video");
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();
        // Aria checks the free space of the target folder, which Robolectric reports as none.
        ShadowStatFs.registerStats(browser.getExternalCacheDir(), 100_000, 100_000, 100_000);
        WebView webView = browser.webView;
        // The page title becomes the download's name, as the later name checks show.
        shadowOf(webView).getWebChromeClient().onReceivedTitle(webView, "Sample film");
        // A request for the video url reaches the client as if the page had loaded it. The browser
        // records it as videoUrl.
        shadowOf(webView).getWebViewClient().shouldInterceptRequest(webView, videoUrl);
        shadowOf(Looper.getMainLooper()).idle();
        return browser;
    }

    /** Storage is asked for first; then the playlist downloads; a second is refused. */
    @Test
    public void downloadAsksForStorageThenDownloadsOnce() throws Exception {
        ApiServer server = TestSupport.server();
        String video = server.baseUrl() + "files/video/playlist.m3u8";
        BrowserActivity browser = browserOnVideoPage(video);
        assertEquals(video, browser.videoUrl);

        // Without storage permission, the first tap shows the prompt dialog. Confirming it shows
        // the banner, which the drags below exercise.
        tap(browser.getBinding().downloadButton);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertEquals("存储权限申请", ((TextView) prompt.findViewById(R.id.tv_dialog_title)).getText().toString());
        tap(prompt.findViewById(R.id.tv_dialog_confirm));
        View banner = browser.permissionBanner.view;
        assertNotNull(banner.getParent());
        assertEquals("存储权限", ((TextView) banner.findViewById(R.id.title)).getText().toString());
        // A short drag springs the banner back, also while it starts to slide away; a drag up past
        // the status bar swipes it away.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        drag(banner, 5);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNotNull(banner.getParent());
        // hide() starts the slide-away. The short drag that follows still springs the banner back.
        browser.permissionBanner.hide();
        drag(banner, 5);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNotNull(banner.getParent());
        drag(banner, 500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(banner.getParent());
        // Robolectric records the permission request instead of showing a system dialog. The test
        // grants the permission itself and passes the result back by hand.
        ShadowActivity.PermissionsRequest request = shadowOf(browser).getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        browser.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});

        tap(browser.getBinding().downloadButton);
        assertEquals("加入到下载队列", ShadowToast.getTextOfLatestToast());
        // Polls until Aria's entity for this url reaches state 1, and only then reads its file.
        TestSupport.idleUntil(() -> {
            DownloadEntity entity = Aria.download(browser).getFirstDownloadEntity(video);
            return entity != null && entity.getState() == 1;
        });
        DownloadEntity done = Aria.download(browser).getFirstDownloadEntity(video);
        File file = new File(done.getFilePath());
        // The file name is built from the page title followed by "_" and ends in ".ts".
        assertTrue(file.getPath(), file.getName().startsWith("Sample film_") && file.getName().endsWith(".ts"));
        // The saved file is a local playlist over the downloaded segments (generateIndexFile).
        List<String> index = Files.readAllLines(file.toPath());
        assertEquals("#EXTM3U", index.get(0));
        // Every line not starting with "#" is a segment path. Each segment must have 1128 bytes,
        // and there must be exactly two.
        int segments = 0;
        for (String line : index) {
            if (!line.startsWith("#")) {
                assertEquals(line, 1128, new File(line).length());
                segments++;
            }
        }
        assertEquals(2, segments);

        // The same url again is refused with a toast.
        tap(browser.getBinding().downloadButton);
        assertEquals("下载已存在", ShadowToast.getTextOfLatestToast());
    }

    /** A running download shows progress and speed, pauses, resumes and is deleted. */
    @Test
    public void managerPausesResumesAndDeletesARunningDownload() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        // The slow server keeps this download running throughout the test. Try-with-resources
        // closes it at the end, which stops its acceptor.
        try (ServerSocket slow = videoServer(10240, 100)) {
            String video = "http://127.0.0.1:" + slow.getLocalPort() + "/film.mp4";
            BrowserActivity browser = browserOnVideoPage(video);
            tap(browser.getBinding().downloadButton);
            assertEquals("添加成功", ShadowToast.getTextOfLatestToast());

            DownLoadManagerActivity manager = Robolectric.buildActivity(DownLoadManagerActivity.class).setup().get();
            RecyclerView list = manager.getBinding().rvDownloading;
            // Waits for Aria's progress to show the row as running.
            TestSupport.idleUntil(() -> rowRunning(list));
            View row = list.getChildAt(0);
            assertEquals("Sample film", ((TextView) row.findViewById(R.id.name_text)).getText().toString());
            assertFalse(((TextView) row.findViewById(R.id.size_text)).getText().toString().isEmpty());

            // The action icon pauses the download, and a second tap resumes it.
            tap(list.getChildAt(0).findViewById(R.id.action_icon));
            TestSupport.idleUntil(() -> stateOfRow(list).equals("(已暂停)"));
            tap(list.getChildAt(0).findViewById(R.id.action_icon));
            TestSupport.idleUntil(() -> rowRunning(list));

            // The file path is read before the delete, because the entity is gone afterwards.
            DownloadEntity entity = Aria.download(manager).getFirstDownloadEntity(video);
            File file = new File(entity.getFilePath());
            // Delete asks for confirmation first. The test then waits until the adapter is empty
            // and Aria has no entity, and finally for the file itself to disappear.
            tap(list.getChildAt(0).findViewById(R.id.delete_icon));
            tap(ShadowDialog.getLatestDialog().findViewById(R.id.deleteTextView));
            TestSupport.idleUntil(() -> manager.getDownloadingAdapter().items.isEmpty());
            assertNull(Aria.download(manager).getFirstDownloadEntity(video));
            TestSupport.idleUntil(() -> !file.exists());
        }
    }

    /** A listed download with no task yet starts as a new task saved to its own file path. */
    @Test
    public void startingADownloadWithNoTaskCreatesItAtItsFilePath() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        try (ServerSocket server = videoServer(4, 0)) {
            String video = "http://127.0.0.1:" + server.getLocalPort() + "/queued.mp4";
            DownLoadManagerActivity manager = Robolectric.buildActivity(DownLoadManagerActivity.class).setup().get();
            ShadowStatFs.registerStats(manager.getExternalCacheDir(), 100_000, 100_000, 100_000);
            // The path is made by the test, and the folder is created if missing, so the download
            // can only land here if it uses the entity's path.
            File file = new File(manager.getExternalCacheDir(), "down/queued.mp4");
            assertTrue(file.getParentFile().isDirectory() || file.getParentFile().mkdirs());
            DownloadEntity entity = new DownloadEntity();
            entity.setUrl(video);
            entity.setFilePath(file.getPath());
            entity.setStr("{\"name\":\"Queued film\",\"link\":\"" + video + "\"}");
            // The entity is built by hand with state 2 and given only to the adapter, so the row
            // exists without an Aria task. The file reaching 4096 bytes, the server's 4 KB, shows
            // the tap created the task at that path.
            entity.setState(2);
            manager.getDownloadingAdapter().updateEntity(entity);
            shadowOf(Looper.getMainLooper()).idle();

            tap(manager.getBinding().rvDownloading.getChildAt(0).findViewById(R.id.action_icon));
            TestSupport.idleUntil(() -> file.length() == 4096);
        }
    }

    /** A finished download moves to the completed tab, opens the player, is deleted. */
    @Test
    public void finishedDownloadMovesToTheCompletedTab() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        try (ServerSocket server = videoServer(4, 0)) {
            String video = "http://127.0.0.1:" + server.getLocalPort() + "/short.mp4";
            // The manager is built before the download starts, so it is already open when the
            // download finishes and moves to the completed list.
            DownLoadManagerActivity manager = Robolectric.buildActivity(DownLoadManagerActivity.class).setup().get();
            BrowserActivity browser = browserOnVideoPage(video);
            tap(browser.getBinding().downloadButton);
            TestSupport.idleUntil(() -> manager.getCompleteAdapter().items.size() == 1);
            assertTrue(manager.getDownloadingAdapter().items.isEmpty());

            ActivityDownloadManagerBinding binding = manager.getBinding();
            // The completed tab shows its list and hides the downloading one without removing it.
            tap(binding.stvTabComplete);
            assertTrue(binding.stvTabComplete.isSelected());
            assertEquals(View.VISIBLE, binding.rvDownloadComplete.getVisibility());
            assertEquals(View.INVISIBLE, binding.rvDownloading.getVisibility());
            View row = binding.rvDownloadComplete.getChildAt(0);
            assertEquals("Sample film", ((TextView) row.findViewById(R.id.name_text)).getText().toString());

            // A completed row starts the local player with the name and path extras. The file
            // holds the server's full 4 KB.
            tap(row);
            Intent play = shadowOf(manager).getNextStartedActivity();
            assertEquals(DoikPlayerLocalActivity.class.getName(), play.getComponent().getClassName());
            assertEquals("Sample film", play.getStringExtra("videoName"));
            File file = new File(play.getStringExtra("videoPath"));
            assertEquals(4096, file.length());

            // Deleting from the completed tab empties its list and removes the file.
            tap(row.findViewById(R.id.delete_icon));
            tap(ShadowDialog.getLatestDialog().findViewById(R.id.deleteTextView));
            TestSupport.idleUntil(() -> manager.getCompleteAdapter().items.isEmpty());
            TestSupport.idleUntil(() -> !file.exists());
        }
    }
}
