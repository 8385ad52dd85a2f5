/*
 * Drives a chain of splash ads. Each close compares the wrapper's currentIndex with the configured
 * maxCount. While below it, the listener clears the container and loads the next splash into the
 * same container with the same callbacks; once it is reached, it runs the finish callback. Each
 * show runs the show callback and reports the eCPM, truncated to an int, through
 * SplashAdWrapper.reportEcpm. When settings are enabled it also starts a report coroutine on the
 * IO dispatcher.
 */
package ads;

import kotlin.text.StringsKt;


import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.csgc.adwrapper.AdWrapper;
import com.csgc.adwrapper.wrapper.SplashAdWrapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import log.Logger;
import app.store.SettingsStore;

public final class SplashReloadListener implements CSJSplashAd.SplashAdListener {
   public final SplashAdWrapper wrapper;

   public final Function0<Unit> onFinishCallback;

   public final Function0<Unit> onShowCallback;

   @Override
   public void onSplashAdClose(CSJSplashAd csjSplashAd, int closeType) {
      int currentIndex = wrapper.currentIndex;
      Logger.log("adLog开屏关闭" + currentIndex + "===" + AdWrapper.Holder.get().getConfig().maxCount);
      // Request another splash ad until the configured count is reached
      if (wrapper.currentIndex < AdWrapper.Holder.get().getConfig().maxCount) {
         Logger.log("adLog开屏请求下一个");
         ViewGroup container = wrapper.container;
         if (container != null) {
            // The old splash view is removed before the next load, so the two never overlap.
            container.removeAllViews();
         }

         SplashAdWrapper adWrapper = wrapper;
         Function0<Unit> onShowCallback = this.onShowCallback;
         ViewGroup reloadContainer = adWrapper.container;
         // Throws if the wrapper has no container, even though the clear above allowed a null one.
         Intrinsics.checkNotNull(reloadContainer);
         // The same show and finish callbacks are passed on, so the final finish still reaches the
         // original caller after the last ad in the chain.
         adWrapper.load(reloadContainer, onShowCallback, this.onFinishCallback, true);
      } else {
         this.onFinishCallback.invoke();
      }

   }

   @Override
   public void onSplashAdClick(CSJSplashAd csjSplashAd) {
      Logger.log("adLog开屏点击");
   }

   @Override
   public void onSplashAdShow(CSJSplashAd csjSplashAd) {
      Logger.log("adLog开屏显示");
      this.onShowCallback.invoke();
      MediationAdEcpmInfo showEcpm = csjSplashAd.getMediationManager().getShowEcpm();
      if (showEcpm != null) {
         SplashAdWrapper adWrapper = wrapper;
         String ecpm = showEcpm.getEcpm();
         Float cpmValue;
         // A null eCPM, or a null result from toFloatOrNull, counts as 0. The int cast truncates, so
         // "12.9" reports 12.
         if (ecpm != null) {
            Float it = StringsKt.toFloatOrNull(ecpm);
            cpmValue = it != null ? it : 0.0F;
         } else {
            cpmValue = 0.0F;
         }

         int cpm = (int)cpmValue.floatValue();
         String sdkName = showEcpm.getSdkName();
         // The same wrapper report as the single splash listener, but with 1 instead of -1 as the
         // second argument.
         SplashAdWrapper.reportEcpm(adWrapper, 1, cpm, sdkName);
         if (SettingsStore.Companion.getInstance().isEnabled()) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(ProcessLifecycleOwner.Companion.get()), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SplashEcpmReport(adWrapper));
         }

         Logger.log(new StringBuilder("adLog开屏CPM---").append(cpm).append("--").append(showEcpm.getSdkName()).toString());
      }

   }

   public SplashReloadListener(SplashAdWrapper wrapper, Function0 onShowCallback, Function0 onFinishCallback) {
      this.onShowCallback = onShowCallback;
      this.wrapper = wrapper;
      this.onFinishCallback = onFinishCallback;
   }
}
