/*
 * No-argument action that forwards the ApplySearch event to the captured callback each time it
 * runs and returns Unit.
 */
package contacts;

import friendsearch.SearchFriendViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EmitSelectionAction extends Lambda<Unit> implements Function0<Unit> {
    public final Function1<SearchFriendViewModel.SearchEvent, Unit> callback;

    public EmitSelectionAction(Function1<? super SearchFriendViewModel.SearchEvent, Unit> function1) {
        super(0);
        this.callback = (Function1<SearchFriendViewModel.SearchEvent, Unit>) function1;
    }

    @Override
    public final Unit invoke() {
        // ApplySearch is a singleton, so every call passes the same instance, unlike the keyword
        // event that is built per call.
        this.callback.invoke(SearchFriendViewModel.SearchEvent.ApplySearch.INSTANCE);
        return Unit.INSTANCE;
    }
}
