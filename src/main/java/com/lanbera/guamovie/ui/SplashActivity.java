/*
 * Drives the cold-start splash screen. onCreate installs the system splash, makes both bars
 * transparent and full screen, starts the app-config task in MovieViewModel's scope and loops a
 * progress bar. checkPrivacyAgreement goes straight to initOaid when consent is stored; otherwise
 * it shows the privacy dialog, whose agree action also reaches initOaid. initOaid subscribes
 * AppInitResultHandler to the report LiveData and requests the OAID. The handler then calls
 * initThirdSdk, which sets up analytics, hands an AdConfig to AdWrapper and ends in either a
 * splash ad or MainActivity.
 */
package com.lanbera.guamovie.ui;

import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.splashscreen.SplashScreen;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;

import common.AppFlags;

import kotlin.Lazy;
import kotlin.Unit;

import com.csgc.adwrapper.AdWrapper;
import com.csgc.adwrapper.HotSplashHelp;
import com.lanbera.guamovie.R;
import com.lanbera.guamovie.base.BaseActivity;
import com.lanbera.guamovie.databinding.ActivitySplashBinding;
import com.lanbera.guamovie.http.ResponseLiveData;
import com.lanbera.guamovie.http.viewmodel.MovieViewModel;
import com.lanbera.guamovie.http.viewmodel.ReportViewModel;
import com.lanbera.guamovie.ui.main.MainActivity;
import com.lanbera.guamovie.widget.dialog.PrivacyDialog;
import com.gyf.immersionbar.BarParams;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import com.drake.spannable.SpanUtilsKt;

import app.dialog.PrivacyPolicyClick;
import app.dialog.PrivacyPolicyTapClick;
import app.dialog.ServiceAgreementClick;
import app.dialog.ServiceAgreementTapClick;

import kotlinx.coroutines.Dispatchers;

import android.text.method.LinkMovementMethod;

import com.drake.spannable.span.HighlightSpan;

import kotlin.jvm.functions.Function0;

import app.viewmodel.task.MovieAppConfigTask;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.store.SettingsStore;

import ads.AdConfig;

public final class SplashActivity extends BaseActivity {
    public static final int DEFAULT_CODE = 0;
    /**
     * Inflated once on first access; onCreate takes its root as the content view and
     * SplashAdCoroutine takes its splash container from the same instance.
     */
    public final Lazy binding;
    /**
     * Created on first getValue from this activity's store, default factory and extras, so
     * onCreate and any later caller share one activity-scoped MovieViewModel.
     */
    public final ViewModelLazy movieViewModel;
    /**
     * Starts empty; initThirdSdk copies whatever it holds at that moment into a new AdConfig, so a
     * value set after that call does not reach a first-time config.
     */
    public String oaid = "";
    /**
     * Built on first use with SplashPrivacyListener attached, so agreeing continues to initOaid
     * and cancelling finishes this activity.
     */
    public final Lazy privacyDialog;
    public ObjectAnimator progressAnimator;
    public final ViewModelLazy reportViewModel;

    public SplashActivity() {
        final class BindingInitializer extends Lambda implements Function0 {
            public BindingInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return ActivitySplashBinding.inflate(SplashActivity.this.getLayoutInflater());
            }
        }
        this.binding = LazyKt.lazy(new BindingInitializer());
        ReportViewModelFactoryProducer reportFactoryProducer = new ReportViewModelFactoryProducer(this);
        this.reportViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ReportViewModel.class), new ReportViewModelStoreProducer(this), reportFactoryProducer, new ReportViewModelExtrasProducer(this));
        MovieViewModelFactoryProducer movieFactoryProducer = new MovieViewModelFactoryProducer(this);
        this.movieViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MovieViewModel.class), new MovieViewModelStoreProducer(this), movieFactoryProducer, new MovieViewModelExtrasProducer(this));
        final class PrivacyDialogInitializer extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                PrivacyDialog dialog = new PrivacyDialog(SplashActivity.this);
                dialog.listener = new SplashPrivacyListener(SplashActivity.this);
                return dialog;
            }

            public PrivacyDialogInitializer() {
                super(0);
            }
        }
        this.privacyDialog = LazyKt.lazy(new PrivacyDialogInitializer());
    }

    /**
     * Reached only once consent is stored, from checkPrivacyAgreement or
     * SplashPrivacyListener.onAgree; it registers the result observer before starting the OAID
     * request.
     */
    public final void initOaid() {
        ResponseLiveData responseLiveData = ((ReportViewModel) this.reportViewModel.getValue()).reportLiveData.getValue();
        AppInitResultHandler resultHandler = new AppInitResultHandler(this);
        // Observed with this activity as lifecycle owner, so results arrive only while it is
        // started and the observer is removed when it is destroyed.
        responseLiveData.observe(this, new AppInitObserver(resultHandler));
        UMConfigure.getOaid(this, new OaidCallback(this));
    }

    /**
     * Not calling super consumes Back, so pressing it does not close the splash; the screen leaves
     * through MainActivity or the dialog's cancel.
     */
    @Override
    public final void onBackPressed() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The SplashScreen library requires installSplashScreen before super.onCreate.
        SplashScreen installSplashScreen = SplashScreen.Companion.installSplashScreen(this);
        super.onCreate(savedInstanceState);
        ImmersionBar immersionBar = ImmersionBar.with(this);
        // Transparent status bar with light icons, transparent navigation bar and full-screen
        // layout; init applies all of these bar settings at once.
        immersionBar.getBarParams().statusBarColor = Color.TRANSPARENT;
        immersionBar.statusBarDarkFont(false);
        immersionBar.transparentNavigationBar();
        BarParams barParams = immersionBar.getBarParams();
        barParams.navigationBarColor = Color.TRANSPARENT;
        barParams.fullScreen = true;
        immersionBar.init();
        MovieViewModel movieViewModelValue = (MovieViewModel) this.movieViewModel.getValue();
        // Launched in the view model's scope, so the config task survives a recreated activity and
        // is cancelled only when MovieViewModel is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(movieViewModelValue), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MovieAppConfigTask(movieViewModelValue));
        installSplashScreen.setOnExitAnimationListener(new SplashExitListener(this));
        setContentView(((ActivitySplashBinding) this.binding.getValue()).rootView);
        ObjectAnimator objectAnimator = this.progressAnimator;
        // Cancels any loop still running before a new animator replaces the reference, so only one
        // animator drives the bar.
        if (objectAnimator != null && objectAnimator.isRunning()) {
            objectAnimator.cancel();
        }
        // The bar fills 0 to 100 over 5000 ms and repeats forever, so it loops every 5 s until
        // onDestroy cancels it.
        this.progressAnimator = ObjectAnimator.ofInt(((ActivitySplashBinding) this.binding.getValue()).progressBar, "progress", 0, 100);
        this.progressAnimator.setDuration(5000L);
        this.progressAnimator.setRepeatCount(ValueAnimator.INFINITE);
        this.progressAnimator.start();
    }

    @Override
    public final void onDestroy() {
        // Without this cancel the infinite progress loop would keep running after the activity is
        // destroyed.
        super.onDestroy();
        ObjectAnimator objectAnimator = this.progressAnimator;
        if (objectAnimator != null) {
            objectAnimator.cancel();
        }
    }

    /**
     * A missing or null agreePrivacy value counts as not agreed, so the dialog shows.
     */
    public final void checkPrivacyAgreement() {
        Boolean agreed = SettingsStore.Companion.getInstance().getBoolean("agreePrivacy", Boolean.FALSE);
        if (agreed != null ? agreed.booleanValue() : false) {
            initOaid();
            return;
        }
        PrivacyDialog dialog = (PrivacyDialog) this.privacyDialog.getValue();
        // Channel "003" shows the tick-to-agree wording with a pulsing agree button; other channels show the full-version wording.
        int style = Intrinsics.areEqual(AppFlags.getChannel(), "003") ? 2 : 1;
        // privacyPolicyView may be null; then the text and link setup is skipped but the dialog
        // still shows.
        TextView textView = (TextView) dialog.privacyPolicyView.getValue();
        if (style == 2) {
            if (textView != null) {
                // Joins the lead-in, the service agreement title, a plain connector and the
                // privacy policy title; both titles get the dialog's link colour and a click
                // handler, the Click variants here and the TapClick variants below.
                textView.setText(SpanUtilsKt.addSpan(SpanUtilsKt.addSpan(SpanUtilsKt.addSpan("勾选并同意", "《用户服务协议》", CollectionsKt.listOf(new HighlightSpan(dialog.getLinkColor(), null, new ServiceAgreementClick(dialog)))), "和", null), "《隐私政策》", CollectionsKt.listOf(new HighlightSpan(dialog.getLinkColor(), null, new PrivacyPolicyClick(dialog)))));
            }
        } else if (textView != null) {
            textView.setText(SpanUtilsKt.addSpan(SpanUtilsKt.addSpan(SpanUtilsKt.addSpan("查看完整版", "《用户服务协议》", CollectionsKt.listOf(new HighlightSpan(dialog.getLinkColor(), null, new ServiceAgreementTapClick(dialog)))), "和", null), "《隐私政策》", CollectionsKt.listOf(new HighlightSpan(dialog.getLinkColor(), null, new PrivacyPolicyTapClick(dialog)))));
        }
        if (textView != null) {
            // Without LinkMovementMethod the text view would not pass taps to the HighlightSpan
            // click handlers.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        if (style == 2) {
            ShapeTextView shapeTextView = (ShapeTextView) dialog.agreeButton.getValue();
            // checkNotNull throws if the agree button is absent, so unlike the text view it is
            // required in style 2.
            Intrinsics.checkNotNull(shapeTextView);
            // The button pulses wider than tall: scale 1.0 to 1.4 across and 1.0 to 1.2 up.
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(shapeTextView, "scaleX", 1.0f, 1.4f);
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(shapeTextView, "scaleY", 1.0f, 1.2f);
            scaleX.setRepeatCount(ValueAnimator.INFINITE);
            scaleY.setRepeatCount(ValueAnimator.INFINITE);
            AnimatorSet animatorSet = new AnimatorSet();
            // The set's 1000 ms duration and PulseInterpolator apply to both child animators,
            // keeping the two axes in step.
            animatorSet.setDuration(1000L);
            animatorSet.setInterpolator(new PulseInterpolator());
            animatorSet.playTogether(scaleX, scaleY);
            animatorSet.start();
            // The pulse repeats forever, so it stops when the dialog goes.
            dialog.setOnDismissListener(dismissed -> animatorSet.cancel());
            LinearLayout linearLayout = (LinearLayout) dialog.userAgreementView.getValue();
            if (linearLayout != null) {
                // Style 2 additionally shows the user-agreement row.
                linearLayout.setVisibility(View.VISIBLE);
            }
        } else {
            // Other channels pulse the content layout evenly to 1.2 on both axes, show the refuse
            // text and content, and hide the toggle image.
            ShapeLinearLayout shapeLinearLayout = (ShapeLinearLayout) dialog.contentLayout.getValue();
            // checkNotNull throws if the content layout is absent, so it is required in this
            // style.
            Intrinsics.checkNotNull(shapeLinearLayout);
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(shapeLinearLayout, "scaleX", 1.0f, 1.2f);
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(shapeLinearLayout, "scaleY", 1.0f, 1.2f);
            scaleX.setRepeatCount(ValueAnimator.INFINITE);
            scaleY.setRepeatCount(ValueAnimator.INFINITE);
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.setDuration(1000L);
            animatorSet.setInterpolator(new PulseInterpolator());
            animatorSet.playTogether(scaleX, scaleY);
            animatorSet.start();
            // The pulse repeats forever, so it stops when the dialog goes.
            dialog.setOnDismissListener(dismissed -> animatorSet.cancel());
            TextView refuseText = (TextView) dialog.refuseText.getValue();
            if (refuseText != null) {
                refuseText.setVisibility(View.VISIBLE);
            }
            if (shapeLinearLayout != null) {
                shapeLinearLayout.setVisibility(View.VISIBLE);
            }
            ImageView toggleImage = dialog.getToggleImage();
            if (toggleImage != null) {
                toggleImage.setVisibility(View.GONE);
            }
        }
        dialog.show();
    }

    /**
     * Called from AppInitResultHandler with the init result; skipAd only matters on the first
     * setup, when AdWrapper has no AdConfig yet.
     */
    public final void initThirdSdk(boolean skipAd) {
        Application applicationContext = getApplication();
        UMConfigure.init(applicationContext, "YOUR_UMENG_APP_KEY", AppFlags.getChannel(), 1, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        MobclickAgent.setCatchUncaughtExceptions(true);
        UMConfigure.setLogEnabled(false);
        Application application = getApplication();
        final class ShowSplashAd extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(SplashActivity.this);
                // Runs SplashAdCoroutine on the main dispatcher in this activity's lifecycle
                // scope, so it touches the splash container on the UI thread and is cancelled if
                // the activity is destroyed first.
                BuildersKt.launch(lifecycleScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new SplashAdCoroutine(SplashActivity.this, null));
                return Unit.INSTANCE;
            }

            public ShowSplashAd() {
                super(0);
            }
        }
        ShowSplashAd showSplashAd = new ShowSplashAd();
        final class OpenMainPage extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                SplashActivity activity = SplashActivity.this;
                activity.startActivity(new Intent(activity, MainActivity.class));
                activity.finish();
                return Unit.INSTANCE;
            }

            public OpenMainPage() {
                super(0);
            }
        }
        OpenMainPage openMainPage = new OpenMainPage();
        String oaid = this.oaid;
        AdWrapper instance = AdWrapper.Companion.getInstance();
        String appName = application.getString(R.string.app_name);
        String channel = AppFlags.getChannel();
        String hotSplashClassName = HotSplashActivity.class.getName();
        String coldSplashClassName = SplashActivity.class.getName();
        // Class names go in as strings, the hot splash first and this cold splash second, along
        // with the current oaid.
        AdConfig adConfig = new AdConfig(appName, channel, oaid, hotSplashClassName, coldSplashClassName);
        // The success callback wraps showSplashAd and the failure callback wraps openMainPage;
        // both are handed to loadAds, and the failure one is also called directly when skipAd is
        // true.
        AdSuccessCallback adSuccessCallback = new AdSuccessCallback(showSplashAd);
        AdFailureCallback adFailureCallback = new AdFailureCallback(openMainPage);
        long currentTimeMillis = System.currentTimeMillis();
        // Reset the ad request counters once eight hours have passed since the last reset.
        if (Math.abs(currentTimeMillis - ((Number) instance.lastRequestTime.getValue(AdWrapper.$$delegatedProperties[0])).longValue()) >= 28800000L) {
            instance.lastRequestTime.setValue(AdWrapper.$$delegatedProperties[0], Long.valueOf(System.currentTimeMillis()));
            instance.splashRequestCount.setValue(AdWrapper.$$delegatedProperties[1], 0);
            instance.rewardRequestCount.setValue(AdWrapper.$$delegatedProperties[2], 0);
            instance.interstitialRequestCount.setValue(AdWrapper.$$delegatedProperties[3], 0);
            instance.feedRequestCount.setValue(AdWrapper.$$delegatedProperties[4], 0);
        }
        // A stored AdConfig means setup ran before: ads load with that config's oaid and final
        // flag false, skipAd is ignored, and HotSplashHelp is not registered again.
        if (instance.adConfig != null) {
            instance.loadAds(instance.adConfig.oaid, application, adSuccessCallback, adFailureCallback, false);
            return;
        }
        // First setup: the new config is stored before loading, so a repeat call sees it and takes
        // the branch above.
        instance.adConfig = adConfig;
        if (skipAd) {
            adFailureCallback.invoke();
        } else {
            instance.loadAds(instance.adConfig.oaid, application, adSuccessCallback, adFailureCallback, true);
        }
        HotSplashHelp hotSplashHelp = HotSplashHelp.lazyInstance.getValue();
        // Adds HotSplashHelp as an observer of the whole process lifecycle, only on this
        // first-setup path.
        ProcessLifecycleOwner.Companion.get().getLifecycle().addObserver(hotSplashHelp);
    }
}
