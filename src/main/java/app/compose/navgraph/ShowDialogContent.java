/*
 * Composable body that renders SharePhotoScreen with two captured callbacks: onBack, the
 * BuildDialogButtonsAction that opens the confirm dialog, and onError, the NullableTextHandler.
 * When the changed flags show no change and the composer can skip, the screen is not rendered
 * again.
 */
package app.compose.navgraph;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import sharephoto2.SharePhotoScreenKt2Kt;
import kotlin.jvm.internal.Lambda;

public final class ShowDialogContent extends Lambda implements Function2 {
    public final /* synthetic */ Function0 onBack;
    public final /* synthetic */ Function1 onError;

    public ShowDialogContent(BuildDialogButtonsAction buildDialogButtonsAction, NullableTextHandler nullableTextHandler) {
        super(2);
        this.onBack = buildDialogButtonsAction;
        this.onError = nullableTextHandler;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            SharePhotoScreenKt2Kt.SharePhotoScreen(this.onBack, this.onError, null, composer, 0, 4);
        }
        return Unit.INSTANCE;
    }
}
