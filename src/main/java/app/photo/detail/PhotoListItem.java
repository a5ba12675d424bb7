/*
 * A one-argument callback with two modes chosen by kind. Kind 0 treats the argument as an index,
 * takes that element from the target list, and returns whatever the transform function gives for
 * the pair. Any other kind treats the argument as a DpSize, rounds it to an integer size using the
 * captured Density, and writes the result into the target MutableState.
 */
package app.photo.detail;

import photo.comment.ComposeBridge;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DpSize;

public final class PhotoListItem extends Lambda implements Function1 {
    public final int kind;
    public final Object transform;
    public final Object target;

    public PhotoListItem(int kind, Object transform, Object target) {
        super(1);
        this.kind = kind;
        this.transform = transform;
        this.target = target;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0: {
                // An index outside the list makes List.get throw. For example, argument 2 on a
                // three-item list passes (2, third item) to the transform.
                int n = ((Number)object).intValue();
                Integer index = n;
                Object item = ((List)this.target).get(n);
                return ((Function2)this.transform).invoke(index, item);
            }
            default: {
                Density density = (Density)this.transform;
                Object intSize = ComposeBridge.roundToIntSize(density, (DpSize)object);
                ((MutableState)this.target).setValue(intSize);
                return Unit.INSTANCE;
            }
        }
    }
}
