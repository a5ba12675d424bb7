/*
 * Builds the sentence for one activity and writes it into a Compose state; ActivityDescription
 * runs it from a LaunchedEffect.
 */
package ui.activity

import android.content.Context
import androidx.compose.runtime.MutableState
import com.jalvivio.belrara.R
import com.jalvivio.belrara.data.model.Activity
import app.util.pluralSuffix
import app.helpers.StringUtils.formatArgs

internal class ActivityDescriptionUpdater(
    val state: MutableState<String>,
    val count: Int,
    val context: Context,
    val activity: Activity,
    val names: Any
) {
    fun invoke() {
        // A positive count of other users picks the grouped text, with a plural suffix above 1
        // (count 2 gives the plural). Zero or a negative count picks the follow text with only the
        // name.
        val text = if (count > 0) {
            val format = context.getResources().getString(R.string.notification_new_activity)
            val name = activity.lastUserDisplayName
            val plural = pluralSuffix(count > 1)
            String.formatArgs(format, *arrayOf(name, names, plural))
        } else {
            val format = context.getResources().getString(R.string.notification_new_follow)
            String.format(format, *arrayOf(activity.lastUserDisplayName))
        }
        state.value = text
    }
}
