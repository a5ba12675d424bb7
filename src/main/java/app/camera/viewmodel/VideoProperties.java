/*
 * Value holder for one video edit. It holds a crop rectangle, output and padding sizes, the source
 * video size, crop dimensions as floats, a trim range and a label. equals and hashCode compare the
 * fourteen numeric fields and ignore label, and toString prints the same fourteen fields. The crop
 * and padding fields and label can be changed after construction; the rest are final.
 */
package app.camera.viewmodel;


import org.jetbrains.annotations.NotNull;



public final class VideoProperties {

    /**
     * The crop fields are mutable and part of equals and hashCode, so changing them while the
     * object sits in a hash-based collection makes it unfindable there.
     */
    public int cropX;
    public int cropY;
    public int cropWidth;
    public int cropHeight;
    public final int outputWidth;
    public final int outputHeight;
    /**
     * Not constructor parameters; they start at 0 and may be set afterwards.
     */
    public int padWidth;
    public int padHeight;
    public final int videoWidth;
    public final int videoHeight;
    public final float videoCropWidth;
    public final float videoCropHeight;
    public final int trimFrom;
    public final int trimTo;

    @NotNull
    public String label;

    /**
     * Stores values as given with no range or ordering checks, so a negative size, or a trimFrom
     * after trimTo, is kept unchanged.
     */
    public VideoProperties(int cropX, int cropY, int cropWidth, int cropHeight, int outputWidth, int outputHeight, int videoWidth, int videoHeight, float videoCropWidth, float videoCropHeight, int trimFrom, int trimTo) {
        this.cropX = cropX;
        this.cropY = cropY;
        this.cropWidth = cropWidth;
        this.cropHeight = cropHeight;
        this.outputWidth = outputWidth;
        this.outputHeight = outputHeight;
        this.padWidth = 0;
        this.padHeight = 0;
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
        this.videoCropWidth = videoCropWidth;
        this.videoCropHeight = videoCropHeight;
        this.trimFrom = trimFrom;
        this.trimTo = trimTo;
        this.label = "";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VideoProperties)) {
            return false;
        }
        VideoProperties videoProperties = (VideoProperties) other;
        // Floats go through Float.compare, so two NaN values count as equal while 0.0f and -0.0f
        // do not, matching Float.hashCode below.
        if (this.cropX != videoProperties.cropX || this.cropY != videoProperties.cropY || this.cropWidth != videoProperties.cropWidth || this.cropHeight != videoProperties.cropHeight || this.outputWidth != videoProperties.outputWidth || this.outputHeight != videoProperties.outputHeight || this.padWidth != videoProperties.padWidth || this.padHeight != videoProperties.padHeight || this.videoWidth != videoProperties.videoWidth || this.videoHeight != videoProperties.videoHeight || Float.compare(this.videoCropWidth, videoProperties.videoCropWidth) != 0 || Float.compare(this.videoCropHeight, videoProperties.videoCropHeight) != 0 || this.trimFrom != videoProperties.trimFrom || this.trimTo != videoProperties.trimTo) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain over the same fields in equals order, where Integer.hashCode
        // returns the value itself. Example: with all fields 0 except trimFrom=1 and trimTo=5, the
        // result is 1*31+5 = 36. Larger values wrap around on int overflow.
        int result = Integer.hashCode(this.cropX);
        result = result * 31 + Integer.hashCode(this.cropY);
        result = result * 31 + Integer.hashCode(this.cropWidth);
        result = result * 31 + Integer.hashCode(this.cropHeight);
        result = result * 31 + Integer.hashCode(this.outputWidth);
        result = result * 31 + Integer.hashCode(this.outputHeight);
        result = result * 31 + Integer.hashCode(this.padWidth);
        result = result * 31 + Integer.hashCode(this.padHeight);
        result = result * 31 + Integer.hashCode(this.videoWidth);
        result = result * 31 + Integer.hashCode(this.videoHeight);
        result = result * 31 + Float.hashCode(this.videoCropWidth);
        result = result * 31 + Float.hashCode(this.videoCropHeight);
        result = result * 31 + Integer.hashCode(this.trimFrom);
        return result * 31 + Integer.hashCode(this.trimTo);
    }

    @Override
    @NotNull
    public final String toString() {
        // Fields appear in declaration order; label is left out.
        StringBuilder sb = new StringBuilder("VideoProperties(cropX=").append(this.cropX).append(", cropY=").append(this.cropY).append(", cropWidth=");
        sb.append(this.cropWidth).append(", cropHeight=").append(this.cropHeight).append(", outputWidth=");
        sb.append(this.outputWidth);
        sb.append(", outputHeight=");
        sb.append(this.outputHeight).append(", padWidth=").append(this.padWidth).append(", padHeight=");
        sb.append(this.padHeight);
        sb.append(", videoWidth=");
        sb.append(this.videoWidth);
        sb.append(", videoHeight=");
        sb.append(this.videoHeight);
        sb.append(", videoCropWidth=");
        sb.append(this.videoCropWidth);
        sb.append(", videoCropHeight=");
        sb.append(this.videoCropHeight);
        sb.append(", trimFrom=");
        sb.append(this.trimFrom);
        sb.append(", trimTo=");
        return sb.append(this.trimTo).append(")").toString();
    }
}
