/*
 * Tags for the timeline or list that a photo belongs to.
 */
package com.jalvivio.belrara.constants

enum class PhotoTimelineOf {
    FOLLOWING_TL,
    PUBLIC_TL,
    PROFILE_TL,
    CHALLENGE_TL,
    COMMENT
}
