package com.jalvivio.belrara.data.model

/**
 * Constant names are lowercase, so their name strings are lowercase too.
 */
enum class NotificationReceiveOption {
    off, // None
    following, // Following only
    all // All
}
