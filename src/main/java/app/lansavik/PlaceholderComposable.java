/*
 * A composable body that shows a titled section whose title comes from a string resource. One
 * shared INSTANCE is wrapped in ComposableLambdas.
 */
package app.lansavik;

import app.components.SectionLayoutKt;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlaceholderComposable extends Lambda implements Function2 {
    public static final PlaceholderComposable INSTANCE = new PlaceholderComposable(2);

    public PlaceholderComposable(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String title = StringResources_androidKt.stringResource(2131886696, composer, 0);
            // Only the title and composer are passed, and the nulls leave every other section
            // argument to titledSection.
            SectionLayoutKt.titledSection(null, title, null, null, null, null, composer, 0, 61);
        }
        return Unit.INSTANCE;
    }
}
