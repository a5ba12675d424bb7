/*
 * Photo data contract: a synchronous friendship check by target user id, and a Flow of
 * Response-wrapped photo lists near a latitude and longitude within a radius, for a given user and
 * current user and a MapItemStyle visibility type.
 */
package app.map.repository;

import kotlinx.coroutines.flow.Flow;

import app.map.MapItemStyle;

import com.jalvivio.belrara.constants.Response;
import com.jalvivio.belrara.data.model.Photo;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface PhotoRepository {
    boolean isFriend(@NotNull String targetUserId);
    Flow<Response<List<Photo>>> getListPhotoInRadiusFromCoordinates(@NotNull String userId, @NotNull String currentUserId, double lat, double lng, double radiusInM, @NotNull MapItemStyle visibilityType);
}
