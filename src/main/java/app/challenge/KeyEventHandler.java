/*
 * Serves two one-argument callbacks chosen by lambdaId, and source and extra mean different things
 * in each case. With id 0 it turns an index into a call of the Function2 in source, passing that
 * index and the matching element of the list in extra. Any other id handles a Compose key event.
 * D-pad presses become focus moves on the FocusManager in source, or show the keyboard of the
 * text-field state in extra, and the method returns whether the key was consumed.
 */
package app.challenge;

import android.view.InputDevice;
import android.view.KeyEvent;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import kotlin.jvm.internal.Lambda;

public final class KeyEventHandler extends Lambda implements Function1 {
    public final int lambdaId;
    public final Object extra;
    public final Object source;

    public KeyEventHandler(int i, Object obj, Object obj2) {
        super(1);
        this.lambdaId = i;
        this.source = obj;
        this.extra = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.lambdaId) {
            case 0: {
                // An index outside the list makes get throw before source is called.
                int intValue = ((Number) obj).intValue();
                Integer valueOf = Integer.valueOf(intValue);
                List items = (List) this.extra;
                Object item = items.get(intValue);
                return ((Function2) this.source).invoke(valueOf, item);
            }
            default: {
                KeyEvent event = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
                InputDevice device = event.getDevice();
                boolean handled = false;
                // D-pad keys from a non-virtual device move focus; the center key shows the state's controller.
                if (device != null && device.supportsSource(513) && !device.isVirtual() && event.getAction() == KeyEvent.ACTION_DOWN) {
                    // Key codes 19 to 22 each map to one direction number for moveFocusOf, whose
                    // result becomes the return value; 23 always counts as handled, even when no
                    // keyboard controller exists.
                    boolean isDpadUp = event.getKeyCode() == 19;
                    FocusManager focusManager = (FocusManager) this.source;
                    if (isDpadUp) {
                        handled = ChallengeFocusBridgeKt.moveFocusOf(focusManager, 5);
                    } else if (event.getKeyCode() == 20) {
                        handled = ChallengeFocusBridgeKt.moveFocusOf(focusManager, 6);
                    } else if (event.getKeyCode() == 21) {
                        handled = ChallengeFocusBridgeKt.moveFocusOf(focusManager, 3);
                    } else if (event.getKeyCode() == 22) {
                        handled = ChallengeFocusBridgeKt.moveFocusOf(focusManager, 4);
                    } else if (event.getKeyCode() == 23) {
                        SoftwareKeyboardController keyboardController = ((LegacyTextFieldState) this.extra).getKeyboardController();
                        if (keyboardController != null) {
                            keyboardController.show();
                        }
                        handled = true;
                    }
                }
                // Stays false for key-up events, for a null, virtual or non-D-pad device, and for
                // any other key code.
                return handled;
            }
        }
    }
}
