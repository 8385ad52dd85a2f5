package app.dialog;

import android.content.Context;
import android.view.View;

import com.lanbera.guamovie.ui.other.activity.WebViewActivity;
import com.lanbera.guamovie.widget.dialog.PrivacyDialog;

import c3.o_2;
import p3.l_2;
import q3.i_2;
import q3.j_2;

/**
 * Opens the service agreement page in WebViewActivity from the privacy dialog's context. The
 * dialog itself is left open.
 */
public final class ServiceAgreementClick extends j_2 implements l_2 {
    public final PrivacyDialog dialog;

    public ServiceAgreementClick(PrivacyDialog privacyDialog) {
        super(1);
        this.dialog = privacyDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        i_2.e((View)obj, "it");
        int testFlags = WebViewActivity.defaultFlags;
        Context context = this.dialog.getContext();
        i_2.d(context, "context");
        WebViewActivity.Launcher.start(context, "用户服务协议", "http://policy.example/docs/ServiceAgreement.html");
        return o_2.a;
    }
}
