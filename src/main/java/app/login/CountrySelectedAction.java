/*
 * Asks the bottom sheet view model to show the country picker sheet, built from the country and
 * selection callback captured at construction. The callback is only handed to the sheet
 * destination, never called here.
 */
package app.login;

import com.jalvivio.belrara.constants.Country;
import sheet.SheetDestination;
import sheet.BottomSheetViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CountrySelectedAction extends Lambda<Unit> implements Function0<Unit> {
    public final Country $country;
    public final BottomSheetViewModel $sheetState;
    public final Function1<Country,Unit> $onSelect;
    /**
     * The wildcard callback type is narrowed by an unchecked cast for storage.
     */
    public CountrySelectedAction(final BottomSheetViewModel $sheetState, final Function1<? super Country,Unit> $onSelect, final Country $country) {
        super(0);
        this.$sheetState = $sheetState;
        this.$onSelect = (Function1<Country,Unit>)$onSelect;
        this.$country = $country;
    }

    @Override
    public final Unit invoke() {
        // A fresh CountryPickerSheet destination is built on every invocation from the same
        // captured values.
        Function1<Country,Unit> $onSelect = this.$onSelect;
        Country $country = this.$country;
        // The last two optional show parameters keep their defaults; true is passed explicitly.
        this.$sheetState.show((SheetDestination)new SheetDestination.CountryPickerSheet($country, $onSelect), true);
        return Unit.INSTANCE;
    }
}
