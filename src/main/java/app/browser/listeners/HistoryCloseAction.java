/*
 * Click handler that closes the history screen. Invoking it with the tapped ImageView finishes the
 * WebHistoryActivity it holds and returns Unit.
 */
package app.browser.listeners;

import android.widget.ImageView;

import com.lanbera.guamovie.ui.other.activity.WebHistoryActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HistoryCloseAction extends Lambda implements Function1 {
    public final WebHistoryActivity activity;

    @Override
    public final Object invoke(final Object view) {
        final ImageView imageView = (ImageView) view;
        // A null argument throws here, and a non-ImageView argument already threw on the cast, so
        // finish does not run in either case.
        imageView.getClass();
        this.activity.finish();
        return Unit.INSTANCE;
    }

    public HistoryCloseAction(final WebHistoryActivity webHistoryActivity) {
        super(1);
        this.activity = webHistoryActivity;
    }
}
