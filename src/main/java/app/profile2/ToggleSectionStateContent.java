/*
 * Renders ToggleSection from a captured State of the allow-search flag, reading that State only
 * when the content is not skipped.
 */
package app.profile2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import app.profile.viewmodel.MyProfileEditViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class ToggleSectionStateContent extends Lambda implements Function2 {
    public final Function0<MyProfileEditViewModel.UIEffect> $effect;
    public final State<Boolean> $allowSearch;

    /**
     * The State comes first and the supplier second, the reverse of the field order.
     */
    public ToggleSectionStateContent(State state, Function0 function0) {
        super(2);
        this.$effect = function0;
        this.$allowSearch = state;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skip when nothing changed and the composer allows skipping
        if ((11 & ((Number) obj2).intValue()) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The value is read on each rendering pass, so ToggleSection sees the State's current
            // flag and not one fixed at construction.
            boolean allowSearch = this.$allowSearch.getValue().booleanValue();
            // ToggleSection gets 0 as its changed bits, with no bit set.
            MyProfileEditScreenKt.ToggleSection(allowSearch, this.$effect, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
