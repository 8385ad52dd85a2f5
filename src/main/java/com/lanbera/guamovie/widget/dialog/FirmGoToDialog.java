/*
 * Builds a full-width, centred dialog from dialog_firm_go_to and fills it with text about the web
 * search engine stored in settings. Its views are found through Kotlin lazies created in the
 * constructor and first read after the layout is set. showEngineInfo maps the stored search URL to
 * an engine code, fills the caption and tip texts from SearchEngineTexts, may reveal the engine
 * icon and then shows the dialog. onCreate binds the search layout to FirmGoToClickListener, which
 * calls the ConfirmListener and dismisses, and binds the close image to
 * FirmGoToDismissClickHandler.
 */
package com.lanbera.guamovie.widget.dialog;


import kotlin.LazyKt;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.StyleRes;

import app.dialog.FirmGoToCaptionFinder;
import app.dialog.FirmGoToDismissClickHandler;
import app.dialog.FirmGoToIconFinder;
import app.dialog.FirmGoToImageFinder;
import app.dialog.FirmGoToLayoutFinder;
import app.dialog.FirmGoToSubtitleFinder;

import com.lanbera.guamovie.R;
import com.lanbera.guamovie.ui.detail.FirmDetailsActivity;
import com.lanbera.guamovie.widget.dialog.base.BaseDialog;
import com.hjq.shape.layout.ShapeLinearLayout;

import common.AppFlags;
import extension.ClickBinder;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import app.store.SettingsStore;


public final class FirmGoToDialog extends BaseDialog {
    public final Lazy closeImage;
    public final Lazy engineIcon;
    public final Lazy engineText;
    /**
     * Optional callback; FirmGoToClickListener calls onConfirm on it when the search layout is
     * clicked and skips it when it is null.
     */
    public FirmGoToDialog.ConfirmListener listener;
    public final Lazy searchLayout;
    public final Lazy tipText;

    public interface ConfirmListener {
        void onConfirm();
    }

    public FirmGoToDialog(FirmDetailsActivity activity) {
        this(activity, R.style.BaseDialogTheme);
    }

    public FirmGoToDialog(FirmDetailsActivity firmDetailsActivity, @StyleRes int themeResId) {
        super(firmDetailsActivity, themeResId);
        Intrinsics.checkNotNullParameter(firmDetailsActivity, "context");
        this.searchLayout = LazyKt.lazy(new FirmGoToLayoutFinder(this));
        this.closeImage = LazyKt.lazy(new FirmGoToIconFinder(this));
        this.engineText = LazyKt.lazy(new FirmGoToCaptionFinder(this));
        this.tipText = LazyKt.lazy(new FirmGoToSubtitleFinder(this));
        this.engineIcon = LazyKt.lazy(new FirmGoToImageFinder(this));
        setContentView(R.layout.dialog_firm_go_to);
        setAnimStyle(R.style.ScaleAnimStyle);
        setGravity(Gravity.CENTER);
        setCancelable(true);
        // The size is set after the content view, so the dialog window matches its parent's width
        // and takes only its content's height.
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(attributes);
        }
    }

    public final void showEngineInfo() {
        int engine;
        // A missing setting falls back to the first known URL, so it maps to code 1.
        String searchUrl = SettingsStore.Companion.getInstance().getString("webSearchSetting", null);
        if (searchUrl == null) {
            searchUrl = "https://cn.bing.com/search?ensearch=1&go=Search&q=";
        }
        // Only exact string matches count: the five known URLs give codes 1 to 5, and any other
        // value, even one off by a single character, gives 0.
        if (Intrinsics.areEqual(searchUrl, "https://cn.bing.com/search?ensearch=1&go=Search&q=")) {
            engine = 1;
        } else if (Intrinsics.areEqual(searchUrl, "https://so.toutiao.com/search/?keyword=")) {
            engine = 2;
        } else if (Intrinsics.areEqual(searchUrl, "https://m.baidu.com/s?word=")) {
            engine = 3;
        } else if (Intrinsics.areEqual(searchUrl, "https://m.so.com/s?q=")) {
            engine = 4;
        } else {
            engine = Intrinsics.areEqual(searchUrl, "https://quark.sm.cn/s?q=") ? 5 : 0;
        }
        // With code 0 the two text views keep whatever the layout holds. For example, a stored
        // value equal to the third URL gives code 3, and both texts are then built from the
        // SearchEngineTexts entries for 3.
        if (engine != 0) {
            TextView engineTextView = (TextView) this.engineText.getValue();
            if (engineTextView != null) {
                engineTextView.setText(SearchEngineTexts.caption(engine) + "\n" + SearchEngineTexts.host(engine) + "\n"
                        + SearchEngineTexts.openHint(engine));
            }
            TextView tipTextView = (TextView) this.tipText.getValue();
            if (tipTextView != null) {
                tipTextView.setText(new StringBuilder("内容展示均由")
                        .append(SearchEngineTexts.name(engine))
                        .append("和手机浏览器提供").toString());
            }
        }
        // The icon is only turned visible here, when AppFlags.showEngineIcon is set; when the flag
        // is false its visibility is left untouched.
        if (AppFlags.showEngineIcon) {
            ImageView engineIconView = (ImageView) this.engineIcon.getValue();
            if (engineIconView != null) {
                engineIconView.setVisibility(View.VISIBLE);
            }
        }
        // show() comes last, so the dialog appears with its texts already filled. Calling show()
        // directly would display the layout's own texts instead.
        show();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Click bindings sit in onCreate, which the dialog runs on its first show, after the
        // constructor has set the layout that the lazies search.
        ShapeLinearLayout searchLayout = (ShapeLinearLayout) this.searchLayout.getValue();
        if (searchLayout != null) {
            ClickBinder.clickNoRepeat(searchLayout, new FirmGoToClickListener(this));
        }
        ImageView closeImage = (ImageView) this.closeImage.getValue();
        if (closeImage != null) {
            ClickBinder.clickNoRepeat(closeImage, new FirmGoToDismissClickHandler(this));
        }
    }
}
