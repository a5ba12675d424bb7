package app.challenge;

import B7.S_2;

import android.view.InputDevice;
import android.view.KeyEvent;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import o1.r1_2;

import s0.O0_2;
import kotlin.jvm.internal.Lambda;

/**
 * Shared lambda class; the lambda ID picks the behaviour, and the meaning of source and extra
 * depends on it.
 */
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
            // Index lookup: passes the index and the list item at that index to a two-argument
            // function. An out-of-range index throws.
            case 0: {
                int intValue = ((Number) obj).intValue();
                Integer valueOf = Integer.valueOf(intValue);
                List items = (List) this.extra;
                Object item = items.get(intValue);
                return ((Function2) this.source).invoke(valueOf, item);
            }
            default: {
                KeyEvent event = ((g1.b_2) obj).a;
                InputDevice device = event.getDevice();
                boolean handled = false;
                // D-pad keys from a non-virtual device move focus; the center key shows the state's controller.
                if (device != null && device.supportsSource(513) && !device.isVirtual() && g1.c_2.a(g1.d_2.b(event), 2)) {
                    boolean isDpadUp = S_2.b(19, event);
                    // Each handled value comes from the focus move result, so an unmoved focus
                    // falls through as unhandled.
                    W0.j_2 focusManager = (W0.j_2) this.source;
                    if (isDpadUp) {
                        handled = focusManager.k(5);
                    } else if (S_2.b(20, event)) {
                        handled = focusManager.k(6);
                    } else if (S_2.b(21, event)) {
                        handled = focusManager.k(3);
                    } else if (S_2.b(22, event)) {
                        handled = focusManager.k(4);
                    } else if (S_2.b(23, event)) {
                        // The center key always counts as handled, even when there is no keyboard
                        // controller to show.
                        r1_2 keyboardController = ((O0_2) this.extra).c_4;
                        if (keyboardController != null) {
                            keyboardController.show();
                        }
                        handled = true;
                    }
                }
                return handled;
            }
        }
    }
}
