/*
 * A sealed set of action sheet contents, one subclass per kind of item, so a when over it can
 * cover every case. The photo, profile photo and account states carry the click handlers their
 * sheet buttons call. The others carry only the item acted on.
 */
package app.ui

import com.jalvivio.belrara.data.model.Comment
import com.jalvivio.belrara.data.model.Photo
import com.jalvivio.belrara.data.model.User

/**
 * What the shared action sheet shows (see Screen); LoadingState means that no sheet is open.
 */
sealed class ScreenState {
    /** The actions on a user. */
    data class ListState(val user: User, val isCurrentUser: Boolean = false) : ScreenState()

    /**
     * With no fields it is a single instance, matched directly by equality or is.
     */
    data object LoadingState : ScreenState()

    /** The actions on a photo. */
    data class ContentState(
        val photo: Photo,
        val canHidePhoto: Boolean,
        val onClickDownloadPhoto: () -> Unit,
        val onClickHidePhoto: () -> Unit,
    ) : ScreenState()

    /** Where to take a new profile photo from. */
    data class FormState(val winnerLauncher: () -> Unit, val getSinglMedia: () -> Unit) : ScreenState()

    /** The actions on a comment. */
    data class InfoState(val comment: Comment) : ScreenState()

    /** Confirms deleting the account. */
    data class ErrorState(val onConfirm: () -> Unit) : ScreenState()

    /** The actions on a widget config. */
    data class EmptyState(val widgetConfigId: String) : ScreenState()
}
