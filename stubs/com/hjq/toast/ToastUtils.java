// Small stand-in for the Toast library (com.hjq.toast), which the registry does not serve. Written for
// this project with only the members the app calls.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Shows short messages as {@link Toast}s from any thread. {@link #init} must be called first,
 * normally in Application.onCreate.
 */
public final class ToastUtils {

    private static volatile Application application;

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    /** The toast on screen, cancelled when the next one is shown. Main thread only. */
    private static Toast currentToast;

    private ToastUtils() {
    }

    public static void init(Application app) {
        application = app;
    }

    /**
     * Shows text; an empty or null text shows nothing. Off the main thread the toast is posted to
     * the main looper.
     *
     * @throws IllegalStateException when {@link #init} was never called
     */
    public static void show(final CharSequence text) {
        final Application app = application;
        if (app == null) {
            throw new IllegalStateException("ToastUtils has not been initialized");
        }
        if (TextUtils.isEmpty(text)) {
            return;
        }
        Runnable task = new Runnable() {
            @Override
            public void run() {
                if (currentToast != null) {
                    currentToast.cancel();
                }
                currentToast = Toast.makeText(app, text, Toast.LENGTH_SHORT);
                currentToast.show();
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            MAIN_HANDLER.post(task);
        }
    }
}
