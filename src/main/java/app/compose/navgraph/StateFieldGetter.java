/*
 * Supplies the captured VideoCropperViewModel's effects field as a no-argument function. The field
 * is read anew on each call.
 */
package app.compose.navgraph;

import app.camera.viewmodel.VideoCropperViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StateFieldGetter extends Lambda implements Function0 {
    public final VideoCropperViewModel $store;

    public StateFieldGetter(VideoCropperViewModel videoCropperViewModel) {
        super(0);
        this.$store = videoCropperViewModel;
    }

    @Override
    public final Object invoke() {
        return this.$store.effects;
    }
}
