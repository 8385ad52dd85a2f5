package ads;

import com.bytedance.sdk.openadsdk.TTAdDislike;

/**
 * Every dislike event is ignored. Nothing in this class reacts to cancel, select or show.
 */
public final class DislikeListener implements TTAdDislike.DislikeInteractionCallback {
   @Override
   public void onCancel() {
   }

   @Override
   public void onSelected(int i, String s, boolean b) {
   }

   @Override
   public void onShow() {
   }
}
