package app.map.repository;

import kotlinx.coroutines.flow.Flow;

import app.map.MapItemStyle;

import org.jetbrains.annotations.NotNull;

/**
 * Produces photo markers as a Flow; every string argument and the style must be non-null.
 */
public interface PhotoRepository {
    boolean isSupported(@NotNull String serviceId);
    Flow createMarker(@NotNull String path, @NotNull String key, double lat, double lng, double alt, @NotNull MapItemStyle style);
}
