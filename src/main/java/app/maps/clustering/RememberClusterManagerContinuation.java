/*
 * The map comes in as the second argument of a three-argument invoke, which stores it on a new
 * instance and runs that instance at once. invokeSuspend then pairs the map with the captured
 * Context. The MutableState is shared with the code that created the block, and each run
 * overwrites its value, so every new map gets a fresh manager.
 */
package app.maps.clustering;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;

import com.google.maps.android.clustering.ClusterManager;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function3;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;

/**
 * This suspend block builds a ClusterManager for the map it is handed and publishes it through
 * the shared state. It completes without suspending.
 */
@DebugMetadata(c = "com.google.maps.android.compose.clustering.ClusteringKt$rememberClusterManager$1", f = "Clustering.kt", l = {}, m = "invokeSuspend")
public final class RememberClusterManagerContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Set by invoke before invokeSuspend runs; on the instance built by the constructor it stays
    // null.
    public GoogleMap clusterConfig;
    public final MutableState<ClusterManager<?>> clusterManagerState;
    public final Context context;

    public RememberClusterManagerContinuation(MutableState<ClusterManager<?>> mutableState, Context context, Continuation<? super RememberClusterManagerContinuation> continuation) {
        // Arity 3 matches invoke's scope, map and continuation arguments.
        super(3, (Continuation) continuation);
        this.clusterManagerState = mutableState;
        this.context = context;
    }

    @Override
    public final Object invoke(Object scope, Object map, Object continuation) {
        GoogleMap googleMap = (GoogleMap) map;
        Continuation completion = (Continuation) continuation;
        RememberClusterManagerContinuation rememberClusterManagerContinuation = new RememberClusterManagerContinuation(this.clusterManagerState, this.context, completion);
        // This must be assigned before invokeSuspend, which reads it to build the manager.
        rememberClusterManagerContinuation.clusterConfig = googleMap;
        return rememberClusterManagerContinuation.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        ClusterManager mapClusterManager;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        GoogleMap googleMap = this.clusterConfig;
        // A new ClusterManager is built on every run, so any manager left in the state from an
        // earlier run is replaced, not reused.
        mapClusterManager = new ClusterManager(this.context, googleMap);
        // Writing to Compose state notifies its readers, so composables that read the manager
        // recompose with the new one.
        this.clusterManagerState.setValue(mapClusterManager);
        return Unit.INSTANCE;
    }
}
