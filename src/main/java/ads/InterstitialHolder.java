/*
 * State for one interstitial slot: an AdState built lazily on first read, and the most recently
 * loaded full-screen video ad. ad stays null until a load succeeds, and the interaction listener
 * skips its eCPM work while it is null.
 */
package ads;


import kotlin.Lazy;
import kotlin.LazyKt;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import state.AdState;

public final class InterstitialHolder {
   public final Lazy<AdState> state = LazyKt.lazy(InterstitialHolderInit.INSTANCE);

   public TTFullScreenVideoAd ad;

   public static final class InterstitialHolderInit extends Lambda implements Function0 {
      public static final InterstitialHolderInit INSTANCE = new InterstitialHolderInit();

      public InterstitialHolderInit() {
         super(0);
      }

      @Override
      public Object invoke() {
         return new AdState();
      }
   }
}
