/*
 * Builds a ComposeUiClusterRenderer when run with a coroutine scope and a GoogleMap, and stores it
 * in a shared MutableState. invoke copies the captured context, cluster manager, view state, both
 * content states and the holder into a fresh instance. It then sets the scope and map on that copy
 * and runs it at once. invokeSuspend constructs the renderer and publishes it, completing without
 * suspending. The content States are handed over whole rather than read, so the renderer can see
 * later changes to them.
 */
package app.maps.clustering;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;

import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;

import app.dispatch.IndexCallbacks;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function3;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import app.bridge.sync.ViewAttacher;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.ResultKt;

@DebugMetadata(c = "com.google.maps.android.compose.clustering.ClusteringKt$rememberClusterRenderer$2", f = "Clustering.kt", l = {}, m = "invokeSuspend")
public final class RememberClusterRendererContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final Context context;
    public final ClusterManager<?> clusterManager;
    public final State<ViewAttacher> rendererState;
    // Holds the content for whole clusters, called with the Cluster, a Composer and the changed
    // flags.
    public final State<Function3<Cluster<?>, Composer, Integer, Unit>> contentState;
    // Holds the content for single items, with the same Composer and flags arguments as
    // contentState.
    public final State<Function3<Object, Composer, Integer, Unit>> itemContentState;
    // Shared with the creating code; each run writes the new renderer here.
    public final MutableState<IndexCallbacks<Object>> rendererHolder;
    // Both this field and clusterInput are null on the constructor-built instance; invoke fills
    // them in on the copy it runs.
    public CoroutineScope coroutineScope;
    public GoogleMap clusterInput;

    public RememberClusterRendererContinuation(Context context, ClusterManager<?> mapClusterManager, State<? extends ViewAttacher> state, State<? extends Function3<? super Cluster<?>, ? super Composer, ? super Integer, Unit>> state2, State<? extends Function3<Object, ? super Composer, ? super Integer, Unit>> state3, MutableState<IndexCallbacks<Object>> mutableState, Continuation<? super RememberClusterRendererContinuation> continuation) {
        super(3, (Continuation) continuation);
        this.context = context;
        this.clusterManager = mapClusterManager;
        // These casts only narrow the wildcard State types for the fields. Because of erasure,
        // they do no checking at runtime.
        this.rendererState = (State<ViewAttacher>) state;
        this.contentState = (State<Function3<Cluster<?>, Composer, Integer, Unit>>) (State) state2;
        this.itemContentState = (State<Function3<Object, Composer, Integer, Unit>>) (State) state3;
        this.rendererHolder = mutableState;
    }

    @Override
    public final Object invoke(Object scope, Object map, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        GoogleMap googleMap = (GoogleMap) map;
        Continuation completion = (Continuation) continuation;
        RememberClusterRendererContinuation rememberClusterRendererContinuation = new RememberClusterRendererContinuation(this.context, this.clusterManager, this.rendererState, this.contentState, this.itemContentState, this.rendererHolder, completion);
        // The scope and map must be set before invokeSuspend, which reads both to construct the
        // renderer.
        rememberClusterRendererContinuation.coroutineScope = coroutineScope;
        rememberClusterRendererContinuation.clusterInput = googleMap;
        return rememberClusterRendererContinuation.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        CoroutineScope scope = this.coroutineScope;
        GoogleMap googleMap = this.clusterInput;
        // The renderer gets the scope and map from this invoke, plus the captured context, manager
        // and all three States, passed as States and not as their current values.
        ComposeUiClusterRenderer composeUiClusterRenderer = new ComposeUiClusterRenderer(this.context, scope, googleMap, this.clusterManager, this.rendererState, this.contentState, this.itemContentState);
        // The holder is typed as IndexCallbacks, and each run replaces any renderer stored there
        // before.
        this.rendererHolder.setValue(composeUiClusterRenderer);
        return Unit.INSTANCE;
    }
}
