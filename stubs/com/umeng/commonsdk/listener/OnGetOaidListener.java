/*
 * STAND-IN for the Umeng analytics SDK (com.umeng), not the real SDK.
 */
package com.umeng.commonsdk.listener;

/** Answer of {@link com.umeng.commonsdk.UMConfigure#getOaid}. */
public interface OnGetOaidListener {
    void onGetOaid(String oaid);
}
