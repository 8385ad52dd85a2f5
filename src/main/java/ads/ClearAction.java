/*
 * A zero-argument Kotlin function kept as one shared instance; invoking it does nothing and
 * returns Unit.
 */
package ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClearAction extends Lambda implements Function0 {
   public static final ClearAction INSTANCE = new ClearAction();

   public ClearAction() {
      super(0);
   }

   @Override
   public Object invoke() {
      return Unit.INSTANCE;
   }
}
