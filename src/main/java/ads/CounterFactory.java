/*
 * Shared initializer for AdController's sharedState lazy; each invoke creates a fresh SharedState,
 * which the Lazy keeps.
 */
package ads;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CounterFactory extends Lambda implements Function0 {
   public static final CounterFactory INSTANCE = new CounterFactory();
   public CounterFactory() {
      super(0);
   }

   @Override
   public Object invoke() {
      return new SharedState();
   }
}
