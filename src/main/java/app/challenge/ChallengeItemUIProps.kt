package app.challenge

/**
 * Display data for one challenge item; an empty previewImageURL means no photo.
 */
data class ChallengeItemUIProps(
    val id: String,
    val message: String,
    val previewImageURL: String,
    val previewPhotoId: String,
    val icon: String,
    val isUserPosted: Boolean
)
