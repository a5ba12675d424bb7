/*
 * Dismiss action that moves focus down, clears focus without forcing it, and then runs the
 * captured callback, which may be any Function0.
 */
package app.login;

import androidx.compose.ui.focus.FocusManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SheetDismissCallback extends Lambda<Unit> implements Function0<Unit> {
    public final Function0<Unit> $callback;
    public final FocusManager $sheetState;
    public SheetDismissCallback(final FocusManager $sheetState, final Function0<Unit> $callback) {
        super(0);
        this.$sheetState = $sheetState;
        this.$callback = $callback;
    }

    @Override
    public final Unit invoke() {
        // Both focus steps run before the callback, in this fixed order, on every invocation.
        app.bridge.sync.ComposeBridgeKt.moveFocusDown(this.$sheetState);
        this.$sheetState.clearFocus(false);
        this.$callback.invoke();
        return Unit.INSTANCE;
    }
}
