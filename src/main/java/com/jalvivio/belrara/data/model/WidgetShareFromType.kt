/*
 * Fixed string values for the widget share-from types.
 */
package com.jalvivio.belrara.data.model

object WidgetShareFromType {
    const val MY_SELF = "me"
    const val FRIENDS = "friends"
    const val FOLLOWING = "following"
    const val SPECIFIC_FRIENDS = "specify-friends"
}
