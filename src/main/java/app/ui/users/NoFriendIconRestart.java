package app.ui.users;

import B7.H_2;

import G0.l_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ue.m_2;

public final class NoFriendIconRestart extends m_2 implements Function2 {
    public final int changed;

    public NoFriendIconRestart(int i) {
        super(2);
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        l_2 composer = (l_2) obj;
        ((Number) obj2).intValue();
        // Calls NoFriendIcon again with bit 0 of the original changed value set; e.g. 0 becomes 1.
        NoFriendEmptyStates.NoFriendIcon(H_2.d(this.changed | 1), composer);
        return Unit.a;
    }
}
