/*
 * Contract for placing content inside available space. align takes packed size and space values
 * and returns a packed offset; HorizontalAlignment and VerticalAlignment do the same for one axis
 * using plain ints. Alignments holds preset instances whose biases are -1, 0 or 1, which
 * Alignment2 turns into start, center or end positions.
 */
package ui.alignment;

import androidx.compose.ui.unit.LayoutDirection;

import org.jetbrains.annotations.NotNull;

public interface Alignment {
    int NONE = 0;

    /**
     * In Alignment2, width is read from the upper 32 bits and height from the lower 32, and the
     * result is built with IntOffset.
     */
    long align(long intSize, long space, @NotNull LayoutDirection layoutDirection);

    /**
     * Under Alignment2's formula offset = (space - size) / 2 * (1 + bias), with space 100 and size
     * 40 a bias of -1 gives 0, 0 gives 30 and 1 gives 60.
     */
    public static final class Alignments {
        @NotNull
        public static final Alignment2.HorizontalBias CenterHorizontal = new Alignment2.HorizontalBias(0.0F);
        @NotNull
        public static final Alignment2.HorizontalBias CenterHorizontalEnd = new Alignment2.HorizontalBias(1.0F);
        @NotNull
        public static final Alignment2.HorizontalBias CenterHorizontalStart = new Alignment2.HorizontalBias(-1.0F);
        @NotNull
        public static final Alignment2.VerticalBias CenterVertical = new Alignment2.VerticalBias(0.0F);
        @NotNull
        public static final Alignment2.VerticalBias CenterVerticalBottom = new Alignment2.VerticalBias(1.0F);
        @NotNull
        public static final Alignment2.VerticalBias CenterVerticalTop = new Alignment2.VerticalBias(-1.0F);
        @NotNull
        public static final Alignment2 Center = new Alignment2(0.0F, 0.0F);
        @NotNull
        public static final Alignment2 TopStart = new Alignment2(-1.0F, -1.0F);
        @NotNull
        public static final Alignment2 TopCenter = new Alignment2(0.0F, -1.0F);
        @NotNull
        public static final Alignment2 TopEnd = new Alignment2(1.0F, -1.0F);
        @NotNull
        public static final Alignment2 CenterStart = new Alignment2(-1.0F, 0.0F);
        @NotNull
        public static final Alignment2 CenterEnd = new Alignment2(1.0F, 0.0F);
        @NotNull
        public static final Alignment2 BottomStart = new Alignment2(-1.0F, 1.0F);
        @NotNull
        public static final Alignment2 BottomCenter = new Alignment2(0.0F, 1.0F);
        @NotNull
        public static final Alignment2 BottomEnd = new Alignment2(1.0F, 1.0F);
    }

    public interface HorizontalAlignment {
        /**
         * The layout direction lets the horizontal offset be mirrored for right-to-left layouts.
         */
        int align(int size, int space, @NotNull LayoutDirection layoutDirection);
    }

    public interface VerticalAlignment {
        /**
         * Vertical placement takes no direction because it is never mirrored.
         */
        int align(int size, int space);
    }
}
