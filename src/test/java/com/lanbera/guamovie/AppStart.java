/*
 * Drives the real app start under Robolectric as a walkthrough rather than an assertion test. It
 * finds the launcher through the package manager, launches it with TestSupport's splash handling
 * and answers a consent prompt if one shows. It then lets follow chase each started activity until
 * none starts. The screen reached in the last run is pumped for frames and drawn to a PNG. The
 * method fails only on exceptions, such as no launcher or an unwritable target folder.
 */
package com.lanbera.guamovie;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanbera.guamovie.widget.dialog.PrivacyDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import server.ApiServer;

/**
 * The start command (README): launches the manifest's launcher activity with the local API
 * server running, follows the start flow twice (consent agreed on the first run, skipped on the
 * second), prints where it lands and the texts shown, and writes target/app-start.png.
 * Not part of the test run; run it with -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        // server() also sets the base URL property and resets the server's flags, so the app
        // reaches this server from its first request.
        ApiServer server = TestSupport.server();
        System.out.println("API server: " + server.baseUrl());
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        // Takes the first match; if the manifest declares no launcher, found.get(0) throws.
        Class<? extends Activity> launcher = Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class);
        Activity landed = null;
        // landed is overwritten each run, so the screenshot shows where the second run ended.
        for (int run = 1; run <= 2; run++) {
            System.out.println("== Run " + run + ": launching " + launcher.getName());
            Activity screen = TestSupport.launchWithSplash(launcher).get();
            // In the second run the latest dialog can be the first run's consent dialog, so it
            // must also be showing to count as a new prompt.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog instanceof PrivacyDialog && dialog.isShowing()) {
                System.out.println("Consent dialog: " + texts(dialog.getWindow().getDecorView()));
                dialog.findViewById(R.id.ll_privacy_layout).performClick();
                System.out.println("Consent agreed");
            } else {
                System.out.println("No consent dialog (consent stored)");
            }
            // follow blocks until a screen stays put and then returns that screen.
            landed = follow(screen);
        }
        // Posters load from the local server in the background: give them a moment to arrive, with
        // the frames (pre-draw passes) that image loading waits for.
        View root = landed.getWindow().getDecorView();
        // 30 rounds of a pre-draw pass, 100 ms of looper time and a 50 ms sleep. That gives 3 s of
        // looper time and at least 1.5 s of real time for background image loads.
        for (int i = 0; i < 30; i++) {
            root.getViewTreeObserver().dispatchOnPreDraw();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        // Measures and lays out again at the current size, so views whose content arrived during
        // the wait are placed before drawing.
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getWidth(), root.getHeight());
        // NATIVE graphics mode lets drawing fill real pixels into this bitmap.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target folder must already exist, or FileOutputStream throws FileNotFoundException.
        try (FileOutputStream out = new FileOutputStream("target/app-start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/app-start.png");
    }

    /** Waits on each screen until it opens the next one, and returns the screen the flow stays on. */
    private static Activity follow(Activity screen) {
        // Each pass waits for the current screen to start another, builds that one and goes round
        // again. The loop returns from inside when a screen starts nothing.
        while (true) {
            // The 10 s deadline is real time and is reset per screen, while each poll moves the
            // looper 200 ms. For example, a screen that starts its successor after 3 s of looper
            // time is seen on the 15th poll.
            long end = System.currentTimeMillis() + 10_000;
            Intent next = null;
            // The wait also ends when the screen finishes, since a finishing screen has usually
            // already started its successor.
            while (next == null && !screen.isFinishing() && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
                next = shadowOf(screen).getNextStartedActivity();
            }
            // If the screen was already finishing before the loop, its body never ran. This reads
            // any start made during setup, such as a screen that starts the next one and finishes
            // in onCreate.
            if (next == null) {
                next = shadowOf(screen).getNextStartedActivity();
            }
            if (next == null) {
                System.out.println("Landed on " + screen.getClass().getName());
                System.out.println("Texts shown: " + texts(screen.getWindow().getDecorView()));
                return screen;
            }
            // Only explicit intents are followed; an intent with no component makes getComponent()
            // null here.
            System.out.println(screen.getClass().getSimpleName() + " opened " + next.getComponent().getClassName());
            try {
                // The new screen gets the same intent, so its extras are present. setup() runs it
                // through create, start, resume and visible.
                screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            // Half a second of looper time lets the new screen's posted work run before its own
            // wait starts.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
    }

    /**
     * Texts come out in depth-first view order, parents before children.
     */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A hidden view prunes its whole subtree, so a VISIBLE child inside a GONE or INVISIBLE
        // group is left out too.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped. Buttons and edit fields count too, being TextView subclasses.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
