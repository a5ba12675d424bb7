package contacts;

import app.ui.permission.CameraEffects;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Toolbar content that only runs the permission effect.
 */
public final class ToolbarContentLambda extends Lambda implements Function2 {
    public static final ToolbarContentLambda INSTANCE = new ToolbarContentLambda(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        G0.l_2 composer = (G0.l_2) obj;
        // Skip the body when unchanged and the composer allows skipping.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.r()) {
            composer.w();
        } else {
            CameraEffects.permissionEffect(0, composer);
        }
        return Unit.INSTANCE;
    }

    public ToolbarContentLambda(int i) {
        super(i);
    }
}
