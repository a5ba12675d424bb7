package app.maps.clustering;

import android.os.RemoteException;

import clusters.ClusterItemKey;

import com.google.android.gms.internal.maps.zzad;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import mapmodel.MapRuntimeException;
import mapmodel.MarkerPayload;
import mapmodel.MarkerWrapper;

import org.jetbrains.annotations.NotNull;

import stdlib.IllegalKindException;
import kotlin.ResultKt;

/**
 * This suspend block redraws the icon of one invalidated marker, either an item or a cluster key.
 * It runs to completion without suspending.
 */
@DebugMetadata(c = "com.google.maps.android.compose.clustering.ComposeUiClusterRenderer$collectInvalidationsAndRerender$3", f = "ClusterRenderer.kt", l = {}, m = "invokeSuspend")
public final class InvalidationRerenderContinuation extends SuspendLambda implements Function2 {
    public final ComposeUiClusterRenderer.Invalidation<ClusterItemKey> invalidation;
    public final ComposeUiClusterRenderer<ClusterItemKey> clusterRenderer;
    public final ComposeUiClusterRenderer.ClusterContent content;

    public InvalidationRerenderContinuation(ComposeUiClusterRenderer.ClusterContent clusterContent, ComposeUiClusterRenderer.Invalidation invalidation, ComposeUiClusterRenderer composeUiClusterRenderer, Continuation continuation) {
        super(2, continuation);
        this.invalidation = invalidation;
        this.clusterRenderer = composeUiClusterRenderer;
        this.content = clusterContent;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object value, @NotNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new InvalidationRerenderContinuation(this.content, this.invalidation, this.clusterRenderer, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // create builds a fresh instance, which then runs synchronously on that instance.
        return ((InvalidationRerenderContinuation) (Object) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // Looks up the marker for the invalidated cluster or item and redraws its icon.
    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        MarkerWrapper markerWrapper;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ComposeUiClusterRenderer.Invalidation<ClusterItemKey> invalidation = this.invalidation;
        // Item invalidations are looked up in itemMarkers, key invalidations in keyMarkers; the
        // two maps are never mixed.
        if (invalidation instanceof ComposeUiClusterRenderer.Invalidation.ItemInvalidation) {
            markerWrapper = (MarkerWrapper) this.clusterRenderer.itemMarkers.map.get(((ComposeUiClusterRenderer.Invalidation.ItemInvalidation) invalidation).item);
        } else if (invalidation instanceof ComposeUiClusterRenderer.Invalidation.KeyInvalidation) {
            markerWrapper = (MarkerWrapper) this.clusterRenderer.keyMarkers.map.get(((ComposeUiClusterRenderer.Invalidation.KeyInvalidation) invalidation).key);
        } else {
            // Any other Invalidation subtype is treated as impossible and throws.
            throw new IllegalKindException(0);
        }
        // If no marker is registered for the item or key, nothing is redrawn and no error is
        // raised.
        if (markerWrapper != null) {
            int index = ComposeUiClusterRenderer.clusterIndex;
            MarkerPayload markerPayload = this.clusterRenderer.createMarkerPayload(this.content);
            zzad markerDelegate = markerWrapper.delegate;
            // A RemoteException from the marker delegate is rethrown as the unchecked
            // MapRuntimeException, so this block never declares it.
            try {
                markerDelegate.zzt(markerPayload.wrapper);
            } catch (RemoteException exception) {
                throw new MapRuntimeException(exception);
            }
        }
        return Unit.INSTANCE;
    }
}
