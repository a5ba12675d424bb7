/*
 * Suspend block that redraws one map marker after a cluster or an item is invalidated. It captures
 * the invalidation, the renderer and the content when created. When run, it picks the marker from
 * the renderer's item map or key map according to the invalidation's subtype. It then replaces
 * that marker's icon with a BitmapDescriptor that the renderer builds from the content. The body
 * never suspends, and each invoke runs a new instance made by create.
 */
package app.maps.clustering;

import com.google.maps.android.clustering.ClusterItem;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.Marker;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;


import org.jetbrains.annotations.NotNull;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;

@DebugMetadata(c = "com.google.maps.android.compose.clustering.ComposeUiClusterRenderer$collectInvalidationsAndRerender$3", f = "ClusterRenderer.kt", l = {}, m = "invokeSuspend")
public final class InvalidationRerenderContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ComposeUiClusterRenderer.Invalidation<ClusterItem> invalidation;
    public final ComposeUiClusterRenderer<ClusterItem> clusterRenderer;
    public final ComposeUiClusterRenderer.ClusterContent content;

    public InvalidationRerenderContinuation(ComposeUiClusterRenderer.ClusterContent clusterContent, ComposeUiClusterRenderer.Invalidation invalidation, ComposeUiClusterRenderer composeUiClusterRenderer, Continuation continuation) {
        // Arity 2 matches invoke's value and continuation arguments.
        super(2, continuation);
        this.invalidation = invalidation;
        this.clusterRenderer = composeUiClusterRenderer;
        this.content = clusterContent;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object value, @NotNull Continuation<?> continuation) {
        // Copies all three captured values into the new instance; the value argument is not
        // carried over.
        return (Continuation<Unit>) (Continuation) new InvalidationRerenderContinuation(this.content, this.invalidation, this.clusterRenderer, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Runs the copy at once with Unit as the resumed result, so each call performs one lookup
        // and at most one icon update.
        return ((InvalidationRerenderContinuation) (Object) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // Looks up the marker for the invalidated cluster or item and redraws its icon.
    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        Marker markerWrapper;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ComposeUiClusterRenderer.Invalidation<ClusterItem> invalidation = this.invalidation;
        // An ItemInvalidation is looked up by its cluster item in itemMarkers, and a
        // KeyInvalidation by its key in keyMarkers. Both maps belong to the renderer.
        if (invalidation instanceof ComposeUiClusterRenderer.Invalidation.ItemInvalidation) {
            markerWrapper = (Marker) this.clusterRenderer.itemMarkers.map.get(((ComposeUiClusterRenderer.Invalidation.ItemInvalidation) invalidation).item);
        } else if (invalidation instanceof ComposeUiClusterRenderer.Invalidation.KeyInvalidation) {
            markerWrapper = (Marker) this.clusterRenderer.keyMarkers.map.get(((ComposeUiClusterRenderer.Invalidation.KeyInvalidation) invalidation).key);
        } else {
            // Any Invalidation that is neither of the two handled subtypes throws
            // NoWhenBranchMatchedException.
            throw new NoWhenBranchMatchedException();
        }
        // A null marker means no marker is mapped for that item or key at the moment, so the
        // invalidation is dropped without error.
        if (markerWrapper != null) {
            int index = ComposeUiClusterRenderer.clusterIndex;
            // createMarkerPayload turns the captured content into the BitmapDescriptor that
            // setIcon requires, and it is built again on every run.
            BitmapDescriptor markerPayload = this.clusterRenderer.createMarkerPayload(this.content);
            markerWrapper.setIcon(markerPayload);
        }
        return Unit.INSTANCE;
    }
}
