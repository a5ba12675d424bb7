/*
 * Runs the ChallengeLatePostOptionPopUp composable again with the captured source string, flag and
 * toggle callback, using the Composer passed in and the stored change mask.
 */
package app.challenge;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.internal.Lambda;

public final class FlagScreenContentAlt extends Lambda implements Function2 {
    public final String $from;
    public final boolean $isRewardAppliedFlag;
    public final Function1<Boolean, Unit> $onToggle;
    public final int $changedMask;

    public FlagScreenContentAlt(int i, String str, Function1 function1, boolean z) {
        super(2);
        this.$isRewardAppliedFlag = z;
        this.$from = str;
        this.$onToggle = function1;
        this.$changedMask = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // Unlike FlagScreenContent, the source string comes before the flag here; ORing in 1 sets
        // the force-recompose bit before updateChangedFlags adapts the mask.
        ChallengeLatePostOptionPopUpKt.ChallengeLatePostOptionPopUp(this.$from, this.$isRewardAppliedFlag, this.$onToggle, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$changedMask | 1));
        return Unit.INSTANCE;
    }
}
