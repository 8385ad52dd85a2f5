/*
 * Shared initializer for AdController's interstitialHolder lazy; each invoke returns a new holder
 * whose ad is still null.
 */
package ads;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InterstitialHolderFactory extends Lambda implements Function0 {
   public static final InterstitialHolderFactory INSTANCE = new InterstitialHolderFactory();
   public InterstitialHolderFactory() {
      super(0);
   }

   @Override
   public Object invoke() {
      return new InterstitialHolder();
   }
}
