/*
 * Holds another user's identity, phone numbers and relationship flags as an immutable value.
 */
package com.jalvivio.belrara.data.model

/**
 * Every parameter has a default, so a Friend can be built with no arguments.
 */
data class Friend (
    val id : String = "",
    val displayName: String = "",
    val username: String = "",
    val phNo : String = "",
    val phNoArray : List<String>? = null,
    val photoURL : String? = "",
    val friendRequestType : String? = null,
    val isBlocked : Boolean? = null,
    val isBlockedByTheir : Boolean? = null,
    val isNewRequest : Boolean? = null,
    val isAmbassador : Boolean? = null,
    val isPaid : Boolean? = null,
    val createdAt : Double? = null
) : BaseDataModel() {
}
