/*
 * Holds one user's profile as a single immutable value, with a default for every field so a record
 * can be built from no arguments or only the fields at hand. The nested enum pairs a symbolic key
 * with the stored name of a field.
 */
package com.jalvivio.belrara.data.model

data class User(
    val id: String = "",
    val provider: String? = "phone",
    val uid: String = "",
    val username: String = "",
    val displayName: String = "",
    val contactName: String = "",
    val phNo: String = "",
    val phNoArray: List<String>? = emptyList(),
    val contactRequestedPhNos: List<String>? = emptyList(),
    val photoURL: String? = "",
    val friendRequestType: String? = null,
    @JvmField val isSharedFirstPhoto: Boolean? = null,
    @JvmField val isShowedHowToWidget: Boolean? = null,
    @JvmField val isBlocked: Boolean? = null,
    @JvmField val isBlockedByTheir: Boolean? = null,
    @JvmField val isBlockedFromPublic: Boolean? = null,
    @JvmField val isNewRequest: Boolean? = null,
    @JvmField val isAmbassador: Boolean? = null,
    @JvmField val isPaid: Boolean? = null,
    val lastLoggedIn: Double? = null,
    val skipNotificationSendPhoto: Boolean? = null,
    val skipNotificationDailyChallenge: Boolean? = null,
    val whatsUpNotification: String? = null,
    val newFollowersNotification: String? = null,
    val commentsNotification: String? = null,
    val reactionsNotification: String? = null,
    val friendsCount: Int? = null,
    val followingCount: Int? = null,
    val followersCount: Int? = null,
    val appFlyerId: String? = null,
    val os: String? = null,
    val canSearchByUsername: Boolean? = true,
    val createdAt: Double? = null,
    // When this user was last sent a what's-up; set only on the what's-up lists, 0.0 for none.
    val requestedAt: Double = 0.0
) : BaseDataModel() {
    /** User fields that a contact's request writes to, by their stored names. */
    enum class Contacts(val value: String) {
        /**
         * The value is identical to the contactRequestedPhNos property's name, so renaming that
         * property means updating this string too.
         */
        Permission("contactRequestedPhNos")
    }
}
