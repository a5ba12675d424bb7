package app.components

import android.content.Context
import android.net.ConnectivityManager
import androidx.compose.runtime.MutableState

class NetworkStateListener(
    val checkingConnection : MutableState<Boolean>,
    val hasNetwork: MutableState<Boolean>,
    val appContext: Context,
    val reconnector: androidx.media3.exoplayer.ExoPlayer
) : androidx.media3.common.Player.Listener {
    /**
     * Maps player state codes to connection flags; other codes are ignored.
     */
    override fun onPlaybackStateChanged(state: Int) {
        when (state) {
            // idle: retry only when a network is available
            1 -> {
                val connMgr = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // Retrying with no active network would fail, so reconnecting waits until one
                // exists.
                if (connMgr.activeNetwork != null) {
                    reconnector.prepare()
                }
            }
            // buffering
            2 -> {
                checkingConnection.value = true
                // While buffering, the network is treated as lost until onRenderedFirstFrame sets it back.
                hasNetwork.value = false
            }
            // ready
            3 -> checkingConnection.value = false
        }
    }

    override fun onRenderedFirstFrame() {
        hasNetwork.value = true
    }
}
