/*
 * Calls ProfileDisplayNameEditSection again with the display name, effect supplier and changed
 * bits captured at construction, each time Compose invokes it with a composer.
 */
package app.profile2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import app.profile.viewmodel.MyProfileEditViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class DisplayNameSectionContent extends Lambda implements Function2 {
    public final String $displayName;
    public final Function0<MyProfileEditViewModel.UIEffect> $effect;
    public final int $$changed;

    /**
     * Arguments arrive as changed bits, name, then supplier, while the section call takes the name
     * first.
     */
    public DisplayNameSectionContent(int $changed, String str, Function0 function0) {
        super(2);
        this.$displayName = str;
        this.$effect = function0;
        this.$$changed = $changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // ORing 1 sets bit 0 before updateChangedFlags adjusts the value, so a stored 2 becomes 3.
        MyProfileEditScreenKt.ProfileDisplayNameEditSection(this.$displayName, this.$effect, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
