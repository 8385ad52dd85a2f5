package v0;

import com.lanbera.guamovie.ui.detail.FirmDetailsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Back arrow of the details screen: closes it. */
public final class FirstImageClickAction extends Lambda implements Function1 {
    public final FirmDetailsActivity activity;

    public FirstImageClickAction(FirmDetailsActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object view) {
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
