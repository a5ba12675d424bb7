/*
 * Re-runs the country code selector composable with the country, selection callback and bottom
 * sheet view model captured at construction; the Integer it receives is not read.
 */
package app.login;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import com.jalvivio.belrara.constants.Country;
import sheet.BottomSheetViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class CountryPickerContent extends Lambda<Unit> implements Function2<Composer,Integer,Unit> {
    public final Country $country;
    public final int $$changed;
    public final int $$changed1;
    public final Function1<Country,Unit> $onSelect;
    public final BottomSheetViewModel $sheetState;
    /**
     * Arguments arrive in a different order from the fields; both flag words are stored unchanged.
     */
    public CountryPickerContent(final int $$changed, final int $$changed1, final Country $country, final Function1 $onSelect, final BottomSheetViewModel $sheetState) {
        super(2);
        this.$country = $country;
        this.$onSelect = (Function1<Country,Unit>)$onSelect;
        this.$sheetState = $sheetState;
        this.$$changed = $$changed;
        this.$$changed1 = $$changed1;
    }

    @Override
    public final Unit invoke(final Composer composer, final Integer integer) {
        // Bit 0 is set on the first flag word, e.g. 4 becomes 5, and it passes through
        // updateChangedFlags, while the second word goes through as captured.
        LoginByPhoneScreenKt.CountryCodeSelector(this.$country, this.$onSelect, this.$sheetState, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1), this.$$changed1);
        return Unit.INSTANCE;
    }
}
