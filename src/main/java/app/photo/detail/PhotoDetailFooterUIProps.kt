/*
 * Bundles the footer's photo with its three tap callbacks.
 */
package app.photo.detail

import com.jalvivio.belrara.data.model.Photo

data class PhotoDetailFooterUIProps(
  val photo: Photo,
  val onShowReactBar: () -> Unit,
  val onViewReactions: () -> Unit,
  val onOpenCommentSheet: () -> Unit,
)
