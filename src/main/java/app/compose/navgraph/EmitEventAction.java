/*
 * Close action that sends WidgetConfigAction.CloseCustomizeWidgetScreen to the handler given at
 * construction. The constructor takes a WidgetEventHandler, but stores it only as a Function1 and
 * calls nothing else on it.
 */
package app.compose.navgraph;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import widget.WidgetConfigAction;

public final class EmitEventAction extends Lambda<Unit> implements Function0<Unit> {
    public final /* synthetic */ Function1 onEvent;

    public EmitEventAction(WidgetEventHandler widgetEventHandler) {
        super(0);
        this.onEvent = widgetEventHandler;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        this.onEvent.invoke(WidgetConfigAction.CloseCustomizeWidgetScreen.INSTANCE);
        return Unit.INSTANCE;
    }
}
