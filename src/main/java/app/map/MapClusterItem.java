/*
 * Holds an integer x and y position and a MapItemStyle for a map item. The two final subclasses,
 * MapPhotoItem and MapPinItem, add no fields or behaviour, so only the type distinguishes a photo
 * item from a pin item.
 */
package app.map;

import org.jetbrains.annotations.NotNull;

public abstract class MapClusterItem {
    public final int x;
    public final int y;
    @NotNull
    public final MapItemStyle style;


    public MapClusterItem(
            int centerX,
            int centerY,
            MapItemStyle itemStyle
    ) {
        this.x = centerX;
        this.y = centerY;
        this.style = itemStyle;
    }

    public static final class MapPhotoItem extends MapClusterItem {
        public MapPhotoItem(int x, int y, MapItemStyle style) {
            super(x, y, style);
        }
    }

    public static final class MapPinItem extends MapClusterItem {
        public MapPinItem(int x, int y, MapItemStyle style) {
            super(x, y, style);
        }
    }
}
