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

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.SolidColor;

import kotlin.jvm.internal.Lambda;

import y0.TextFieldsKt;

/**
 * 生成文本框图标
 */
public final class TextFieldsIconComposable extends Lambda implements Function2 {
    public static final TextFieldsIconComposable instance = new TextFieldsIconComposable(2);

    public TextFieldsIconComposable(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        Composer snapshot = (Composer) composer;
        int intValue = ((Number) i).intValue();
        // When no inputs changed and the composer allows it, skips the work and recomposes
        // nothing.
        if ((intValue & 11) == 2 && snapshot.getSkipping()) {
            snapshot.skipToGroupEnd();
        } else {
            ImageVector imageVector;
            // The vector is built once and cached in a shared static field; later calls reuse it.
            ImageVector imageVector2 = TextFieldsKt._textFields;
            if (imageVector2 != null) {
                imageVector = imageVector2;
            } else {
                // Both the canvas and the viewport are 24 by 24.
                ImageVector.Builder imageVectorBuilder = new ImageVector.Builder("Filled.TextFields", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                EmptyList emptyPath = VectorKt.a;
                SolidColor solidColor = new SolidColor(Color.b);
                PathBuilder pathBuilder = new PathBuilder();
                // The first subpath draws the left T glyph; the second, from 21.5,9, draws the
                // smaller right T.
                pathBuilder.h(2.5f, 4.0f);
                pathBuilder.l(3.0f);
                pathBuilder.e(5.0f);
                pathBuilder.l(12.0f);
                pathBuilder.e(3.0f);
                pathBuilder.k(7.0f);
                pathBuilder.e(5.0f);
                pathBuilder.k(4.0f);
                pathBuilder.d(2.5f);
                pathBuilder.a();
                pathBuilder.h(21.5f, 9.0f);
                pathBuilder.e(-9.0f);
                pathBuilder.l(3.0f);
                pathBuilder.e(3.0f);
                pathBuilder.l(7.0f);
                pathBuilder.e(3.0f);
                pathBuilder.l(-7.0f);
                pathBuilder.e(3.0f);
                pathBuilder.k(9.0f);
                pathBuilder.a();
                // The filled path uses a solid color; the real color comes from the tint at draw
                // time.
                ImageVector.Builder.a(imageVectorBuilder, pathBuilder.a, solidColor);
                imageVector2 = imageVectorBuilder.b();
                TextFieldsKt._textFields = imageVector2;
                imageVector = imageVector2;
            }
            Modifier modifier = SizeKt.g(Modifier.Companion.b, IconResources.iconSize);
            long tint = AppColors.iconTint;
            // The icon is drawn at the shared icon size and tinted with the shared icon color.
            IconKt.b(imageVector, "TextFields", modifier, tint, snapshot, 432 | 3072 | (0 << 12), 0);
        }
        return Unit.INSTANCE;
    }
}
