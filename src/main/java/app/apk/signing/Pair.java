/*
 * Immutable two-value holder with value-based equality, hashing and text form, built only from a
 * ByteBuffer and a Long.
 */
package app.apk.signing;


import java.nio.ByteBuffer;

public final class Pair<A, B> {
    public final A first;

    public final B second;

    /**
     * The casts to A and B are unchecked and erased, so they never fail here.
     */
    public Pair(ByteBuffer first, Long second) {
        this.first = (A) first;
        this.second = (B) second;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        // Requires the exact Pair class; each component then matches when both are null or equals
        // holds.
        if (Pair.class != o.getClass()) {
            return false;
        }
        Pair other = (Pair) o;
        A first = this.first;
        if (first == null) {
            if (other.first != null) {
                return false;
            }
        } else if (!first.equals(other.first)) {
            return false;
        }
        B second = this.second;
        Object otherSecond = other.second;
        if (second == null) {
            if (otherSecond != null) {
                return false;
            }
        } else if (!second.equals(otherSecond)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        A first = this.first;
        int i = 0;
        // Computes 31 * (hash(first) + 31) + hash(second) with null counted as 0, so two nulls
        // give 961.
        int result = 31 * ((first == null ? 0 : first.hashCode()) + 31);
        B second = this.second;
        if (second != null) {
            i = second.hashCode();
        }
        return result + i;
    }

    @Override
    public final String toString() {
        // The text reads, for example, first = null , second = 5.
        StringBuilder builder = new StringBuilder("first = ");
        builder.append(this.first);
        builder.append(" , second = ");
        builder.append(this.second);
        return builder.toString();
    }
}
