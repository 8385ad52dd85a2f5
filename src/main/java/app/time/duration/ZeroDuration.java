/*
 * Models a zero-length duration whose instances are all equal. compareTo always yields 0, equals
 * is true for any ZeroDuration, hashCode is 0 and toString gives 0s.
 */
package app.time.duration;

public final class ZeroDuration implements Comparable {
    public static final int ZERO;

    static {
        ZERO = 0;
        int constant = ZeroConstants.VALUE;
    }

    @Override
    public int compareTo(Object other) {
        ((ZeroDuration)other).getClass();
        // The low bit of 0 is 0, so the even branch is taken and the comparison returns 0.
        int lowBit = (int)0L & 1;
        boolean even;
        if (lowBit == 0) {
            even = true;
        } else {
            even = false;
        }

        int result;
        if (even) {
            result = 0;
        } else {
            result = lowBit - lowBit;
        }

        return result;
    }

    @Override
    public boolean equals(Object other) {
        boolean sameType;
        sameType = other instanceof ZeroDuration;
        boolean result = false;
        if (sameType) {
            ((ZeroDuration)other).getClass();
            result = true;
        }

        return result;
    }

    @Override
    public int hashCode() {
        return (int)(0L & 1);
    }

    @Override
    public String toString() {
        return "0s";
    }
}
