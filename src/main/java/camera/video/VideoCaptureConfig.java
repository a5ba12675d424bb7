/*
 * Video capture configuration wrapper: it keeps a ConfigImpl and returns it from getConfig,
 * declares shared option keys for the video output and the encoder info finder, and reports a
 * constant image format.
 */
package camera.video;

import androidx.annotation.NonNull;

import app.camera2.Config;
import app.camera2.ConfigImpl;
import app.camera2.ConfigSource;
import app.camera2.HasConfig;
import app.camera2.Option;

import app.render2.HasFormat;

import output.Output;
import output.OutputSource;

import encoder.EncoderInfoFinder;

public final class VideoCaptureConfig<T extends Output> implements ConfigSource<OutputSource<T>>, HasConfig, HasFormat {
    /**
     * Both keys are created once when the class loads; the string passed to createOption is the
     * option's identifier and the class is its value type.
     */
    public static final Option OUTPUT_KEY = Config.Companion.createOption(Output.class, "camerax.video.VideoCapture.videoOutput");
    public static final Option ENCODER_INFO_KEY = Config.Companion.createOption(EncoderInfoFinder.class, "camerax.video.VideoCapture.videoEncoderInfoFinder");
    public final ConfigImpl config;

    public VideoCaptureConfig(@NonNull ConfigImpl config) {
        this.config = config;
    }

    @Override
    @NonNull
    public final Config getConfig() {
        return this.config;
    }

    @Override
    public final int getFormat() {
        // Constant result, independent of the wrapped config.
        return 34;
    }
}
