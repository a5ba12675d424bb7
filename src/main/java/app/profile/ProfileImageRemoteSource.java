package app.profile;

import com.jalvivio.belrara.constants.ProfileImageFilterContentType;
import com.jalvivio.belrara.constants.ProfileImageFilterType;
import com.jalvivio.belrara.data.model.Photo;

import kotlin.coroutines.Continuation;

import flow.CameraBodyLayout;
import kotlinx.coroutines.flow.Flow;

import java.util.Calendar;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import com.google.firebase.firestore.Query;

/**
 * Profile image reads and writes backed by Firestore. Methods returning Query hand back a reference
 * or query for the caller to run; the Object-returning methods are suspend-style and take a
 * Continuation as their last argument.
 */
public interface ProfileImageRemoteSource {
    Query getFilteredImages(@NotNull String userId, @NotNull ProfileImageFilterType filterType, @NotNull ProfileImageFilterContentType contentType);
    Query getProfileImages(@NotNull String userId);
    /**
     * Emits updates to the user document for as long as the flow is collected.
     */
    Flow observeUserDocument(@NotNull String userId);
    Query getUserDocument(@NotNull String userId);
    Object updateProfileImage(@NotNull String photoId, @NotNull ProfileImageData data);
    CameraBodyLayout mapDocument(@NotNull Query document);
    Object uploadProfileImage(@NotNull String fileType, @NotNull String url, @NotNull Continuation<? super Unit> $completion);
    Query getUserImages(@NotNull String userId, boolean getPublic);
    /**
     * The Calendar picks the date whose user document is read.
     */
    Query getUserDocumentForDate(@NotNull String userId, @NotNull Calendar calendar);
    Object savePhoto(@NotNull Photo photo, @NotNull Continuation $completion);
    /**
     * similarity is passed as a String, not a number, so its format is up to the caller.
     */
    Query getImagesByContent(@NotNull String userId, @NotNull String searchTerm, @NotNull String similarity, @NotNull ProfileImageFilterContentType contentType);
    Query getPhotosCollection(@NotNull String userId);
    Query getImagesCollection();
    Query getPhotoDocument(@NotNull String userId, @NotNull String photoId);
    /**
     * Emits a fresh value whenever the referenced document changes.
     */
    Flow observeDocument(@NotNull Query ref);
}
