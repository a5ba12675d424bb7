/*
 * An activity type plus three optional ids describing one notification.
 */
package app.resources

data class NotificationData(
    val activityType: String,
    val param1Id: String?,
    val param2Id: String?,
    val messageId: String?
)
