/*
 * A Compose content callback whose kind picks the target. Kind 0 casts data to LazyItemScope and
 * calls ListPhotoContainer; any other kind casts data to String and calls SheetText. In both
 * branches the captured flags get their lowest bit set and pass through updateChangedFlags, and
 * the received Composer is forwarded.
 */
package app.photo.detail;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import app.lansavik.SheetSharePhotoLocationKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.lazy.LazyItemScope;

import kotlin.jvm.internal.Lambda;

public final class EntryOrTextLambda extends Lambda implements Function2 {
    public final int kind;
    public final Object data;
    public final int flags;

    /**
     * Takes flags first, then kind and data. Data must match the kind, or invoke throws
     * ClassCastException.
     */
    public EntryOrTextLambda(int flags, int kind, Object data) {
        super(2);
        this.kind = kind;
        this.data = data;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int kind = this.kind;
        Composer composer = (Composer)object;
        ((Number)object2).intValue();
        switch (kind) {
            case 0: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                PhotoListLayoutKt.ListPhotoContainer((LazyItemScope)this.data, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default:
                SheetSharePhotoLocationKt.SheetText((String)this.data, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
