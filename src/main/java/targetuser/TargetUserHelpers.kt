/*
 * Thin adapters for another user's profile screen. They call shared components (avatar, follow
 * button, photo grid) under the parameter names this screen uses, and add a view-intent builder, a
 * keyboard-hiding icon button and a clickable text line. None of them holds state; each one
 * forwards straight to the call it wraps.
 */
package targetuser

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import app.components.ProfileAvatar
import app.components.addPhotoGridItems
import app.timeline.viewmodel.BaseTimelineViewModel
import com.jalvivio.belrara.data.model.Photo
import com.jalvivio.belrara.data.model.User
import unnamed.FollowActionButton

/** An intent that opens [url], or null when nothing on the device can open it. */
internal fun createViewIntent(context: Context, url: String): Intent? {
    // FLAG_ACTIVITY_NEW_TASK lets the intent be started from a non-activity Context, such as the
    // application.
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    // resolveActivity is null when no installed activity handles ACTION_VIEW for this URI, so
    // callers get null instead of an intent that would throw ActivityNotFoundException when
    // started.
    return if (intent.resolveActivity(context.packageManager) != null) intent else null
}

/** The follow button's click for [user]. */
internal class FollowClick(private val user: User, private val onClick: () -> Unit) : () -> Unit {
    override fun invoke() = onClick()
}

/** An icon button that closes the keyboard before it runs [onClick]. */
@Composable
internal fun HideKeyboardIconButton(onClick: () -> Unit, icon: Int) {
    val keyboard = LocalSoftwareKeyboardController.current
    // The controller can be null when nothing provides one. Hiding is requested before onClick, so
    // the action runs with the keyboard already asked to close.
    IconButton(onClick = {
        keyboard?.hide()
        onClick()
    }) {
        Icon(painterResource(icon), contentDescription = null)
    }
}

/** The photo cells of one tab, with a spinner row under them while a page loads. */
internal fun LazyGridScope.addPhotoGridItems(
    photoSize: Float,
    photos: () -> List<Photo>,
    isLoading: Boolean,
    onPhotoClick: (String) -> Unit,
) {
    // This resolves to the imported app.components builder, not to this function: the named
    // arguments photoList, withHeader and onClickItem exist only there. The header is turned off
    // for tab grids.
    addPhotoGridItems(photoSize = photoSize, photoList = photos, withHeader = false, onClickItem = onPhotoClick)
    // The spinner spans maxLineSpan, the full row, so it sits alone under the last photo row
    // whatever the column count.
    if (isLoading) item(span = { GridItemSpan(maxLineSpan) }) { CircularProgressIndicator() }
}

/**
 * Same name as the imported ProfileAvatar; the named arguments photoUrl, displayName and size
 * select the import, so this does not call itself.
 */
@Composable
internal fun ProfileAvatar(imageUrl: String, userName: String, imageSize: Int) =
    ProfileAvatar(photoUrl = imageUrl, displayName = userName, size = imageSize)

/** The follow button on another user's profile. */
@Composable
internal fun FollowActionButton(targetUser: User, entryPoint: String) =
    FollowActionButton(user = targetUser, source = entryPoint)

/** Whether the timeline is loading its photos. */
internal val BaseTimelineViewModel.BaseState.isLoading: Boolean get() = isLoadingItems

/** The user's username, which can be tapped. */
@Composable
internal fun UserInitials(text: String, onClick: () -> Unit) {
    // The clickable modifier makes the whole text's bounds the tap target.
    Text(text, style = MaterialTheme.typography.bodyLarge, modifier = Modifier.clickable(onClick = onClick))
}
