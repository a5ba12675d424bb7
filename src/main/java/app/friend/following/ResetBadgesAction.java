package app.friend.following;

import internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import scopes.CoroutineBuilders;
import scopes.CoroutineScope;

import state.MapScreenCallbacks;

/**
 * Launches the scroll-to-tab effect in the given scope.
 */
public final class ResetBadgesAction extends Lambda implements Function0 {
    public final CoroutineScope $coroutineScope;
    public final MapScreenCallbacks $friendsListState;
    public final int $selectedTabIndex;

    public ResetBadgesAction(CoroutineScope coroutineScope, MapScreenCallbacks friendsListState, int i) {
        this.$coroutineScope = coroutineScope;
        this.$friendsListState = friendsListState;
        this.$selectedTabIndex = i;
        super(0);
    }

    @Override
    public final Object invoke() {
        // The mask 3 makes launch use its default context and start arguments.
        CoroutineBuilders.launch$default(this.$coroutineScope, null, null, new ScrollToTabEffect(this.$friendsListState, this.$selectedTabIndex, null), 3);
        return Unit.INSTANCE;
    }
}
