package photo.comment;

import D0.a0_2;
import D0.l2_2;
import D0.m2_2;
import D0.n2_2;

import G0.D0_2;

import Y0.V0_2;
import Y0.n0_2;

import app.ui.theme.AppColors;
import app.ui.theme.Spacing;

public final class NoCommentIconKt {
    /**
     * Draws the empty-comments icon and text, skipping only when changedFlags is 0 and the
     * composer allows skipping.
     */
    public static final void renderNoComment(int changedFlags, G0.l_2 composer) {
        G0.p_2 composerImpl = composer.o(-1048228021);
        if (changedFlags != 0 || !composerImpl.r()) {
            // The outlined SmsFailed icon is built once and then cached
            c1.d_2 noCommentIcon = z0.c_2.a;
            // The vector is built on first use and stored in a static field, so every later call
            // reuses the same instance.
            if (noCommentIcon == null) {
                // The viewport is 24 by 24 units, so every path coordinate below lies in 0..24.
                c1.d_2.a_2 builder = new c1.d_2.a_2("Outlined.SmsFailed", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                he.D_2 emptyPath = c1.l_2.a;
                V0_2 colorFilter = new V0_2(n0_2.b);
                c1.e_2 builder2 = new c1.e_2();
                builder2.h(20.0F, 2.0F);
                builder2.f(4.0F, 2.0F);
                builder2.c(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                builder2.l(18.0F);
                builder2.g(4.0F, -4.0F);
                builder2.e(14.0F);
                builder2.c(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                builder2.f(22.0F, 4.0F);
                builder2.c(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                builder2.a();
                builder2.h(20.0F, 16.0F);
                builder2.f(5.17F, 16.0F);
                builder2.f(4.0F, 17.17F);
                builder2.f(4.0F, 4.0F);
                builder2.e(16.0F);
                builder2.l(12.0F);
                builder2.a();
                builder2.h(11.0F, 12.0F);
                builder2.e(2.0F);
                builder2.l(2.0F);
                builder2.e(-2.0F);
                builder2.a();
                builder2.h(11.0F, 6.0F);
                builder2.e(2.0F);
                builder2.l(4.0F);
                builder2.e(-2.0F);
                builder2.a();
                c1.d_2.a_2.a(builder, builder2.a, colorFilter);
                noCommentIcon = builder.b();
                // Stored before use so the builder runs once per process; a concurrent first call
                // may only build a duplicate.
                z0.c_2.a = noCommentIcon;
            }
            long textSecondary = AppColors.textSecondary;
            // Icon tinted with the secondary text colour, size 84 with spacing20 padding; 3504
            // packs the changed flags.
            a0_2.b(noCommentIcon, "NoComment",
                    androidx.compose.foundation.layout.f_2.f(androidx.compose.foundation.layout.g_2.g(androidx.compose.ui.d_2.a_2.b,
                    84), Spacing.spacing20), textSecondary, composerImpl, 3504, 0);
            String noCommentText = s1.d_2.a(2131886607, composerImpl);
            m2_2 typography = (m2_2) composerImpl.H(n2_2.a_5);
            // Text style is the typography style with only the colour overridden to match the
            // icon.
            l2_2.b(
                    noCommentText, null, 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null,

                    v1.B_2.a(typography.j, textSecondary, 0L, null, null, 0L, null, 0, 0L, null, null, 16777214),
                    composerImpl, 0, 0, 65534
            );
        } else {
            composerImpl.w();
        }
        // Registers the restart block only when this call has a recompose scope.
        D0_2 scopeUpdateScope = composerImpl.Z();
        if (scopeUpdateScope != null) {
            NoCommentIconLambda block = new NoCommentIconLambda(changedFlags);
            scopeUpdateScope.d = block;
        }
    }
}
