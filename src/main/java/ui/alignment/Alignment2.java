/*
 * Bias-based alignment: on each axis the offset is half the spare space times (1 + bias), rounded
 * to an int, so bias -1 puts content at the start, 0 centers it and 1 puts it at the end. For
 * anything other than left-to-right layouts the horizontal bias is negated, mirroring the
 * placement. Alignment2 works on packed long sizes and returns a packed offset; HorizontalBias and
 * VerticalBias apply the same formula to a single axis using ints. Equality and hashing use exact
 * float comparisons of the biases.
 */
package ui.alignment;

import androidx.compose.ui.unit.LayoutDirection;

import androidx.compose.ui.unit.IntOffsetKt;


import kotlin.math.MathKt;

import org.jetbrains.annotations.NotNull;

public final class Alignment2 implements Alignment {
    public final float horizontalBias;
    public final float verticalBias;

    public Alignment2(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    @Override
    public final long align(long size, long space, @NotNull LayoutDirection layoutDirection) {
        // Sizes are packed as (width << 32) | height
        float heightDiff = (float) (((int) (space & 0xffffffffL)) - ((int) (size & 0xffffffffL)));
        LayoutDirection ltr = LayoutDirection.Ltr;
        float f = this.horizontalBias;
        // In right-to-left layouts a bias of 1 becomes -1, so end-aligned content moves to the
        // left edge.
        if (layoutDirection != ltr) {
            f *= -1;
        }
        // Width diff comes from the upper halves; with space 200, size 50 and bias 1 in a
        // left-to-right layout, 150 / 2 * 2 gives x 150, and in right-to-left it gives 0.
        // roundToInt rounds ties upward, so an odd diff of 61 at bias 0 gives 31, and content
        // larger than space gives a negative offset.
        return IntOffsetKt.IntOffset(MathKt.roundToInt((((float) (((int) (space >> 32)) - ((int) (size >> 32)))) / 2.0f) * (((float) 1) + f)), MathKt.roundToInt((heightDiff / 2.0f) * (((float) 1) + this.verticalBias)));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Alignment2)) {
            return false;
        }
        Alignment2 alignment2 = (Alignment2) other;
        // Float.compare treats 0.0 and -0.0 as different and NaN as equal to itself, which matches
        // Float.hashCode.
        if (Float.compare(this.horizontalBias, alignment2.horizontalBias) != 0) {
            return false;
        }
        return Float.compare(this.verticalBias, alignment2.verticalBias) == 0;
    }

    @Override
    public final int hashCode() {
        // Combines the two bias hashes with multiplier 31, so swapping the biases usually changes
        // the hash.
        return Float.hashCode(this.verticalBias) + (Float.hashCode(this.horizontalBias) * 31);
    }

    @Override
    @NotNull
    public final String toString() {
        StringBuilder sb = new StringBuilder("BiasAlignment(horizontalBias=");
        sb.append(this.horizontalBias);
        sb.append(", verticalBias=");
        sb.append(this.verticalBias);
        sb.append(')');
        return sb.toString();
    }

    /**
     * One-axis horizontal version of the bias formula, with the same mirroring as Alignment2.
     */
    public static final class HorizontalBias implements Alignment.HorizontalAlignment {
        public final float bias;

        public HorizontalBias(float bias) {
            this.bias = bias;
        }

        @Override
        public final int align(int size, int space, @NotNull LayoutDirection layoutDirection) {
            // Negative when the content is wider than the space; for example, size 120 in space
            // 100 at bias 0 gives -10.
            float diff = (float) (space - size);
            LayoutDirection ltr = LayoutDirection.Ltr;
            // Example: bias -1, diff 80 in a right-to-left layout becomes bias 1, giving 80
            // instead of 0.
            float bias = layoutDirection != ltr ? -1 * this.bias : this.bias;
            return MathKt.roundToInt((diff / 2.0f) * (((float) 1) + bias));
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof HorizontalBias)) {
                return false;
            }
            // Exact float comparison, matching the hashCode below.
            return Float.compare(this.bias, ((HorizontalBias) other).bias) == 0;
        }

        @Override
        public final int hashCode() {
            return Float.hashCode(this.bias);
        }

        @Override
        @NotNull
        public final String toString() {
            StringBuilder sb = new StringBuilder("Horizontal(bias=");
            sb.append(this.bias);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * One-axis vertical version of the bias formula, with no direction handling.
     */
    public static final class VerticalBias implements Alignment.VerticalAlignment {
        public final float bias;

        public VerticalBias(float bias) {
            this.bias = bias;
        }

        @Override
        public final int align(int size, int space) {
            // Example: space 90, size 30, bias 1 gives 30 * 2 = 60; bias -1 gives 0.
            return MathKt.roundToInt((((float) (space - size)) / 2.0f) * (((float) 1) + this.bias));
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof VerticalBias)) {
                return false;
            }
            return Float.compare(this.bias, ((VerticalBias) other).bias) == 0;
        }

        @Override
        public final int hashCode() {
            return Float.hashCode(this.bias);
        }

        @Override
        @NotNull
        public final String toString() {
            StringBuilder sb = new StringBuilder("Vertical(bias=");
            sb.append(this.bias);
            sb.append(')');
            return sb.toString();
        }
    }
}
