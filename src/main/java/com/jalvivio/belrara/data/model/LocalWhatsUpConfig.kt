/*
 * Tracks whether each what's-up notice was shown; both flags start false.
 */
package com.jalvivio.belrara.data.model

data class LocalWhatsUpConfig (
    val isShowedWhatsUp: Boolean = false,
    val isShowedReleaseWhatsUp: Boolean = false,
)
