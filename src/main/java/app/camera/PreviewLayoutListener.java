/*
 * Waits for a layout pass in which the watched view has a positive measured width and height, then
 * installs a PreviewTouchListener on the owner's previewView.
 */
package app.camera;

import android.view.View;
import android.view.ViewTreeObserver;

public final class PreviewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;
    public final CameraManager owner;

    public PreviewLayoutListener(androidx.camera.view.PreviewView targetView, CameraManager cameraManager) {
        this.view = targetView;
        this.owner = cameraManager;
    }

    @Override
    public final void onGlobalLayout() {
        View view = this.view;
        // Attach the touch listener once the view has been measured.
        if (view.getMeasuredWidth() > 0 && view.getMeasuredHeight() > 0) {
            // Unregistering first means the install runs once; left registered, each later layout
            // would set a new touch listener again.
            view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            CameraManager cameraManager = this.owner;
            cameraManager.previewView.setOnTouchListener(new PreviewTouchListener(cameraManager));
        }
    }
}
