/*
 * Wraps a read-only map from class keys to values with map-based equality. EMPTY is a shared
 * instance holding no entries.
 */
package app.image.request

class Tags internal constructor(private val tags: Map<Class<*>, Any>) {

    override fun equals(other: Any?) = this === other ||
            (other is Tags && tags == other.tags)

    override fun hashCode() = tags.hashCode()

    override fun toString() = "Tags(tags=$tags)"

    companion object {
        @JvmField
        val EMPTY = Tags(mapOf())
    }
}
