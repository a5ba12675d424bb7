package finder;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.ResultPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a bit matrix together with the groups of points found in it.
 */
public final class DetectionResult {

    public final BitMatrix bitMatrix;
    public final List<ResultPoint[]> patterns;
    public final int dimension;

    /**
     * The list is kept as given, not copied, so later changes to it show here.
     */
    public DetectionResult(BitMatrix bitMatrix, ArrayList arrayList, int dimension) {
        this.bitMatrix = bitMatrix;
        this.patterns = arrayList;
        this.dimension = dimension;
    }

}
