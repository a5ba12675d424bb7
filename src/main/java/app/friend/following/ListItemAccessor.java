/*
 * One-argument callback whose meaning is fixed by an int kind set at construction. The type of its
 * target object depends on that kind.
 */
package app.friend.following;

import androidx.compose.ui.graphics.Matrix;
import photo.comment.ComposeBridge;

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
    /**
     * Must be a List when kind is 0 and a LayoutCoordinates otherwise; a mismatch fails with
     * ClassCastException.
     */
    public final Object target;

    public ListItemAccessor(Object target, int kind) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0: {
                // The item is read and discarded. An out-of-range index throws from List.get;
                // otherwise the call returns null.
                int indexRead = ((Number)p1).intValue();
                ((List)this.target).get(indexRead);
                return null;
            }
            default: {
                // The matrix argument is passed on together with the owner and the root
                // coordinates found from it.
                Matrix values = (Matrix)p1;
                LayoutCoordinates owner = (LayoutCoordinates)this.target;
                // ComposeBridge.transformFrom receives the root first, then the owner, then the
                // matrix.
                ComposeBridge.transformFrom(LayoutCoordinatesKt.findRootCoordinates(owner), owner, values);
                return Unit.INSTANCE;
            }
        }
    }
}
