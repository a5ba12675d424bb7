/*
 * Zero-argument callback that runs MapViewScreenKt2.searchInVisibleRegion. It passes the camera
 * state, page index, change flags, view model, item list and pager state captured at construction.
 * It makes the same call as MapViewScreenEffect and MapViewScreenLaunchEffect, but runs directly
 * on the caller's thread instead of inside a coroutine.
 */
package app.map;

import com.google.maps.android.compose.CameraPositionState;
import androidx.compose.foundation.pager.PagerState;
import app.location.MapViewScreenViewModel;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MapViewScreenAction extends Lambda implements Function0 {
    public final CameraPositionState mapState;
    public final int pageIndex;
    public final int changedFlags;
    public final MapViewScreenViewModel screenModel;
    public final List<MapClusterItem> photos;
    /**
     * Pager state, passed through unchanged as the last argument of the search.
     */
    public final PagerState callbacks;


    public MapViewScreenAction(
            CameraPositionState mapState,
            int pageIndex,
            int changedFlags,
            MapViewScreenViewModel screenModel,
            List<? extends MapClusterItem> photos,
            PagerState mapScreenCallbacks
    ) {
        super(0);
        this.mapState = mapState;
        this.pageIndex = pageIndex;
        this.changedFlags = changedFlags;
        this.screenModel = screenModel;
        // Unchecked cast from the wildcard list type; the field holds the same list object that
        // was passed in.
        this.photos = (List<MapClusterItem>) photos;
        this.callbacks = mapScreenCallbacks;
    }

    @Override
    public final Object invoke() {
        List<MapClusterItem> photos = this.photos;
        PagerState callbacks = this.callbacks;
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
