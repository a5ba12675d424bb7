/*
 * Draws in three steps: the base layer, then a SRC_IN colour pass, then the overlay. Both
 * setBounds overloads give the two layers identical bounds. Padding is reported from the base
 * layer alone, and the alpha and colour-filter setters throw.
 */
package app.map.bubble;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import androidx.appcompat.content.res.AppCompatResources;

/**
 * Bubble background: a base drawable filled with the fill colour, with an overlay drawn on top.
 */
public final class BubbleDrawable extends Drawable {
    public final Drawable baseDrawable;
    public final Drawable overlayDrawable;

    /**
     * ARGB tint for the colour pass, opaque white by default. BubbleHolder sets it to -1, which is
     * this same value.
     */
    public int fillColor = 0xFFFFFFFF;

    public BubbleDrawable(Context context) {
        baseDrawable = AppCompatResources.getDrawable(context, 2131230874);
        overlayDrawable = AppCompatResources.getDrawable(context, 2131230875);
    }

    @Override
    public void draw(Canvas canvas) {
        baseDrawable.draw(canvas);
        // fill colour only where the base was drawn
        canvas.drawColor(fillColor, PorterDuff.Mode.SRC_IN);
        overlayDrawable.draw(canvas);
    }

    @Override
    public void setAlpha(int alpha) {
        // Throws for any value, so the bubble cannot be faded through the Drawable alpha setter.
        throw new UnsupportedOperationException();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public boolean getPadding(Rect padding) {
        // Only the base layer's padding counts. BubbleHolder.applyBackground copies it onto its
        // container.
        return baseDrawable.getPadding(padding);
    }

    @Override
    public void setBounds(Rect bounds) {
        baseDrawable.setBounds(bounds);
        overlayDrawable.setBounds(bounds);
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        baseDrawable.setBounds(left, top, right, bottom);
        overlayDrawable.setBounds(left, top, right, bottom);
    }
}
