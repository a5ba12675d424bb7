/*
 * Compose calls onRemembered to register valueProvider under key, and onForgotten or onAbandoned
 * to unregister it. register() does nothing without a registry or when an entry already exists, so
 * repeated calls leave one registration. The constructor fields are vars and can be updated on the
 * same holder.
 */
package saveable

import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

/**
 * Keeps a rememberSaveable value and its registration with the saveable state registry: it is
 * registered under key while remembered, and gives the registry the saved form of value.
 */
internal class SaveableHolder<T>(
    var saver: Saver<T, Any>,
    var registry: SaveableStateRegistry?,
    var key: String,
    var value: T,
    var inputs: Array<out Any?>,
) : RememberObserver, SaverScope {
    var entry: SaveableStateRegistry.Entry? = null

    /**
     * Reads value when the registry saves, not at construction, so the latest value is saved; a
     * null value makes requireNotNull throw.
     */
    private val valueProvider: () -> Any? = { with(saver) { save(requireNotNull(value)) } }

    fun register() {
        val registry = registry
        if (registry != null && entry == null) {
            entry = registry.registerProvider(key, valueProvider)
        }
    }

    /**
     * Without a registry, every value is accepted.
     */
    override fun canBeSaved(value: Any): Boolean = registry?.canBeSaved(value) ?: true

    override fun onRemembered() = register()

    override fun onForgotten() {
        entry?.unregister()
    }

    override fun onAbandoned() {
        entry?.unregister()
    }
}
