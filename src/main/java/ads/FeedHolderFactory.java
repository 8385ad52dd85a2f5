/*
 * Shared initializer for AdController's feedHolder lazy; each invoke returns a new FeedHolder
 * whose container is still null.
 */
package ads;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FeedHolderFactory extends Lambda implements Function0 {
   public static final FeedHolderFactory INSTANCE = new FeedHolderFactory();
   public FeedHolderFactory() {
      super(0);
   }

   @Override
   public Object invoke() {
      return new FeedHolder();
   }
}
