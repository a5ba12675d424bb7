/*
 * A no-argument callback that calls the captured onSelect with null instead of a ReactionIcon, so
 * the receiver must handle a missing icon; it returns Unit.
 */
package app.photo.detail;

import com.jalvivio.belrara.constants.ReactionIcon;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ReactionSelectLambda extends Lambda implements Function0 {
    public final Function1<ReactionIcon, Unit> onSelect;

    public ReactionSelectLambda(Function1<? super ReactionIcon, Unit> function1) {
        super(0);
        this.onSelect = (Function1<ReactionIcon, Unit>) function1;
    }

    @Override
    public final Object invoke() {
        this.onSelect.invoke(null);
        return Unit.INSTANCE;
    }
}
