/*
 * Lists the friends a photo is shared with. The friends list in the view model is filtered down to
 * the photo's member ids, and each match becomes a row with an optional avatar, the display name
 * and badge flags, inside a base layout with the sheet background colour. By default the view
 * model is resolved from the current context, which must itself be a ViewModelStoreOwner; if it is
 * not, the default value throws before anything is drawn.
 */
package app.lansavik

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.components.ProfileAvatar
import unnamed.weightedRow
import app.layout.BaseLayout
import app.timeline.viewmodel.BaseViewModel
import app.ui.theme.AppColors
import app.ui.theme.Spacing
import app.ui.theme.paddingHorizontal
import app.util.taggedLog
import com.jalvivio.belrara.data.model.Photo
import com.jalvivio.belrara.data.model.hasBlueBadge
import com.jalvivio.belrara.data.model.hasYellowBadge

@Composable
internal fun showPhotoSharedWith(
    photo: Photo,
    // View model taken from the store of the current context
    viewModel: BaseViewModel = run {
        val owner = LocalContext.current as? ViewModelStoreOwner
            ?: throw IllegalStateException("Current context is not a viewModelStoreOwner.")
        var result: BaseViewModel? = null
        // Providing the context as LocalViewModelStoreOwner makes viewModel() look up the instance
        // in that owner's store.
        CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
            result = viewModel<BaseViewModel>()
        }
        // The provider runs its content immediately, so result has already been set when this
        // assertion runs.
        result!!
    }
) {
    taggedLog("SheetPhotoSharedWith")
    val memberIds = photo.memberIds
    val users =
        viewModel.userFriendsObserver.value.filter {
            // Rows follow the order of the friends list, not memberIds, and member ids with no
            // matching friend produce no row.
            memberIds.contains(it.id)
        }
    
    BaseLayout(
        modifier = Modifier.paddingHorizontal(),
        background = SolidColor(AppColors.sheetBackground),
        content = {
            Column(modifier = Modifier.fillMaxSize()) {
                // weight(1F) gives the list all the height left over in the column.
                LazyColumn(
                    modifier = Modifier.weight(1F).padding(top = Spacing.spacing20)
                ) {
                    // No key is passed, so each item is identified only by its position in users.
                    items(users.size) {
                        val user = users[it]
                        Row(
                            modifier = Modifier.fillMaxWidth().padding(bottom = Spacing.spacing16),
                            horizontalArrangement = Arrangement.spacedBy(Spacing.spacing10),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // A user without a photo URL gets no avatar, so that row begins with
                            // the name block.
                            user.photoURL?.let { url ->
                                ProfileAvatar(url, user.displayName, 56)
                            }
                            weightedRow(
                                title = user.displayName,
                                hasBlue = user.hasBlueBadge(),
                                hasYellow = user.hasYellowBadge()
                            )
                        }
                    }
                }
            }
        }
    )
}
