package ads;

import androidx.appcompat.app.AppCompatActivity;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.lanbera.guamovie.base.BaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import log.Logger;

/**
 * Stores the loaded full-screen ad in the holder and shows it at once if ready. Load failure, a
 * null ad and an ad that is not ready call onFailCallback.
 */
public final class InterstitialLoadListener implements TTAdNative.FullScreenVideoAdListener {
   public final Function0<Unit> onFailCallback;

   public final InterstitialHolder holder;

   public final AppCompatActivity activity;

   @Override
   public void onError(int code, String message) {
      Logger.log("adLog插屏加载失败" + code);
      Logger.log("adLog插屏加载失败" + message);
      this.onFailCallback.invoke();
   }

   @Override
   public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
      if (ad != null) {
         // Stored before the interaction listener is set, because that listener's onAdShow reads
         // holder.ad for eCPM.
         holder.ad = ad;
         // onFailCallback doubles as the close callback, so closing the ad and failing to load run
         // the same code.
         ad.setFullScreenVideoAdInteractionListener(new InterstitialInteractionListener(holder, onFailCallback));
         // An ad that is not ready is not shown, and the caller goes on as after a failed load.
         if (ad.getMediationManager().isReady()) {
            ad.showFullScreenVideoAd(activity);
         } else {
            onFailCallback.invoke();
         }
      } else {
         this.onFailCallback.invoke();
      }

   }

   @Override
   public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
   }

   @Override
   public void onFullScreenVideoCached() {
   }

   public InterstitialLoadListener(Function0 onFailCallback, InterstitialHolder holder, BaseActivity activity) {
      this.onFailCallback = onFailCallback;
      this.holder = holder;
      this.activity = activity;
   }
}
