package app.drawing3;

import app.ui.theme.AppColors;
import app.ui.theme.IconResources;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;

import D0.IconKt;

import androidx.compose.runtime.Composer;

import kotlin.collections.EmptyList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import outlines.PathFactory;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.SolidColor;

import kotlin.jvm.internal.Lambda;

import y0.DeleteKt;

/**
 * 生成删除图标
 */
public final class DeleteIconComposable extends Lambda implements Function2 {
    public static final DeleteIconComposable instance = new DeleteIconComposable(2);

    public DeleteIconComposable(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        Composer snapshot = (Composer) composer;
        int intValue = ((Number) i).intValue();
        // Skips the work when nothing changed and the composer allows skipping.
        if ((intValue & 11) == 2 && snapshot.getSkipping()) {
            snapshot.skipToGroupEnd();
        } else {
            ImageVector imageVector;
            // The vector is built once and cached in a shared static field; later calls reuse it.
            ImageVector imageVector2 = DeleteKt._delete;
            if (imageVector2 != null) {
                imageVector = imageVector2;
            } else {
                ImageVector.Builder imageVectorBuilder = new ImageVector.Builder("Filled.Delete", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                EmptyList emptyPath = VectorKt.a;
                SolidColor solidColor = new SolidColor(Color.b);
                // The first subpath, starting at 6,19 with rounded bottom corners, draws the can
                // body; the second, from 19,4, draws the lid and handle.
                PathBuilder pathBuilder = PathFactory.start(6.0f, 19.0f);
                pathBuilder.c(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                pathBuilder.e(8.0f);
                pathBuilder.c(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                pathBuilder.k(7.0f);
                pathBuilder.d(6.0f);
                pathBuilder.l(12.0f);
                pathBuilder.a();
                pathBuilder.h(19.0f, 4.0f);
                pathBuilder.e(-3.5f);
                pathBuilder.g(-1.0f, -1.0f);
                pathBuilder.e(-5.0f);
                pathBuilder.g(-1.0f, 1.0f);
                pathBuilder.d(5.0f);
                pathBuilder.l(2.0f);
                pathBuilder.e(14.0f);
                pathBuilder.k(4.0f);
                pathBuilder.a();
                // The filled path uses a solid color, replaced by the tint at draw time.
                ImageVector.Builder.a(imageVectorBuilder, pathBuilder.a, solidColor);
                imageVector2 = imageVectorBuilder.b();
                DeleteKt._delete = imageVector2;
                imageVector = imageVector2;
            }
            Modifier modifier = SizeKt.g(Modifier.Companion.b, IconResources.iconSize);
            long tint = AppColors.iconTint;
            // The icon is drawn at the shared icon size and tinted with the shared icon color.
            IconKt.b(imageVector, "Delete", modifier, tint, snapshot, 432 | 3072 | (0 << 12), 0);
        }
        return Unit.INSTANCE;
    }
}
