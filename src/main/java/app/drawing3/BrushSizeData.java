/*
 * Immutable value pairing a brush width with an int icon; equals, hashCode and toString all use
 * exactly these two fields, so instances with the same width and icon match as keys or list
 * entries.
 */
package app.drawing3;

import org.jetbrains.annotations.NotNull;

/**
 * 笔刷大小
 */
public final class BrushSizeData {
    /** 笔刷的宽度 */
    public final float brushSize;
    /** 图标 */
    public final int icon;

    public BrushSizeData(float f, int i) {
        this.brushSize = f;
        this.icon = i;
    }

    public final float getBrushSize() {
        return this.brushSize;
    }

    public final int getIcon() {
        return this.icon;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BrushSizeData)) {
            return false;
        }
        BrushSizeData brushSizeData = (BrushSizeData) o;
        // Float.compare treats two NaN widths as equal and tells 0.0 from -0.0, which keeps equals
        // consistent with Float.hashCode below.
        return Float.compare(this.brushSize, brushSizeData.brushSize) == 0 && this.icon == brushSizeData.icon;
    }

    @Override
    public final int hashCode() {
        return (Float.hashCode(this.brushSize) * 31) + Integer.hashCode(this.icon);
    }

    @Override
    @NotNull
    public final String toString() {
        return "BrushSizeData(brushSize=" + this.brushSize + ", icon=" + this.icon + ")";
    }
}
