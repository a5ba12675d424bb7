/*
 * Badge checks mirroring Photo's: ambassador means blue, otherwise paid means yellow; unset flags
 * count as false.
 */
@file:JvmName("PhotoReactedUserKt")

package com.jalvivio.belrara.data.model

fun PhotoReactedUser.hasBlueBadge(): Boolean {
    return senderIsAmbassador ?: false
}

fun PhotoReactedUser.hasYellowBadge(): Boolean {
    return !hasBlueBadge() && (senderIsPaid ?: false)

}
