/*
 * A callback for picking one country. It writes the country into the shared selection state,
 * reports it to the caller, runs the dismiss callback and hides the software keyboard.
 */
package app.lansavik;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import com.jalvivio.belrara.constants.Country;

import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectCountryCallback extends Lambda implements Function0 {
    public final MutableState<Country> selectedCountry;
    public final Country country;
    public final Function1<Country, Unit> onCountrySelected;
    public final Function0<Unit> onDismiss;
    public final SoftwareKeyboardController focusManager;

    /**
     * The dismiss callback comes before the selection callback here, the reverse of the field
     * order. The raw parameter types are stored into typed fields without checks.
     */
    public SelectCountryCallback(MutableState mutableState, Country country, Function0 function0, Function1 function1, SoftwareKeyboardController focusManager) {
        super(0);
        this.selectedCountry = mutableState;
        this.country = country;
        this.onCountrySelected = function1;
        this.onDismiss = function0;
        this.focusManager = focusManager;
    }

    @Override
    public final Object invoke() {
        MutableState<Country> selectedCountry = this.selectedCountry;
        Country country = this.country;
        // The state is set before the listener runs, so anything reacting to onCountrySelected
        // already sees the new value in the MutableState.
        selectedCountry.setValue(country);
        this.onCountrySelected.invoke(country);
        this.onDismiss.invoke();
        SoftwareKeyboardController focusManager = this.focusManager;
        // The keyboard controller may be null. In that case only the hide step is skipped, and the
        // other three steps have already run.
        if (focusManager != null) {
            focusManager.hide();
        }
        return Unit.INSTANCE;
    }
}
