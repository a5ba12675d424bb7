/*
 * Returns a non-empty URL UTF-8 form-encoded as the url query of a media proxy whose base a system
 * property can override.
 */
package app.helpers

import java.net.URLEncoder

object  ProxyUrls {
    fun proxyUrl(url: String): String {
        if (url.length == 0) {
            return url
        }
        val encoded =
            URLEncoder.encode(url, "UTF-8") 
        return "${System.getProperty("belrara.media.proxy", "https://rp.media-proxy.example")}?url=$encoded"
    }
}
