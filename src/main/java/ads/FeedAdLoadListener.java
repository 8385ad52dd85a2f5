/*
 * Handles the answer to a feed ad request. Errors only log the code and message. On success only
 * the first ad in the list is used: it gets a DislikeListener and a FeedRenderListener that share
 * the same FeedHolder, and then rendering starts. A null or empty list is logged and nothing else
 * happens.
 */
package ads;

import androidx.appcompat.app.AppCompatActivity;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import java.util.List;

import log.Logger;

public final class FeedAdLoadListener implements TTAdNative.FeedAdListener {
   public final FeedHolder feedHolder;

   public final AppCompatActivity activity;

   @Override
   public void onError(int code, String message) {
      Logger.log("====adLog信息流加载失败" + code);
      Logger.log("====adLog信息流加载失败" + message);
   }

   @Override
   public void onFeedAdLoad(List<TTFeedAd> ads) {
      boolean isEmpty;
      loaded: {
         if (ads != null && !ads.isEmpty()) {
            isEmpty = false;
         } else {
            isEmpty = true;
         }

         if (!isEmpty) {
            Logger.log("====adLog信息流加载成功");
            // Any further ads in the list are dropped.
            TTFeedAd ad = ads.get(0);
            ad.setDislikeCallback(activity, new DislikeListener(feedHolder));
            ad.setExpressRenderListener(new FeedRenderListener(ad, feedHolder));
            // Both listeners are attached first, so the render and dislike callbacks reach them.
            ad.render();
            break loaded;
         }

         Logger.log("====adLog信息流加载成功没广告");
      }

   }

   public FeedAdLoadListener(FeedHolder feedHolder, AppCompatActivity activity) {
      this.feedHolder = feedHolder;
      this.activity = activity;
   }
}
