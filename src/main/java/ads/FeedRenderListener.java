/*
 * Receives render and display events for one feed ad. A successful render replaces whatever the
 * holder's container shows with the ad view. On show it reads the mediation eCPM, turns it into an
 * int, raises the stored play count by one and the stored total by that cpm, logs a report tagged
 * adType 4, and starts IO coroutines to report the cpm and, when settings are enabled, to sync.
 * Clicks and render failures are only logged.
 */
package ads;

import kotlin.text.StringsKt;


import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

import log.Logger;
import app.store.SettingsStore;

public final class FeedRenderListener implements MediationExpressRenderListener {
   public final TTFeedAd feedAd;

   public final FeedHolder holder;

   @Override
   public void onAdClick() {
      Logger.log("====adLog信息流点击");
   }

   @Override
   public void onAdShow() {
      Logger.log("====adLog信息流显示");
      // With no mediation manager or no show eCPM, nothing is counted or reported.
      MediationBaseManager mediationManager = this.feedAd.getMediationManager();
      if (mediationManager != null) {
         MediationAdEcpmInfo showEcpm = mediationManager.getShowEcpm();
         if (showEcpm != null) {
            FeedHolder feedHolder = this.holder;
            String ecpm = showEcpm.getEcpm();
            Float cpmValue;
            if (ecpm != null) {
               // An eCPM that won't parse, or a null one, counts as 0; the cast below truncates,
               // so "7.9" adds 7.
               Float it = StringsKt.toFloatOrNull(ecpm);
               cpmValue = it != null ? it : 0.0F;
            } else {
               cpmValue = 0.0F;
            }

            int cpm = (int)cpmValue.floatValue();
            String sdkName = showEcpm.getSdkName();
            SettingsStore settings = SettingsStore.Companion.getInstance();
            // The play count goes up on every show, even when the cpm is 0.
            int playTime = SettingsStore.Companion.getInstance().getPlayAdCount() + 1;
            settings.store.putInt(playTime, "play_ad_count");
            // This total is worked out before total_cpm is written, so with a stored 100 and cpm 7
            // it logs 107, and 107 is also what gets stored.
            int total = SettingsStore.Companion.getInstance().getTotalCpm() + cpm;
            SettingsStore appSettings = SettingsStore.Companion.getInstance();
            int total2 = appSettings.getTotalCpm() + cpm;
            appSettings.store.putInt(total2, "total_cpm");
            Logger.report("======adLogReportCPM---cpm:" + cpm + "---total:" + total + "--sdkName" + sdkName + "--adType:4");
            ProcessLifecycleOwner.Companion companion = ProcessLifecycleOwner.Companion;
            // The coroutines run on the process lifecycle scope, so they are not cancelled when
            // the activity ends.
            LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(companion.get());
            CoroutineDispatcher dispatcher = Dispatchers.getIO();
            BuildersKt.launch(lifecycleScope, dispatcher, CoroutineStart.DEFAULT, new FeedCpmReport(cpm, total, sdkName, feedHolder));
            // The sync task starts only when settings are enabled. The cpm report above always
            // starts.
            if (SettingsStore.Companion.getInstance().isEnabled()) {
               BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(companion.get()), dispatcher, CoroutineStart.DEFAULT, new FeedSyncTask(feedHolder));
            }

            Logger.log(new StringBuilder("adLog信息流CPM---").append(cpm).append("--").append(showEcpm.getSdkName()).toString());
         }
      }

   }

   @Override
   public void onRenderFail(View view, String message, int code) {
      Logger.log("====adLog信息流渲染失败" + message);
      Logger.log("====adLog信息流渲染失败" + code);
   }

   @Override
   public void onRenderSuccess(View view, float width, float height, boolean isExpress) {
      Logger.log("====adLog信息流渲染成功");
      View adView = this.feedAd.getAdView();
      ViewGroup container = this.holder.container;
      if (container != null) {
         // The old content is cleared first, so a repeated render leaves only one ad view in the
         // container.
         container.removeAllViews();
      }

      ViewGroup target = this.holder.container;
      if (target != null) {
         target.addView(adView);
      }

   }

   public FeedRenderListener(TTFeedAd feedAd, FeedHolder holder) {
      this.feedAd = feedAd;
      this.holder = holder;
   }
}
