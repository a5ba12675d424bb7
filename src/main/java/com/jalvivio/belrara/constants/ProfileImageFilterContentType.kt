/*
 * Content kinds that a profile image list can be filtered by, with ALL covering every kind.
 */
package com.jalvivio.belrara.constants

enum class ProfileImageFilterContentType {
    ALL,
    PHOTO_VIDEO,
    REAL
}
