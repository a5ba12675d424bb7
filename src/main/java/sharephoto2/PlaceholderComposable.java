/*
 * Composable lambda that shows SheetFriendPickerWidgetKt.CircleFriendPickerContent; one shared
 * INSTANCE exists.
 */
package sharephoto2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import app.circle.form.SheetFriendPickerWidgetKt;
import kotlin.jvm.internal.Lambda;

public final class PlaceholderComposable extends Lambda implements Function2 {

    public static final PlaceholderComposable INSTANCE = new PlaceholderComposable(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Both leading arguments are null with default mask 3, so CircleFriendPickerContent
            // uses its own defaults for them.
            SheetFriendPickerWidgetKt.CircleFriendPickerContent(null, null, composer, 0, 3);
        }
        return Unit.INSTANCE;
    }

    public PlaceholderComposable(int i) {
        super(i);
    }

}
