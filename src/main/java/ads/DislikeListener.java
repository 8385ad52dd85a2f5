package ads;

import com.bytedance.sdk.openadsdk.TTAdDislike;

/**
 * Removes the feed ad from its container when the user picks a dislike reason; cancel and show
 * change nothing.
 */
public final class DislikeListener implements TTAdDislike.DislikeInteractionCallback {
   public final FeedHolder holder;

   public DislikeListener(FeedHolder holder) {
      this.holder = holder;
   }

   @Override
   public void onCancel() {
   }

   @Override
   public void onSelected(int position, String value, boolean enforce) {
      if (holder.container != null) {
         holder.container.removeAllViews();
      }
   }

   @Override
   public void onShow() {
   }
}
