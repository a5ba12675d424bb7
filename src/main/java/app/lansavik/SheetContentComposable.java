/*
 * A restart callback for CountryPhoneCodeSheet that keeps the original arguments and both masks so
 * the Compose runtime can replay the call.
 */
package app.lansavik;

import com.jalvivio.belrara.constants.Country;

import sheet.BottomSheetViewModel;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SheetContentComposable extends Lambda implements Function2 {
    public final Function1<Country, Unit> onCountrySelected;
    public final Country country;
    public final BottomSheetViewModel viewModel;
    public final int changed;
    public final int defaults;

    /**
     * The constructor takes the changed mask, the defaults mask, the country, the selection
     * callback and the view model. The call below reorders these into the sheet's own parameter
     * order.
     */
    public SheetContentComposable(int i, int defaults, Country country, Function1 function1, BottomSheetViewModel bottomSheetViewModel) {
        super(2);
        this.onCountrySelected = function1;
        this.country = country;
        this.viewModel = bottomSheetViewModel;
        this.changed = i;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Only the changed mask gets the forced bit through | 1 and updateChangedFlags. The
        // defaults mask is passed unchanged, so parameters that used defaults before still use
        // them.
        CountryPhoneCodeSheetsKt.CountryPhoneCodeSheet(this.onCountrySelected, this.country, this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
