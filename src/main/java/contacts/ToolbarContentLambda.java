/*
 * Stateless composable content that runs RequestContactsPermission. It captures nothing, so when
 * the flags equal 2 under mask 11 and Compose allows skipping, the previous output is kept.
 * ToolbarComposableCache wraps its single INSTANCE.
 */
package contacts;

import androidx.compose.runtime.Composer;

import app.ui.permission.CameraEffects;
import com.jalvivio.belrara.presentation.common.permissions.AppPermissionsRequestKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ToolbarContentLambda extends Lambda implements Function2 {
    public static final ToolbarContentLambda INSTANCE = new ToolbarContentLambda(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AppPermissionsRequestKt.RequestContactsPermission(composer, 0);
        }
        return Unit.INSTANCE;
    }

    public ToolbarContentLambda(int i) {
        super(i);
    }
}
