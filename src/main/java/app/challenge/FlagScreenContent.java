package app.challenge;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition lambda for the late post reward ads composable, replaying the captured arguments.
 */
public final class FlagScreenContent extends ue.m_2 implements Function2 {
    public final String $from;
    public final boolean $isRewardAppliedFlag;
    public final Function1<Boolean, Unit> $onToggle;
    public final int $changedMask;

    public FlagScreenContent(int i, String str, Function1 function1, boolean z) {
        super(2);
        this.$from = str;
        this.$isRewardAppliedFlag = z;
        this.$onToggle = function1;
        this.$changedMask = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The changed mask is ORed with 1 before the call, so the forced bit is always set when
        // this composable is recomposed.
        ChallengeLatePostOptionPopUpKt.ChallengeLatePostRewardAds(B7.H_2.d(this.$changedMask | 1), (G0.l_2) obj, this.$from, this.$onToggle, this.$isRewardAppliedFlag);
        return Unit.INSTANCE;
    }
}
