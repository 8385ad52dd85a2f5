/*
 * Click handler that starts WebHistoryActivity from the BottomDialog's own context and then
 * dismisses the dialog. BrowserMenuDialog binds it to its web-history row.
 */
package app.dialog;

import android.content.Context;
import android.content.Intent;

import com.lanbera.guamovie.ui.other.activity.WebHistoryActivity;
import com.lanbera.guamovie.widget.dialog.base.BottomDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenWebHistoryClick extends Lambda implements Function1 {
    public final BottomDialog dialog;

    /**
     * 构造。
     *
     * @property dialog 对话框实例
     */
    public OpenWebHistoryClick(BottomDialog dialog) {
        super(1);
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object textView) {
        Intrinsics.checkNotNullParameter(textView, "it");
        Context context = dialog.getContext();
        // Throws if the dialog returns no context, so no activity is started and the dialog stays
        // open.
        Intrinsics.checkNotNullExpressionValue(context, "context");
        context.startActivity(new Intent(context, WebHistoryActivity.class));
        // Reached only if startActivity returns without throwing.
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
