/*
 * Groups static array helpers that insert or remove a pair of slots or remove a single slot, plus
 * argument and null checks and a five-bit field extractor. As a Factory, its kind selects which of
 * two suppliers create returns.
 */
package app.analytics;

import com.google.android.gms.internal.measurement.zzpa;
import com.google.android.gms.internal.measurement.zzpg;

import collections.ArrayIterableKt;

public final class ArrayPairSupplier implements Factory {
    public final int kind;

    public ArrayPairSupplier(int kind) {
        this.kind = kind;
    }

    /**
     * Returns an array two slots longer, with first at index and second at index + 1; an index
     * above array.length throws when the pair is stored.
     */
    public static final Object[] insertPair(Object[] array, int index, Object first, Object second) {
        Object[] result = new Object[array.length + 2];
        ArrayIterableKt.copyIntoDefault(array, 0, result, index, 6);
        ArrayIterableKt.copyInto(array, index + 2, result, index, array.length);
        result[index] = first;
        result[index + 1] = second;
        return result;
    }

    /**
     * Returns an array two slots shorter; an array with fewer than two elements gives a negative
     * size and throws NegativeArraySizeException.
     */
    public static final Object[] removePair(int index, Object[] array) {
        Object[] result = new Object[array.length - 2];
        ArrayIterableKt.copyIntoDefault(array, 0, result, index, 6);
        ArrayIterableKt.copyInto(array, index, result, index + 2, array.length);
        return result;
    }

    /**
     * Drops one slot; an empty array throws NegativeArraySizeException.
     */
    public static final Object[] removeElement(int index, Object[] array) {
        Object[] result = new Object[array.length - 1];
        ArrayIterableKt.copyIntoDefault(array, 0, result, index, 6);
        ArrayIterableKt.copyInto(array, index, result, index + 1, array.length);
        return result;
    }

    @Override
    public Object create() {
        int kind = this.kind;
        switch (kind) {
            // kind 0 uses zzpa; every other value, negatives included, uses zzpg.
            case 0:
                return zzpa.zzd();
            default:
                return zzpg.zzf();
        }
    }

    /**
     * Throws an IllegalArgumentException with no message when condition is false.
     */
    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Checks only the first count entries and reports the position of the first null, for example
     * "at index 2".
     */
    public static void checkNoNulls(int count, Object[] array) {
        for (int index = 0; index < count; index++) {
            if (array[index] == null) {
                throw new NullPointerException("at index " + index);
            }
        }
    }

    public static final int extractBits(int value, int shift) {
        // The arithmetic shift followed by masking with 31 keeps five bits, so the result is
        // always 0 to 31; for example, value 1000 with shift 3 gives 125 & 31 = 29.
        return (value >> shift) & 31;
    }
}
