/*
 * Two-argument callback that would post-translate a shared transformation matrix by the x and y
 * offsets it receives, after any transforms already on it.
 */
package app.drawing;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PanListener extends Lambda implements Function2 {
    public final boolean enabled;
    public final TransformationEventHandler holder;

    public PanListener(final TransformationEventHandler holder) {
        super(2);
        // Since enabled is final and fixed to false here, invoke unboxes its arguments but leaves
        // the matrix unchanged.
        this.enabled = false;
        this.holder = holder;
    }

    @Override
    public final Object invoke(final Object x, final Object y) {
        // Any Number is accepted and narrowed to float; a non-Number argument throws
        // ClassCastException.
        final float x2 = ((Number) x).floatValue();
        final float y2 = ((Number) y).floatValue();
        if (this.enabled) {
            this.holder.transformationMatrix.postTranslate(x2, y2);
        }

        return Unit.INSTANCE;
    }
}
