/*
 * Supplies the media pieces that video playback and frame extraction need under Robolectric.
 * installDecoder registers an H.264 entry in the shadow codec list and a decoder under the same
 * name; it must run before the player looks for a decoder. The two shadow classes take effect once
 * a test names them in its shadows config. One gives SurfaceView a usable surface; the other makes
 * MediaMetadataRetriever read real files by running the host's ffprobe and ffmpeg.
 */
package com.jalvivio.belrara

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Rect
import android.media.ImageReader
import android.media.MediaMetadataRetriever
import android.media.MediaCodecInfo.CodecProfileLevel
import android.media.MediaCodecInfo.CodecCapabilities
import android.media.MediaFormat
import android.view.SurfaceHolder
import android.view.SurfaceView
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaCodecList
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowSurfaceView

/**
 * What a phone gives the app's video parts and Robolectric doesn't: for the player of an H.264 clip
 * a decoder (frames pass through it as they are; the player learns the clip's size from it) and a
 * surface to show them on; for the metadata retriever a file's frame count and frames, which the
 * host's ffprobe and ffmpeg read.
 */
object DeviceVideo {
    /**
     * The codec list entry and the shadow decoder are matched by this name, so both calls must use
     * the same string.
     */
    private const val DECODER = "device.avc.decoder"
    /**
     * Width and height in pixels of the surface the SurfaceView shadow hands out, and of its frame
     * rectangle.
     */
    private const val SIZE = 16

    /** Puts an H.264 decoder among the device's codecs. */
    fun installDecoder() {
        val capabilities = MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
            .setMediaFormat(MediaFormat().apply { setString(MediaFormat.KEY_MIME, MediaFormat.MIMETYPE_VIDEO_AVC) })
            .setProfileLevels(arrayOf(CodecProfileLevel().apply { profile = CodecProfileLevel.AVCProfileHigh; level = CodecProfileLevel.AVCLevel52 }))
            .setColorFormats(intArrayOf(CodecCapabilities.COLOR_FormatYUV420Flexible))
            .build()
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName(DECODER).setCapabilities(capabilities).build())
        // The input and output buffers are 1 shl 20 bytes each (1 MiB). The lambda copies each
        // input buffer to the output unchanged, so frames come out as the bytes they went in as.
        ShadowMediaCodec.addDecoder(DECODER, ShadowMediaCodec.CodecConfig(1 shl 20, 1 shl 20) { input, output -> output.put(input) })
    }

    /** A SurfaceView whose surface exists, as on a phone's screen. */
    @Implements(SurfaceView::class)
    class ShadowSurfaceViewWithSurface : ShadowSurfaceView() {
        private val holder = object : FakeSurfaceHolder() {
            // A surface that the native graphics host makes valid (a SurfaceTexture's isn't).
            private val readerSurface by lazy { ImageReader.newInstance(SIZE, SIZE, ImageFormat.PRIVATE, 2).surface }
            override fun getSurface() = readerSurface
            // Reports the same SIZE square as the reader, so code that sizes buffers from the
            // frame agrees with the surface.
            override fun getSurfaceFrame() = Rect(0, 0, SIZE, SIZE)
        }

        @Implementation
        override fun getHolder(): SurfaceHolder = holder
    }

    /** A retriever that reads a video file's frame count and frames as a phone's does. */
    @Implements(MediaMetadataRetriever::class)
    class ShadowRetrieverReadingFiles : ShadowMediaMetadataRetriever() {
        /**
         * Set by setDataSource; the extract methods use path!!, so they throw if no data source
         * was set.
         */
        private var path: String? = null

        @Implementation
        override fun setDataSource(path: String) {
            this.path = path
        }

        @Implementation
        override fun extractMetadata(keyCode: Int): String? = when (keyCode) {
            // ffprobe prints the first video stream's nb_frames as a bare value; trim drops the
            // trailing newline so callers can parse it as a number.
            MediaMetadataRetriever.METADATA_KEY_VIDEO_FRAME_COUNT ->
                run("ffprobe", "-v", "error", "-select_streams", "v:0", "-show_entries", "stream=nb_frames", "-of", "csv=p=0", path!!)
                    .toString(Charsets.UTF_8).trim()
            else -> null
        }

        @Implementation
        fun getFrameAtIndex(frameIndex: Int): Bitmap? {
            // The select filter keeps only the frame whose index n equals frameIndex (the comma is
            // escaped for the filter syntax), and one PNG is written to stdout.
            val png = run("ffmpeg", "-v", "error", "-i", path!!, "-vf", "select=eq(n\\,$frameIndex)", "-frames:v", "1", "-f", "image2pipe", "-c:v", "png", "-")
            // decodeByteArray returns null if the bytes are empty or are not an image.
            return BitmapFactory.decodeByteArray(png, 0, png.size)
        }

        private fun run(vararg command: String): ByteArray {
            // stderr goes to the test's own stderr, so tool messages show in the test log instead
            // of filling an unread pipe.
            val process = ProcessBuilder(*command).redirectError(ProcessBuilder.Redirect.INHERIT).start()
            // stdout is read to the end before waitFor, so a large output cannot block the process
            // on a full pipe.
            return process.inputStream.readBytes().also { process.waitFor() }
        }
    }
}
