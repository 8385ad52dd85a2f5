/*
 * Builds a non-cancellable privacy consent dialog from dialog_privacy for the splash activity.
 * Views are found through Kotlin lazies that search the layout on first use, and onCreate binds
 * them to click handlers that share this dialog's agreed flag and listener. The agree button
 * proceeds only once agreed is true. The exit button and the refuse text both dismiss and report
 * onCancel. Clicking the content layout marks the logo checked and posts a delayed action.
 */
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


public final class PrivacyDialog extends BaseDialog {
    /**
     * onCreate binds the agree handler to this view.
     */
    public final Lazy agreeButton = LazyKt.lazy(new PrivacyAgreeTextFinder(this));
    /**
     * Consent state; it starts false, and PrivacyAgreeClickListener will not close the dialog
     * until it is true.
     */
    public boolean agreed;
    public final Lazy toggleImage = LazyKt.lazy(new PrivacyIconLookup(this));
    public final Lazy contentLayout;
    public final Lazy exitButton = LazyKt.lazy(new PrivacyCancelTextFinder(this));
    public final Lazy logoImage;
    /**
     * Receives onAgree or onCancel from the click handlers. Each handler checks it for null, so
     * with none set the dialog still closes on exit, on refuse or on a granted agree.
     */
    public PrivacyDialog.PrivacyActionListener listener;
    public final Lazy privacyPolicyView = LazyKt.lazy(new PrivacyLinkTextLookup(this));
    public final Lazy refuseText = LazyKt.lazy(new PrivacyTitleLookup(this));
    /**
     * Lazy Number built from the splash activity: the colour of the agreement links. It is
     * computed on the first getLinkColor call.
     */
    public final Lazy linkColor;
    public final Lazy userAgreementView = LazyKt.lazy(new PrivacyLayoutLookup(this));

    public interface PrivacyActionListener {
        void onAgree();

        void onCancel();
    }

    public PrivacyDialog(SplashActivity activity) {
        this(activity, R.style.BaseDialogTheme);
    }

    public PrivacyDialog(SplashActivity splashActivity, @StyleRes int themeResId) {
        super(splashActivity, themeResId);
        Intrinsics.checkNotNullParameter(splashActivity, "context");
        // these two lazies are created but never kept
        LazyKt.lazy(new PrivacyContainerFinder(this));
        LazyKt.lazy(new PrivacyTextLookup(this));
        this.linkColor = LazyKt.lazy(new ColorLookup(splashActivity));
        this.contentLayout = LazyKt.lazy(new PrivacyLayoutFinder(this));
        this.logoImage = LazyKt.lazy(new PrivacyImageLookup(this));
        setContentView(R.layout.dialog_privacy);
        setAnimStyle(R.style.ScaleAnimStyle);
        setGravity(Gravity.CENTER);
        // Not cancellable, so back presses and outside touches leave it open, and closing it rests
        // on the click handlers.
        setCancelable(false);
    }

    /**
     * Unboxes the cached Number to an int; later calls reuse the same value without running
     * ColorLookup again.
     */
    public final int getLinkColor() {
        return ((Number) this.linkColor.getValue()).intValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Each view is null-checked, so a layout that lacks one simply leaves that click unbound.
        ShapeTextView exitButton = (ShapeTextView) this.exitButton.getValue();
        if (exitButton != null) {
            ClickBinder.clickNoRepeat(exitButton, new PrivacyExitClickListener(this));
        }
        ShapeTextView agreeButton = (ShapeTextView) this.agreeButton.getValue();
        if (agreeButton != null) {
            ClickBinder.clickNoRepeat(agreeButton, new PrivacyAgreeClickListener(this));
        }
        ImageView toggleImage = getToggleImage();
        if (toggleImage != null) {
            ClickBinder.clickNoRepeat(toggleImage, new PrivacyIconToggleClick(this));
        }
        TextView refuseText = (TextView) this.refuseText.getValue();
        if (refuseText != null) {
            ClickBinder.clickNoRepeat(refuseText, new PrivacyRefuseClickListener(this));
        }
        // The content layout, not the logo image, takes this click; PrivacyLogoClickListener then
        // updates the logo image.
        ShapeLinearLayout contentLayout = (ShapeLinearLayout) this.contentLayout.getValue();
        if (contentLayout != null) {
            ClickBinder.clickNoRepeat(contentLayout, new PrivacyLogoClickListener(this));
        }
    }

    public final ImageView getToggleImage() {
        return (ImageView) this.toggleImage.getValue();
    }
}
