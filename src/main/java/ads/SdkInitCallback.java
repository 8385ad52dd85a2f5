/*
 * Receives the ad SDK's init result and passes it to AdManager. Each outcome first writes
 * AdManager.sdkInitialized and then runs the matching caller-supplied function, so that function
 * already sees the updated flag. The SDK's error code and message are not used.
 */
package ads;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.csgc.adwrapper.AdManager;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import log.Logger;

public final class SdkInitCallback implements TTAdSdk.Callback {

    public final AdManager adManager;

    public final Function0<Unit> onSuccess;
    public final Function0<Unit> onFail;

    public SdkInitCallback(AdManager adManager, Function0<Unit> onSuccess, Function0<Unit> onFail) {
        this.adManager = adManager;
        this.onSuccess = onSuccess;
        this.onFail = onFail;
    }

    @Override
    public final void fail(int code, String message) {
        this.adManager.sdkInitialized = false;
        this.onFail.invoke();
        Logger.log("========sdkInitfail");
    }

    @Override
    public final void success() {
        this.adManager.sdkInitialized = true;
        this.onSuccess.invoke();
        Logger.log("========sdkInitsuccess");
    }
}
