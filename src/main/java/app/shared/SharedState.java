package app.shared;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Holds one mutable static ImageVector, which is null until something assigns it.
 */
public final class SharedState {
    public static ImageVector instance;
}
