/*
 * Singleton composable content that draws the filled MyLocation icon through
 * ComposeBridgeKt.iconOf. The icon is in the primary colour and sized to the shared icon size, and
 * nothing is drawn when the composer can skip this group.
 */
package app.map;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.MyLocationKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.bridge.sync.ComposeBridgeKt;
import app.ui.theme.AppColors;
import app.ui.theme.IconResources;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class GoToSettingsButtonContent extends Lambda implements Function2 {
    public static final GoToSettingsButtonContent INSTANCE = new GoToSettingsButtonContent(
            2
    );

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips only when the changed bits masked with 11 equal 2 and the composer reports it is
        // skipping.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ImageVector myLocationIcon = MyLocationKt.getMyLocation(Icons.Filled.INSTANCE);
            // The colour is carried as a long, the form Compose uses for Color values.
            long j = AppColors.getPrimary();
            String str = "GoToSettingButton";
            androidx.compose.ui.Modifier padding = ComposeBridgeKt.sizeOf(androidx.compose.ui.Modifier.Companion, IconResources.getIconSize());
            // Change flags of 0 leave iconOf to compare its arguments itself.
            ComposeBridgeKt.iconOf(myLocationIcon, str, padding, j, composer, 0);
        }
        return Unit.INSTANCE;
    }

    public GoToSettingsButtonContent(int i) {
        super(i);
    }
}
