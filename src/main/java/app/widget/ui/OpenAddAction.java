/*
 * Click callback that sends the single shared WidgetConfigAction.AddNewWidgetConfig object to
 * onAction each time it runs, keeping no state beyond that callback.
 */
package app.widget.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import widget.WidgetConfigAction;

public final class OpenAddAction extends Lambda implements Function0 {
    public final Function1<WidgetConfigAction, Unit> onAction;

    public OpenAddAction(Function1<? super WidgetConfigAction, Unit> function1) {
        super(0);
        this.onAction = (Function1<WidgetConfigAction, Unit>) function1;
    }

    @Override
    public final Object invoke() {
        this.onAction.invoke(WidgetConfigAction.AddNewWidgetConfig.INSTANCE);
        return Unit.INSTANCE;
    }
}
