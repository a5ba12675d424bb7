/*
 * Captures the arguments of one call to MapPhotoViewsKt.showPhotoWithSender for a single photo, so
 * the call can be replayed with a Composer. invoke ignores its second argument and sets bit 0 of
 * the stored change flags to force the body to run. It passes those flags through
 * updateChangedFlags and calls showPhotoWithSender with the photo, title, zoom, selection state
 * and click callback.
 */
package app.map;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.jalvivio.belrara.data.model.Photo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PhotoMarkerComposable extends Lambda implements Function2 {
    public final Photo photo;
    public final String title;
    public final float zoom;
    public final boolean selected;
    public final Function0<Unit> onClick;
    /**
     * Flags from the original call; for example, 4 becomes 5 before updateChangedFlags.
     */
    public final int flags;

    public PhotoMarkerComposable(
            Photo photo,
            String str,
            float f,
            boolean z,
            Function0<Unit> function0,
            int flags
    ) {
        super(2);
        this.photo = photo;
        this.title = str;
        this.zoom = f;
        this.selected = z;
        this.onClick = function0;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int i = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        MapPhotoViewsKt.showPhotoWithSender(
                photo,
                title,
                zoom,
                selected,
                onClick,
                composer,
                i
        );
        return Unit.INSTANCE;
    }
}
