/*
 * Asks the LocationViewModel for the current location and passes null as the second argument of
 * fetchCurrentLocation. The stored callback is wrapped in LatLngCallback, so a null location does
 * not reach it.
 */
package app.map;

import app.location.LocationViewModel;
import com.google.android.gms.maps.model.LatLng;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LatLngListenerAction extends Lambda implements Function0 {
    public final LocationViewModel controller;
    public final Function1<LatLng, Unit> onLatLng;


    public LatLngListenerAction(
            LocationViewModel controller,
            Function1<? super LatLng, Unit> function1
    ) {
        super(0);
        this.controller = controller;
        this.onLatLng = (Function1<LatLng, Unit>) function1;
    }

    @Override
    public final Object invoke() {
        // A new wrapper is built on each invoke around the same stored callback.
        LatLngCallback callback = new LatLngCallback(this.onLatLng);
        this.controller.fetchCurrentLocation(
                callback,
                null
        );
        return Unit.INSTANCE;
    }
}
