/*
 * Two-argument callback that, given a Composer, runs the SettingSection composable again with a
 * stored supplier of the view model's UiEffect and a stored flag value, then returns Unit.
 */
package profile.settings;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.profile.viewmodel.MyProfileSettingViewModel;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ComposableWrapper extends Lambda implements Function2 {
    /**
     * Holds a supplier rather than the effect itself, so SettingSection can call it to get the
     * UiEffect whenever it needs one.
     */
    public final Function0<MyProfileSettingViewModel.UiEffect> content;

    /**
     * Flags captured at construction. Each invoke ORs 1 into them and passes the result through
     * updateChangedFlags.
     */
    public final int flags;

    public ComposableWrapper(int flags, Function0 function0) {
        super(2);
        this.content = function0;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        Function0<MyProfileSettingViewModel.UiEffect> function0 = this.content;
        MyProfileSettingScreenKt.SettingSection(function0, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
