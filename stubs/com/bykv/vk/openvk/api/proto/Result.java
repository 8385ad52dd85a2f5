/*
 * STAND-IN for the CSJ/Pangle ad SDK's bridge types (com.bykv.vk.openvk), not the real SDK.
 */
package com.bykv.vk.openvk.api.proto;

/** Outcome of an SDK bridge call. */
public interface Result {
    boolean isSuccess();

    int code();

    String message();

    ValueSet values();
}
