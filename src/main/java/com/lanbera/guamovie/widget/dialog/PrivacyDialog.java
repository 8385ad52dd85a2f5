package com.lanbera.guamovie.widget.dialog;


import kotlin.LazyKt;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.StyleRes;

import app.dialog.ColorLookup;
import app.dialog.PrivacyAgreeTextFinder;
import app.dialog.PrivacyCancelTextFinder;
import app.dialog.PrivacyContainerFinder;
import app.dialog.PrivacyIconLookup;
import app.dialog.PrivacyIconToggleClick;
import app.dialog.PrivacyImageLookup;
import app.dialog.PrivacyLayoutFinder;
import app.dialog.PrivacyLayoutLookup;
import app.dialog.PrivacyLinkTextLookup;
import app.dialog.PrivacyTextLookup;
import app.dialog.PrivacyTitleLookup;

import com.lanbera.guamovie.R;
import com.lanbera.guamovie.ui.SplashActivity;
import com.lanbera.guamovie.widget.dialog.base.BaseDialog;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

import extension.ClickBinder;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;


/**
 * Consent dialog for the splash screen. It is not cancelable, so only its own click handlers close
 * it.
 */
public final class PrivacyDialog extends BaseDialog {
    /**
     * onCreate binds the agree handler to this view.
     */
    public final Lazy agreeButton$delegate = LazyKt.lazy(new PrivacyAgreeTextFinder(this));
    /**
     * Starts false. It must be true before the agree handler dismisses the dialog.
     */
    public boolean agreed;
    public final Lazy closeImage$delegate = LazyKt.lazy(new PrivacyIconLookup(this));
    public final Lazy contentLayout$delegate;
    /**
     * onCreate binds the exit handler to this view.
     */
    public final Lazy exitButton$delegate = LazyKt.lazy(new PrivacyCancelTextFinder(this));
    public final Lazy logoImage$delegate;
    public PrivacyDialog.PrivacyActionListener listener;
    public final Lazy privacyPolicyView$delegate = LazyKt.lazy(new PrivacyLinkTextLookup(this));
    public final Lazy refuseText$delegate = LazyKt.lazy(new PrivacyTitleLookup(this));
    /**
     * Lazy Number built from the splash activity. It is computed on the first getStatusBarHeight
     * call.
     */
    public final Lazy statusBarHeight$delegate;
    public final Lazy userAgreementView$delegate = LazyKt.lazy(new PrivacyLayoutLookup(this));

    public interface PrivacyActionListener {
        void onAgree();

        void onCancel();
    }

    public PrivacyDialog(SplashActivity activity) {
        this(activity, R.style.BaseDialogTheme);
    }

    public PrivacyDialog(SplashActivity splashActivity, @StyleRes int i) {
        super(splashActivity, i);
        Intrinsics.checkNotNullParameter(splashActivity, "context");
        // these two lazies are created but never kept
        LazyKt.lazy(new PrivacyContainerFinder(this));
        LazyKt.lazy(new PrivacyTextLookup(this));
        this.statusBarHeight$delegate = LazyKt.lazy(new ColorLookup(splashActivity));
        this.contentLayout$delegate = LazyKt.lazy(new PrivacyLayoutFinder(this));
        this.logoImage$delegate = LazyKt.lazy(new PrivacyImageLookup(this));
        setContentView(R.layout.dialog_privacy);
        setAnimStyle(R.style.ScaleAnimStyle);
        setGravity(Gravity.CENTER);
        // Back and outside taps cannot close it, so the user has to choose through the buttons.
        setCancelable(false);
    }

    public final int getStatusBarHeight() {
        return ((Number) this.statusBarHeight$delegate.getValue()).intValue();
    }

    /**
     * Binds five click targets. Any view not found in the layout simply gets no handler.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ShapeTextView view = (ShapeTextView) this.exitButton$delegate.getValue();
        if (view != null) {
            ClickBinder.clickNoRepeat(view, new PrivacyExitClickListener(this));
        }
        ShapeTextView view2 = (ShapeTextView) this.agreeButton$delegate.getValue();
        if (view2 != null) {
            ClickBinder.clickNoRepeat(view2, new PrivacyAgreeClickListener(this));
        }
        ImageView closeImage = getCloseImage();
        if (closeImage != null) {
            ClickBinder.clickNoRepeat(closeImage, new PrivacyIconToggleClick(this));
        }
        TextView view3 = (TextView) this.refuseText$delegate.getValue();
        if (view3 != null) {
            ClickBinder.clickNoRepeat(view3, new PrivacyRefuseClickListener(this));
        }
        ShapeLinearLayout view4 = (ShapeLinearLayout) this.contentLayout$delegate.getValue();
        if (view4 != null) {
            // Tapping the content layout swaps the logo image, then posts a delayed task.
            ClickBinder.clickNoRepeat(view4, new PrivacyLogoClickListener(this));
        }
    }

    public final ImageView getCloseImage() {
        return (ImageView) this.closeImage$delegate.getValue();
    }
}
