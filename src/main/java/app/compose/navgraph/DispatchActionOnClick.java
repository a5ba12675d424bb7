/*
 * Back callback for the photo comment screen. Each call asks the supplier for the current
 * UiEffectChannel and emits UiEvent.OnBack on it. PhotoCommentContent remembers one per effect
 * getter.
 */
package app.compose.navgraph;

import app.timeline.viewmodel.PhotoCommentViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DispatchActionOnClick extends Lambda implements Function0 {
    public final Function0<PhotoCommentViewModel.UiEffectChannel> $actionProvider;

    public DispatchActionOnClick(Function0<PhotoCommentViewModel.UiEffectChannel> function0) {
        super(0);
        this.$actionProvider = function0;
    }

    @Override
    public final Object invoke() {
        this.$actionProvider.invoke().emit(PhotoCommentViewModel.UiEvent.OnBack.INSTANCE);
        return Unit.INSTANCE;
    }
}
