package com.jalvivio.belrara.constants

import androidx.lifecycle.Lifecycle

/**
 * App-wide limits, sizes and keys. Sizes without a unit suffix carry no unit in this file.
 */
object Constants {
    const val SEPARATOR_MIDDLE_DOT = "・"

    const val MAX_TEXT_ZOOM = 4.0f
    const val MIN_TEXT_ZOOM = 0.3f
    const val MIN_PHOTO_ZOOM = 1.0f
    const val MAX_PHOTO_ZOOM = 5.0f
    const val TOP_TOOL_BAR_HEIGHT = 50
    const val DEFAULT_PHOTO_EDIT_TEXT_FONT_SIZE = 50f

    const val WIDGET_NEW_FUNCTION_ICON = "🎁"
    const val SHARE_TO_MYSELF_EMOJI = "😎"
    const val SHARE_TO_ALL_FRIEND_EMOJI = "👫"
    const val SHARE_TO_PUBLIC_EMOJI = "🌍"

    const val CALENDAR_LAST_MONTH_KEY = "CALENDAR_LAST_MONTH_KEY"
    const val TIMELINE_LAST_ITEM_KEY = "TIMELINE_LAST_ITEM_KEY"
    const val FOLLOWS_LAST_ITEM_KEY = "FOLLOWS_LAST_ITEM_KEY"
    const val COMMENT_LAST_ITEM_KEY = "COMMENT_LAST_ITEM_KEY"
    const val PHOTO_REACTED_USERS_LAST_KEY = "PHOTO_REACTED_USERS_LAST_KEY"

    // Photo action parameter that turns a photo's comments off.
    const val HIDE_COMMENTS_PARAM = "HIDE_COMMENTS_PARAM"

    // get the latest 5 months
    const val PHOTOS_CALENDAR_PAGINATION_MONTHS = 5
    /**
     * The pagination sizes are Long because they are passed as query limits.
     */
    const val PHOTOS_REACTED_USER_PAGINATION_SIZE = 36L
    const val COMMENTS_PAGINATION_SIZE = 100L
    const val FOLLOWS_PAGINATION_SIZE = 20L
    const val CHALLENGES_PAGINATION_SIZE = 20L

    /**
     * Neither ACTIVITY_EXPIRE_AFTER nor NOTIFICATION_RECORD_EXPIRE_AFTER states its time unit
     * here.
     */
    const val ACTIVITY_EXPIRE_AFTER = 30

    // delete the notification record passed the expiration date
    const val NOTIFICATION_RECORD_EXPIRE_AFTER = 10

    // each user in timeline max photo load, no more and we can stop pagination
    const val PHOTOS_PAGINATION_SIZE = 36L
    const val NUMBER_OF_PRE_LOAD_CHALLENGES = 4

    const val PHOTO_SIZE = 720
    const val GIF_SIZE = 300

    const val AVATAR_SIZE = 300

    // the width and height of the generated qr code
    const val QR_SIZE = 360

    const val MIN_PHONE_NUMBER_LENGTH = 5
    /**
     * Together with MIN_PHONE_NUMBER_LENGTH this sets an inclusive 5..11 range for the phone
     * number length.
     */
    const val MAX_PHONE_NUMBER_LENGTH = 11
    const val MAX_OTP_LENGTH = 6

    const val MAX_LENGTH_USER_NAME = 24
    const val MAX_LENGTH_DISPLAY_NAME = 24

    const val DEFAULT_BG_PADDING_VERTICAL = 8f
    const val DEFAULT_BG_PADDING_HORIZONTAL = 16f
    const val DEFAULT_CORNER_DIVIDER = 3f

    const val MAX_FOLLOWS_COUNT = 50000

    const val DEFAULT_AVATAR_CHARACTER = "U"

    // privacy policy
    const val PATH_HTML_PP = "file:///android_asset/BELRARA_privacy_policy.html"

    // terms of service
    const val PATH_HTML_TOS = "file:///android_asset/BELRARA_terms_conditions.html"

    // note that the ad unit id should be used for production and which should list in the admob console
    const val CHALLENGE_LATE_POST_AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000"

    const val USERNAME_CHAR_LENGTH_GEN = 4
    const val DEFAULT_GEN_COLOR_USERNAME = "user"
    const val DEFAULT_PREFIX_USERNAME = "u"

    const val MIME_TYPE_VIDEO_PREFIX = "video"
    const val MIME_TYPE_IMAGE_PREFIX = "image"

    /**
     * Joins the parts of a composite document id, for example "a" and "b" give "a__b", so the
     * parts themselves should not contain "__".
     */
    const val DOC_ID_SEPARATOR = "__"

    const val DEFAULT_MAP_ZOOM = 15f
    /**
     * The query radius unit is not stated here. If it is metres, 1500000.0 is 1500 km.
     */
    const val MAP_MAX_QUERY_RADIUS = 1500000.0
    const val MAP_MAX_PHOTO_LOAD = 300L // load up to 300 most recent photo
    const val MAP_MARKER_SIZE = 68

    // lifecycle events on which a widget or notification click takes effect
    val EVENTS_TRIGGER_WIDGET_CLICK = listOf(Lifecycle.Event.ON_RESUME)
    /**
     * Both click kinds take effect only on ON_RESUME.
     */
    val EVENTS_TRIGGER_NOTIFICATION_CLICK = listOf(Lifecycle.Event.ON_RESUME)

    object VideoCropperConfig {
        const val SEEKER_HEIGHT_DP = 50f

        const val CROPPER_CORNER_RADIUS_DP = 18f
        const val CROPPER_HEIGHT_RATIO = 0.7f
        const val CROPPER_OFFSET_X_DP = 0f

        const val TRIMMER_CURSOR_WIDTH_DP = 18f
        const val TRIMMER_CURSOR_BORDER_WIDTH_DP = 3f
        const val SEEKER_PADDING_DP = 20f
        const val SEEKER_CURSOR_WIDTH_DP = 4f

        const val ZOOM_MODE_ICON_PADDING_DP = 5f

        // static config for audio/video recording and cropping
        const val VIDEO_OUTPUT_MAX_SUPPORTED_DIM = 1080
        const val VIDEO_OUTPUT_DEFAULT_FRAME_RATE = 30

        const val VIDEO_CROP_QUALITY_VALUE = 9
        const val AUDIO_CROP_QUALITY_VALUE = 9

        const val SEEKER_THUMB_SEGMENT_DURATION_SECOND = 8f

        const val SEEKER_THUMB_IMAGES_PER_SEGMENT = 8

        // Zero-pads thumbnail indexes to three digits, for example 7 becomes "007", so file names
        // sort in order up to 999.
        const val SEEKER_THUMB_INDEX_FORMAT = "%03d"
        const val SEEKER_THUMB_FILE_EXTENSION = ".jpg"

        const val MAX_VIDEO_RECORD_LENGTH_IN_SECOND = 8
        // 8 seconds × 1000 gives 8000f milliseconds. The value is a Float, while
        // MINIMUM_VIDEO_LENGTH_IN_MILLISECOND is an Int.
        const val MAX_VIDEO_RECORD_LENGTH_MILLIS: Float = MAX_VIDEO_RECORD_LENGTH_IN_SECOND.times(1000f)
        const val MINIMUM_VIDEO_LENGTH_IN_MILLISECOND = 1000

        const val MIN_VIDEO_ZOOM = 1.0f
        const val MAX_VIDEO_ZOOM = 5.0f

        // quality of the generated watermarked output
        const val WATERMARK_VIDEO_QUALITY_VALUE = 3
        const val WATERMARK_AUDIO_QUALITY_VALUE = 3
    }
}
