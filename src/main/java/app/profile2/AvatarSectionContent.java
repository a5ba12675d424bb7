/*
 * Calls AvatarSection again with the image URL, username, loading flag and effect supplier
 * captured at construction, each time Compose invokes it with a composer.
 */
package app.profile2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import app.profile.viewmodel.MyProfileEditViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class AvatarSectionContent extends Lambda implements Function2 {
    public final String $imageUrl;
    public final String $username;
    public final boolean $loading;
    public final Function0<MyProfileEditViewModel.UIEffect> $effect;
    public final int $$changed;

    /**
     * Parameters follow the same order as the AvatarSection call, with the changed bits last.
     */
    public AvatarSectionContent(String str, String str2, boolean z, Function0<MyProfileEditViewModel.UIEffect> function0, int $changed) {
        super(2);
        this.$imageUrl = str;
        this.$username = str2;
        this.$loading = z;
        this.$effect = function0;
        this.$$changed = $changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // ORing 1 sets bit 0 of the stored flags, so a stored 4 becomes 5, and updateChangedFlags
        // adjusts that before AvatarSection receives it.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        boolean z = this.$loading;
        Function0<MyProfileEditViewModel.UIEffect> function0 = this.$effect;
        MyProfileEditScreenKt.AvatarSection(this.$imageUrl, this.$username, z, function0, composer, $changed);
        return Unit.INSTANCE;
    }
}
