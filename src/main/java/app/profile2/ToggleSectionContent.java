/*
 * Calls ToggleSection again with the checked flag, effect supplier and changed bits captured at
 * construction, each time Compose invokes it with a composer.
 */
package app.profile2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import app.profile.viewmodel.MyProfileEditViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class ToggleSectionContent extends Lambda implements Function2 {
    public final boolean $checked;
    public final Function0<MyProfileEditViewModel.UIEffect> $effect;
    public final int $$changed;

    /**
     * Arguments arrive as changed bits, supplier, then boolean, which is not the order the
     * ToggleSection call uses.
     */
    public ToggleSectionContent(int $changed, Function0 function0, boolean z) {
        super(2);
        this.$checked = z;
        this.$effect = function0;
        this.$$changed = $changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // ORing 1 sets bit 0 before updateChangedFlags adjusts the value, so a stored 8 becomes 9.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        boolean z = this.$checked;
        MyProfileEditScreenKt.ToggleSection(z, this.$effect, composer, $changed);
        return Unit.INSTANCE;
    }
}
