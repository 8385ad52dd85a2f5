/*
 * Screen built on BaseBindingActivity with the ActivityAboutBinding inflater. onCreate fills the
 * two text rows with the app name and the installed version, then wires three taps through
 * ClickBinder.clickNoRepeat: the back image closes the screen, and each layout row opens
 * WebViewActivity with a page title and the address of that page.
 */
package com.lanbera.guamovie.ui.other.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;

import com.lanbera.guamovie.R;
import com.lanbera.guamovie.base.BaseBindingActivity;
import com.lanbera.guamovie.databinding.ActivityAboutBinding;

import extension.ClickBinder;
import kotlin.Unit;

/**
 * 关于我们: the app's name and version, and the service agreement and privacy policy pages.
 */
public final class AboutActivity extends BaseBindingActivity<ActivityAboutBinding> {
    public static final int ZERO = 0;

    public AboutActivity() {
        // The binding's inflate method reference is handed to the base class as the inflater for
        // this screen.
        super(ActivityAboutBinding::inflate);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAboutBinding binding = getBinding();
        binding.firstText.setText(getString(R.string.app_name));
        binding.secondText.setText("版本号：" + versionName());
        ClickBinder.clickNoRepeat(binding.imageView, view -> {
            finish();
            return Unit.INSTANCE;
        });
        ClickBinder.clickNoRepeat(binding.firstLayout, view -> {
            WebViewActivity.Launcher.start(this, "用户服务协议", "http://policy.example/docs/ServiceAgreement.html");
            return Unit.INSTANCE;
        });
        ClickBinder.clickNoRepeat(binding.secondLayout, view -> {
            WebViewActivity.Launcher.start(this, "隐私政策", "http://policy.example/docs/PrivacyAgreement.html");
            return Unit.INSTANCE;
        });
    }

    /**
     * Reads versionName from this app's own PackageInfo.
     */
    private String versionName() {
        try {
            // Flags 0 asks only for the basic PackageInfo, which already holds versionName.
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // This app's own package is always installed.
            throw new IllegalStateException(e);
        }
    }
}
