/*
 * One shared zero-argument Kotlin function; calling invoke changes nothing and returns Unit,
 * serving as an empty callback.
 */
package ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DismissAction extends Lambda implements Function0 {
   public static final DismissAction INSTANCE = new DismissAction();

   public DismissAction() {
      super(0);
   }

   @Override
   public Object invoke() {
      return Unit.INSTANCE;
   }
}
