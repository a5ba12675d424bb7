/*
 * Draws the search icon: a painter from R.drawable.ic_search at the shared icon size, tinted with
 * the onSurface color, with spacing10 as the first of four padding values and zero for the rest.
 */
package app.textfield;

import app.layout.DpModifiers;

import app.ui.theme.Spacing;
import app.ui.theme.AppColors;
import app.ui.theme.IconResources;

import com.jalvivio.belrara.R;

import app.material.button.Icon;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.jvm.internal.Lambda;

public final class SearchIconLambda extends Lambda implements Function2 {
    /**
     * One shared instance of arity 2 serves every use, since the lambda holds no state.
     */
    public static final SearchIconLambda INSTANCE = new SearchIconLambda(2);

    public SearchIconLambda(int arity) {
        super(arity);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object var1, Object var2) {
        Composer $composer = (Composer) var1;
        // Skip when nothing changed and the composer allows skipping
        if ((((Number) var2).intValue() & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            Modifier padding = DpModifiers.padding(DpModifiers.size(Modifier.Companion, IconResources.getIconSize()), Spacing.getSpacing10(), 0.0f, 0.0f, 0.0f);
            // "icon search" is the content description passed to the icon.
            Icon.draw(PainterResources_androidKt.painterResource(R.drawable.ic_search, $composer, 0), "icon search", padding, AppColors.getOnSurface(), $composer, 3512, 0);
        }
        return Unit.INSTANCE;
    }
}
