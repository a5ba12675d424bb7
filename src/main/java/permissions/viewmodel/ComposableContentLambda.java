package permissions.viewmodel;

import B7.H_2;

import G0.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ue.Lambda;

public final class ComposableContentLambda extends Lambda implements Function2 {
    public final int $$changed;

    public ComposableContentLambda(int i) {
        super(2);
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int number = ((Number) obj2).intValue();
        // The lowest bit of the captured $$changed is set before the value is passed through
        // H_2.d. For example, 4 becomes 5.
        ComposableContentKt.Content(H_2.d(this.$$changed | 1), composer);
        return Unit.INSTANCE;
    }
}
