/*
 * Display names of the supported social networks, as compile-time string constants.
 */
package com.jalvivio.belrara.constants

object SocialProvider {
    const val INSTAGRAM = "Instagram"
    const val TIKTOK = "TikTok"
    const val TWITTER = "X"
}
