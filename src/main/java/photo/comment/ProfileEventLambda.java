/*
 * Load-more callback: each call emits LoadCommentPaginationLoadMore into the channel from
 * uiEffect, with no loading check here, so repeated calls emit repeated events.
 */
package photo.comment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.timeline.viewmodel.PhotoCommentViewModel;

public final class ProfileEventLambda extends Lambda implements Function0 {
    public final PhotoCommentLayoutProps state;

    public ProfileEventLambda(PhotoCommentLayoutProps state) {
        super(0);
        this.state = state;
    }

    @Override
    public final Object invoke() {
        state.uiEffect.invoke().emit(PhotoCommentViewModel.UiEvent.LoadCommentPaginationLoadMore.INSTANCE);
        return Unit.INSTANCE;
    }
}
