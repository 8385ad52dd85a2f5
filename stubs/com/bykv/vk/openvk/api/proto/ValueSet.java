/*
 * STAND-IN for the CSJ/Pangle ad SDK's bridge types (com.bykv.vk.openvk), not the real SDK.
 * Empty: the app only passes values through.
 */
package com.bykv.vk.openvk.api.proto;

/** Values attached to a {@link Result}. */
public interface ValueSet {
}
