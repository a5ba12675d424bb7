package contacts;

import app.ui.theme.AppColors;
import app.ui.theme.IconResources;
import app.ui.theme.Spacing;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless search icon content, shared as a single instance.
 */
public final class IconSearchContentLambda extends Lambda implements Function2 {
    public static final IconSearchContentLambda INSTANCE = new IconSearchContentLambda(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        G0.l_2 composer = (G0.l_2) obj;
        // A flags value of 2 in the low bits means there is nothing to redraw; in that case the
        // body is skipped if the composer allows it.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.r()) {
            composer.w();
        } else {
            float f = 0;
            // Only the start padding is nonzero; 14 is the defaults mask for the three zero sides.
            androidx.compose.ui.d_2 modifier = androidx.compose.foundation.layout.f_2.j(androidx.compose.foundation.layout.g_2.g(androidx.compose.ui.d_2.a_2.b, IconResources.iconSize), Spacing.spacing10, f, f, f, 14);
            D0.a0_2.a(s1.b_2.a(2131231220, composer), "icon search", modifier, AppColors.iconTint, composer, 3512, 0);
        }
        return Unit.INSTANCE;
    }

    public IconSearchContentLambda(int i) {
        super(i);
    }
}
