/*
 * Builds a centred contact dialog from the dialog_contact_us layout and wires its copy view to
 * CopyNumberClickListener, which puts a number on the clipboard and closes the dialog. The copy
 * view is found through a Kotlin lazy that is resolved only after the layout is set.
 */
package com.lanbera.guamovie.widget.dialog;

import kotlin.LazyKt;
import android.content.Context;
import android.view.Gravity;

import androidx.annotation.StyleRes;

import com.lanbera.guamovie.R;
import com.lanbera.guamovie.widget.dialog.base.BaseDialog;
import com.hjq.shape.view.ShapeTextView;

import extension.ClickBinder;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ContactUsDialog extends BaseDialog {
    public ContactUsDialog(Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        final class ContactViewSupplier extends Lambda implements Function0 {
            public ContactViewSupplier() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return ContactUsDialog.this.findViewById(R.id.tv_copy);
            }
        }
        // The lazy holds off the findViewById lookup until getValue, which runs after
        // setContentView. Resolving it earlier would search a window with no content yet.
        Lazy copyButton = LazyKt.lazy(new ContactViewSupplier());
        setContentView(R.layout.dialog_contact_us);
        setAnimStyle(R.style.ScaleAnimStyle);
        setGravity(Gravity.CENTER);
        ShapeTextView copyView = (ShapeTextView) copyButton.getValue();
        // If the layout has no tv_copy, the dialog still shows, but with no copy action bound.
        if (copyView != null) {
            ClickBinder.clickNoRepeat(copyView, new CopyNumberClickListener(context, this));
        }
    }
}
