/*
 * Names the widget layouts and turns a name carried in click parameters back into one.
 */
package belrara.widget

/**
 * The layout a widget shows; its name travels in the widget's click parameters and the tap intent.
 */
enum class WidgetType {
    UNKNOWN,
    PHOTO,
    REQUESTED_WHATS_UP,
    DAILY_CHALLENGE_POSTS;

    companion object {
        /**
         * Matching is exact and case-sensitive, and a name that matches no entry gives UNKNOWN
         * instead of throwing.
         */
        fun fromName(name: String): WidgetType = entries.firstOrNull { it.name == name } ?: UNKNOWN
    }
}
