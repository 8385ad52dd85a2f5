/*
 * A zero-argument function held as a single shared instance; its invoke only returns Unit and
 * changes no state.
 */
package ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetAction extends Lambda implements Function0 {
   public static final ResetAction INSTANCE = new ResetAction();

   public ResetAction() {
      super(0);
   }

   @Override
   public Object invoke() {
      return Unit.INSTANCE;
   }
}
