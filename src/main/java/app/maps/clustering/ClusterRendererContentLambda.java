/*
 * Restart lambda that re-invokes a captured ClusterContent with the stored changed mask plus the
 * force bit, so cluster content is drawn again when its scope is invalidated.
 */
package app.maps.clustering;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class ClusterRendererContentLambda extends Lambda implements Function2 {
    public final ComposeUiClusterRenderer.ClusterContent $content;
    public final int $changed;

    public ClusterRendererContentLambda(ComposeUiClusterRenderer.ClusterContent clusterContent, int changed) {
        super(2);
        this.$content = clusterContent;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // OR-ing 1 sets the force bit, so the content reruns instead of skipping.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        // ClusterContent.invoke takes the flags before the composer, the reverse of the order this
        // Function2 receives them in.
        this.$content.invoke(updateChangedFlags, composer);
        return Unit.INSTANCE;
    }
}
