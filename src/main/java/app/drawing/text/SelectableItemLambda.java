package app.drawing.text;

import java.util.List;

import G0.l_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ue.m_2;

/**
 * Item content for an indexed list: draws one option button per string, marking the one that
 * matches selectedValue.
 */
public final class SelectableItemLambda extends m_2 implements te.o_2 {
    public final List items;
    public final String selectedValue;
    public final Function1 onSelect;


    public SelectableItemLambda(List items, String selectedValue, Function1 onSelect) {
        super(4);
        this.items = items;
                this.selectedValue = selectedValue;
                this.onSelect = onSelect;
    }

    @Override
    public final Object i(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        m0.b_2 scope = (m0.b_2) scopeArg;
        int itemIndex = ((Number) indexArg).intValue();
        l_2 composer = (l_2) composerArg;
        int changed = ((Number) changedArg).intValue();
                // Fill in the change flags for the scope and index when the caller left them unset.
                if ((changed & 14) == 0) {
                changed |= composer.I(scope) ? 4 : 2;
        }

                if ((changed & 112) == 0) {
                changed |= composer.h(itemIndex) ? 32 : 16;
        }

                // Skipping is allowed only when every relevant change bit reports "unchanged".
                if ((changed & 731) == 146 && composer.r()) {
                composer.w();
        } else {
                String item = (String) this.items.get(itemIndex);
                // The e/F calls must stay balanced with the two F calls below, or the composer's
                // group structure breaks.
                composer.e(545187939);
                // This is a reference comparison, so an equal but distinct string is not treated
                // as selected.
                boolean isSelected = this.selectedValue == item;
                composer.e(545188065);
                Function1 onSelect = this.onSelect;
                boolean changedInvalidate = composer.I(onSelect);
                Object remembered = composer.f();
                // The adapter is rebuilt only when onSelect changes or nothing has been stored
                // yet.
                if (changedInvalidate || remembered == l_2.a_2.a) {
                        remembered = new StringCallbackAdapter(onSelect);
                        composer.B(remembered);
        }

                Function1 callback = (Function1) remembered;
                composer.F();
                PhotoEditTextFormDialogKt.optionButton(0, composer, item, callback, isSelected);
                composer.F();
        }

                return Unit.a;
    }
}
