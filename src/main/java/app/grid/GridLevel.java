/*
 * Holds a fixed table of 48 grid levels, each pairing an id with outer and inner width and height
 * and a span group, plus a span total worked out once when the level is built. A GridSpanGroup
 * holds a shared base and one or two GridSpan entries, each a multiplier and a length. The
 * GridLevel constructor reads that group and sums (length + base) × multiplier over its spans into
 * totalSpan, so the total is fixed for the life of the object. LEVELS lists the levels in id order
 * from 1 to 48, so the level with id n sits at index n − 1.
 */
package app.grid;

public final class GridLevel {

    public final int id;
    public final int width;
    public final int height;
    public final int innerWidth;
    public final int innerHeight;
    public final GridSpanGroup spanGroup;
    /**
     * Derived, never passed in: level 1 gives (3 + 5) × 1 = 8, level 15 gives (102 + 42) × 2 =
     * 288, and level 24, the only two-span entry, gives (156 + 62) × 8 + (155 + 62) × 2 = 1744 +
     * 434 = 2178.
     */
    public final int totalSpan;

    /**
     * No argument is checked: a null spanGroup fails with a NullPointerException when the loop
     * reads its spans, and the sum is plain int arithmetic, so very large lengths or multipliers
     * would wrap without warning.
     */
    public GridLevel(int id, int width, int height, int innerWidth, int innerHeight, GridSpanGroup spanGroup) {
        this.id = id;
        this.width = width;
        this.height = height;
        this.innerWidth = innerWidth;
        this.innerHeight = innerHeight;
        this.spanGroup = spanGroup;
        // Each span counts (its length + the group's base) once per multiplier.
        int total = 0;
        GridSpan[] spans2 = spanGroup.spans;
        for (int i = 0; i < spans2.length; i++) {
            GridSpan span = spans2[i];
            total += (span.length + spanGroup.base) * span.multiplier;
        }
        this.totalSpan = total;
    }

    /**
     * Renders only the id, so level 24 prints as "24" and nothing about its size or spans shows.
     */
    @Override
    public String toString() {
        return String.valueOf(id);
    }

    /**
     * One span entry: how many times it counts (multiplier) and its length, which the level total
     * adds to the group base.
     */
    public static final class GridSpan {
        public final int multiplier;
        public final int length;

        public GridSpan(int multiplier, int length) {
            this.multiplier = multiplier;
            this.length = length;
        }
    }

    /**
     * Spans that share one base value; the base is added to every span's length, not once per
     * group.
     */
    public static final class GridSpanGroup {
        public final int base;
        public final GridSpan[] spans;

        public GridSpanGroup(int base, GridSpan span0) {
            this.base = base;
            this.spans = new GridSpan[]{span0};
        }

        /**
         * Two-span form: the base is always 62 here and the caller cannot choose it; LEVELS uses
         * this form for level 24 only.
         */
        public GridSpanGroup(GridSpan span0, GridSpan span1) {
            this.base = 62;
            this.spans = new GridSpan[]{span0, span1};
        }
    }

    /**
     * Entries 1 to 24 are square and entries 25 to 48 are taller than wide; every entry but level
     * 24 uses the one-span group, and each id equals its array position plus one.
     */
    public static final GridLevel[] LEVELS = {
        new GridLevel(1,  10,  10,   8,   8,
            new GridSpanGroup(5,  new GridSpan(1, 3))),
        new GridLevel(2,  12,  12,  10,  10,
            new GridSpanGroup(7,  new GridSpan(1, 5))),
        new GridLevel(3,  14,  14,  12,  12,
            new GridSpanGroup(10, new GridSpan(1, 8))),
        new GridLevel(4,  16,  16,  14,  14,
            new GridSpanGroup(12, new GridSpan(1, 12))),
        new GridLevel(5,  18,  18,  16,  16,
            new GridSpanGroup(14, new GridSpan(1, 18))),
        new GridLevel(6,  20,  20,  18,  18,
            new GridSpanGroup(18, new GridSpan(1, 22))),
        new GridLevel(7,  22,  22,  20,  20,
            new GridSpanGroup(20, new GridSpan(1, 30))),
        new GridLevel(8,  24,  24,  22,  22,
            new GridSpanGroup(24, new GridSpan(1, 36))),
        new GridLevel(9,  26,  26,  24,  24,
            new GridSpanGroup(28, new GridSpan(1, 44))),
        new GridLevel(10, 32,  32,  14,  14,
            new GridSpanGroup(36, new GridSpan(1, 62))),
        new GridLevel(11, 36,  36,  16,  16,
            new GridSpanGroup(42, new GridSpan(1, 86))),
        new GridLevel(12, 40,  40,  18,  18,
            new GridSpanGroup(48, new GridSpan(1, 114))),
        new GridLevel(13, 44,  44,  20,  20,
            new GridSpanGroup(56, new GridSpan(1, 144))),
        new GridLevel(14, 48,  48,  22,  22,
            new GridSpanGroup(68, new GridSpan(1, 174))),
        new GridLevel(15, 52,  52,  24,  24,
            new GridSpanGroup(42, new GridSpan(2, 102))),
        new GridLevel(16, 64,  64,  14,  14,
            new GridSpanGroup(56, new GridSpan(2, 140))),
        new GridLevel(17, 72,  72,  16,  16,
            new GridSpanGroup(36, new GridSpan(4, 92))),
        new GridLevel(18, 80,  80,  18,  18,
            new GridSpanGroup(48, new GridSpan(4, 114))),
        new GridLevel(19, 88,  88,  20,  20,
            new GridSpanGroup(56, new GridSpan(4, 144))),
        new GridLevel(20, 96,  96,  22,  22,
            new GridSpanGroup(68, new GridSpan(4, 174))),
        new GridLevel(21, 104, 104, 24,  24,
            new GridSpanGroup(56, new GridSpan(6, 136))),
        new GridLevel(22, 120, 120, 18,  18,
            new GridSpanGroup(68, new GridSpan(6, 175))),
        new GridLevel(23, 132, 132, 20,  20,
            new GridSpanGroup(62, new GridSpan(8, 163))),
        new GridLevel(24, 144, 144, 22,  22,
            new GridSpanGroup(new GridSpan(8, 156), new GridSpan(2, 155))),
        new GridLevel(25, 8,   18,  6,  16,
            new GridSpanGroup(7,  new GridSpan(1, 5))),
        new GridLevel(26, 8,   32,  6,  14,
            new GridSpanGroup(11, new GridSpan(1, 10))),
        new GridLevel(27, 12,  26, 10,  24,
            new GridSpanGroup(14, new GridSpan(1, 16))),
        new GridLevel(28, 12,  36, 10,  16,
            new GridSpanGroup(18, new GridSpan(1, 22))),
        new GridLevel(29, 16,  36, 14,  16,
            new GridSpanGroup(24, new GridSpan(1, 32))),
        new GridLevel(30, 16,  48, 14,  22,
            new GridSpanGroup(28, new GridSpan(1, 49))),
        new GridLevel(31, 8,   48,  6,  22,
            new GridSpanGroup(15, new GridSpan(1, 18))),
        new GridLevel(32, 8,   64,  6,  14,
            new GridSpanGroup(18, new GridSpan(1, 24))),
        new GridLevel(33, 8,   80,  6,  18,
            new GridSpanGroup(22, new GridSpan(1, 32))),
        new GridLevel(34, 8,   96,  6,  22,
            new GridSpanGroup(28, new GridSpan(1, 38))),
        new GridLevel(35, 8,  120,  6,  18,
            new GridSpanGroup(32, new GridSpan(1, 49))),
        new GridLevel(36, 8,  144,  6,  22,
            new GridSpanGroup(36, new GridSpan(1, 63))),
        new GridLevel(37, 12,  64, 10,  14,
            new GridSpanGroup(27, new GridSpan(1, 43))),
        new GridLevel(38, 12,  88, 10,  20,
            new GridSpanGroup(36, new GridSpan(1, 64))),
        new GridLevel(39, 16,  64, 14,  14,
            new GridSpanGroup(36, new GridSpan(1, 62))),
        new GridLevel(40, 20,  36, 18,  16,
            new GridSpanGroup(28, new GridSpan(1, 44))),
        new GridLevel(41, 20,  44, 18,  20,
            new GridSpanGroup(34, new GridSpan(1, 56))),
        new GridLevel(42, 20,  64, 18,  14,
            new GridSpanGroup(42, new GridSpan(1, 84))),
        new GridLevel(43, 22,  48, 20,  22,
            new GridSpanGroup(38, new GridSpan(1, 72))),
        new GridLevel(44, 24,  48, 22,  22,
            new GridSpanGroup(41, new GridSpan(1, 80))),
        new GridLevel(45, 24,  64, 22,  14,
            new GridSpanGroup(46, new GridSpan(1, 108))),
        new GridLevel(46, 26,  40, 24,  18,
            new GridSpanGroup(38, new GridSpan(1, 70))),
        new GridLevel(47, 26,  48, 24,  22,
            new GridSpanGroup(42, new GridSpan(1, 90))),
        new GridLevel(48, 26,  64, 24,  14,
            new GridSpanGroup(50, new GridSpan(1, 118))),
    };
}
