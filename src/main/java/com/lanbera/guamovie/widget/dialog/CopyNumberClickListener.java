/*
 * Click handler for the contact dialog's copy view: it writes a fixed number string to the system
 * clipboard as plain text, shows a toast confirming the copy and dismisses the dialog it was
 * given.
 */
package com.lanbera.guamovie.widget.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.hjq.toast.ToastUtils;

public final class CopyNumberClickListener extends Lambda implements Function1 {
    public final Context context;
    public final ContactUsDialog dialog;

    @Override
    public final Object invoke(Object view) {
        // Kotlin's parameter check throws if the clicked view arrives as null.
        Intrinsics.checkNotNullParameter(view, "it");
        ClipboardManager clipboardManager = (ClipboardManager) this.context.getSystemService(Context.CLIPBOARD_SERVICE);
        String number = "1000000000";
        ClipData clip = ClipData.newPlainText("Label", number);
        // A null clipboard service skips only the copy; the toast and the dismiss still run.
        if (clipboardManager != null) {
            clipboardManager.setPrimaryClip(clip);
        }
        ToastUtils.show("复制成功！");
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }

    public CopyNumberClickListener(Context context, ContactUsDialog contactUsDialog) {
        super(1);
        this.context = context;
        this.dialog = contactUsDialog;
    }
}
