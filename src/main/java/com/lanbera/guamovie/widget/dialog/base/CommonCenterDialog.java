/*
 * The constructor sets the layout, and each view handle is a lazy lookup that runs findViewById on
 * first access and keeps the result. They work because the layout is in place before any caller
 * can read them; an id the layout lacks is cached as null.
 */
package com.lanbera.guamovie.widget.dialog.base;

import android.content.Context;
import android.view.Gravity;

import com.lanbera.guamovie.R;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * A centred prompt: a title inside a content container that callers add their views to, and a
 * cancel and a confirm button.
 */
public class CommonCenterDialog extends BaseDialog {
    public final Lazy contentContainer = LazyKt.lazy(() -> findViewById(R.id.ll_dialog_content));

    public final Lazy titleView = LazyKt.lazy(() -> findViewById(R.id.tv_dialog_title));

    public final Lazy confirmButton = LazyKt.lazy(() -> findViewById(R.id.tv_dialog_confirm));

    public final Lazy cancelButton = LazyKt.lazy(() -> findViewById(R.id.tv_dialog_cancel));

    public final Lazy cancelDivider = LazyKt.lazy(() -> findViewById(R.id.v_dialog_cancel_divider));

    public CommonCenterDialog(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.ui_common_dialog);
        setGravity(Gravity.CENTER);
    }
}
