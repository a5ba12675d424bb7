/*
 * String codes naming who a photo is sent to, from only the sender up to the public.
 */
package com.jalvivio.belrara.constants

object PhotoSendToType {
    const val ONLY_ME = "me"
    const val ALL_FRIENDS = "all-friends"
    const val SPECIFY_FRIENDS = "specify-friends"
    const val CIRCLE = "circle"
    const val PUBLIC = "public"
    const val UNKNOWN = ""
}
