/*
 * Button click handler that first passes false to the dismiss callback and then runs the clicked
 * ButtonConfig's own onClick.
 */
package app.ui.askdialog;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DismissAndNotifyAction extends Lambda implements Function0 {
    public final Function1<Boolean, Unit> $onDismiss;
    public final ButtonConfig $this_ButtonList;

    public DismissAndNotifyAction(Function1<? super Boolean, Unit> function1, ButtonConfig item) {
        super(0);
        this.$onDismiss = (Function1<Boolean, Unit>) function1;
        this.$this_ButtonList = item;
    }

    @Override
    public final Object invoke() {
        Function1<Boolean, Unit> function1 = this.$onDismiss;
        Boolean bool = Boolean.FALSE;
        // Dismiss runs first, so if onClick throws, the dismiss callback has already been called.
        function1.invoke(bool);
        this.$this_ButtonList.onClick.invoke();
        return Unit.INSTANCE;
    }

}
