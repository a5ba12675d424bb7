package photo.comment

import android.content.Context

/**
 * Props of the list's empty-state header: the context it is drawn in.
 */
data class CommentHeaderEmptyUIProps(
    val context: Context
)
