/*
 * A one-argument Kotlin function object for a banner page's click. It holds the adapter, for its
 * context, and the page's item, and when invoked it starts the film details screen with that
 * item's id.
 */
package actions;

import com.lanbera.guamovie.bean.FirmBean;
import com.lanbera.guamovie.ui.detail.FirmDetailsActivity;
import com.lanbera.guamovie.ui.index.adapter.HotBannerAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Tap on a banner page: opens the details of the film the page shows. */
public final class BannerClickAction extends Lambda implements Function1 {
    public final HotBannerAdapter adapter;

    public final Object item;

    public BannerClickAction(HotBannerAdapter adapter, Object item) {
        super(1);
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public Object invoke(Object view) {
        // The tapped view is not used. The item must be a FirmBean, or the cast throws
        // ClassCastException.
        FirmDetailsActivity.ActivityLauncher.launch(this.adapter.context, ((FirmBean) this.item).id);
        return Unit.INSTANCE;
    }
}
