/*
 * These callbacks follow one splash load. A successful load only logs; the ad is shown only after
 * its render succeeds. onCloseCallback is the one exit on every failure path, so the caller's
 * splash always ends when nothing can be shown. onShowCallback is only handed on to the
 * SplashCallbackListener.
 */
package ads;

import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.csgc.adwrapper.wrapper.SplashAdWrapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import log.Logger;

/**
 * Loads the hot splash: once the ad renders it is shown in the wrapper's container with a
 * SplashCallbackListener; a failed load or render ends the splash at once.
 */
public final class SplashAdListener implements TTAdNative.CSJSplashAdListener {
   public final SplashAdWrapper wrapper;

   public final Function0<Unit> onShowCallback;

   public final Function0<Unit> onCloseCallback;

   public SplashAdListener(SplashAdWrapper wrapper, Function0 onShowCallback, Function0 onCloseCallback) {
      this.wrapper = wrapper;
      this.onShowCallback = onShowCallback;
      this.onCloseCallback = onCloseCallback;
   }

   @Override
   public void onSplashLoadSuccess(CSJSplashAd ad) {
      // Nothing is shown yet; display waits for onSplashRenderSuccess.
      Logger.log("adLog开屏加载成功");
   }

   @Override
   public void onSplashLoadFail(CSJAdError error) {
      Logger.log("adLog开屏加载失败" + error.getMsg());
      this.onCloseCallback.invoke();
   }

   @Override
   public void onSplashRenderSuccess(CSJSplashAd ad) {
      // Without a container the rendered ad has nowhere to go, so the splash ends as it would on a
      // failure.
      if (wrapper.container == null) {
         this.onCloseCallback.invoke();
         return;
      }
      // The listener is set before showSplashView, so the ad's show and close events reach the two
      // callbacks from the start.
      ad.setSplashAdListener(new SplashCallbackListener(wrapper, onShowCallback, onCloseCallback));
      ad.showSplashView(wrapper.container);
   }

   @Override
   public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
      Logger.log("adLog开屏渲染失败" + error.getMsg());
      this.onCloseCallback.invoke();
   }
}
