/*
 * Re-implements rememberSaveable. On first composition it restores a value from the saveable state
 * registry under a key, or calls init, and keeps it in a SaveableHolder. Each recomposition
 * compares inputs to decide whether to reuse or recompute the value. A SideEffect then copies the
 * latest saver, key, registry, value and inputs into the holder after the composition commits.
 */
package saveable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.autoSaver

@Composable
fun <T : Any> rememberSaveable(
    vararg inputs: Any?,
    saver: Saver<T, out Any> = autoSaver(),
    key: String? = null,
    init: () -> T,
): T {

    // Without a caller key, the call site's composite key hash in base 36 is used; for example, a
    // hash of 36 becomes "10".
    val finalKey = if (key.isNullOrEmpty()) {
        currentCompositeKeyHash.toString(36)
    } else key

    @Suppress("UNCHECKED_CAST")
    val anySaver = saver as Saver<T, Any>

    val registry = LocalSaveableStateRegistry.current

    val holder = remember {
        val restoredValue = registry
            ?.consumeRestored(finalKey)
            ?.let { anySaver.restore(it) }

        SaveableHolder(
            saver = anySaver,
            registry = registry,
            key = finalKey,
            value = restoredValue ?: init(),
            inputs = inputs
        )
    }

    // Changed inputs discard the held value and rerun init, so a restored value is kept only while
    // the inputs match.
    val value = if (inputs.contentEquals(holder.inputs)) {
        holder.value ?: init()
    } else {
        init()
    }

    SideEffect {

        val registryChanged = holder.registry !== registry
        val keyChanged = holder.key != finalKey

        if (registryChanged) {
            holder.registry = registry
        }

        if (keyChanged) {
            holder.key = finalKey
        }

        holder.saver = anySaver
        holder.value = value
        holder.inputs = inputs

        // Re-register under the new key or registry
        if ((keyChanged || registryChanged) && holder.entry != null) {

            holder.entry?.unregister()
            holder.entry = null
            holder.register()
        }
    }

    return value
}
