package app.photo

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.auth.AuthSession
import app.components.BackButton
import app.helpers.ProfileLinks
import app.map2.MapViewScreenDataShared
import app.profile.viewmodel.MyProfileViewModel
import app.tracking.AnalyticsTracker
import app.ui.button.SettingsScreen
import app.ui.theme.AppColors
import app.ui.theme.Spacing
import app.ui.theme.clickableWithRipple
import com.jalvivio.belrara.data.model.User

// The calls of the my-profile screen and its header, in the form they are written there.

internal fun ProfileLinks.profileUrl(username: String) = profileUrl(userName = username)

internal val MyProfileViewModel.state get() = uiState

internal fun MyProfileViewModel.State.copyWithUser(user: User) = copy(user = user)

internal val AuthSession.currentUser get() = getCurrentUser()

/** Keeps the map screen's parameters under its screen id, for the map screen to read. */
internal fun MapViewScreenDataShared.store(screenId: String, params: MapViewScreenDataShared.MapScreenParams) =
    setMapScreenData(screenId, params)

/** The map screen's parameters when it opens from the profile's mini map: the user's photos, none selected. */
internal fun Data(userId: String) =
    MapViewScreenDataShared.MapScreenParams(selectedPhoto = null, isFromMiniMap = true, targetUserId = userId)

/** An event sent from a screen: the screen name goes as its entry point. */
internal fun AnalyticsTracker.trackEvent(eventName: String, screenName: String) =
    logEvent(eventName, screenName = screenName)

@Composable
internal fun BaseLayout(titleContent: @Composable () -> Unit, mainContent: @Composable () -> Unit) =
    app.layout.BaseLayout(topBar = titleContent, content = mainContent)

@Composable
internal fun titledSection(
    title: String,
    backButtonContent: @Composable () -> Unit,
    uiEffectContent: @Composable () -> Unit,
) = app.components.titledSection(title = title, navigationIcon = backButtonContent, actions = { uiEffectContent() })

@Composable
internal fun BackButtonContent(onBack: () -> Unit) = BackButton(onClick = onBack)

/** The header's settings button: opens the profile settings. */
@Composable
internal fun UiEffectContent(uiEffect: () -> MyProfileViewModel.UIEffect) =
    SettingsScreen(onClick = { uiEffect().emit(MyProfileViewModel.ProfileEvent.NavigateProfileSetting) })

/** The profile's top section, once the user is loaded. */
@Composable
internal fun ProfileContent(uiState: MyProfileViewModel.State, uiEffect: () -> MyProfileViewModel.UIEffect) {
    uiState.user?.let { ProfileContent(uiEffect, it) }
}

@Composable
internal fun DisplayNameWithBadge(text: String, isVerified: Boolean, isVerifiedReport: Boolean, style: TextStyle) =
    unnamed.weightedRow(name = text, hasBlueBadge = isVerified, hasYellowBadge = isVerifiedReport, style = style)

/** The avatar; while the profile first loads it shows the loading spinner. */
@Composable
internal fun ProfileAvatar(profileImageUrl: String, userDisplayName: String, size: Int, isFirstLoad: Boolean) =
    app.components.ProfileAvatar(photoUrl = profileImageUrl, displayName = userDisplayName, size = size, showPicker = isFirstLoad)

@Composable
internal fun UsernameText(username: String, onClick: () -> Unit) =
    Text(
        text = username,
        modifier = Modifier.padding(top = Spacing.spacing5).clickableWithRipple(onClick = onClick),
        color = AppColors.iconTint,
        style = MaterialTheme.typography.bodyMedium
    )
