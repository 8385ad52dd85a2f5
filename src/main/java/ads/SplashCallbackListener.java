/*
 * Listens to one splash ad. On show it runs the show callback, reads the mediation eCPM, turns it
 * into an int, and passes it with the SDK name to SplashAdWrapper.reportEcpm. When settings are
 * enabled it also starts a report coroutine on the IO dispatcher in the process lifecycle scope.
 * On close it runs the close callback once. Clicks are only logged.
 */
package ads;

import kotlin.text.StringsKt;


import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.csgc.adwrapper.wrapper.SplashAdWrapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import log.Logger;
import app.store.SettingsStore;

public final class SplashCallbackListener implements CSJSplashAd.SplashAdListener {
   public final SplashAdWrapper wrapper;

   public final Function0<Unit> onCloseCallback;

   public final Function0<Unit> onShowCallback;

   @Override
   public void onSplashAdClick(CSJSplashAd csjSplashAd) {
      Logger.log("adLog开屏点击");
   }

   @Override
   public void onSplashAdClose(CSJSplashAd csjSplashAd, int closeType) {
      Logger.log("adLog开屏关闭");
      // The close type is ignored; every way of closing leads to the same callback.
      this.onCloseCallback.invoke();
   }

   @Override
   public void onSplashAdShow(CSJSplashAd csjSplashAd) {
      Logger.log("adLog开屏显示");
      // The show callback runs before the eCPM is read, so the caller learns of the show even when
      // no eCPM is available.
      this.onShowCallback.invoke();
      MediationAdEcpmInfo showEcpm = csjSplashAd.getMediationManager().getShowEcpm();
      if (showEcpm != null) {
         SplashAdWrapper adWrapper = wrapper;
         String ecpm = showEcpm.getEcpm();
         Float cpmValue;
         // A null eCPM, or a null toFloatOrNull result, becomes 0. The int cast truncates, so "7.8"
         // reports 7.
         if (ecpm != null) {
            Float it = StringsKt.toFloatOrNull(ecpm);
            cpmValue = it != null ? it : 0.0F;
         } else {
            cpmValue = 0.0F;
         }

         int cpm = (int)cpmValue.floatValue();
         String sdkName = showEcpm.getSdkName();
         // Unlike the feed and interstitial listeners, this path does not touch the stored play
         // count or total cpm; reporting goes through the wrapper.
         SplashAdWrapper.reportEcpm(adWrapper, -1, cpm, sdkName);
         if (SettingsStore.Companion.getInstance().isEnabled()) {
            // Runs only when settings are enabled; the wrapper report above runs either way.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(ProcessLifecycleOwner.Companion.get()), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SplashEcpmReport(adWrapper));
         }

         Logger.log(new StringBuilder("adLog开屏CPM---").append(cpm).append("--").append(showEcpm.getSdkName()).toString());
      }

   }

   public SplashCallbackListener(SplashAdWrapper wrapper, Function0 onShowCallback, Function0 onCloseCallback) {
      this.onShowCallback = onShowCallback;
      this.wrapper = wrapper;
      this.onCloseCallback = onCloseCallback;
   }
}
