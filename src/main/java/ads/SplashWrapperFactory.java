/*
 * Lazy initializer for AdController's splash wrapper. It holds the controller and reads
 * controller.activity only when invoked, building one SplashAdWrapper for that activity.
 */
package ads;

import com.csgc.adwrapper.wrapper.SplashAdWrapper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SplashWrapperFactory extends Lambda implements Function0 {
   public final AdController controller;

   @Override
   public Object invoke() {
      return new SplashAdWrapper(controller.activity);
   }

   public SplashWrapperFactory(AdController controller) {
      super(0);
      this.controller = controller;
   }
}
