@file:JvmName("TaggedLogKt")

package app.util

import androidx.compose.runtime.Composable

@Composable
fun taggedLog(tag: String,  params: Map<String, Any> = emptyMap()) {
}
