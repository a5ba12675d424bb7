/*
 * One Function1 class whose behaviour is chosen by an integer kind fixed at construction. Kind 0
 * maps an integer index to a list item and applies a stored function to it. Every other kind
 * treats its argument as a semantics receiver, setting a content description and an accessibility
 * click action.
 */
package app.whatsup;

import java.io.Serializable;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.internal.Lambda;

import app.timeline.viewmodel.PhotoCommentViewModel;

public final class IndexedDispatchLambda extends Lambda implements Function1 {

    /**
     * Only 0 selects the index path; every other value selects the semantics path.
     */
    public final int kind;
    public final Object data;
    public final Object extra;

    /**
     * For kind 0, data must hold a Function1 and extra a List; for other kinds, data must hold a
     * String and extra a Function0, or the casts below throw.
     */
    public IndexedDispatchLambda(Serializable serializable, Object extra, int kind) {
        super(1);
        this.kind = kind;
        this.data = serializable;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object value) {
        // Kind 0 maps an index to a list item; any other kind sets up click semantics.
        switch (kind) {
            case 0: {
                int index = ((Number) value).intValue();
                // An index outside the list makes get throw; the result of the mapping function is
                // returned as is.
                Object item = ((List) extra).get(index);
                return ((Function1) data).invoke(item);
            }

            default: {
                SemanticsPropertyReceiver builder = (SemanticsPropertyReceiver) value;
                // The string stored in data becomes the node's content description.
                SemanticsPropertiesKt.setContentDescription(builder, (String) data);
                // The accessibility click runs the callback and reports the action as handled.
                Function0<Boolean> onClick = () -> { ((Function0) extra).invoke(); return true; };
                // The action is built with a null label, so only the click handler is supplied.
                builder.set(SemanticsActions.INSTANCE.getOnClick(), new AccessibilityAction<>(null, onClick));
                return Unit.INSTANCE;
            }
        }
    }
}
