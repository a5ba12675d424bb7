/*
 * Chooses one media view based on which URLs are non-empty. A second image URL gives swappable
 * images. Otherwise an empty video URL gives a photo, and any other video URL gives a video
 * player.
 */
package app.components

import androidx.compose.runtime.Composable
import app.util.taggedLog

object MediaContent {
@Composable
fun showMedia(
    imageURL: String,
    videoURL: String,
    realSecondImageURL: String,
    autoPlay: Boolean,
    ratio: Float
) {
    taggedLog("MediaView")

   if(realSecondImageURL.length > 0){
       realViewSwappableImages(imageURL, realSecondImageURL, ratio)
   } else if (videoURL.length == 0) {
       showPhoto(imageURL)
   } else {
       VideoPlayer(videoURL, imageURL, autoPlay)
   }
}
}
