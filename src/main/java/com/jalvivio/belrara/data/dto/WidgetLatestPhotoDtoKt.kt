/*
 * Classifies a WidgetLatestPhotoDto by which URL is non-empty; both checks may hold at once.
 */
@file:JvmName("WidgetLatestPhotoDtoKt")

package com.jalvivio.belrara.data.dto

fun WidgetLatestPhotoDto.isGif() = gifURL.isNullOrEmpty().not()
fun WidgetLatestPhotoDto.isPhoto() = imageURL.isNullOrEmpty().not()
