/*
 * Provides an empty LazyItemScope content lambda that draws nothing.
 */
package app.calendar

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

val itemContent: @Composable LazyItemScope.() -> Unit = {}
