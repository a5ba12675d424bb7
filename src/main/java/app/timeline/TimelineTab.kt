/*
 * Describes a timeline tab by its type, title and composable body; the three sealed subclasses
 * carry the same data and differ only by kind.
 */
package app.timeline

import androidx.compose.runtime.Composable
import com.jalvivio.belrara.constants.TimelineType

sealed class TimelineTab(
    val type: TimelineType,
    val title: String,
    val content: @Composable () -> Unit
) {
    class ListTab(type: TimelineType, title: String, content: @Composable () -> Unit) : TimelineTab(type, title, content)
    class GridTab(type: TimelineType, title: String, content: @Composable () -> Unit) : TimelineTab(type, title, content)
    class HistoryTab(type: TimelineType, title: String, content: @Composable () -> Unit) : TimelineTab(type, title, content)
}
