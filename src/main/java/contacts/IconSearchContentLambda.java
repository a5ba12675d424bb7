/*
 * Stateless composable content for the search icon. It draws a painter resource as an icon sized
 * to the app icon size, with start padding and the theme tint. A single INSTANCE serves every use,
 * and ComposableCache wraps it.
 */
package contacts;

import photo.comment.ComposeBridge;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;

import app.ui.theme.AppColors;
import app.ui.theme.IconResources;
import app.ui.theme.Spacing;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class IconSearchContentLambda extends Lambda implements Function2 {
    public static final IconSearchContentLambda INSTANCE = new IconSearchContentLambda(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The lambda captures nothing, so only the flags matter: when they equal 2 under mask 11
        // and skipping is allowed, nothing is redrawn.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Only the start padding is nonzero.
            Modifier modifier = ComposeBridge.paddingStart(ComposeBridge.size(Modifier.Companion, IconResources.getIconSize()), Spacing.getSpacing10());
            ComposeBridge.icon(PainterResources_androidKt.painterResource(2131231220, composer, 0), "icon search", modifier, AppColors.getIconTint(), composer, 3512);
        }
        return Unit.INSTANCE;
    }

    public IconSearchContentLambda(int i) {
        super(i);
    }
}
