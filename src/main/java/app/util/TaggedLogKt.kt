@file:JvmName("TaggedLogKt")

package app.util

import androidx.compose.runtime.Composable

@Composable
fun taggedLog(tag: String,  params: Map<String, Any> = emptyMap()) {
    // Logged on each composition of the caller.
    logD(tag, if (params.isEmpty()) "compose" else "compose $params")
}

/** The same log, with the receiver as the tag. */
@Composable
fun String.taggedLog() = taggedLog(this)
