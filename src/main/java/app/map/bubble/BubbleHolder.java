/*
 * Builds the bubble view. It inflates a layout with no parent, takes the first child as the
 * RotationLayout, and finds the text view inside it. The container then gets a BubbleDrawable
 * background whose padding insets the content.
 */
package app.map.bubble;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.maps.android.ui.RotationLayout;
import com.jalvivio.belrara.R;

public final class BubbleHolder {
    public final Context context;
    public final ViewGroup container;
    public final RotationLayout rotationLayout;
    public TextView textView;

    public BubbleHolder(Context context) {
        this.context = context;

        final BubbleDrawable bubbleDrawable = new BubbleDrawable(context);

        container = (ViewGroup) LayoutInflater.from(context).inflate(2131558431, null);
        rotationLayout = (RotationLayout) container.getChildAt(0);
        textView = rotationLayout.findViewById(R.id.text);

        bubbleDrawable.fillColor = -1;

        // This must run after container is assigned, because applyBackground reads that field.
        applyBackground(bubbleDrawable);

        TextView textView = this.textView;
        // findViewById can return null, so the text appearance is set only when the view was
        // found.
        if (textView != null) {
            textView.setTextAppearance(context, 2131952248);
        }
    }

    public void applyBackground(Drawable drawable) {
        final ViewGroup container = this.container;
        container.setBackgroundDrawable(drawable);
        // Copying the drawable's padding keeps the content inside the bubble's edge. A null
        // background resets the padding to zero instead.
        if (drawable != null) {
            final Rect rect = new Rect();
            drawable.getPadding(rect);
            container.setPadding(rect.left, rect.top, rect.right, rect.bottom);
            return;
        }
        container.setPadding(0, 0, 0, 0);
    }
}
