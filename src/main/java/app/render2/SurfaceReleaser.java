/*
 * Release callback for a surface and its texture, run when the output config reports that it has
 * finished with them.
 */
package app.render2;

import camera.OutputConfig;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public final class SurfaceReleaser implements function.Consumer {
    public final Surface surface;
    public final SurfaceTexture surfaceTexture;

    public SurfaceReleaser(SurfaceTexture st, Surface s) {
        this.surface = s;
        this.surfaceTexture = st;
    }

    @Override
    public final void accept(Object frame) {
        // The cast makes a non-Result argument throw before either release runs; the result is not
        // read further.
        OutputConfig.Result result = (OutputConfig.Result) frame;
        // The surface is released before the texture it draws into.
        surface.release();
        surfaceTexture.release();
    }
}
