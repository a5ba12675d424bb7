/*
 * Coroutine body, run with a CoroutineScope receiver, that calls
 * MapViewScreenKt2.searchInVisibleRegion once. It passes the captured camera state, page index,
 * change flags, view model, item list and pager state. create makes a fresh instance with the same
 * values bound to the given continuation and ignores the scope argument. invoke casts its two
 * arguments to scope and continuation before calling create and then invokeSuspend. The body has
 * no suspension points and always returns Unit.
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
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.jalvivio.belrara.presentation.private_screens.map.MapViewScreenKt$MapViewScreen$5$1$1", f = "MapViewScreen.kt", l = {}, m = "invokeSuspend")
public final class MapViewScreenLaunchEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CameraPositionState mapState;
    public final int pageIndex;
    public final int changedFlags;
    public final MapViewScreenViewModel screenModel;
    public final List<MapClusterItem> photos;
    public final PagerState callbacks;

    public MapViewScreenLaunchEffect(
            CameraPositionState mapState,
            int pageIndex,
            int changedFlags,
            MapViewScreenViewModel screenModel,
            List<? extends MapClusterItem> photos,
            PagerState mapScreenCallbacks,
            Continuation<? super MapViewScreenLaunchEffect> continuation
    ) {
        // Arity 2: the scope and the continuation.
        super(2, (Continuation) continuation);
        this.mapState = mapState;
        this.pageIndex = pageIndex;
        this.changedFlags = changedFlags;
        this.screenModel = screenModel;
        this.photos = (List<MapClusterItem>) photos;
        this.callbacks = mapScreenCallbacks;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        List<MapClusterItem> photos = this.photos;
        PagerState callbacks = this.callbacks;
        return (Continuation<Unit>) (Continuation) new MapViewScreenLaunchEffect(
                mapState,
                pageIndex,
                changedFlags,
                screenModel,
                photos,
                callbacks,
                (Continuation) continuation
        );
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The scope is cast here but never used by the body; an argument of the wrong type fails
        // at this cast with ClassCastException.
        return ((MapViewScreenLaunchEffect) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure resume value before any search is run.
        ResultKt.throwOnFailure(obj);
        List<MapClusterItem> photos = this.photos;
        PagerState callbacks = this.callbacks;
        // This is the same call that MapViewScreenAction and MapViewScreenEffect make, so any
        // change to its argument list must be made in all three.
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
