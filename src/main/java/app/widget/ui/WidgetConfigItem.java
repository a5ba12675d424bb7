/*
 * Lazy-list item content that draws one widget configuration card per index, followed by a spacer.
 * For each index it takes the WidgetConfig from the captured list, reads its name, fromType and
 * friend ids, and builds two click callbacks that report the config's id through onAction. Both
 * callbacks are remembered in the composer, so recomposition reuses them until onAction or the
 * config changes.
 */
package app.widget.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.jalvivio.belrara.data.model.WidgetConfig;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.layout.SpacerKt;

import app.ui.theme.Spacing;

public final class WidgetConfigItem extends Lambda implements Function4 {
    public final List items;
    public final Function1 onAction;

    public WidgetConfigItem(List list, Function1 function1) {
        super(4);
        this.items = list;
        this.onAction = function1;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        LazyItemScope item = (LazyItemScope) o;
        int intValue = ((Number) o1).intValue();
        Composer composer2 = (Composer) o2;
        int intValue2 = ((Number) o3).intValue();
        // Unset flag bits for the scope and the index are filled from composer.changed before the
        // skip test.
        if ((intValue2 & 14) == 0) {
            intValue2 |= composer2.changed(item) ? 4 : 2;
        }
        if ((intValue2 & 112) == 0) {
            intValue2 |= composer2.changed(intValue) ? 32 : 16;
        }
        if ((intValue2 & 731) == 146 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            WidgetConfig widgetConfig = (WidgetConfig) this.items.get(intValue);
            composer2.startReplaceableGroup(-2083088282);
            String widgetName = widgetConfig.getWidgetName();
            String fromType = widgetConfig.getFromType();
            List<String> friendIds = widgetConfig.getFriendIds();
            composer2.startReplaceableGroup(-2083088020);
            Function1 function1 = this.onAction;
            // The non-short-circuit | makes both changed calls run on every pass; each reads and
            // updates its own slot, and skipping one would leave that slot stale.
            boolean changed = composer2.changed(function1) | composer2.changed(widgetConfig);
            Object f = composer2.rememberedValue();
            // If the list at this index now holds a different config, changed is true and a new
            // ConfigSelectAction captures the new id.
            if (changed || f == Composer.Companion.getEmpty()) {
                f = new ConfigSelectAction(function1, widgetConfig);
                composer2.updateRememberedValue(f);
            }
            Function0 function0 = (Function0) f;
            composer2.endReplaceableGroup();
            composer2.startReplaceableGroup(-2083087769);
            boolean changed2 = composer2.changed(function1) | composer2.changed(widgetConfig);
            Object f2 = composer2.rememberedValue();
            if (changed2 || f2 == Composer.Companion.getEmpty()) {
                f2 = new ConfigRemoveAction(function1, widgetConfig);
                composer2.updateRememberedValue(f2);
            }
            Function0 function02 = (Function0) f2;
            composer2.endReplaceableGroup();
            CircleListScreenKt.WidgetItemCard(widgetName, fromType, friendIds, function0, function02, composer2, 512);
            // Each card is followed by a spacer of height spacing20, inside the same outer group.
            SpacerKt.Spacer(WidgetComposeBridgeKt.heightOf(Modifier.Companion, WidgetComposeBridgeKt.spacing20()), composer2, 0);
            composer2.endReplaceableGroup();
        }
        return Unit.INSTANCE;
    }
}
