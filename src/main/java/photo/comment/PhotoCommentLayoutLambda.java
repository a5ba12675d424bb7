/*
 * Composable body that turns the latest screen state into a PhotoCommentLayoutProps and passes it
 * to PhotoCommentScreenContentLayout. Every run builds new props from the held text, back action,
 * focus requester and event provider together with the current state value, so lambdas created
 * downstream see that run's snapshot.
 */
package photo.comment;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.timeline.viewmodel.PhotoCommentViewModel;


public final class PhotoCommentLayoutLambda extends Lambda implements Function2 {
    public final String text;
    public final Function0<Unit> onBack;
    public final FocusRequester photoCommentRepo;
    /**
     * Provider of the channel into which UI events are emitted; copied into the props as uiEffect.
     */
    public final Function0<PhotoCommentViewModel.UiEffectChannel> stateProvider;
    /**
     * Compose State holding the screen state; read each time this body runs.
     */
    public final State<PhotoCommentViewModel.State> stateFlow;

    public PhotoCommentLayoutLambda(String selectedPhotoInfoModel, Function0<Unit> onBackNavigation, FocusRequester currentTime,
                                    Function0<PhotoCommentViewModel.UiEffectChannel> currentFormattedDate, State<PhotoCommentViewModel.State> rowScope) {
        super(2);
        this.text = selectedPhotoInfoModel;
        this.onBack = onBackNavigation;
        this.photoCommentRepo = currentTime;
        this.stateProvider = currentFormattedDate;
        this.stateFlow = rowScope;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        // Skip rule shared with the other slot lambdas: masked flags of 2 with a skipping composer
        // leave the layout untouched.
        if ((((Number) changedObj).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Reading a Compose State here subscribes this body, so a change in the state value
            // makes it run again with the new snapshot.
            PhotoCommentViewModel.State value = stateFlow.getValue();
            // A new props object on every run, since the state value may have changed.
            PhotoCommentLayoutProps props = new PhotoCommentLayoutProps(text, onBack, photoCommentRepo, value, stateProvider);
            PhotoCommentScreenKt.PhotoCommentScreenContentLayout(props, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
