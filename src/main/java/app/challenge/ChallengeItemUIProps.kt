/*
 * Holds the data one challenge tile renders; data-class equality compares all six fields.
 */
package app.challenge

data class ChallengeItemUIProps(
    @JvmField
    val id: String,
    @JvmField
    val message: String,
    val previewImageURL: String,
    @JvmField
    val previewPhotoId: String,
    val icon: String,
    val isUserPosted: Boolean
)
