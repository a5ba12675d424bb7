/*
 * A callback that asks the location view model to request a location. It passes along a
 * ClearSelectionCallback bound to the same view model, which calls loadCurrentLocationDetails when
 * invoked.
 */
package app.lansavik;

import app.location.LocationViewModel;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShareLocationCallback extends Lambda implements Function0 {
    public final LocationViewModel presenter;

    public ShareLocationCallback(LocationViewModel locationViewModel) {
        super(0);
        this.presenter = locationViewModel;
    }

    @Override
    public final Object invoke() {
        LocationViewModel presenter = this.presenter;
        presenter.requestLocation(new ClearSelectionCallback(presenter));
        return Unit.INSTANCE;
    }
}
