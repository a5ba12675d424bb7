/*
 * A callback that resets the widget-customisation view model and then leaves the current screen.
 * It picks the navigation target from the share-photo view state it holds.
 */
package app.lansavik;

import androidx.navigation.NavController;

import app.helpers.NavigationExtensionsKt;
import app.navigation.SharePhotoFriendPicker;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import sharephoto.SharePhotoViewModel;
import sharephoto.SharePhotoScreenViewModel;
import circle.viewmodel.TargetCustomizeWidgetViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConfirmLocationCallback extends Lambda implements Function0 {
    public final TargetCustomizeWidgetViewModel targetCustomizeViewModel;
    public final NavController navController;
    public final SharePhotoScreenViewModel sharePhotoViewModel;
    public final State<SharePhotoViewModel.ViewState> state;

    public ConfirmLocationCallback(TargetCustomizeWidgetViewModel targetCustomizeWidgetViewModel, NavController navController, SharePhotoScreenViewModel sharePhotoScreenViewModel, MutableState<SharePhotoViewModel.ViewState> mutableState) {
        super(0);
        this.targetCustomizeViewModel = targetCustomizeWidgetViewModel;
        this.navController = navController;
        this.sharePhotoViewModel = sharePhotoScreenViewModel;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        // The reset runs before the branch, so the state is cleared whichever route is taken.
        this.targetCustomizeViewModel.resetState();
        // When the flow came from the what-is-circle path, navigation returns to the friend picker
        // route and the loading flag is cleared. Otherwise the back stack is popped to its start
        // destination and loading is left untouched.
        if (this.state.getValue().isFromWhatIsCircle()) {
            NavigationExtensionsKt.navigateBackTo(this.navController, SharePhotoFriendPicker.INSTANCE.route);
            this.sharePhotoViewModel.setLoading(false);
        } else {
            NavigationExtensionsKt.popToStartDestination(this.navController);
        }
        return Unit.INSTANCE;
    }
}
