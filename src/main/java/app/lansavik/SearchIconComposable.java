/*
 * A composable body that draws a search icon from a vector built on first use and then kept in a
 * static cache. The first composing pass builds the image from path commands and stores it in
 * searchIconCache, and later passes reuse it. The image is drawn with a theme tint and theme
 * padding. One shared INSTANCE is wrapped in ComposableLambdas.
 */
package app.lansavik;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ColorKt;
import photo.comment.ComposeBridge;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import app.ui.theme.AppColors;
import app.ui.theme.IconResources;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SearchIconComposable extends Lambda implements Function2 {
    public static final SearchIconComposable INSTANCE = new SearchIconComposable(2);
    /**
     * This is null until the first composing pass, and after that it holds the built vector for
     * the life of the class.
     */
    private static ImageVector searchIconCache;

    public SearchIconComposable(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ImageVector value = searchIconCache;
            if (value == null) {
                // All path coordinates below fall within 0 to 24 on both axes, matching the four
                // 24 size values passed here.
                ImageVector.Builder builder = ComposeBridge.vectorBuilder(
        "Rounded.Search", 24.0f, 24.0f, 24.0f, 24.0f);
                java.util.List list = VectorKt.getEmptyPath();
                Brush brush = ComposeBridge.solidColor(ColorKt.Color(0xFF000000));
                // PathBuilder
                PathBuilder pb = new PathBuilder();
                // The first subpath goes around the lens's outer edge, starting at (15.5, 14). It
                // then runs out along the handle to about (18.25, 19.75), rounds the end near
                // (19.74, 18.26) and returns to (15.5, 14).
                pb.moveTo(15.5f, 14.0f);
                pb.horizontalLineToRelative(-0.79f);
                pb.lineToRelative(-0.28f, -0.27f);
                pb.curveToRelative(1.2f, -1.4f, 1.82f, -3.31f, 1.48f, -5.34f);
                pb.curveToRelative(-0.47f, -2.78f, -2.79f, -5.0f, -5.59f, -5.34f);
                pb.curveToRelative(-4.23f, -0.52f, -7.79f, 3.04f, -7.27f, 7.27f);
                pb.curveToRelative(0.34f, 2.8f, 2.56f, 5.12f, 5.34f, 5.59f);
                pb.curveToRelative(2.03f, 0.34f, 3.94f, -0.28f, 5.34f, -1.48f);
                pb.lineToRelative(0.27f, 0.28f);
                pb.verticalLineToRelative(0.79f);
                pb.lineToRelative(4.25f, 4.25f);
                pb.curveToRelative(0.41f, 0.41f, 1.08f, 0.41f, 1.49f, 0.0f);
                pb.curveToRelative(0.41f, -0.41f, 0.41f, -1.08f, 0.0f, -1.49f);
                pb.lineTo(15.5f, 14.0f);
                pb.close();
                // The second subpath is a circle of radius 4.5 centred on (9.5, 9.5). It starts at
                // (9.5, 14) and passes through (5, 9.5), (9.5, 5) and (14, 9.5) before closing.
                pb.moveTo(9.5f, 14.0f);
                pb.curveTo(7.01f, 14.0f, 5.0f, 11.99f, 5.0f, 9.5f);
                pb.reflectiveCurveTo(7.01f, 5.0f, 9.5f, 5.0f);
                pb.reflectiveCurveTo(14.0f, 7.01f, 14.0f, 9.5f);
                pb.reflectiveCurveTo(11.99f, 14.0f, 9.5f, 14.0f);
                pb.close();

                // The nodes from both subpaths go into the builder as one path filled with the
                // solid brush made above.
                ComposeBridge.addPath(builder, pb.getNodes(), brush);
                ImageVector built = builder.build();
                searchIconCache = built;
                value = built;
            }
            String contentDesc = "Search";
            long iconColor = AppColors.getIconTint();
            Modifier padding = ComposeBridge.padding(Modifier.Companion, IconResources.getSearchIconPadding());

            // The cached or newly built image is drawn with the fixed "Search" description, the
            // theme padding and the theme tint.
            ComposeBridge.icon(value, contentDesc, padding, iconColor, composer, 3504);
        }
        return Unit.INSTANCE;
    }
}
