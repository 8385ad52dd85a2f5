/*
 * Click handler that closes the bookmark screen. Invoking it with the tapped ImageView finishes
 * the WebBookMarkActivity it was built with and returns Unit.
 */
package app.browser.listeners;

import android.widget.ImageView;

import com.lanbera.guamovie.ui.other.activity.WebBookMarkActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BookmarkCloseAction extends Lambda implements Function1 {
    public final WebBookMarkActivity activity;

    @Override
    public final Object invoke(final Object view) {
        ((ImageView) view).getClass();
        // The argument is cast to ImageView and null-checked above, so a null or non-ImageView
        // argument throws before finish runs.
        this.activity.finish();
        return Unit.INSTANCE;
    }

    public BookmarkCloseAction(final WebBookMarkActivity webBookMarkActivity) {
        super(1);
        this.activity = webBookMarkActivity;
    }
}
