/*
 * Holds two values, either of which may be null, with value-based equality, a matching hash and a
 * "(first, second)" text form.
 */
package shared;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

/** Immutable pair of two values. */
public final class ObjectPair implements Serializable {
    public final Object first;
    public final Object second;

    public ObjectPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof ObjectPair)) return false;
        ObjectPair pair = (ObjectPair) object;
        // Intrinsics.areEqual is null-safe, so two pairs with null in the same places compare
        // equal.
        if (!Intrinsics.areEqual(first, pair.first)) return false;
        return Intrinsics.areEqual(second, pair.second);
    }

    @Override
    public final int hashCode() {
        Object left = first;
        // A null component counts as 0 in the hash. Example: (null, "a") gives 0 * 31 + 97 = 97.
        int result = left == null ? 0 : left.hashCode();
        result *= 31;
        Object right = second;
        result += right == null ? 0 : right.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // Nulls print as "null", so a pair of null and 2 shows as "(null, 2)".
        return "(" + first + ", " + second + ")";
    }
}
