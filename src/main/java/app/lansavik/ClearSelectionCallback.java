/*
 * A zero-argument callback bound to one LocationViewModel. Each invoke asks that view model to
 * load the current location details and returns Unit. ShareLocationCallback hands a new instance
 * to requestLocation.
 */
package app.lansavik;

import app.location.LocationViewModel;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearSelectionCallback extends Lambda implements Function0 {
    public final LocationViewModel presenter;

    public ClearSelectionCallback(LocationViewModel locationViewModel) {
        super(0);
        this.presenter = locationViewModel;
    }

    @Override
    public final Object invoke() {
        this.presenter.loadCurrentLocationDetails();
        return Unit.INSTANCE;
    }
}
