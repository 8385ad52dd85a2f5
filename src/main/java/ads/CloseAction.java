/*
 * A shared zero-argument Kotlin function whose invoke has no effect and just returns Unit to its
 * caller.
 */
package ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CloseAction extends Lambda implements Function0 {
   public static final CloseAction INSTANCE = new CloseAction();

   public CloseAction() {
      super(0);
   }

   @Override
   public Object invoke() {
      return Unit.INSTANCE;
   }
}
