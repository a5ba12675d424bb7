package app.ui.button;

import B7.H_2;
import G0.l_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Function2 that re-invokes SettingsButton with the captured flags when the composer calls it
 * again.
 */
public final class ComposeRetainLambda extends ue.m_2 implements Function2 {
    public final int changedFlags;

    public ComposeRetainLambda(int changedFlags) {
        super(2);
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        l_2 composer = (l_2) composerObj;
        ((Number) changed).intValue();
        // The changed argument is ignored; only the captured flags, with bit 1 set, reach
        // SettingsButton.
        SettingsKt.SettingsButton(H_2.d(this.changedFlags | 1), composer);
        return Unit.INSTANCE;
    }
}
