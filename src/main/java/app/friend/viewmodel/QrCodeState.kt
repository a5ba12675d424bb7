package app.friend.viewmodel

import android.graphics.Bitmap

/** The user's QR code: the code image (size pixels wide) for the profile url, with name and avatar. */
data class QrCodeState(
    val bitmap: Bitmap? = null,
    val size: Int = 0,
    val url: String = "",
    val name: String = "",
    val avatar: String = "",
    val username: String = "",
)
