/*
 * Lazy-list item content that draws one option button for the string at the given index of items,
 * with its selected state derived from selectedValue. The scope and index change flags are
 * completed first, and then the item may be skipped. Otherwise a StringCallbackAdapter around
 * onSelect is remembered in a nested replaceable group and passed, with the item, to optionButton.
 */
package app.drawing.text;

import java.util.List;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.lazy.LazyItemScope;
import kotlin.jvm.functions.Function4;

public final class SelectableItemLambda extends Lambda implements Function4 {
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
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        LazyItemScope scope = (LazyItemScope) scopeArg;
        int itemIndex = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
                // Fill in the change flags for the scope and index when the caller left them unset.
                if ((changed & 14) == 0) {
                changed |= composer.changed(scope) ? 4 : 2;
        }

                if ((changed & 112) == 0) {
                changed |= composer.changed(itemIndex) ? 32 : 16;
        }

                // The masked flags must equal exactly 2 | 16 | 128. For example, changed 0 with
                // scope and index both unchanged becomes 2 | 16 = 18, which does not match, so the
                // item still composes unless the caller's value also set bit 128.
                if ((changed & 731) == 146 && composer.getSkipping()) {
                composer.skipToGroupEnd();
        } else {
                // items must hold Strings and itemIndex must be in range, or the cast or get
                // throws.
                String item = (String) this.items.get(itemIndex);
                composer.startReplaceableGroup(545187939);
                boolean isSelected = this.selectedValue == item;
                composer.startReplaceableGroup(545188065);
                Function1 onSelect = this.onSelect;
                boolean changedInvalidate = composer.changed(onSelect);
                Object remembered = composer.rememberedValue();
                if (changedInvalidate || remembered == Composer.Companion.getEmpty()) {
                        remembered = new StringCallbackAdapter(onSelect);
                        composer.updateRememberedValue(remembered);
        }

                Function1 callback = (Function1) remembered;
                composer.endReplaceableGroup();
                PhotoEditTextFormDialogKt.optionButton(item, isSelected, callback, composer, 0);
                composer.endReplaceableGroup();
        }

                return Unit.INSTANCE;
    }
}
