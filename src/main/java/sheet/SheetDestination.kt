/*
 * Closed set of the sheets that ScreenRouter.RenderScreen can show. Data objects stand for sheets
 * that need no input. Classes carry the values and callbacks that the matching composable
 * receives.
 */
package sheet

import com.jalvivio.belrara.constants.Country
import com.jalvivio.belrara.constants.ProfileImageFilterType
import com.jalvivio.belrara.data.model.Comment
import com.jalvivio.belrara.data.model.Photo
import sharephoto.SharePhotoViewModel

sealed class SheetDestination {
    data object Unknown: SheetDestination()

    /**
     * These are plain classes rather than data classes, so equality is by instance: two
     * destinations built with equal fields are still unequal.
     */
    class CommentActionsSheet(
        val comment: Comment,
        val onFastLocalRemoveCommentFromList: (Comment)-> Unit
    ): SheetDestination()

    class CountryPickerSheet(
        val selectedCountry: Country,
        val onSelection: (Country) -> Unit
    ): SheetDestination()

    class PhotoDetailSheet(val photo: Photo) : SheetDestination()

    data object SheetFriendPickerWidget: SheetDestination()

    data object SheetHowToAddWidget : SheetDestination()

    data object SheetPrivacyPolicy : SheetDestination()

    class ProfileImageFilterSheet(
        val filterTypeList: List<ProfileImageFilterType>,
        val selectedType: ProfileImageFilterType,
        val onFilterSelected: (ProfileImageFilterType) -> Unit
    ): SheetDestination()

    class ReportUserSheet(val reportedUserId: String): SheetDestination()

    class PhotoSheet(val photo: Photo): SheetDestination()

    /**
     * This holds a function rather than a channel, so the channel is produced only when the sheet
     * calls it.
     */
    class UiEffectSheet(val uiEffect: () -> SharePhotoViewModel.EffectChannel) : SheetDestination()

    data object SheetTermOfService : SheetDestination()

    data object SheetToggleSharePhotoLocation : SheetDestination()

    class EntryPointSheet(val entryPoint: String): SheetDestination()
}
