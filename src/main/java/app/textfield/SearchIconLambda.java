package app.textfield;

import app.ui.theme.Spacing;
import app.ui.theme.AppColors;
import app.ui.theme.IconResources;

import com.jalvivio.belrara.R;

import icons.Icon;

import runtime.Composer;

import androidx.compose.ui.d_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import resources.PainterResourcesKt;

import internal.Lambda;

/**
 * Draws the search icon, padded only at the start.
 */
public final class SearchIconLambda extends Lambda implements Function2 {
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
            // Only the start padding is set. The mask 14 keeps top, end and bottom at their
            // defaults.
            d_2 padding = androidx.compose.foundation.layout.f_2.j(androidx.compose.foundation.layout.g_2.g(d_2.a_2.b, IconResources.iconSize), Spacing.spacing10, 0.0f, 0.0f, 0.0f, 14);
            Icon.draw(PainterResourcesKt.painterResource(R.drawable.ic_search, $composer), "icon search", padding, AppColors.onSurface, $composer, 3512, 0);
        }
        return Unit.INSTANCE;
    }
}
