package app.friend.following;

import androidx.compose.ui.graphics.Matrix;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;

/**
 * Either reads a list item by index or applies a matrix transform from the root coordinates, chosen by kind.
 */
public final class ListItemAccessor extends Lambda implements Function1 {
    public final int kind;
    public final Object target;

    public ListItemAccessor(Object target, int kind) {
        this.kind = kind;
        this.target = target;
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0: {
                int indexRead = ((Number)p1).intValue();
                ((List)this.target).get(indexRead);
                return null;
            }
            default: {
                float[] values = ((Matrix)p1).values;
                LayoutCoordinates owner = (LayoutCoordinates)this.target;
                // Writes into the matrix values in place the transform from this layout's
                // coordinates to its root's.
                LayoutCoordinatesKt.findRootCoordinates(owner).transformFrom(owner, values);
                return Unit.INSTANCE;
            }
        }
    }
}
