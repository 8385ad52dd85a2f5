/*
 * Click handler that starts DownLoadManagerActivity from the BottomDialog's own context and then
 * dismisses the dialog. BrowserMenuDialog binds it to its download row.
 */
package app.dialog;

import android.content.Context;
import android.content.Intent;

import com.lanbera.guamovie.ui.other.activity.DownLoadManagerActivity;
import com.lanbera.guamovie.widget.dialog.base.BottomDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenDownloadManagerClick extends Lambda implements Function1 {
    public final BottomDialog dialog;

    /**
     * 构造。
     *
     * @property dialog 对话框实例。
     */
    public OpenDownloadManagerClick(BottomDialog dialog) {
        super(1);
        this.dialog = dialog;
    }

    @Override // Function1
    public final Object invoke(Object tv) {
        Intrinsics.checkNotNullParameter(tv, "it");
        Context context = dialog.getContext();
        // Throws if the dialog returns no context, in which case neither the activity start nor
        // the dismiss happens.
        Intrinsics.checkNotNullExpressionValue(context, "context");
        context.startActivity(new Intent(context, DownLoadManagerActivity.class));
        // Reached only if startActivity returns without throwing.
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
