/*
 * No-argument action that sends a KeywordEvent with an empty keyword to the captured event
 * callback and returns Unit.
 */
package contacts;

import friendsearch.SearchFriendViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EmitNewSelectionAction extends Lambda<Unit> implements Function0<Unit> {
    public final Function1<SearchFriendViewModel.SearchEvent, Unit> callback;

    public EmitNewSelectionAction(Function1<? super SearchFriendViewModel.SearchEvent, Unit> function1) {
        super(0);
        this.callback = (Function1<SearchFriendViewModel.SearchEvent, Unit>) function1;
    }

    @Override
    public final Unit invoke() {
        // A new event object is built on each call, so the callback gets a fresh instance every
        // time.
        SearchFriendViewModel.SearchEvent.KeywordEvent query = new SearchFriendViewModel.SearchEvent.KeywordEvent("");
        this.callback.invoke(query);
        return Unit.INSTANCE;
    }
}
