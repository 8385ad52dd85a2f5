// Small stand-in for a piece of the VasDolly channel library (its SignatureNotFoundException), which the
// registry does not serve. Written for this project under the name the app's signing-block reader uses.
package apkerror;

/** The APK has no readable APK Signing Block, or the block is malformed. */
public class ApkSigningBlockException extends Exception {
    public ApkSigningBlockException(String message) {
        super(message);
    }
}
