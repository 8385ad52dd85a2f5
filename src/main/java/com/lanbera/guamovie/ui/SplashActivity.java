package com.lanbera.guamovie.ui;



import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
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

import h1.PulseInterpolator;

import android.text.method.LinkMovementMethod;

import com.drake.spannable.span.HighlightSpan;

import kotlin.jvm.functions.Function0;

import app.viewmodel.task.MovieAppConfigTask;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import r0.AdFailureCallback;
import r0.AdSuccessCallback;

import app.store.SettingsStore;

import t0.OaidCallback;

import ads2.AdConfig;

/**
 * Runs the entry flow in order: privacy consent, then the app init report, then SDK setup and the
 * splash ad, ending by opening MainActivity and finishing this screen.
 */
public final class SplashActivity extends BaseActivity {
    public static final int DEFAULT_CODE = 0;
    public final Lazy binding;
    public final ViewModelLazy movieViewModel;
    public String oaid = "";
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
        // Inflated on first read, which in onCreate is the setContentView call; every later read
        // returns the same views.
        this.binding = LazyKt.lazy(new BindingInitializer());
        ReportViewModelFactoryProducer reportFactoryProducer = new ReportViewModelFactoryProducer(this);
        // Both view models resolve lazily through this activity's store, factory and extras, so
        // they must not be read before onCreate.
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
        // The dialog is built only when consent is missing, and its listener is attached before
        // the first show.
        this.privacyDialog = LazyKt.lazy(new PrivacyDialogInitializer());
    }

    /**
     * Registers for the app init result and then requests the OAID; reached both on a launch with
     * stored consent and from the dialog's agree action.
     */
    public final void initOaid() {
        ResponseLiveData responseLiveData = (ResponseLiveData) ((ReportViewModel) this.reportViewModel.getValue()).reportLiveData.getValue();
        AppInitResultHandler resultHandler = new AppInitResultHandler(this);
        // The observer is bound to this activity's lifecycle, so results arrive only while it is
        // started and stop after destroy. Each call adds another observer.
        responseLiveData.observe(this, new AppInitObserver(resultHandler));
        UMConfigure.getOaid(this, new OaidCallback(this));
    }

    /**
     * Back is ignored so the splash cannot be left mid-flow; it exits only by refusing consent or
     * by moving on to the main page.
     */
    @Override
    public final void onBackPressed() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        SplashScreen installSplashScreen = SplashScreen.Companion.installSplashScreen(this);
        super.onCreate(savedInstanceState);
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.getBarParams().statusBarColor = 0;
        immersionBar.statusBarDarkFont(false);
        immersionBar.transparentNavigationBar();
        BarParams barParams = immersionBar.getBarParams();
        barParams.navigationBarColor = 0;
        barParams.fullScreen = true;
        immersionBar.init();
        MovieViewModel movieViewModelValue = (MovieViewModel) this.movieViewModel.getValue();
        // Runs in the view model's scope, so the config task is not tied to this activity instance
        // and is cancelled only when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(movieViewModelValue), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MovieAppConfigTask(movieViewModelValue));
        installSplashScreen.setOnExitAnimationListener(new androidx.fragment.app.c_2(this));
        setContentView(((ActivitySplashBinding) this.binding.getValue()).rootView);
        // Stops any animator still running from an earlier pass before it is replaced. On a fresh
        // instance the field is null and nothing happens.
        ObjectAnimator objectAnimator = this.progressAnimator;
        if (objectAnimator != null && objectAnimator.isRunning()) {
            ObjectAnimator objectAnimator2 = this.progressAnimator;
            if (objectAnimator2 != null) {
                objectAnimator2.cancel();
            }
        }
        // The bar fills 0 to 100 over 5000 ms and repeats forever (-1 is infinite), so it loops
        // every 5 s until onDestroy cancels it.
        this.progressAnimator = ObjectAnimator.ofInt(((ActivitySplashBinding) this.binding.getValue()).progressBar, "progress", 0, 100);
        ObjectAnimator objectAnimator3 = this.progressAnimator;
        if (objectAnimator3 != null) {
            objectAnimator3.setDuration(5000L);
        }
        ObjectAnimator objectAnimator4 = this.progressAnimator;
        if (objectAnimator4 != null) {
            objectAnimator4.setRepeatCount(-1);
        }
        ObjectAnimator objectAnimator5 = this.progressAnimator;
        if (objectAnimator5 != null) {
            objectAnimator5.start();
        }
    }

    @Override
    public final void onDestroy() {
        // The progress animator repeats forever, so it must be cancelled here or it would keep
        // driving the progress bar after the screen is gone.
        super.onDestroy();
        ObjectAnimator objectAnimator = this.progressAnimator;
        if (objectAnimator != null) {
            objectAnimator.cancel();
        }
    }

    /**
     * Skips the dialog when consent is already stored; otherwise configures the dialog's wording,
     * animation and visible parts by channel, then shows it.
     */
    public final void checkPrivacyAgreement() {
        Boolean bool = SettingsStore.Companion.getInstance().getBoolean("agreePrivacy", Boolean.FALSE);
        // A missing or null stored value counts as not agreed.
        if (bool != null ? bool.booleanValue() : false) {
            initOaid();
            return;
        }
        PrivacyDialog privacyDialog2 = (PrivacyDialog) this.privacyDialog.getValue();
        // Channel "003" shows the tick-to-agree wording with a pulsing agree button; other channels show the full-version wording.
        int i = Intrinsics.areEqual(AppFlags.getChannel(), "003") ? 2 : 1;
        TextView textView = (TextView) privacyDialog2.privacyPolicyView$delegate.getValue();
        if (i == 2) {
            if (textView != null) {
                // Only the two bracketed titles carry click spans; the joining text between them
                // has none.
                textView.setText(SpanUtilsKt.addSpan(SpanUtilsKt.addSpan(SpanUtilsKt.addSpan("勾选并同意", "《用户服务协议》", CollectionsKt.listOf(new HighlightSpan(privacyDialog2.getLinkColor(), null, new ServiceAgreementClick(privacyDialog2)))), "和", null), "《隐私政策》", CollectionsKt.listOf(new HighlightSpan(privacyDialog2.getLinkColor(), null, new PrivacyPolicyClick(privacyDialog2)))));
            }
        } else if (textView != null) {
            textView.setText(SpanUtilsKt.addSpan(SpanUtilsKt.addSpan(SpanUtilsKt.addSpan("查看完整版", "《用户服务协议》", CollectionsKt.listOf(new HighlightSpan(privacyDialog2.getLinkColor(), null, new ServiceAgreementTapClick(privacyDialog2)))), "和", null), "《隐私政策》", CollectionsKt.listOf(new HighlightSpan(privacyDialog2.getLinkColor(), null, new PrivacyPolicyTapClick(privacyDialog2)))));
        }
        TextView textView2 = (TextView) privacyDialog2.privacyPolicyView$delegate.getValue();
        if (textView2 != null) {
            // Without a movement method, the spans in this TextView receive no clicks.
            textView2.setMovementMethod(LinkMovementMethod.getInstance());
        }
        if (i == 2) {
            ShapeTextView shapeTextView = (ShapeTextView) privacyDialog2.agreeButton$delegate.getValue();
            // Throws if the agree button is absent in this layout, unlike the null-tolerant text
            // views above.
            Intrinsics.checkNotNull(shapeTextView);
            // The agree button pulses wider than it grows taller: 1.0 to 1.4 horizontally, 1.0 to
            // 1.2 vertically, 1000 ms per cycle.
            ObjectAnimator ofFloat = ObjectAnimator.ofFloat(shapeTextView, "scaleX", 1.0f, 1.4f);
            ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(shapeTextView, "scaleY", 1.0f, 1.2f);
            // Repeats are set on each child because an AnimatorSet has no repeat count of its own.
            ofFloat.setRepeatCount(-1);
            ofFloat2.setRepeatCount(-1);
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.setDuration(1000L);
            animatorSet.setInterpolator(new PulseInterpolator());
            animatorSet.playTogether(ofFloat, ofFloat2);
            animatorSet.start();
            // The pulse repeats forever, so it stops when the dialog goes.
            privacyDialog2.setOnDismissListener(dialog -> animatorSet.cancel());
            LinearLayout linearLayout = (LinearLayout) privacyDialog2.userAgreementView$delegate.getValue();
            if (linearLayout != null) {
                linearLayout.setVisibility(0);
            }
        } else {
            // Other channels pulse the content layout evenly to 1.2 on both axes, show the refuse
            // text and content, and hide the toggle image (0 is VISIBLE, 8 is GONE).
            ShapeLinearLayout shapeLinearLayout = (ShapeLinearLayout) privacyDialog2.contentLayout$delegate.getValue();
            Intrinsics.checkNotNull(shapeLinearLayout);
            ObjectAnimator ofFloat3 = ObjectAnimator.ofFloat(shapeLinearLayout, "scaleX", 1.0f, 1.2f);
            ObjectAnimator ofFloat4 = ObjectAnimator.ofFloat(shapeLinearLayout, "scaleY", 1.0f, 1.2f);
            ofFloat3.setRepeatCount(-1);
            ofFloat4.setRepeatCount(-1);
            AnimatorSet animatorSet2 = new AnimatorSet();
            animatorSet2.setDuration(1000L);
            animatorSet2.setInterpolator(new PulseInterpolator());
            animatorSet2.playTogether(ofFloat3, ofFloat4);
            animatorSet2.start();
            // The pulse repeats forever, so it stops when the dialog goes.
            privacyDialog2.setOnDismissListener(dialog -> animatorSet2.cancel());
            TextView textView3 = (TextView) privacyDialog2.refuseText$delegate.getValue();
            if (textView3 != null) {
                textView3.setVisibility(0);
            }
            ShapeLinearLayout shapeLinearLayout2 = (ShapeLinearLayout) privacyDialog2.contentLayout$delegate.getValue();
            if (shapeLinearLayout2 != null) {
                shapeLinearLayout2.setVisibility(0);
            }
            ImageView closeImage = privacyDialog2.getToggleImage();
            if (closeImage != null) {
                closeImage.setVisibility(8);
            }
        }
        privacyDialog2.show();
    }

    /**
     * Called from AppInitResultHandler, which initOaid registers after consent, so analytics and
     * ads start only once consent is recorded. skipAd goes straight to the main page on a first
     * config.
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
                // Finishing after starting MainActivity keeps the splash out of the back stack.
                activity.startActivity(new Intent(activity, MainActivity.class));
                activity.finish();
                return Unit.INSTANCE;
            }

            public OpenMainPage() {
                super(0);
            }
        }
        OpenMainPage openMainPage = new OpenMainPage();
        String str = this.oaid;
        AdWrapper instance = AdWrapper.Companion.getInstance();
        String string = application.getString(R.string.app_name);
        String channel = AppFlags.getChannel();
        String name = HotSplashActivity.class.getName();
        String name2 = SplashActivity.class.getName();
        // Arguments are the app name, channel, OAID, hot-splash class name and this class name.
        AdConfig adConfig = new AdConfig(string, channel, str, name, name2);
        AdSuccessCallback adSuccessCallback = new AdSuccessCallback(showSplashAd);
        // Any ad load failure falls back to opening the main page.
        AdFailureCallback adFailureCallback = new AdFailureCallback(openMainPage);
        long currentTimeMillis = System.currentTimeMillis();
        // Reset the ad request counters once eight hours have passed since the last reset.
        if (Math.abs(currentTimeMillis - ((Number) instance.lastRequestTime.getValue(AdWrapper.$$delegatedProperties[0])).longValue()) >= 28800000L) {
            // The reset time becomes now, so counters reset at most once per eight hours. Because
            // the gap uses Math.abs, a clock moved back by eight hours or more also triggers a
            // reset.
            instance.lastRequestTime.setValue(AdWrapper.$$delegatedProperties[0], Long.valueOf(System.currentTimeMillis()));
            instance.splashRequestCount.setValue(AdWrapper.$$delegatedProperties[1], 0);
            instance.rewardRequestCount.setValue(AdWrapper.$$delegatedProperties[2], 0);
            instance.interstitialRequestCount.setValue(AdWrapper.$$delegatedProperties[3], 0);
            instance.feedRequestCount.setValue(AdWrapper.$$delegatedProperties[4], 0);
        }
        // A config already set earlier in the process wins. The new one, skipAd and its OAID are
        // ignored, and the hot-splash observer is not added again.
        if (instance.adConfig != null) {
            AdConfig adConfig2 = instance.adConfig;
            instance.loadAds(adConfig2.oaid, application, adSuccessCallback, adFailureCallback, false);
            return;
        }
        instance.adConfig = adConfig;
        // The config is still stored and the hot-splash observer still registered when the ad is
        // skipped.
        if (skipAd) {
            adFailureCallback.invoke();
        } else {
            AdConfig adConfig3 = instance.adConfig;
            instance.loadAds(adConfig3.oaid, application, adSuccessCallback, adFailureCallback, true);
        }
        HotSplashHelp value = HotSplashHelp.lazyInstance.getValue();
        // Observing the process lifecycle lets the hot splash react to the whole app moving
        // between foreground and background, not just this activity.
        ProcessLifecycleOwner.Companion.get().getLifecycle().addObserver(value);
    }
}
