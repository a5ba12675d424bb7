/*
 * Returns the captured SharePhotoScreenViewModel's effect channel through getEffectChannel on each
 * call. Code that holds only a no-argument function can reach the channel this way.
 */
package app.compose.navgraph;

import kotlin.jvm.functions.Function0;
import sharephoto.SharePhotoScreenViewModel;
import kotlin.jvm.internal.Lambda;

public final class ModelPropertyReader extends Lambda implements Function0 {
    public final SharePhotoScreenViewModel $receiver;

    public ModelPropertyReader(SharePhotoScreenViewModel sharePhotoScreenViewModel) {
        super(0);
        this.$receiver = sharePhotoScreenViewModel;
    }

    @Override
    public final Object invoke() {
        return this.$receiver.getEffectChannel();
    }
}
