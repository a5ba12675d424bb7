/*
 * Composable body for a delete icon, shared through one static instance. Each run that is not
 * skipped draws the filled Delete vector at the theme icon size with the theme icon tint. It
 * captures no state, so every call draws the same thing.
 */
package app.drawing3;

import app.ui.theme.AppColors;
import app.ui.theme.IconResources;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.vector.ImageVector;


import androidx.compose.runtime.Composer;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;



import kotlin.jvm.internal.Lambda;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DeleteKt;
import app.bridge.sync.ComposeBridgeKt;

/**
 * 生成删除图标
 */
public final class DeleteIconComposable extends Lambda implements Function2 {
    /**
     * The single instance has arity 2 (Composer and flags) and is wrapped once in
     * IconHolders.deleteIconLambda.
     */
    public static final DeleteIconComposable instance = new DeleteIconComposable(2);

    public DeleteIconComposable(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        Composer snapshot = (Composer) composer;
        int intValue = ((Number) i).intValue();
        if ((intValue & 11) == 2 && snapshot.getSkipping()) {
            snapshot.skipToGroupEnd();
        } else {
            // The vector is built once by the icon library and cached; later calls reuse it.
            ImageVector imageVector = DeleteKt.getDelete(Icons.Filled.INSTANCE);
            // Size and tint come from the theme objects on every non-skipped run rather than being
            // stored in the instance.
            Modifier modifier = ComposeBridgeKt.sizeOf(Modifier.Companion, IconResources.getIconSize());
            long tint = AppColors.getIconTint();
            ComposeBridgeKt.iconOf(imageVector, "Delete", modifier, tint, snapshot, 0);
        }
        return Unit.INSTANCE;
    }
}
