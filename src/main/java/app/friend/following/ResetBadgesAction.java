/*
 * Zero-argument callback that starts ScrollToTabEffect for a captured pager state and tab index.
 * It returns as soon as the coroutine is started and does not wait for it, so invoking it twice
 * starts two independent coroutines.
 */
package app.friend.following;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import androidx.compose.foundation.pager.PagerState;

/**
 * Launches the scroll-to-tab effect in the given scope.
 */
public final class ResetBadgesAction extends Lambda implements Function0 {
    public final CoroutineScope $coroutineScope;
    public final PagerState $friendsListState;
    public final int $selectedTabIndex;

    public ResetBadgesAction(CoroutineScope coroutineScope, PagerState friendsListState, int i) {
        super(0);
        this.$coroutineScope = coroutineScope;
        this.$friendsListState = friendsListState;
        this.$selectedTabIndex = i;
    }

    /**
     * A new ScrollToTabEffect is built per call with a null continuation, so it carries no state
     * from earlier runs. Cancelling the captured scope also cancels it.
     */
    @Override
    public final Object invoke() {
        // Launched with the default context and start arguments.
        BuildersKt.launch(this.$coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScrollToTabEffect(this.$friendsListState, this.$selectedTabIndex, null));
        return Unit.INSTANCE;
    }
}
