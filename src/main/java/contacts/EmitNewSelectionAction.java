package contacts;

import friendsearch.FriendSearchViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Action that sends a Query with an empty string, which resets the search text.
 */
public final class EmitNewSelectionAction extends Lambda implements Function0 {
    public final Function1<FriendSearchViewModel.Event, Unit> callback;

    public EmitNewSelectionAction(Function1<? super FriendSearchViewModel.Event, Unit> function1) {
        super(0);
        this.callback = (Function1<FriendSearchViewModel.Event, Unit>) function1;
    }

    @Override
    public final Object invoke() {
        // A new Query instance is built on every invocation.
        FriendSearchViewModel.Event.Query query = new FriendSearchViewModel.Event.Query("");
        this.callback.invoke(query);
        return Unit.INSTANCE;
    }
}
