/*
 * Supplies the image used in the empty friends state. noFriendsContent wraps the single
 * NoFriendsIconContent instance in a ComposableLambdaImpl, and NoFriendMessage passes it to
 * MessageCard.showMessage.
 */
package app.ui.users;

import app.layout.DpModifiers;

import androidx.compose.runtime.Composer;

import com.jalvivio.belrara.R;

import androidx.compose.foundation.ImageKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.jvm.internal.Lambda;

public final class NoFriendComposables {

    @NotNull
    public static final Function2 noFriendsContent =
            new ComposableLambdaImpl(-1743218254, false, NoFriendsIconContent.INSTANCE);

    public static final class NoFriendsIconContent extends Lambda implements Function2 {
        /**
         * One shared instance serves every use, since it holds no state.
         */
        public static final NoFriendsIconContent INSTANCE = new NoFriendsIconContent(2);

        public NoFriendsIconContent(int i) {
            super(i);
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            Composer composer = (Composer) obj;
            // Drawing is skipped only when the masked flags equal 2 and the composer is skipping.
            // Flags of 2 mask to 2 and may skip; flags of 3 mask to 3 and always draw.
            if ((((Number) obj2).intValue() & 0xb) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                var painter = PainterResources_androidKt.painterResource(R.drawable.bg_no_app_usage_details, composer, 0);
                String icon_content_desc = "no_friends";

                // The width is set to 180 through DpModifiers.width, and no height modifier is
                // added.
                var modifier = DpModifiers.width(androidx.compose.ui.Modifier.Companion, 180);

                ImageKt.Image(painter, icon_content_desc, modifier,
                        null, null, 0.0f, null, composer, 0x1b8, 0x78);
            }
            return Unit.INSTANCE;
        }
    }
}
