/*
 * Holds one compile-time int constant. Reads of it are inlined by the compiler, and the private
 * constructor blocks instances.
 */
package app.time.duration;

/** The constant ZeroDuration's static initializer reads: the zero duration's raw value. */
public final class ZeroConstants {
    public static final int VALUE = 0;

    private ZeroConstants() {
    }
}
