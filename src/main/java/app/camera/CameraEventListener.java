/*
 * Callback contract for two events: a dismissal, and a non-null text message.
 */
package app.camera;

import org.jetbrains.annotations.NotNull;

public interface CameraEventListener {
    void onDismiss();

    void onMessage(@NotNull String message);
}
