/*
 * Composable content for a dialog's text button, whose label comes from a string resource and
 * whose enabled look and click behaviour follow enabledState. The click handler is a
 * ConditionalInvokeLambda remembered in a replaceable group. It is rebuilt only when enabledState
 * or onClick changes, and stateValue is read through it when the button is clicked. The label, the
 * enabled flag and that handler go to TextButtonKt.TextButton.
 */
package app.drawing.text;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.ui.button.TextButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;


import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.jvm.internal.Lambda;

public final class DialogLambda extends Lambda implements Function2 {
    public final State<Boolean> enabledState;
    public final Function1<TextItem, Unit> onClick;
    public final MutableState<TextItem> stateValue;


    public DialogLambda(MutableState stateValue, State enabledState, Function1 onClick) {
        super(2);
        this.enabledState = enabledState;
        this.onClick = onClick;
        this.stateValue = stateValue;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int changed = ((Number) changedArg).intValue();
                Composer composer = (Composer) composerArg;
                if ((changed & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
        } else {
                String label = StringResources_androidKt.stringResource(2131886310, composer, 0);
                State<Boolean> state = this.enabledState;
                // Reading the State value here during composition ties the enabled flag to it, so
                // a change to the value recomposes this content.
                boolean enabled = state.getValue().booleanValue();
                composer.startReplaceableGroup(1391137856);
                boolean changedInvalidate = composer.changed(state);
                Function1<TextItem, Unit> onClick = this.onClick;
                // The non-short-circuit | makes both changed calls run every time, keeping the
                // slots they use in the same order across compositions.
                boolean changedInvalidate2 = changedInvalidate | composer.changed(onClick);
                Object object = composer.rememberedValue();
                if (changedInvalidate2 || object == Composer.Companion.getEmpty()) {
                        object = new ConditionalInvokeLambda(stateValue, state, onClick);
                        composer.updateRememberedValue(object);
        }

                Function0 action = (Function0) object;
                composer.endReplaceableGroup();
                TextButtonKt.TextButton(label, enabled, action, composer, 0);
        }

                return Unit.INSTANCE;
    }
}
