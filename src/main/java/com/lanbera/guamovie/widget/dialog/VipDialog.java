/*
 * Builds a non-cancellable, centred VIP dialog from dialog_vip on top of the main activity. Its
 * views are found through Kotlin lazies, and onCreate binds four clicks. The content layout and
 * the title text both confirm, the close image closes, and the base dialog's bottom view closes
 * only when the ad wrapper allows it. Each handler that closes dismisses first and then calls the
 * shared VipActionListener.
 */
package com.lanbera.guamovie.widget.dialog;


import kotlin.LazyKt;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.dialog.VipDialogTextFinder;
import app.dialog.VipImageLookup;
import app.dialog.VipLayoutLookup;

import com.lanbera.guamovie.R;
import com.lanbera.guamovie.ui.main.MainActivity;
import com.lanbera.guamovie.widget.dialog.base.BaseDialog;
import com.hjq.shape.layout.ShapeLinearLayout;

import extension.ClickBinder;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;


public final class VipDialog extends BaseDialog {
    public static final int DEFAULT_MODE = 0;
    public final AppCompatActivity activity;
    public final Lazy closeImage;
    public final Lazy contentLayout;
    /**
     * Optional; each handler null-checks it at click time, so with none set those clicks still
     * close the dialog but nothing is reported.
     */
    public VipDialog.VipActionListener listener;
    public final Lazy titleText;

    public interface VipActionListener {
        void onConfirm();

        void onClose();
    }

    public VipDialog(MainActivity context) {
        super(context, R.style.BaseDialogTheme);
        Intrinsics.checkNotNullParameter(context, "context");
        this.activity = context;
        this.contentLayout = LazyKt.lazy(new VipLayoutLookup(this));
        this.titleText = LazyKt.lazy(new VipDialogTextFinder(this));
        this.closeImage = LazyKt.lazy(new VipImageLookup(this));
        setContentView(R.layout.dialog_vip);
        setAnimStyle(R.style.ScaleAnimStyle);
        setGravity(Gravity.CENTER);
        // Not cancellable, so back presses and outside touches leave it open; it closes only
        // through its click handlers.
        setCancelable(false);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ShapeLinearLayout contentLayout = (ShapeLinearLayout) this.contentLayout.getValue();
        if (contentLayout != null) {
            ClickBinder.clickNoRepeat(contentLayout, new VipConfirmClickListener(this));
        }
        TextView titleText = (TextView) this.titleText.getValue();
        if (titleText != null) {
            ClickBinder.clickNoRepeat(titleText, new VipTextClickListener(this));
        }
        ImageView closeImage = (ImageView) this.closeImage.getValue();
        if (closeImage != null) {
            ClickBinder.clickNoRepeat(closeImage, new VipCloseClickListener(this));
        }
        // getBottomView comes from BaseDialog and is null-checked here; when it is null, the
        // ad-gated close path stays unbound.
        View bottomView = getBottomView();
        if (bottomView != null) {
            ClickBinder.clickNoRepeat(bottomView, new VipAdClickListener(this));
        }
    }
}
