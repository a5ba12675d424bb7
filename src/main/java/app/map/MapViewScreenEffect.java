/*
 * Suspend block of no arguments that runs MapViewScreenKt2.searchInVisibleRegion. It passes the
 * captured camera state, page index, change flags, view model, item list and pager state. Unlike
 * the two-argument effects, it takes only a continuation, so it is run as a plain suspend block
 * without a CoroutineScope receiver. create copies every captured value into a new instance bound
 * to the continuation, and invoke calls create and then invokeSuspend. The body never suspends, so
 * one call runs the search to completion and returns Unit.
 */
package app.map;

import com.google.maps.android.compose.CameraPositionState;
import androidx.compose.foundation.pager.PagerState;
import app.location.MapViewScreenViewModel;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.jalvivio.belrara.presentation.private_screens.map.MapViewScreenKt$MapViewScreen$8$1$4", f = "MapViewScreen.kt", l = {}, m = "invokeSuspend")
public final class MapViewScreenEffect extends SuspendLambda implements Function1<Object, Object> {
    public final CameraPositionState mapState;
    public final int pageIndex;
    public final int changedFlags;
    public final MapViewScreenViewModel screenModel;
    public final List<MapClusterItem> photos;
    public final PagerState callbacks;

    public MapViewScreenEffect(
            CameraPositionState mapState,
            int pageIndex,
            int changedFlags,
            MapViewScreenViewModel screenModel,
            List<? extends MapClusterItem> photos,
            PagerState mapScreenCallbacks,
            Continuation<? super MapViewScreenEffect> continuation
    ) {
        // Arity 1: the only invoke argument is the continuation.
        super(1, (Continuation) continuation);
        this.mapState = mapState;
        this.pageIndex = pageIndex;
        this.changedFlags = changedFlags;
        this.screenModel = screenModel;
        this.photos = (List<MapClusterItem>) photos;
        this.callbacks = mapScreenCallbacks;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@NotNull Continuation<?> continuation) {
        List<MapClusterItem> photos = this.photos;
        PagerState callbacks = this.callbacks;
        return (Continuation<Unit>) (Continuation) new MapViewScreenEffect(
                mapState,
                pageIndex,
                changedFlags,
                screenModel,
                photos,
                callbacks,
                (Continuation) continuation
        );
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ((MapViewScreenEffect) (Object) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure resume value, so the search is not run after a failed resume.
        ResultKt.throwOnFailure(obj);
        List<MapClusterItem> photos = this.photos;
        PagerState callbacks = this.callbacks;
        // The search runs every time the block is invoked; nothing here checks whether the visible
        // region changed since the last run.
        MapViewScreenKt2.searchInVisibleRegion(
                mapState,
                pageIndex,
                changedFlags,
                screenModel,
                photos,
                callbacks
        );
        return Unit.INSTANCE;
    }
}
