/*
 * Names the keys under which CommonShareDataStore persists each preference; storage sees the key
 * string, not the enum name.
 */
package com.jalvivio.belrara.data.data_store

enum class CommonKeyShareRef(val key: String) {
    COUNT_SHARE_PHOTO("countSharePhoto"),
    /**
     * The suffix is part of the stored name, so changing any key string leaves values saved under
     * the old one unread.
     */
    IS_REVIEWED("isReviewedV2.1"),
    IS_CROPPED_PHOTO_URL("isCroppedPhotoURL"),
    IS_ASKED_AUTO_ADD_WIDGET("isAskedAutoAddWidget"),
    IS_LOGGED_FIRST_APP_RE_OPEN("isLoggedFirstAppReOpen"),
    LOGGED_FIRST_RETENTION_DATE("loggedFirstRetentionDate"),
    IS_LOGGED_1D_RETENTION("isLogged1DRetention"),
    IS_LOGGED_3D_RETENTION("isLogged3DRetention"),
    IS_LOGGED_7D_RETENTION("isLogged7DRetention"),
    LOCAL_WELCOME_CONFIG("localWelcomeConfig"),
    LOCAL_WHATS_UP_CONFIG("localWhatsUpConfig"),

    //    VIDEO CACHED
    CACHED_VIDEO_URI("cachedVideoUri"),
    LOCAL_DAILY_CHALLENGE_CONFIG("localDailyChallengeConfig"),
    LOCAL_DAILY_CHALLENGE_SCHEDULE_TIMESTAMP("localDailyChallengeScheduleTimestamp"),
    IS_ENABLED_SHARE_PHOTO_LOCATION("isEnabledSharePhotoLocation"),
    LAST_ASKED_NOTIFICATION_DIALOG_DATE("lastAskedNotificationDialogDate"),
    CAN_ASK_NOTIFICATION_DIALOG_AGAIN("canAskNotificationDialogAgain"),
}
