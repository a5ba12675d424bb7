/*
 * Lambda that calls CircleFormKt.FriendItem again with the captured user, click provider and
 * changed flags, so Compose can rerun that item on its own.
 */
package app.circle.form;

import com.jalvivio.belrara.data.model.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import circle.viewmodel.TargetCustomizeWidgetViewModel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class CircleUserItemHost extends Lambda implements Function2 {
    public final int $$changed;
    public final Function0<TargetCustomizeWidgetViewModel.UiEffectChannel> $onUserClick;
    public final User $user;

    public CircleUserItemHost(User user, Function0<TargetCustomizeWidgetViewModel.UiEffectChannel> function0, int i) {
        super(2);
        this.$user = user;
        this.$onUserClick = function0;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is forced on before updateChangedFlags adjusts the mask; for example, a captured
        // value of 6 becomes 7. The Composer comes from the caller, and everything else from
        // construction.
        CircleFormKt.FriendItem(this.$user, this.$onUserClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
