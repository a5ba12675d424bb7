/*
 * Locates a band of rows in a BitMatrix where each row holds a run of alternating set and unset
 * pixels whose widths fit fixed ratios, and returns the band's four corner points.
 * findFinderPatterns picks the rows to test, first every fifth row and then row by row up and
 * down. For each row it calls findPatternRange, which slides a window of counters along the row
 * and asks scorePattern whether the widths fit. All calls share one scratch counter array, and
 * findPatternRange clears it at the start of each call.
 */
package finder;

import com.google.zxing.common.BitMatrix;
import geometry.MapItemStyle;

import java.util.Arrays;

/**
 * Scans a bit matrix for rows whose bar and space widths match a given pattern.
 */
public final class FinderPatternDetector {

    /**
     * Together with ORDER_B, this lists each index from 0 to 7 exactly once, split into two groups
     * of four.
     */
    public static final int[] ORDER_A = {0, 4, 1, 5};
    public static final int[] ORDER_B = {6, 2, 7, 3};

    public static final int[] ROTATION_DEGREES = {0, 180, 270, 90};

    /**
     * Expected run widths in modules, starting with a set run and then alternating; they sum to
     * 17, so a window needs at least 17 pixels to score.
     */
    public static final int[] PATTERN_A = {8, 1, 1, 1, 1, 1, 1, 3};
    /**
     * Nine runs that sum to 18 modules, also starting with a set run.
     */
    public static final int[] PATTERN_B = {7, 1, 1, 3, 1, 1, 1, 2, 1};

    /**
     * Returns {start column, end column} of the first window on row line, between homeX and
     * position, that scorePattern accepts, or null if there is none. startPattern must be as long
     * as oldPatternLengths and is overwritten.
     */
    public static int[] findPatternRange(BitMatrix bitMatrix, int homeX, int line, int position, int[] oldPatternLengths, int[] startPattern) {
        Arrays.fill(startPattern, 0, startPattern.length, 0);
        int i = 0;
        // Backs up over at most three set pixels, stopping at column 0, so that a run starting
        // just left of homeX is counted whole.
        while (bitMatrix.get(homeX, line) && homeX > 0) {
            if (i++ >= 3) {
                break;
            }
            homeX--;
        }
        int counterPosition = 0;
        int patternStart = homeX;
        boolean isWhite = false;
        int x = homeX;
        for (; x < position; x++) {
            // A pixel of the current run's colour (set while isWhite is false) extends its
            // counter, and any other pixel ends the run. If the first pixel is unset, counter 0
            // stays 0 and counting moves straight to counter 1.
            if (bitMatrix.get(x, line) != isWhite) {
                startPattern[counterPosition]++;
            } else {
                // With every counter filled, the window is tested. On failure the first two runs
                // are dropped, so the window still begins on a set run.
                if (counterPosition == oldPatternLengths.length - 1) {
                    // 0.42 is the highest average variance still accepted as a match
                    if (scorePattern(startPattern, oldPatternLengths) < 0.42f) {
                        // Here x is the first pixel after the window, so this end is exclusive.
                        return new int[]{patternStart, x};
                    }
                    // patternStart moves past the two dropped runs; the remaining counters shift
                    // left by two, and counting resumes at the second-to-last counter.
                    patternStart += startPattern[0] + startPattern[1];
                    System.arraycopy(startPattern, 2, startPattern, 0, counterPosition - 1);
                    startPattern[counterPosition - 1] = 0;
                    startPattern[counterPosition] = 0;
                    counterPosition--;
                } else {
                    counterPosition++;
                }
                startPattern[counterPosition] = 1;
                isWhite ^= true;
            }
        }
        // A window that reaches the row's end is tested once more; x - 1 is the last scanned
        // column, so this end is inclusive.
        if (counterPosition == oldPatternLengths.length - 1 && scorePattern(startPattern, oldPatternLengths) < 0.42f) {
            return new int[]{patternStart, x - 1};
        }
        return null;
    }

    /**
     * Returns the start and end points on the first matched row, then on the last matched row,
     * each built from (column, row). Either all four points are set or all are null.
     */
    public static MapItemStyle[] findFinderPatterns(BitMatrix bitMatrix, int height, int width, int startRow, int startColumn, int[] data) {
        MapItemStyle[] fpPattern = new MapItemStyle[4];
        int[] startPattern = new int[data.length];
        int sPF = 0;
        // Coarse search over rows startRow, startRow + 5, and so on; the upward walk below then
        // finds the band's actual top row.
        while (startRow < height) {
            int[] lineBelow = findPatternRange(bitMatrix, startColumn, startRow, width, data, startPattern);
            if (lineBelow != null) {
                // walk upwards while the previous row still matches
                while (startRow > 0) {
                    int[] previousRange = findPatternRange(bitMatrix, startColumn, startRow - 1, width, data, startPattern);
                    if (previousRange == null) {
                        break;
                    }
                    lineBelow = previousRange;
                    startRow--;
                }
                fpPattern[0] = new MapItemStyle(lineBelow[0], startRow);
                fpPattern[1] = new MapItemStyle(lineBelow[1], startRow);
                sPF = 1;
                break;
            }
            startRow += 5;
        }
        // If no row matched, startRow is already at or past height, so lineStep - startRow is 1
        // and the final check leaves every point null.
        int lineStep = startRow + 1;
        if (sPF != 0) {
            int[] lineAbove = new int[]{(int) fpPattern[0].x, (int) fpPattern[1].x};
            int konter = 0;
            // Follows the band downward. Each match must keep both ends within 4 pixels of the
            // previous match, and the left end becomes the next search start.
            while (lineStep < height) {
                int[] location = findPatternRange(bitMatrix, lineAbove[0], lineStep, width, data, startPattern);
                if (location != null && Math.abs(lineAbove[0] - location[0]) < 5
                        && Math.abs(lineAbove[1] - location[1]) < 5) {
                    lineAbove[0] = location[0];
                    lineAbove[1] = location[1];
                    konter = 0;
                } else {
                    // Up to 26 unmatched rows in a row are tolerated, and each match resets
                    // konter.
                    if (konter > 25) {
                        break;
                    }
                    konter++;
                }
                lineStep++;
            }
            // Steps back to the last matched row. For example, a last match at row 100 followed by
            // 26 misses ends the loop with lineStep 127 and konter 26, and 127 - 27 = 100.
            lineStep -= konter + 1;
            fpPattern[2] = new MapItemStyle(lineAbove[0], lineStep);
            fpPattern[3] = new MapItemStyle(lineAbove[1], lineStep);
        }
        // Drops bands whose first and last matched rows are fewer than 10 apart; for example, rows
        // 40 to 49 give 9.
        if (lineStep - startRow < 10) {
            Arrays.fill(fpPattern, null);
        }
        return fpPattern;
    }

    /**
     * Scores a fit by summing, for each counter, its absolute difference from the pattern width
     * scaled to pixels, then dividing by the total pixel count; 0 is exact and POSITIVE_INFINITY
     * rejects. counters.length decides how many entries are read, so pattern must be at least that
     * long.
     */
    public static float scorePattern(int[] counters, int[] pattern) {
        int length = counters.length;
        int total = 0;
        int patternSize = 0;
        for (int i = 0; i < length; i++) {
            total += counters[i];
            patternSize += pattern[i];
        }
        // With fewer pixels than modules, a module would be narrower than one pixel.
        if (total < patternSize) {
            return Float.POSITIVE_INFINITY;
        }
        float moduleAverage = (float) total / patternSize;
        // A single run off by more than 0.8 of a module rejects the window. Example:
        // {16,2,2,2,2,2,2,6} against PATTERN_A gives a total of 34, a module of 2 and a score of
        // 0. Changing 16 to 10 gives a module of about 1.65, so about 13.2 is expected; that
        // misses by about 3.2, which exceeds about 1.3, so the result is infinity.
        float maximumVariance = moduleAverage * 0.8f;
        float totalVariance = 0.0f;
        for (int i = 0; i < length; i++) {
            int counter = counters[i];
            float scaledPattern = pattern[i] * moduleAverage;
            float variance = counter > scaledPattern ? counter - scaledPattern : scaledPattern - counter;
            if (variance > maximumVariance) {
                return Float.POSITIVE_INFINITY;
            }
            totalVariance += variance;
        }
        return totalVariance / total;
    }

}
