/*
 * A Compose content callback that calls ReactionBubble with the Composer it receives. The captured
 * flags get their lowest bit set and pass through updateChangedFlags. The second argument is read
 * and ignored.
 */
package app.photo.detail;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class ContentInvokeLambda extends Lambda implements Function2 {
    public final int flags;

    public ContentInvokeLambda(int flags) {
        super(2);
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Number)object2).intValue();
        PhotoDetailFooterKt.ReactionBubble(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
