/*
 * Draws the empty-comments placeholder: a tinted outlined icon of a speech bubble holding a
 * vertical bar and a dot, followed by a line of body-large text from a string resource, both in
 * the secondary text color. The icon vector is built on the first render and kept in a static
 * field, so every later render reuses that one object. renderNoComment runs inside a restart
 * group; when Compose restarts only this group it calls NoCommentIconLambda, which calls back here
 * with the low flag bit set.
 */
package photo.comment;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;

import app.ui.theme.AppColors;
import app.ui.theme.Spacing;

public final class NoCommentIconKt {
    /**
     * Process-wide cache of the built vector; null until the first render builds it.
     */
    private static ImageVector noCommentIconCache;

    public static final void renderNoComment(int changedFlags, Composer composer) {
        Composer composerImpl = composer.startRestartGroup(-1048228021);
        // Runs the body unless the flags are 0 and the composer allows skipping; a restart passes
        // at least 1, so, for example, 0 | 1 = 1 forces a redraw.
        if (changedFlags != 0 || !composerImpl.getSkipping()) {
            // The outlined SmsFailed icon is built once and then cached
            ImageVector noCommentIcon = noCommentIconCache;
            if (noCommentIcon == null) {
                // A 24-by-24 builder, matching the 24-unit coordinates used by the paths below.
                ImageVector.Builder builder = ComposeBridge.vectorBuilder("Outlined.SmsFailed", 24.0F, 24.0F, 24.0F, 24.0F);
                java.util.List emptyPath = VectorKt.getEmptyPath();
                // Black fill for the path; the icon call below applies its own tint color.
                Brush colorFilter = ComposeBridge.solidColor(ColorKt.Color(0xFF000000));
                PathBuilder builder2 = new PathBuilder();
                // Outer outline: a box from (2,2) to (22,18) with corners rounded by 2 units, and
                // a tail running from (2,22) up to (6,18).
                builder2.moveTo(20.0F, 2.0F);
                builder2.lineTo(4.0F, 2.0F);
                builder2.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                builder2.verticalLineToRelative(18.0F);
                builder2.lineToRelative(4.0F, -4.0F);
                builder2.horizontalLineToRelative(14.0F);
                builder2.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                builder2.lineTo(22.0F, 4.0F);
                builder2.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                builder2.close();
                // Second subpath traces the inner edge from (4,4) to (20,16), with the tail corner
                // cut between (5.17,16) and (4,17.17).
                builder2.moveTo(20.0F, 16.0F);
                builder2.lineTo(5.17F, 16.0F);
                builder2.lineTo(4.0F, 17.17F);
                builder2.lineTo(4.0F, 4.0F);
                builder2.horizontalLineToRelative(16.0F);
                builder2.verticalLineToRelative(12.0F);
                builder2.close();
                // A 2-by-2 square from (11,12) to (13,14), the dot under the bar.
                builder2.moveTo(11.0F, 12.0F);
                builder2.horizontalLineToRelative(2.0F);
                builder2.verticalLineToRelative(2.0F);
                builder2.horizontalLineToRelative(-2.0F);
                builder2.close();
                // A 2-by-4 bar from (11,6) to (13,10), above the dot.
                builder2.moveTo(11.0F, 6.0F);
                builder2.horizontalLineToRelative(2.0F);
                builder2.verticalLineToRelative(4.0F);
                builder2.horizontalLineToRelative(-2.0F);
                builder2.close();
                // All four subpaths go in as one path sharing the single black brush.
                ComposeBridge.addPath(builder, builder2.getNodes(), colorFilter);
                noCommentIcon = builder.build();
                noCommentIconCache = noCommentIcon;
            }
            long textSecondary = AppColors.getTextSecondary();
            // Size 84 is set first and the spacing padding applied inside it; textSecondary is the
            // tint.
            ComposeBridge.icon(noCommentIcon, "NoComment",
                    ComposeBridge.padding(ComposeBridge.size(Modifier.Companion,
                    84), Spacing.getSpacing20()), textSecondary, composerImpl, 3504);
            // Placeholder text looked up by its numeric resource id in the current composition.
            String noCommentText = StringResources_androidKt.stringResource(2131886607, composerImpl, 0);
            // Typography comes from the composition local, so the theme in effect decides the text
            // style.
            Typography typography = (Typography) composerImpl.consume(TypographyKt.getLocalTypography());
            ComposeBridge.text(
                    noCommentText,

                    ComposeBridge.withColor(typography.getBodyLarge(), textSecondary),
                    composerImpl, 0
            );
        } else {
            // Nothing to redraw: the existing group content is kept.
            composerImpl.skipToGroupEnd();
        }
        // A null scope means Compose will not restart this group on its own, so no restart block
        // is registered.
        ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The block keeps the flags this call received so the restart reuses them.
            NoCommentIconLambda block = new NoCommentIconLambda(changedFlags);
            scopeUpdateScope.updateScope(block);
        }
    }
}
