/*
 * Guarded action that reads the camera UI state and then either confirms or clears the message and
 * toggles. When only the front image is present, it does nothing. Otherwise, a ready state calls
 * onConfirm, and a state that is not ready clears the view model's message and passes true to
 * onToggle.
 */
package app.compose.navgraph;

import androidx.compose.runtime.State;
import app.camera.viewmodel.CameraViewModel.CameraUiState;
import app.timeline.viewmodel.PastChallengesViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ToggleGuardedAction extends Lambda<Unit> implements Function0<Unit> {
    public final /* synthetic */ Function0 onConfirm;
    public final /* synthetic */ PastChallengesViewModel controller;
    public final /* synthetic */ Function1 onToggle;
    public final /* synthetic */ State stateRef;

    public ToggleGuardedAction(ShowDialogAction showDialogAction, PastChallengesViewModel pastChallengesViewModel, Function1 function1, State mutableState) {
        super(0);
        this.onConfirm = showDialogAction;
        this.controller = pastChallengesViewModel;
        this.onToggle = function1;
        this.stateRef = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        State state = this.stateRef;
        boolean z = ((CameraUiState) state.getValue()).frontImage != null;
        boolean z2 = ((CameraUiState) state.getValue()).backImage != null;
        // Example: front set and back null give z true and z2 false, so the action returns without
        // doing anything. With both images set, or with the front null, it goes on to the isReady
        // check.
        if (!z || z2) {
            if (((CameraUiState) state.getValue()).isReady) {
                this.onConfirm.invoke();
            } else {
                // The message is cleared first, and onToggle is called with true only after that.
                this.controller.clearMessage();
                this.onToggle.invoke(Boolean.TRUE);
            }
        }
        return Unit.INSTANCE;
    }
}
