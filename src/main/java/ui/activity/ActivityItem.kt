/*
 * Renders one row of the activity feed: the last user's avatar beside a description sentence and
 * its relative time. The sentence is built in two stages. An effect first writes a user phrase
 * into remembered state, then the activity type's string resource is formatted around that phrase.
 */
package ui.activity

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.jalvivio.belrara.constants.ActivityType
import com.jalvivio.belrara.data.model.Activity
import app.util.taggedLog
import app.components.ProfileAvatar
import app.ui.theme.contentPadding
import app.ui.theme.Spacing.itemSpacing
import kotlin.text.replace
import app.photo.info.TimeAgo

@Composable
internal fun ActivityDescription(
    activity: Activity
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val context = LocalContext.current
        // Users besides the last one; the label is capped at "9+".
        val followedCount = activity.fromUserIds.size - 1
        // For example, 12 sender ids give a count of 11 and the label "9+", while 3 ids give a
        // count of 2.
        val followedLabel: Any = if (followedCount > 9) "9+" else followedCount
        // Starts empty, so the first frame formats the type text with an empty phrase until the
        // effect below fills it in.
        val userList = remember { mutableStateOf("") }
        // Re-runs only when the follower count changes; a change to the activity's name alone does
        // not refresh the phrase.
        LaunchedEffect(followedCount) {
            ActivityDescriptionUpdater(
                state = userList,
                count = followedCount,
                context = context,
                activity = activity,
                names = followedLabel
            ).invoke()
        }
        val activityType = activity.activityType
        // Types with no string resource fall back to showing the raw activityType value. Otherwise
        // the "**" markers are stripped from the formatted text.
        val text = ActivityType.Companion.getStringResource(activityType)?.let { resId ->
            val raw = String.format(stringResource(resId), *arrayOf(userList.value, activity.secondParamMessage))
            raw.replace("**", "")
        }
        Text(
            text = text ?: activity.activityType,
            style = MaterialTheme.typography.bodyLarge
        )
    }
}

@Composable
internal fun ActivityItem(
    activity: Activity,
    onClick: (Activity) -> Unit = EmptyActivityClickHandler
) {
    taggedLog("ActivityItem")
    // The outer row carries the click, so the whole padded area, avatar included, calls onClick
    // with this activity.
    Row(
        modifier = Modifier.clickable(onClick = { onClick(activity) })
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().contentPadding(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            ProfileAvatar(
                activity.lastUserPhotoURL,
                activity.lastUserDisplayName,
                64
            )
            Spacer(Modifier.width(itemSpacing))
            Column {
                ActivityDescription(activity = activity)
                TimeAgo(activity.lastUpdated)
            }
        }
    }
}
