/*
 * Lambda that calls CircleFormKt.SpecifiedFriendsList again with the captured user list, click
 * provider and changed flags when it is invoked with a Composer.
 */
package app.circle.form;

import com.jalvivio.belrara.data.model.User;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import circle.viewmodel.TargetCustomizeWidgetViewModel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class CircleUserListContent extends Lambda implements Function2 {
    public final Function0<TargetCustomizeWidgetViewModel.UiEffectChannel> $onUserClick;
    public final List<User> $users;
    public final int $$changed;

    /**
     * The parameter order is (flags, list, provider), unlike CircleUserItemHost; callers must
     * match it, because the list and provider are raw types.
     */
    public CircleUserListContent(int i, List list, Function0 function0) {
        super(2);
        this.$users = list;
        this.$onUserClick = function0;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // ORs in bit 0 before updateChangedFlags; for example, a captured value of 4 becomes 5.
        // The list is passed on as captured.
        CircleFormKt.SpecifiedFriendsList(this.$users, this.$onUserClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
