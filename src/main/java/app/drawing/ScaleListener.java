/*
 * One-argument callback that would scale the shared transformation matrix uniformly by a factor,
 * pivoting on the holder's midpoint.
 */
package app.drawing;

import android.graphics.Matrix;
import android.graphics.PointF;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ScaleListener extends Lambda implements Function1 {
    public final boolean enabled;
    public final TransformationEventHandler holder;

    public ScaleListener(final TransformationEventHandler holder) {
        super(1);
        // Final and false, so invoke never reaches postScale.
        this.enabled = false;
        this.holder = holder;
    }

    @Override
    public final Object invoke(final Object scaleFactor) {
        final float scale = ((Number) scaleFactor).floatValue();
        if (this.enabled) {
            final Matrix transformationMatrix = this.holder.transformationMatrix;
            final PointF midpoint = this.holder.midpoint;
            // The same factor is used on both axes around the midpoint. A factor of 2 doubles each
            // point's distance from the midpoint, 0.5 halves it, and 1 leaves the matrix
            // unchanged.
            transformationMatrix.postScale(scale, scale, midpoint.x, midpoint.y);
        }
        return Unit.INSTANCE;
    }
}
