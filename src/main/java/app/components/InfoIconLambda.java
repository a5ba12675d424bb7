package app.components;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import app.ui.theme.AppColors;

import collections.EmptyList;

import graphics.ColorFilter2;
import graphics.ColorValue;

import icons.IconCache;

import jvminternal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.material.button.Icon;

import paths.PathFactory;

import runtime.Composer;

import vector.IconsKt;
import vector.ImageVector;
import vector.PathBuilder;

public final class InfoIconLambda extends Lambda implements Function2 {

    public static final InfoIconLambda instance = new InfoIconLambda(2);

    public InfoIconLambda(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // With the mask 11 equal to 2 and the composer skipping, the icon is not redrawn.
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ImageVector imageVector = IconCache.infoIcon;
            // Builds the rounded info icon once and caches it.
            if (imageVector == null) {
                // The icon uses a 24 by 24 default size and a 24 by 24 viewport; every path
                // coordinate below is in that space.
                ImageVector.ImageVectorBuilder imageVectorBuilder = new ImageVector.ImageVectorBuilder("Rounded.Info", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                EmptyList emptyList = IconsKt.emptyList;
                ColorFilter2 colorFilter2 = new ColorFilter2(ColorValue.BLACK);
                // This is the outer circle of radius 10 centred at (12, 12): top, left, bottom,
                // right, then back to the top.
                PathBuilder pathBuilder = PathFactory.startPath(12.0f, 2.0f);
                pathBuilder.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                pathBuilder.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f);
                pathBuilder.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f);
                pathBuilder.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f);
                pathBuilder.close();
                // This is the stem: a bar from x 11 to 13 and y 11 to 17, with rounded ends of
                // radius 1.
                pathBuilder.moveTo(12.0f, 17.0f);
                pathBuilder.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                pathBuilder.verticalLineToRelative(-4.0f);
                pathBuilder.curveToRelative(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
                pathBuilder.reflectiveCurveToRelative(1.0f, 0.45f, 1.0f, 1.0f);
                pathBuilder.verticalLineToRelative(4.0f);
                pathBuilder.curveToRelative(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
                pathBuilder.close();
                // This is the dot: a 2 by 2 square from (11, 7) to (13, 9).
                pathBuilder.moveTo(13.0f, 9.0f);
                pathBuilder.horizontalLineToRelative(-2.0f);
                pathBuilder.lineTo(11.0f, 7.0f);
                pathBuilder.horizontalLineToRelative(2.0f);
                pathBuilder.verticalLineToRelative(2.0f);
                pathBuilder.close();
                ImageVector.ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, colorFilter2);
                imageVector = imageVectorBuilder.build();
                IconCache.infoIcon = imageVector;
            }
            // The icon is drawn at 48 units regardless of the 24-unit default size.
            Icon.draw(imageVector, "Info", SizeKt.size(Modifier.Companion.$$INSTANCE, 48), AppColors.iconTint, composer, 3504, 0);
        }
        return Unit.INSTANCE;
    }
}
