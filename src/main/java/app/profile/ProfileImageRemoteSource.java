package app.profile;

import com.jalvivio.belrara.constants.ProfileImageFilterContentType;
import com.jalvivio.belrara.constants.ProfileImageFilterType;
import com.jalvivio.belrara.data.model.Photo;

import coroutines.Continuation;

import flow.CameraBodyLayout;
import flow.Flow;

import java.util.Calendar;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

/**
 * Profile image reads and writes backed by Firestore. Methods returning h_2 hand back a reference
 * or query for the caller to run; the Object-returning methods are suspend-style and take a
 * Continuation as their last argument.
 */
public interface ProfileImageRemoteSource {
    com.google.firebase.firestore.h_2 getFilteredImages(@NotNull String userId, @NotNull ProfileImageFilterType filterType, @NotNull ProfileImageFilterContentType contentType);
    com.google.firebase.firestore.h_2 getProfileImages(@NotNull String userId);
    /**
     * Emits updates to the user document for as long as the flow is collected.
     */
    Flow observeUserDocument(@NotNull String userId);
    com.google.firebase.firestore.h_2 getUserDocument(@NotNull String userId);
    Object updateProfileImage(@NotNull String photoId, @NotNull ProfileImageData data);
    CameraBodyLayout mapDocument(@NotNull com.google.firebase.firestore.h_2 document);
    Object uploadProfileImage(@NotNull String fileType, @NotNull String url, @NotNull Continuation<? super Unit> $completion);
    com.google.firebase.firestore.h_2 getUserImages(@NotNull String userId, boolean getPublic);
    /**
     * The Calendar picks the date whose user document is read.
     */
    com.google.firebase.firestore.h_2 getUserDocumentForDate(@NotNull String userId, @NotNull Calendar calendar);
    Object savePhoto(@NotNull Photo photo, @NotNull Continuation $completion);
    /**
     * similarity is passed as a String, not a number, so its format is up to the caller.
     */
    com.google.firebase.firestore.h_2 getImagesByContent(@NotNull String userId, @NotNull String searchTerm, @NotNull String similarity, @NotNull ProfileImageFilterContentType contentType);
    com.google.firebase.firestore.h_2 getPhotosCollection(@NotNull String userId);
    com.google.firebase.firestore.h_2 getImagesCollection();
    com.google.firebase.firestore.h_2 getPhotoDocument(@NotNull String userId, @NotNull String photoId);
    /**
     * Emits a fresh value whenever the referenced document changes.
     */
    Flow observeDocument(@NotNull com.google.firebase.firestore.h_2 ref);
}
