/*
 * Carries a push token, a language defaulting to "ja", and a nullable badge count.
 */
package com.jalvivio.belrara.data.model

data class NotificationRegister(
    val token: String = "",
    val language: String = "ja",
    val badgeCount: Int? = 0
) : BaseDataModel()
