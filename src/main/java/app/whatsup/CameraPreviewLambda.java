package app.whatsup;

import icons.PhotoCameraIcon;

import material.Icon;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.g_2;
import androidx.compose.ui.Modifier;

import app.ui.theme.AppColors;
import app.ui.theme.IconResources;

import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

/**
 * Composable body that draws the photo-camera icon in the theme tint at the shared icon size.
 */
public final class CameraPreviewLambda extends Lambda implements Function2 {

    public static final CameraPreviewLambda instance = new CameraPreviewLambda(2);

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int i = ((Number) p2).intValue();

        // An unchanged parent recomposition skips the icon entirely.
        if ((i & 0xB) == 0x2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ImageVector icon = PhotoCameraIcon.getImageVector();
            long tint = AppColors.iconTint;

            Modifier modifier = g_2.g(
                    Modifier.a_2.b,
                    IconResources.iconSize
            );

            // "PhotoCamera" is the content description read aloud by accessibility services, not a
            // lookup key.
            Icon.icon(
                    icon,
                    "PhotoCamera",
                    modifier,
                    tint,
                    composer,
                    0xDB0,
                    0
            );
        }

        return Unit.INSTANCE;
    }

    public CameraPreviewLambda(int arity) {
        super(arity);
    }
}
