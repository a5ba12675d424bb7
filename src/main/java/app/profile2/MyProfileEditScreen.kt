/*
 * Builds a Compose screen for editing the user's profile. UI sections send events into the view
 * model's uiEffect, and one LaunchedEffect in MyProfileEditScreen collects those events and routes
 * them to view model setters, the avatar action sheet, avatar upload or save. State goes down from
 * viewModel.state into ProfileEditContent and its sections, and edits come back only as events, so
 * each field shows whatever the view model state holds. An analytics event is sent once for each
 * non-empty profile id.
 */
package app.profile2

import com.jalvivio.belrara.R

import sheet.ActionSheetViewModel
import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment.Companion.CenterHorizontally
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.tracking.AnalyticsTracker
import app.components.AppTopBar
import app.components.CloseButton
import app.ui.button.LabeledButton
import app.components.PhotoPickerButton
import app.components.ToggleRow
import app.components.rememberCropImageLauncher
import app.layout.BaseLayout
import app.profile.params.SaveProfileParams
import app.profile.viewmodel.MyProfileEditViewModel
import app.ui.theme.Spacing
import app.ui.theme.paddingHorizontal
import app.ui.theme.withTag
import app.util.activityViewModel
import app.util.taggedLog as logWithTag
import org.json.JSONObject
import app.ui.ScreenState
import ui.textfield.TextField

@Suppress("ViewModelForwarding")
@Composable
fun MyProfileEditScreen(
    onBack: () -> Unit,  // navigates back to respective screen
    viewModel: MyProfileEditViewModel = activityViewModel(),
    actionSheetViewModel: ActionSheetViewModel = hiltViewModel()
    ) {
    logWithTag("MyProfileEditScreen")
    val state by viewModel.state.collectAsState()
    // Children get a lambda that returns uiEffect instead of the object itself. Remembering it per
    // viewModel keeps the same function instance across recompositions.
    val onEffect = remember(viewModel) { { viewModel.uiEffect } }
    // Keyed on viewModel, so loading and collecting restart only when the instance changes. The
    // user is copied into state before collection starts. collect suspends for as long as the
    // event stream is open, so any code placed after it in this block would wait until then.
    LaunchedEffect(viewModel) {
        val user = viewModel.getUser()
        // When getUser returns null, state is left as it is, and the form shows the view model's
        // existing state.
        if (user != null) {

            viewModel.setUserState(user)
        }
        viewModel.uiEffect.events
            .collect { event ->
                when (event) {
                    is MyProfileEditViewModel.Event.OpenActionSheetAvatar -> actionSheetViewModel.show(
                        ScreenState.FormState(
                            { event.cropImageWithCamera.launcher.launch(event.cropImageWithCamera.cropOptions) },
                            { event.cropImageWithGallery.launcher.launch(event.cropImageWithGallery.cropOptions) }
                        )
                    )
                    is MyProfileEditViewModel.Event.SetDisplayName ->
                        viewModel.setDisplayName(event.newDisplayName)
                    is MyProfileEditViewModel.Event.SetUserName ->
                        viewModel.setUsername(event.newUserName)

                    is MyProfileEditViewModel.Event.SetAllowedSearchByUserName ->
                        viewModel.setAllowSearchByUsername(event.isAllow)
                    is MyProfileEditViewModel.Event.OnCapture -> {
                        // The Uri comes from the crop launchers' shared callback in AvatarSection.
                        viewModel.uploadAvatar(event.uri)
                    }

                    // Reading state through its delegate here gets the current collected value
                    // when the event arrives, not the value from when the effect launched, so the
                    // saved params match the form as it is now.
                    MyProfileEditViewModel.Event.SaveProfile -> {
                        // Saves whatever the form currently holds
                        viewModel.saveProfile(
                            SaveProfileParams(
                                userId = state.id,
                                photoURL = state.photoURL,
                                username = state.username,
                                displayName = state.displayName,
                                canSearchByUsername = state.allowSearchByUsername,
                            )
                        )
                    }
                    else -> Unit
                }
            }
    }
    MixPanelTackOpenScreen(state)
    ProfileEditContent(
        onBack = onBack,
        state = state,
        onEffect = onEffect,
    )
}
@Composable
fun ProfileEditContent(
    onBack: () -> Unit,
    state: MyProfileEditViewModel.State,
    onEffect: () -> MyProfileEditViewModel.UIEffect,
   ) {

    logWithTag("ProfileEditContent")
    // This is recomputed whenever a new state arrives. For example, a displayName of "  " trims to
    // empty and disables Done, and "Ann" while an avatar upload is running also disables it.
    val doneEnabled by remember(state) {
        derivedStateOf {
            state.displayName.trim().isNotEmpty() && !state.isAvatarLoading
        }
    }
    BaseLayout(
        modifier = Modifier.paddingHorizontal(),
        topBar = {
            AppTopBar(
                title = stringResource(R.string.edit_profile_title),
                navigationIcon = { CloseButton(onClick = onBack) },
                actions = { ToggleSection(doneEnabled, onEffect) },
            )
        }
    ) {
        Column(
            modifier = Modifier.withTag("myProfileEditScrollView").verticalScroll(rememberScrollState()),
            horizontalAlignment = CenterHorizontally
        ) {
            AvatarSection(
                state.photoURL,
                state.displayName,
                state.isAvatarLoading,
                onEffect
            )
            Spacer(Modifier.padding(vertical = Spacing.spacing10))
            ProfileDisplayNameEditSection(
                displayName = state.displayName,
                onEffect
            )

            AllowSearchUsernameSection(
                state.allowSearchByUsername,
                onEffect
            )
            ProfileUsernameEditSection(
                username = state.username,
                onEffect
            )
        }
    }
}
@Composable
fun AllowSearchUsernameSection(
    allowSearchByUsername: Boolean,
    onEffect: () -> MyProfileEditViewModel.UIEffect
) {
    logWithTag("AllowSearchUsernameSection")
    // Toggling does not change the value locally. The new checked value is emitted as an event,
    // the collector calls setAllowSearchByUsername, and the updated state comes back down as
    // checked.
    ToggleRow(
        stringResource(R.string.allow_search_by_username),
        checked = allowSearchByUsername,
        onAction = {
            onEffect().emit(MyProfileEditViewModel.Event.SetAllowedSearchByUserName(it))
        },
    )

}
@Composable
fun AvatarSection(
    photoURL: String,
    name: String,
    isAvatarLoading: Boolean,
    onEffect: () -> MyProfileEditViewModel.UIEffect,
) {
    logWithTag("AvatarSection")
    // Both launchers share this callback, so a result from either the camera or the gallery
    // reaches the screen as an OnCapture event with the image Uri.
    val onImageSelected: (Uri) -> Unit = { onEffect().emit(MyProfileEditViewModel.Event.OnCapture(it)) }
    // One launcher for the camera, one for the gallery
    val takePhoto = rememberCropImageLauncher(onImageSelected, true)
    val pickPhoto = rememberCropImageLauncher(onImageSelected, false)
    // Clicking sends both launchers inside OpenActionSheetAvatar, so the action sheet can start
    // either one later without creating launchers of its own.
    PhotoPickerButton(
        photoUrl = photoURL,
        displayName = name,
        showPicker = isAvatarLoading,
        onClick = {
            onEffect().emit(MyProfileEditViewModel.Event.OpenActionSheetAvatar(
                takePhoto,
                pickPhoto
            ))
        }
    )
}
@Composable
fun ProfileDisplayNameEditSection(
    displayName: String,
    onEffect: () -> MyProfileEditViewModel.UIEffect,
 ) {
    logWithTag("ProfileDisplayNameEditSection")
    TextField(
        editText = displayName,
        maxLine = 1,
        labelRes = R.string.oo_polyPrompt,
        onValueChange = DisplayNameChangeHandler(onEffect),
    )
}

@Composable
fun ProfileUsernameEditSection(
    username: String,
    onEffect: () -> MyProfileEditViewModel.UIEffect,
   ) {
    logWithTag("ProfileUsernameEditSection")
    TextField(
        editText = username,
        maxLine = 2,
        labelRes = R.string.what_is_your_username,
        placeHolder = R.string.texts_are_received,
        onValueChange = UserNameChangeHandler(onEffect),
    )
}
@Composable
fun ToggleSection(
    enabled: Boolean,
    onEffect: () -> MyProfileEditViewModel.UIEffect,
) {
    // Enabled only while doneEnabled holds. SaveProfile carries no data, and the collector builds
    // SaveProfileParams from the current state.
    LabeledButton(
        stringResource(R.string.full_access),
        enabled,
        { onEffect().emit(MyProfileEditViewModel.Event.SaveProfile) },
        )
}
@Composable
fun MixPanelTackOpenScreen(state: MyProfileEditViewModel.State) {

    // Reports the screen opening once per loaded profile id
    LaunchedEffect(state.id) {
        if (state.id != "") {
            val properties = JSONObject()
            // Values are booleans. For example, username "" with photoURL "x" gives "Has
            // username?" false and "Has avatar?" true.
            properties.put("Has username?", state.username != "")
            properties.put("Has avatar?", state.photoURL != "")
            properties.put("Accepted searched by username", state.allowSearchByUsername)
            AnalyticsTracker.trackEvent(
                "Profile edit screen",
                eventProps = properties
            )
        }
    }

}
