/*
 * Factory returning zzmz.zzau() for kind 0 and zzop.zzb() otherwise, plus static helpers that pack
 * two ints into a long and validate arguments.
 */
package app.analytics;

import com.google.android.gms.internal.measurement.zzmz;
import com.google.android.gms.internal.measurement.zzop;

public final class RangeSupplier implements Factory {
    public final int kind;

    public RangeSupplier(int kind) {
        this.kind = kind;
    }

   /**
    * Both values must be non-negative. start fills the upper 32 bits and end the lower 32, so
    * pack(2, 5) gives 8589934597.
    */
   public static final long pack(int start, int end) {
        if (start < 0) {
            throw new IllegalArgumentException(((("start cannot be negative. [start: " + start) + ", end: " + end) + "]").toString());
        }
        if (end < 0) {
            throw new IllegalArgumentException(((("end cannot be negative. [start: " + start) + ", end: " + end) + "]").toString());
        }
        int size = limits.Limits.size;
        return (long) end & 0xFFFFFFFFL | (long)start << 32;
    }

    /**
     * Throws a NullPointerException with s as its message when object is null.
     */
    public static void requireNonNull(Object object, String s) {
    if (object == null) {
            throw new NullPointerException(s);
        }
    }

        /**
         * Both limits must be positive, and minLines must not exceed maxLines. (0, 5) fails the
         * first check, (3, 2) fails the second, and (2, 2) passes.
         */
        public static final void checkLineRange(int minLines, int maxLines) {
        if (!(minLines > 0 && maxLines > 0)) {
            throw new IllegalArgumentException(strings.Format.format("both minLines ", minLines, " and maxLines ", maxLines, " must be greater than zero").toString());
        }
        if (minLines > maxLines) {
            throw new IllegalArgumentException(formatting.Template.format(minLines, maxLines, "minLines ", " must be less than or equal to maxLines ").toString());
        }
    }

    @Override
    public Object create() {
        switch (kind) {
            case 0:
            return zzmz.zzau();
            default:
            return zzop.zzb();
        }
    }
}
