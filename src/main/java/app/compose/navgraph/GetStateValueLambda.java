/*
 * Wraps a profile view model in a no-argument function that returns its uiEffect field.
 */
package app.compose.navgraph;

import app.profile.viewmodel.MyProfileViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GetStateValueLambda extends Lambda implements Function0 {
    public final MyProfileViewModel viewModel;

    public GetStateValueLambda(MyProfileViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Read on each call rather than captured at construction.
        return this.viewModel.uiEffect;
    }
}
