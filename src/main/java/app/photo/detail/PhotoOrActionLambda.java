/*
 * A Compose content callback with two targets picked by kind. Kind 0 casts the captured object to
 * ListPhotoScrollViewUIProps and renders ListPhotoScrollView; any other kind casts it to Photo and
 * renders photoIdLabel. Both branches forward the received Composer and the captured flags, with
 * the lowest bit set, through updateChangedFlags. The second invoke argument is ignored.
 */
package app.photo.detail;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import app.lansavik.LansaVikSheetsKt;

import com.jalvivio.belrara.data.model.Photo;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class PhotoOrActionLambda extends Lambda implements Function2 {
    public final int kind;
    public final Object photo;
    public final int flags;

    /**
     * Argument order is flags, kind, photo. The photo field holds props rather than a Photo when
     * kind is 0.
     */
    public PhotoOrActionLambda(int flags, int kind, Object photo) {
        super(2);
        this.kind = kind;
        this.photo = photo;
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
                PhotoListLayoutKt.ListPhotoScrollView((ListPhotoScrollViewUIProps)this.photo, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                LansaVikSheetsKt.photoIdLabel((Photo)this.photo, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
