/*
 * Draws a filled camera icon sized and tinted from the app theme. It captures nothing, so one
 * static instance is reused, and it skips drawing when the incoming flags allow it. The vector
 * comes from the Material icon set and is drawn through the bridge helpers sizeOf and iconOf.
 */
package app.whatsup;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PhotoCameraKt;

import app.bridge.sync.ComposeBridgeKt;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import app.ui.theme.AppColors;
import app.ui.theme.IconResources;

import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class CameraPreviewLambda extends Lambda implements Function2 {

    public static final CameraPreviewLambda instance = new CameraPreviewLambda(2);

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int i = ((Number) p2).intValue();

        // Worked example: flags 2 mask to 2 and allow a skip; flags 6 mask to 2 as well, while
        // flags 3 mask to 3 and redraw the icon.
        if ((i & 0xB) == 0x2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ImageVector icon = PhotoCameraKt.getPhotoCamera(Icons.Filled.INSTANCE);
            long tint = AppColors.getIconTint();

            // The size comes from IconResources.getIconSize(), so changing that theme value
            // resizes this icon with no edit here.
            Modifier modifier = ComposeBridgeKt.sizeOf(
                    Modifier.Companion,
                    IconResources.getIconSize()
            );

            // The "PhotoCamera" string is passed as the icon's description, and the tint from
            // AppColors.getIconTint() colours the vector.
            ComposeBridgeKt.iconOf(
                    icon,
                    "PhotoCamera",
                    modifier,
                    tint,
                    composer,
                    0
            );
        }

        return Unit.INSTANCE;
    }

    public CameraPreviewLambda(int arity) {
        super(arity);
    }
}
