/*
 * Asks the LocationViewModel for the current location, with null as the second argument of
 * fetchCurrentLocation. The stored callback is passed directly, without the null filter that
 * LatLngListenerAction adds.
 */
package app.map;

import app.location.LocationViewModel;
import com.google.android.gms.maps.model.LatLng;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LatLngMoveAction extends Lambda implements Function0 {
    public final LocationViewModel controller;
    public final Function1<LatLng, Unit> onLatLng;


    public LatLngMoveAction(
            LocationViewModel controller,
            Function1<? super LatLng, Unit> function1
    ) {
        super(0);
        this.controller = controller;
        this.onLatLng = (Function1<LatLng, Unit>) function1;
    }

    @Override
    public final Object invoke() {
        this.controller.fetchCurrentLocation(
                this.onLatLng,
                null
        );
        return Unit.INSTANCE;
    }
}
