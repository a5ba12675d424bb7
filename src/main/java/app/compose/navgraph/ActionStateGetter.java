/*
 * Supplies a PhotoCommentViewModel's uiEffects field on demand as a no-argument function. The
 * field is read anew on each call. PhotoCommentContent remembers one per view model.
 */
package app.compose.navgraph;

import app.timeline.viewmodel.PhotoCommentViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActionStateGetter extends Lambda implements Function0 {
    public final PhotoCommentViewModel $viewModel;

    public ActionStateGetter(PhotoCommentViewModel photoCommentViewModel) {
        super(0);
        this.$viewModel = photoCommentViewModel;
    }

    @Override
    public final Object invoke() {
        return this.$viewModel.uiEffects;
    }
}
