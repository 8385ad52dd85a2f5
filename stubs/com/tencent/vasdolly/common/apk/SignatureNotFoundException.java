// Small stand-in for a piece of the VasDolly channel library (its SignatureNotFoundException), which the
// registry does not serve. Written for this project.
package com.tencent.vasdolly.common.apk;

/** The APK has no readable APK Signing Block, or the block is malformed. */
public class SignatureNotFoundException extends Exception {
    public SignatureNotFoundException(String message) {
        super(message);
    }
}
