package app.components;

import B7.H_2;

import G0.l_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ue.m_2;

public final class VideoPreviewRestartLambda extends m_2 implements Function2 {
    public final int changed;

    public VideoPreviewRestartLambda(int i) {
        super(2);
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        l_2 composer = (l_2) obj;
        ((Number) obj2).intValue();
        // Sets the low bit of the captured changed value before calling NotifyBox; e.g. 6 becomes
        // 7, and 7 stays 7.
        ChallengeScreenKt.NotifyBox(H_2.d(this.changed | 1), composer);
        return Unit.a;
    }
}
