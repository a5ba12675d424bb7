/*
 * Forwards a location to the stored callback only when the location is non-null. A null value is
 * dropped silently and never reaches the callback, and Unit is returned in both cases.
 */
package app.map;

import com.google.android.gms.maps.model.LatLng;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LatLngCallback extends Lambda implements Function1 {
    public final Function1<LatLng, Unit> onLatLng;


    public LatLngCallback(Function1<? super LatLng, Unit> function1) {
        super(1);
        this.onLatLng = (Function1<LatLng, Unit>) function1;
    }

    @Override
    public final Object invoke(Object obj) {
        LatLng latLng = (LatLng) obj;
        if (latLng != null) {
            this.onLatLng.invoke(latLng);
        }
        return Unit.INSTANCE;
    }
}
