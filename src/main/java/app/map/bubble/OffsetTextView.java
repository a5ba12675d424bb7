/*
 * onMeasure makes the view square and stores the gap between the two sides, and draw halves that
 * gap to shift the canvas.
 */
package app.map.bubble;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.TextView;

/**
 * TextView that measures itself as a square and centres its content in it.
 */

public final class OffsetTextView extends TextView {
    public int offsetX;
    public int offsetY;

    public OffsetTextView(Context context) {
        super(context);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.translate(offsetX / 2, offsetY / 2);
        super.draw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measuredWidth = getMeasuredWidth();
        int measuredHeight = getMeasuredHeight();
        int max = Math.max(measuredWidth, measuredHeight);

        // Example: a measured size of 120 by 80 becomes a 120 square with offsetY 40, so draw
        // shifts the content down 20. An odd gap of 41 shifts 20 because the division truncates.
        // Equal sides leave both offsets at zero.
        if (measuredWidth > measuredHeight) {
            offsetY = measuredWidth - measuredHeight;
            offsetX = 0;
        } else {
            offsetY = 0;
            offsetX = measuredHeight - measuredWidth;
        }

        setMeasuredDimension(max, max);
    }
}
