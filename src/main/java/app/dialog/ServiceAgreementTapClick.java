/*
 * Opens the service agreement in WebViewActivity with the same fixed title and address as
 * ServiceAgreementClick.
 */
package app.dialog;

import android.content.Context;

import com.lanbera.guamovie.ui.other.activity.WebViewActivity;
import com.lanbera.guamovie.widget.dialog.PrivacyDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ServiceAgreementTapClick extends Lambda implements Function1 {
    public final PrivacyDialog dialog;

    public ServiceAgreementTapClick(PrivacyDialog privacyDialog) {
        super(1);
        this.dialog = privacyDialog;
    }

    @Override
    public final Object invoke(Object view) {
        Intrinsics.checkNotNullParameter(view, "it");
        // The context is taken from the dialog when clicked and checked for null.
        Context context = this.dialog.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        WebViewActivity.Launcher.start(context, "用户服务协议", "http://policy.example/docs/ServiceAgreement.html");
        return Unit.INSTANCE;
    }
}
