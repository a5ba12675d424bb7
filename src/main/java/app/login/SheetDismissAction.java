/*
 * Dismiss action that moves focus down, clears focus without forcing it, and then runs the
 * captured callback, which must be a CountrySelectedAction.
 */
package app.login;

import androidx.compose.ui.focus.FocusManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SheetDismissAction extends Lambda<Unit> implements Function0<Unit> {
    public final Function0<Unit> $callback;
    public final FocusManager $sheetState;
    public SheetDismissAction(final FocusManager $sheetState, final CountrySelectedAction $callback) {
        super(0);
        this.$sheetState = $sheetState;
        this.$callback = $callback;
    }

    @Override
    public final Unit invoke() {
        // Focus is moved and cleared before the callback, so the sheet opens with nothing focused.
        app.bridge.sync.ComposeBridgeKt.moveFocusDown(this.$sheetState);
        this.$sheetState.clearFocus(false);
        this.$callback.invoke();
        return Unit.INSTANCE;
    }
}
