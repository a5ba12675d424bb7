/*
 * Composable lambda that renders WidgetPanel, telling it whether the view state lists any users in
 * replyingWhatsUpOfUsers.
 */
package sharephoto2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sharephoto.SharePhotoViewModel.ViewState;
import kotlin.jvm.internal.Lambda;

public final class WidgetListComposable extends Lambda implements Function2 {

    public final State<ViewState> state;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The first argument is true when replyingWhatsUpOfUsers is non-empty. The view models
            // are passed as null with defaults mask 6, so Render fetches both itself.
            WidgetPanel.Render(true ^ ((Collection) this.state.getValue().replyingWhatsUpOfUsers).isEmpty(), null, null, composer, 0, 6);
        }
        return Unit.INSTANCE;
    }

    public WidgetListComposable(State<ViewState> state) {
        super(2);
        this.state = state;
    }

}
