package detector;

import bitmatrix.BitMatrix;

import mathutil.ErrorLogger;

import scan.NotFoundException;
import scan.PointF2;

/**
 * This class attempts to find corner-points of a large nearly-rectangular bright area
 * on a dark background.
 */
public final class CornerDetector {

  public final BitMatrix image;
  public final int height;
  public final int width;
  public final int left;
  public final int right;
  public final int top;
  public final int bottom;

  /**
   * @param image image to detect on
   * @param boundaryBoxEstimateSize size of one of the edges of an initial estimate for the rectangular target area
   * @param desiredX approximate x-position of rectangular target area
   * @param desiredY approximate y-position of rectangular target area
   */
  public CornerDetector(BitMatrix image, int boundaryBoxEstimateSize, int desiredX, int desiredY)
      throws NotFoundException {
    this.image = image;
    this.height = image.height;
    this.width = image.width;
    // Half the estimate is taken on each side of the center. For example, size 10 at (50, 40)
    // gives a box from x 45 to 55 and y 35 to 45.
    int halfEstimatedSize = boundaryBoxEstimateSize / 2;
    left = desiredX - halfEstimatedSize;
    right = desiredX + halfEstimatedSize;
    top = desiredY - halfEstimatedSize;
    bottom = desiredY + halfEstimatedSize;
    // The starting box must lie wholly inside the image, with both ends inclusive. Otherwise no
    // search is made at all.
    if (top < 0 || left < 0 || bottom >= height || right >= width) {
      throw NotFoundException.getNotFoundInstance();
    }
  }

  /**
   * Initialize detector to find corners of large rectangular bright area
   *
   * @param image image to detect on
   */
  public CornerDetector(BitMatrix image) throws NotFoundException {
    // This uses a 10-pixel box at the image center. An image narrower or shorter than 11 pixels
    // therefore always throws here.
    this(image, 10, image.width / 2, image.height / 2);
  }

  /**
   * Create 4 {@link PointF2}'s for the corners of the detected area.
   *
   * @return the 4 corner PointF2's
   */
  public PointF2[] findCorners() throws NotFoundException {
    // These are local copies, so the fields keep the starting estimate and findCorners can run
    // again from it.
    int left = this.left;
    int right = this.right;
    int top = this.top;
    int bottom = this.bottom;
    // The foundOn flags persist across passes. Once a side has had a hit, later passes on that
    // side stop at the first empty line instead of sliding outward.
    boolean sizeExceeded = false;
    boolean foundSomething = true;
    boolean foundOnRight = false;
    boolean foundOnBottom = false;
    boolean foundOnLeft = false;
    boolean foundOnTop = false;

    // Grow the box side by side while a set pixel lies on one of its borders;
    // give up once the box leaves the image.
    while (foundSomething) {
      // The outer loop repeats only while some side grew during the pass.
      foundSomething = false;

      // go right until something is found:
      boolean found = true;
      // Before the first hit, this side moves outward over empty lines. After a hit, it moves only
      // while lines keep containing set pixels, so it stops one line past the last hit.
      while ((found || !foundOnRight) && right < width) {
        found = scanLine(false, top, bottom, right);
        if (found) {
          right++;
          foundOnRight = true;
          foundSomething = true;
        } else if (!foundOnRight) {
          right++;
        }
      }

      // Reaching the image edge on any side ends the whole search with no corners.
      if (right >= width) {
        sizeExceeded = true;
        break;
      }

      // go bottom until something is found:
      found = true;
      while ((found || !foundOnBottom) && bottom < height) {
        found = scanLine(true, left, right, bottom);
        if (found) {
          bottom++;
          foundOnBottom = true;
          foundSomething = true;
        } else if (!foundOnBottom) {
          bottom++;
        }
      }

      if (bottom >= height) {
        sizeExceeded = true;
        break;
      }

      // go left until something is found:
      found = true;
      while ((found || !foundOnLeft) && left >= 0) {
        found = scanLine(false, top, bottom, left);
        if (found) {
          left--;
          foundOnLeft = true;
          foundSomething = true;
        } else if (!foundOnLeft) {
          left--;
        }
      }

      if (left < 0) {
        sizeExceeded = true;
        break;
      }

      // go up until something is found:
      found = true;
      while ((found || !foundOnTop) && top >= 0) {
        found = scanLine(true, left, right, top);
        if (found) {
          top--;
          foundOnTop = true;
          foundSomething = true;
        } else if (!foundOnTop) {
          top--;
        }
      }

      if (top < 0) {
        sizeExceeded = true;
        break;
      }
    }

    if (sizeExceeded) {
      throw NotFoundException.getNotFoundInstance();
    }

    // Go try to find a point on each side which we can use as a corner-defining point.
    //   - An expanding search away from each corner increases our chances of finding a point 'close' to the corner.
    //   - If we don't find a corner-point on each side, give up.

    int maxSize = right - left;

    // Each step tests a diagonal that cuts off the corner, moving further in as i grows. When
    // maxSize is 1 or less, no step runs and this throws.
    PointF2 bottomLeft = null;
    for (int i = 1; bottomLeft == null && i < maxSize; i++) {
      bottomLeft = findBlackPoint(left, bottom - i, left + i, bottom);
    }

    if (bottomLeft == null) {
      throw NotFoundException.getNotFoundInstance();
    }

    PointF2 topLeft = null;
    for (int i = 1; topLeft == null && i < maxSize; i++) {
      topLeft = findBlackPoint(left, top + i, left + i, top);
    }

    if (topLeft == null) {
      throw NotFoundException.getNotFoundInstance();
    }

    PointF2 topRight = null;
    for (int i = 1; topRight == null && i < maxSize; i++) {
      topRight = findBlackPoint(right, top + i, right - i, top);
    }

    if (topRight == null) {
      throw NotFoundException.getNotFoundInstance();
    }

    PointF2 bottomRight = null;
    for (int i = 1; bottomRight == null && i < maxSize; i++) {
      bottomRight = findBlackPoint(right, bottom - i, right - i, bottom);
    }

    if (bottomRight == null) {
      throw NotFoundException.getNotFoundInstance();
    }

    // Construct a rectangle, define the corners
    if (bottomRight.x < width / 2.0f) {
      // Each point is shifted by one pixel on each axis, and the direction of the shift differs
      // per corner.
      PointF2 tl = new PointF2(topLeft.x - 1, topLeft.y + 1);
      PointF2 bl = new PointF2(bottomLeft.x + 1, bottomLeft.y + 1);
      PointF2 tr = new PointF2(topRight.x - 1, topRight.y - 1);
      PointF2 br = new PointF2(bottomRight.x + 1, bottomRight.y - 1);
      return new PointF2[] {tl, bl, tr, br};
    } else {
      // In this branch the four points are relabelled and returned in a different order than the
      // branch above.
      PointF2 br = new PointF2(topLeft.x + 1, topLeft.y + 1);
      PointF2 tr = new PointF2(bottomLeft.x + 1, bottomLeft.y - 1);
      PointF2 bl = new PointF2(topRight.x - 1, topRight.y + 1);
      PointF2 tl = new PointF2(bottomRight.x - 1, bottomRight.y - 1);
      return new PointF2[] {br, tr, bl, tl};
    }
  }

  /**
   * Returns whether a set pixel lies between {@code left} and {@code right} on the line at
   * {@code traversalPos}.
   */
  public boolean scanLine(
      boolean vertical, int left, int right, int traversalPos) {

    // With vertical set, the range varies the first argument of image.get and traversalPos is the
    // second; otherwise the roles swap. Both range ends are inclusive, and an empty range returns
    // false.
    boolean res = false;
    if (vertical) {
      int y = left;
      while (y <= right) {

        res = image.get(y, traversalPos);

        // early break as soon as we find a single matching pixel.
        if (res) break;

        y++;
      }
    } else {
      int x = left;
      while (x <= right) {

        res = image.get(traversalPos, x);

        // early break as soon as we find a single matching pixel.
        if (res) break;

        x++;
      }
    }

    return res;
  }

  /**
   * Attempt to find a black pixel on the segment from one point to another.
   *
   * @param x0 start x
   * @param y0 start y
   * @param x1 end x
   * @param y1 end y
   */
  public PointF2 findBlackPoint(float x0, float y0, float x1, float y1) {

    // Samples run from i = 0 to numSteps - 1, so the end point itself is never tested. For
    // example, numSteps 3 samples at 0, 1/3 and 2/3 of the way. When numSteps is 0, the float
    // division does not throw and the loop is skipped, so the result is null.
    int numSteps = ErrorLogger.round(ErrorLogger.distance(x0, y0, x1, y1));

    float stepX = (x1 - x0) / (float) numSteps;
    float stepY = (y1 - y0) / (float) numSteps;

    int xi;
    int yi;

    for (int i = 0; i < numSteps; i++) {

      xi = ErrorLogger.round(x0 + stepX * (float) i);
      yi = ErrorLogger.round(y0 + stepY * (float) i);

      // The first set pixel from the start point wins.
      if (image.get(xi, yi)) {
        return new PointF2(xi, yi);
      }
    }

    return null;
  }
}
