/*
 * Carries the context and source path of a video edit; the output path is filled in later.
 */
package camera.video

import android.content.Context

/**
 * Input and output of one FFmpeg edit of a video; the output path is set before the session runs.
 */
class VideoEditParams(val context: Context, videoPath: String) {
    val inputPath: String = videoPath
    var outputPath: String = ""
}
