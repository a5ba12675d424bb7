/*
 * Holds one contact's id, display name and phone; isSentRequest defaults to false.
 */
package com.jalvivio.belrara.data.model

data class Contact(
    val id: String,          // 联系人唯一标识
    val displayName: String, // 联系人显示名
    val phone: String,
    val isSentRequest: Boolean = false
) : BaseDataModel()
