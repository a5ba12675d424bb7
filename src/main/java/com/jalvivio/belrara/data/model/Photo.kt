/*
 * Holds one shared media post: its media URLs, sender, reactions, challenge, location and
 * moderation flags. It also serves as a map cluster item, placed by its coordinates and labelled
 * by its address detail.
 */
package com.jalvivio.belrara.data.model

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.Expose
import com.google.maps.android.clustering.ClusterItem

/**
 * Every parameter has a default, so an instance can be built with no arguments. createdAt and
 * challengeOrdering then take the clock time in milliseconds, as a Double, at construction.
 */
data class Photo(
    val id: String = "",
    val imageURL: String = "",
    val videoURL: String = "",
    val gifURL: String = "",
    val thumbURL: String = "",
    val senderId: String = "",
    val senderName: String = "",
    val senderImage: String? = "",
    @JvmField val senderIsPaid: Boolean? = null,
    @JvmField val senderIsAmbassador: Boolean? = null,
    val reactions: Map<String, List<String>>? = emptyMap(),
    val reactionCountInfo: Map<String, Int>? = null,
    val memberIds: List<String> = emptyList(),
    val photoType: String? = "",
    val challengeId: String? = "",
    val challengeMessages: Map<String, String>? = emptyMap(),
    val ratio: Float = 1f,
    val sendToType: String? = "",
    @JvmField val isIncludedMe: Boolean? = null,
    val commentCount: Int? = 0,
    val realSecondImageURL: String = "",
    val realRequestedAt: Double? = null,
    val coordinates: CoordinatesModel? = null,
    val locationDetails: LocationDetailsModel? = null,
    val geohash: String? = "",
    val language: String? = "",
    val locationDetailsLocalize: LocationDetailsModel? = null,
    @JvmField val isBlocked: Boolean? = false,
    @JvmField val isMuted: Boolean? = null,
    @JvmField val hasText: Boolean? = null,
    @JvmField val hasDrawing: Boolean? = null,
    @JvmField val isUnfollowed: Boolean? = null,
    @JvmField val isReported: Boolean? = null,
    @JvmField val shouldNotification: Boolean? = null,
    val createdAt: Double = System.currentTimeMillis().toDouble(),
    val challengeOrdering: Double = System.currentTimeMillis().toDouble(),
    val message: String? = "",
    val path: String = "",
    val description: String = "",
    @field:Expose
    val chunkNo: Int? = 0
) : BaseDataModel(), ClusterItem {
    // A missing coordinates object or a null lat or lng falls back to 0.0, so such a photo is
    // placed at latitude 0, longitude 0 rather than skipped.
    override fun getPosition(): LatLng =
        LatLng(
            coordinates?.lat ?: 0.0,
            coordinates?.lng ?: 0.0
        )

    // Returns null when locationDetails is absent. The snippet below returns the same text.
    override fun getTitle(): String? =
        locationDetails?.addressDetail

    // Every photo returns the same z-index of 1.0.
    override fun getZIndex(): Float =
        1.0f

    override fun getSnippet(): String? =
        locationDetails?.addressDetail
}
