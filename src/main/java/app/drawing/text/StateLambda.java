/*
 * Composable content that shows alignment buttons for the TextItem held in state, with the current
 * alignment marked and a setter that writes the choice back. Reading alignment during composition
 * ties this content to state, and the AlignmentSetter is remembered in a replaceable group.
 */
package app.drawing.text;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;


import kotlin.jvm.internal.Lambda;

public final class StateLambda extends Lambda implements Function2 {
    public final MutableState<TextItem> state;


    public StateLambda(MutableState<TextItem> state) {
        super(2);
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int changed = ((Number) changedArg).intValue();
                Composer composer = (Composer) composerArg;
                if ((changed & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
        } else {
                TextAlignment alignment = this.state.getValue().alignment;
                composer.startReplaceableGroup(1391137271);
                Object remembered = composer.rememberedValue();
                // Only the empty check guards creation, so the setter made on first composition is
                // kept for this group even if a later lambda carries a different state object.
                if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new AlignmentSetter(this.state);
                        composer.updateRememberedValue(remembered);
        }

                Function1 onSelect = (Function1) remembered;
                composer.endReplaceableGroup();
                PhotoEditTextFormDialogKt.alignmentButtons(alignment, onSelect, composer, 48);
        }
        return Unit.INSTANCE;
    }
}
