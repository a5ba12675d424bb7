/*
 * Zero-argument click callback that sends a WidgetConfigAction.OpenWidgetConfig carrying the
 * captured config's id to onAction.
 */
package app.widget.ui;

import com.jalvivio.belrara.data.model.WidgetConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import widget.WidgetConfigAction;

public final class ConfigSelectAction extends Lambda implements Function0 {
    public final Function1<WidgetConfigAction, Unit> onAction;
    public final WidgetConfig widgetConfig;

    public ConfigSelectAction(Function1<? super WidgetConfigAction, Unit> function1, WidgetConfig widgetConfig) {
        super(0);
        this.onAction = (Function1<WidgetConfigAction, Unit>) function1;
        this.widgetConfig = widgetConfig;
    }

    @Override
    public final Object invoke() {
        // WidgetConfigItem passes this instance to WidgetItemCard ahead of the ConfigRemoveAction
        // callback, re-creating it only when onAction or the config changes.
        this.onAction.invoke(new WidgetConfigAction.OpenWidgetConfig(this.widgetConfig.getId()));
        return Unit.INSTANCE;
    }
}
