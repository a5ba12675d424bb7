package contacts;

import friendsearch.FriendSearchViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Click action that sends the Select event to the given callback.
 */
public final class EmitSelectionAction extends Lambda implements Function0 {
    public final Function1<FriendSearchViewModel.Event, Unit> callback;

    public EmitSelectionAction(Function1<? super FriendSearchViewModel.Event, Unit> function1) {
        super(0);
        this.callback = (Function1<FriendSearchViewModel.Event, Unit>) function1;
    }

    @Override
    public final Object invoke() {
        // The same singleton event is sent on every invocation.
        this.callback.invoke(FriendSearchViewModel.Event.Select.INSTANCE);
        return Unit.INSTANCE;
    }
}
