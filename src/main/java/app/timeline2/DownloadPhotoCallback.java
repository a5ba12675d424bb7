/*
 * Zero-argument callback that binds one photo to a single-argument handler: invoke hands the
 * stored photo to the callback and returns Unit.
 */
package app.timeline2;

import com.jalvivio.belrara.data.model.Photo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class DownloadPhotoCallback extends Lambda<Unit> implements Function0<Unit> {
    public final Function1<Photo, Unit> $callback;
    public final Photo $photo;

    public DownloadPhotoCallback(Function1<? super Photo, Unit> function1, Photo photo) {
        super(0);
        // Narrowing the wildcard type is sound because the callback is only ever called with a
        // Photo.
        this.$callback = (Function1<Photo, Unit>) function1;
        this.$photo = photo;
    }

    @Override
    public final Unit invoke() {
        // The same photo instance is passed on every invocation.
        this.$callback.invoke(this.$photo);
        return Unit.INSTANCE;
    }
}
