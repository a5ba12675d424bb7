/*
 * One-argument callback that would rotate the shared transformation matrix by an angle delta,
 * pivoting on the holder's midpoint.
 */
package app.drawing;

import android.graphics.Matrix;
import android.graphics.PointF;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RotationListener extends Lambda implements Function1 {
    public final boolean enabled;
    public final TransformationEventHandler holder;

    public RotationListener(final TransformationEventHandler holder) {
        super(1);
        // Final and false, so the rotation branch in invoke is not taken.
        this.enabled = false;
        this.holder = holder;
    }

    @Override
    public final Object invoke(final Object angleDelta) {
        final float degrees = ((Number) angleDelta).floatValue();
        if (this.enabled) {
            final Matrix transformationMatrix = this.holder.transformationMatrix;
            final PointF midpoint = this.holder.midpoint;
            // The delta is negated: an input of 15 rotates the matrix by -15 degrees around the
            // midpoint. The rotation is post-concatenated, so it applies after the existing
            // transforms.
            transformationMatrix.postRotate(-degrees, midpoint.x, midpoint.y);
        }
        return Unit.INSTANCE;
    }
}
