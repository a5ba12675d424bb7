/*
 * Pixel-geometry helpers over a ZXing BitMatrix. The constructor also builds a
 * WhiteRectangleDetector on the same matrix and passes on its NotFoundException. moveOutward and
 * interpolate derive nearby points, isInside checks a point against the matrix bounds, and
 * countTransitions walks a straight pixel line counting colour changes.
 */
package scan;

import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.detector.WhiteRectangleDetector;



public final class MatrixSampler {

    public final BitMatrix matrix;

    public final WhiteRectangleDetector sampler;

    public MatrixSampler(BitMatrix in) throws NotFoundException {
        this.matrix = in;
        this.sampler = new WhiteRectangleDetector(in);
    }

    /**
     * Each coordinate moves one pixel away from the reference (ox, oy), and a coordinate equal to
     * the reference moves in the positive direction. Example: (5,5) with reference (10,2) gives
     * (4,6).
     */
    public static ResultPoint moveOutward(ResultPoint in, float ox, float oy) {
        float x = in.getX();
        int vX;
        if (x < ox)
            vX = -1;
        else
            vX = 1;
        float y = in.getY();
        int vY;
        if (y < oy)
            vY = -1;
        else
            vY = 1;

        return new ResultPoint(x + (float) vX, y + (float) vY);
    }

    /**
     * Returns the point 1/(div+1) of the way from one point to the other. Example: from (0,0) to
     * (9,3) with div 2 gives (3,1).
     */
    public static ResultPoint interpolate(ResultPoint from, ResultPoint to, int div) {
        float toX = to.getX();
        float fromX = from.getX();
        int steps = div + 1;
        return new ResultPoint(fromX + (toX - fromX) / (float) steps,
                from.getY() + (to.getY() - from.getY()) / (float) (div + 1));
    }

    public final boolean isInside(ResultPoint point) {
        float x = point.getX();
        if (x >= 0.0F) {
            BitMatrix image = this.matrix;
            int width = image.getWidth();
            if (x <= (float) (width - 1)) {
                float y = point.getY();
                // Column 0 passes the x test, but the y test is strict at 0, so a point on row 0
                // counts as outside.
                return y > 0.0F && y <= (float) (image.getHeight() - 1);
            }
        }

        return false;
    }

    /** Counts color changes along the line between two points (Bresenham walk). */
    public final int countTransitions(ResultPoint from, ResultPoint to) {
        int fromX = (int) from.getX();
        int fromY = (int) from.getY();
        int toX = (int) to.getX();
        BitMatrix image = this.matrix;
        // Only toY is clamped to the last row; the other coordinates are just truncated to int.
        int toY = Math.min(image.getHeight() - 1, (int) to.getY());
        // Walk along the longer axis
        boolean steep = Math.abs(toY - fromY) > Math.abs(toX - fromX);
        if (steep) {
            int temp = fromX;
            fromX = fromY;
            fromY = temp;
            temp = toX;
            toX = toY;
            toY = temp;
        }

        int dx = Math.abs(toX - fromX);
        int dy = Math.abs(toY - fromY);
        // Starting the error at -dx/2 makes the minor coordinate step near the midpoint of each
        // run, as in Bresenham's line algorithm.
        int error = -dx / 2;
        int yStep = fromY < toY ? 1 : -1;
        int xStep = fromX < toX ? 1 : -1;
        int transitions = 0;
        // BitMatrix.get takes (x, y), so the coordinates are swapped back when the line is steep.
        boolean inBlack = image.get(steep ? fromY : fromX, steep ? fromX : fromY);
        // The loop stops as soon as x reaches toX, so the end pixel itself is never sampled.
        for (int x = fromX, y = fromY; x != toX; x += xStep) {
            boolean isBlack = image.get(steep ? y : x, steep ? x : y);
            if (isBlack != inBlack) {
                transitions++;
                inBlack = isBlack;
            }
            error += dy;
            if (error > 0) {
                // The walk ends early if the minor coordinate has already reached its target.
                if (y == toY) {
                    break;
                }
                y += yStep;
                error -= dx;
            }
        }
        // Example: a line running white, then black, then white again returns 2.
        return transitions;
    }
}
