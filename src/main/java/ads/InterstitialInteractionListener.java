/*
 * Reacts to a shown interstitial ad. On show it takes the holder's current ad, reads the mediation
 * eCPM, raises the stored play count by one and the stored total cpm by that value, logs a report
 * tagged adType 3, and starts IO coroutines on the process lifecycle scope: one for the cpm report
 * and, when settings are enabled, one for sync. Closing runs the callback given at construction.
 * Skips are only logged, and bar clicks and completion do nothing.
 */
package ads;

import kotlin.text.StringsKt;


import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import log.Logger;
import app.store.SettingsStore;

public final class InterstitialInteractionListener implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
   public final InterstitialHolder holder;

   public final Function0<Unit> onCloseCallback;

   @Override
   public void onAdVideoBarClick() {
   }

   @Override
   public void onAdShow() {
      Logger.log("adLog插屏显示");
      // The eCPM comes from the ad stored in the holder, not from a callback argument, so the
      // holder must still hold the ad that is showing.
      TTFullScreenVideoAd ad = this.holder.ad;
      if (ad != null) {
         MediationBaseManager mediationManager = ad.getMediationManager();
         if (mediationManager != null) {
            MediationAdEcpmInfo showEcpm = mediationManager.getShowEcpm();
            if (showEcpm != null) {
               InterstitialHolder interstitialHolder = this.holder;
               String ecpm = showEcpm.getEcpm();
               Float cpmValue;
               if (ecpm != null) {
                  // A null eCPM, or a null toFloatOrNull result, counts as 0. The cast truncates, so
                  // "20.5" adds 20.
                  Float it = StringsKt.toFloatOrNull(ecpm);
                  cpmValue = it != null ? it : 0.0F;
               } else {
                  cpmValue = 0.0F;
               }

               int cpm = (int)cpmValue.floatValue();
               String sdkName = showEcpm.getSdkName();
               SettingsStore settings = SettingsStore.Companion.getInstance();
               // The play count goes up on each show with an eCPM, even when the cpm works out to
               // 0.
               int playCount = SettingsStore.Companion.getInstance().getPlayAdCount() + 1;
               settings.store.putInt(playCount, "play_ad_count");
               // Taken before total_cpm is written: with a stored 40 and cpm 20, the report shows
               // 40 + 20 = 60, and 60 is stored.
               int total = SettingsStore.Companion.getInstance().getTotalCpm() + cpm;
               SettingsStore appSettings = SettingsStore.Companion.getInstance();
               int total2 = appSettings.getTotalCpm() + cpm;
               appSettings.store.putInt(total2, "total_cpm");
               Logger.report("======adLogReportCPM---cpm:" + cpm + "---total:" + total + "--sdkName" + sdkName + "--adType:3");
               ProcessLifecycleOwner.Companion companion = ProcessLifecycleOwner.Companion;
               LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(companion.get());
               CoroutineDispatcher dispatcher = Dispatchers.getIO();
               BuildersKt.launch(lifecycleScope, dispatcher, CoroutineStart.DEFAULT, new InterstitialCpmReport(cpm, total, sdkName, interstitialHolder));
               // The sync coroutine runs only when settings are enabled; the cpm report always
               // launches.
               if (SettingsStore.Companion.getInstance().isEnabled()) {
                  BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(companion.get()), dispatcher, CoroutineStart.DEFAULT, new InterstitialSyncTask(interstitialHolder));
               }

               Logger.log(new StringBuilder("adLog插屏CPM---").append(cpm).append("--").append(showEcpm.getSdkName()).toString());
            }
         }
      }

   }

   public InterstitialInteractionListener(InterstitialHolder holder, Function0<Unit> onCloseCallback) {
      this.holder = holder;
      this.onCloseCallback = onCloseCallback;
   }

   @Override
   public void onAdClose() {
      Logger.log("adLog插屏关闭");
      // The load listener passes its failure callback here, so closing the ad and failing to load
      // lead the caller down the same path.
      this.onCloseCallback.invoke();
   }

   @Override
   public void onSkippedVideo() {
      // A skip does not run the close callback; only onAdClose does.
      Logger.log("adLog插屏跳过");
   }

   @Override
   public void onVideoComplete() {
   }
}
