/*
 * Holds one widget configuration: its id, name, source type, friend ids, owner and creation time.
 */
package widget

/**
 * When createdAt is omitted, it is set at construction to the current epoch milliseconds, stored
 * as a Double.
 */
data class WidgetConfigParams(
    val id: String = "",
    val widgetName: String = "",
    val fromType: String = "",
    val friendIds: List<String> = emptyList(),
    val ownerId: String = "",
    val createdAt: Double = System.currentTimeMillis().toDouble()
) {
    override fun toString(): String {
        return "WidgetConfigParams(id=$id, widgetName=$widgetName, fromType=$fromType, " +
                "friendIds=$friendIds, ownerId=$ownerId, createdAt=$createdAt)"
    }
}
