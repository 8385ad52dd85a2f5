/*
 * Feed ad state for one controller: an AdState created lazily on first read, and the ViewGroup
 * that shows the rendered ad. container stays null until some caller sets it, and the dislike and
 * render listeners skip their view work while it is null.
 */
package ads;


import kotlin.Lazy;
import kotlin.LazyKt;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import state.AdState;

public final class FeedHolder {
   public final Lazy<AdState> adState = LazyKt.lazy(FeedHolderInit.INSTANCE);

   public ViewGroup container;

   public static final class FeedHolderInit extends Lambda implements Function0 {
      public static final FeedHolderInit INSTANCE = new FeedHolderInit();

      public FeedHolderInit() {
         super(0);
      }

      @Override
      public Object invoke() {
         return new AdState();
      }
   }
}
