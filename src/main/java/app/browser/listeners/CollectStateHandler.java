/*
 * Applies a bookmark-state result to BrowserActivity. It stores the Boolean in favorite and sets
 * the favorite button to the collected or uncollected icon to match.
 */
package app.browser.listeners;

import com.lanbera.guamovie.R;
import android.widget.ImageView;

import com.lanbera.guamovie.ui.other.activity.BrowserActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CollectStateHandler extends Lambda implements Function1 {
    public final BrowserActivity activity;

    @Override
    public final Object invoke(Object value) {
        ImageView imageView;
        int iconId;
        // Unboxing throws if a null Boolean arrives. true selects ic_web_collected and false
        // selects ic_web_collect.
        Boolean isMarked = (Boolean) value;
        if (isMarked.booleanValue()) {
            BrowserActivity browserActivity = this.activity;
            // FavoriteToggleAction reads favorite to decide whether a tap deletes or inserts, so
            // the flag must be kept in step with the icon.
            browserActivity.favorite = true;
            imageView = BrowserActivity.bindingOf(browserActivity).favoriteButton;
            iconId = R.drawable.ic_web_collected;
        } else {
            BrowserActivity browserActivity = this.activity;
            browserActivity.favorite = false;
            imageView = BrowserActivity.bindingOf(browserActivity).favoriteButton;
            iconId = R.drawable.ic_web_collect;
        }
        // A single icon call serves both branches.
        imageView.setImageResource(iconId);
        return Unit.INSTANCE;
    }

    public CollectStateHandler(final BrowserActivity browserActivity) {
        super(1);
        this.activity = browserActivity;
    }
}
