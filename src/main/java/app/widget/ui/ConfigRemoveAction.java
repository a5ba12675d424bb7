/*
 * Zero-argument click callback that sends a WidgetConfigAction.SelectWidgetConfig carrying the
 * captured config's id to onAction.
 */
package app.widget.ui;

import com.jalvivio.belrara.data.model.WidgetConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import widget.WidgetConfigAction;

public final class ConfigRemoveAction extends Lambda implements Function0 {
    public final Function1<WidgetConfigAction, Unit> onAction;
    public final WidgetConfig widgetConfig;

    public ConfigRemoveAction(Function1<? super WidgetConfigAction, Unit> function1, WidgetConfig widgetConfig) {
        super(0);
        this.onAction = (Function1<WidgetConfigAction, Unit>) function1;
        this.widgetConfig = widgetConfig;
    }

    @Override
    public final Object invoke() {
        // The id comes from the config captured at construction, so a different config needs a new
        // instance; WidgetConfigItem remembers this one keyed on both onAction and the config.
        this.onAction.invoke(new WidgetConfigAction.SelectWidgetConfig(this.widgetConfig.getId()));
        return Unit.INSTANCE;
    }
}
