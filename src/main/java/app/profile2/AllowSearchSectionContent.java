/*
 * Calls AllowSearchUsernameSection again with the flag, effect supplier and changed bits captured
 * at construction, each time Compose invokes it with a composer.
 */
package app.profile2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import app.profile.viewmodel.MyProfileEditViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class AllowSearchSectionContent extends Lambda implements Function2 {
    public final boolean $allowSearchByUserName;
    public final Function0<MyProfileEditViewModel.UIEffect> $effect;
    public final int $$changed;

    /**
     * Arguments arrive as changed bits, supplier, then boolean, which is not the order the section
     * call uses, so callers must match this order.
     */
    public AllowSearchSectionContent(int $changed, Function0 function0, boolean z) {
        super(2);
        this.$allowSearchByUserName = z;
        this.$effect = function0;
        this.$$changed = $changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // ORing 1 sets bit 0 of the stored flags, so 6 becomes 7, and updateChangedFlags adjusts
        // that before the section receives it.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        boolean z = this.$allowSearchByUserName;
        MyProfileEditScreenKt.AllowSearchUsernameSection(z, this.$effect, composer, $changed);
        return Unit.INSTANCE;
    }
}
