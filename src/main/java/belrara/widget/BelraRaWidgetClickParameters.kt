/*
 * Holds a clicked widget's photo id and type, defaulting to empty and UNKNOWN.
 */
package belrara.widget

data class BelraRaWidgetClickParameters(
    val photoId: String = "",
    val type: WidgetType = WidgetType.UNKNOWN
)
