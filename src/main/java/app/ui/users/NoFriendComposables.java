package app.ui.users;

import androidx.compose.foundation.layout.g_2;

import G0.l_2;

import com.jalvivio.belrara.R;

import h0.P_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import O0.a_2;

import s1.b_2;

import ue.m_2;

public final class NoFriendComposables {

    /**
     * Shared instance around NoFriendsIconContent.INSTANCE, created once when the class is
     * initialised.
     */
    @NotNull
    public static final a_2 noFriendsContent =
            new a_2(-1743218254, false, NoFriendsIconContent.INSTANCE);

    public static final class NoFriendsIconContent extends m_2 implements Function2 {
        public static final NoFriendsIconContent INSTANCE = new NoFriendsIconContent(2);

        public NoFriendsIconContent(int i) {
            super(i);
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            l_2 composer = (l_2) obj;
            // 0xb keeps bits 0, 1 and 3; e.g. flags 6 mask to 2 and can take the w() branch, while
            // flags 3 always draw.
            if ((((Number) obj2).intValue() & 0xb) == 2 && composer.r()) {
                composer.w();
            } else {
                var painter = b_2.a(R.drawable.bg_no_app_usage_details, composer);
                String icon_content_desc = "no_friends";

                var modifier = g_2.k(androidx.compose.ui.d_2.a_2.b, 180);

                P_2.a(painter, icon_content_desc, modifier,
                        null, null, 0.0f, null, composer, 0x1b8, 0x78);
            }
            return Unit.a;
        }
    }
}
