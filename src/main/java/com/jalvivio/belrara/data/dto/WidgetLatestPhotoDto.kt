/*
 * Bundles what a widget shows for the latest photo: image or GIF URLs, sender details, and an
 * optional daily challenge.
 */
package com.jalvivio.belrara.data.dto

data class WidgetLatestPhotoDto(
    val imageURL : String? ,
    val gifURL : String? ,
    val senderImage : String? ,
    val senderName : String? ,
    val photoId : String? ,
    val hasRequestedWhatsUp : Boolean? ,
    val dailyChallengeWidget: DailyChallengeWidgetData?,
)
