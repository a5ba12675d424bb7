package app.components

import android.content.Context
import android.net.ConnectivityManager
import androidx.compose.runtime.MutableState

class NetworkStateListener(
    val checkingConnection : MutableState<Boolean>,
    val hasNetwork: MutableState<Boolean>,
    val appContext: Context,
    val reconnector: t3.m_2
) : k3.w_2.c_2 {
    /**
     * Maps player state codes to connection flags; other codes are ignored.
     */
    override fun F(state: Int) {
        when (state) {
            // idle: retry only when a network is available
            1 -> {
                val connMgr = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // Retrying with no active network would fail, so reconnecting waits until one
                // exists.
                if (connMgr.activeNetwork != null) {
                    reconnector.f()
                }
            }
            // buffering
            2 -> {
                checkingConnection.value = true
                // While buffering, the network is treated as lost until V() sets it back.
                hasNetwork.value = false
            }
            // ready
            3 -> checkingConnection.value = false
        }
    }

    override fun V() {
        hasNetwork.value = true
    }
}
