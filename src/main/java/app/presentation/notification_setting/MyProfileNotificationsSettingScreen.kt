/*
 * Renders the profile notification settings as a scrollable list of radio-button sections and
 * sends each choice out as a UI event. MyProfileNotificationsSettingScreen collects the view
 * model's state and starts NotificationSettingLoader once per view model instance. The loader
 * fills in the saved values and then processes events. The screen passes the current state to
 * NotificationSettingContent, which maps each state field to a NotificationSettingSection. Each
 * section draws one NotificationOptionRow per option and marks the row whose value equals the
 * selected value. Picking a row emits an event on the view model's uiEffect. The loader's
 * collector turns that event into a state change and an updateNotificationSetting call.
 */
package app.presentation.notification_setting

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.util.TrackScreen
import app.components.titledSection
import app.layout.BaseLayout
import app.profile.viewmodel.ProfileNotificationSettingViewModel
import app.profile.viewmodel.ProfileNotificationSettingViewModel.UIEvent
import app.timeline.viewmodel.DailyChallengesScheduleViewModel
import app.ui.theme.AppColors
import app.ui.theme.Spacing
import androidx.compose.material3.MaterialTheme
import app.ui.theme.withTag
import app.util.activityViewModel
import com.jalvivio.belrara.R
import com.jalvivio.belrara.data.model.NotificationReceiveOption

@Composable
fun MyProfileNotificationsSettingScreen(
    onBack: () -> Unit,
    viewModel: ProfileNotificationSettingViewModel = activityViewModel(),
    dailyChallengesViewModel: DailyChallengesScheduleViewModel = hiltViewModel(),
) {
    TrackScreen("MyProfileNotificationsSettingScreen")
    val context = LocalContext.current
    // collectAsState gives a State whose value follows stateFlow. The same State object is handed
    // to the loader, so its collector can read the latest values later, outside composition.
    val uiState = viewModel.stateFlow.collectAsState()
    // Remembered per view model, so the lambda passed down stays the same object across
    // recompositions. It is only invoked at click time to fetch viewModel.uiEffect.
    val uiEffect = remember(viewModel) { { viewModel.uiEffect } }

    // Keyed on viewModel, so it starts when the screen enters composition, restarts if a different
    // view model is passed, and is cancelled when the screen leaves. Leaving the screen also stops
    // the event collection that the loader ends with.
    LaunchedEffect(viewModel) {
        NotificationSettingLoader(viewModel, dailyChallengesViewModel, context, uiState)
    }

    // Reading uiState.value here makes the screen recompose with each new state.
    NotificationSettingContent(
        onBack = onBack,
        uiState = uiState.value,
        uiEffect = uiEffect)
}

@Composable
fun NotificationSettingContent(
    onBack: () -> Unit,
    uiState: ProfileNotificationSettingViewModel.State,
    uiEffect: () -> ProfileNotificationSettingViewModel.UIEffect
) {
    // Holds the opposite of the skip flag, so true means the notification is on. For example, with
    // isSkipSharePhotoNotification = true this is false and the Off row (value false) shows as
    // selected.
    val skipSharePhotoNotification = !uiState.isSkipSharePhotoNotification
    // Same inversion for the daily challenge skip flag.
    val skipDailyChallengeNotification = !uiState.isSkipDailyChallengeNotification
    val whatsUpNotification = uiState.whatsUpNotification
    val commentsNotification = uiState.commentsNotification
    val reactionsNotification = uiState.reactionsNotification
    val newFollowersNotification = uiState.newFollowersNotification
    BaseLayout(topBar = {
        titledSection(
            navigationIcon = {
                IconButton(onClick = onBack) {
                    Icon(
                        Icons.AutoMirrored.Default.ArrowBack, null
                    )
                }
            }, title = stringResource(R.string.lbl_notifications)
        )
    }, content = {
        Box(modifier = Modifier.fillMaxSize()) {
            Column(
                verticalArrangement = Arrangement.spacedBy(Spacing.spacing16),
                modifier = Modifier.withTag("notificationSettingScrollView")
                    .verticalScroll(rememberScrollState())
            ) {
                // The receiver string is the label of the last option, referenced as this inside
                // the block. Off maps to false and On maps to true.
                with(stringResource(R.string.lbl_on)) {
                    // onSelect negates the picked value back into a skip flag, so picking On
                    // (true) emits ChangeSkipSharePhotoNotification with false.
                    NotificationSettingSection(stringResource(R.string.lbl_skip_share_photo_notification),
                        stringResource(R.string.lbl_skip_share_photo_notification_desc),
                        options = listOf(
                            OptionItem(stringResource(R.string.lbl_off), false),
                            OptionItem(this, true)
                        ),
                        selected = skipSharePhotoNotification,
                        onSelect = {
                            uiEffect().emit(UIEvent.ChangeSkipSharePhotoNotification(!it))
                        })
                }
                with(stringResource(R.string.lbl_on)) {
                    // No subtitle is passed, so only the title sits above the two rows. Picking
                    // Off (false) emits ChangeSkipDailyChallengeNotification with true.
                    NotificationSettingSection(stringResource(R.string.lbl_daily_challenge_notification),
                        options = listOf(
                            OptionItem(stringResource(R.string.lbl_off), false),
                            OptionItem(this, true)
                        ),
                        selected = skipDailyChallengeNotification,
                        onSelect = {
                            uiEffect().emit(UIEvent.ChangeSkipDailyChallengeNotification(!it))
                        })
                }
                with(stringResource(R.string.lbl_on)) {
                    // Only off and all are offered, so a state holding
                    // NotificationReceiveOption.following equals neither row value and no radio
                    // button shows as selected.
                    NotificationSettingSection(stringResource(R.string.notifications_desc_whats_up),
                        options = listOf(
                            OptionItem(stringResource(R.string.lbl_off), NotificationReceiveOption.off),
                            OptionItem(
                                this, NotificationReceiveOption.all
                            )
                        ),
                        selected = whatsUpNotification,
                        onSelect = {
                            uiEffect().emit(UIEvent.ChangeWhatsUpNotification(it))
                        })
                }
                // Here the receiver is the All label. The three rows map to off, following and
                // all, and the picked option is emitted unchanged.
                with(stringResource(R.string.lbl_all)) {
                    NotificationSettingSection(stringResource(R.string.notifications_desc_comments),
                        options = listOf(
                            OptionItem(stringResource(R.string.lbl_off), NotificationReceiveOption.off),
                            OptionItem(
                                stringResource(R.string.lbl_following),
                                NotificationReceiveOption.following
                            ),
                            OptionItem(this, NotificationReceiveOption.all)
                        ),
                        selected = commentsNotification,
                        onSelect = {
                            uiEffect().emit(UIEvent.ChangeCommentsNotification(it))
                        })
                }
                // Same three options as the comments section; only the emitted event type differs.
                with(stringResource(R.string.lbl_all)) {
                    NotificationSettingSection(stringResource(R.string.notifications_desc_reactions),
                        options = listOf(
                            OptionItem(stringResource(R.string.lbl_off), NotificationReceiveOption.off),
                            OptionItem(
                                stringResource(R.string.lbl_following),
                                NotificationReceiveOption.following
                            ),
                            OptionItem(this, NotificationReceiveOption.all)
                        ),
                        selected = reactionsNotification,
                        onSelect = {
                            uiEffect().emit(
                                UIEvent.ChangeReactionsNotification(
                                    it
                                )
                            )
                        })
                }
                // This is the last section, so its bottom divider is turned off.
                with(stringResource(R.string.lbl_on)) {
                    NotificationSettingSection(stringResource(R.string.notification_new_followers_notification),
                        showDivider = false,
                        options = listOf(
                            OptionItem(stringResource(R.string.lbl_off), NotificationReceiveOption.off),
                            OptionItem(this, NotificationReceiveOption.all)
                        ),
                        selected = newFollowersNotification,
                        onSelect = {
                            uiEffect().emit(
                                UIEvent.ChangeNewFollowersNotification(
                                    it
                                )
                            )
                        })
                }
                // Leaves empty room below the last section at the end of the scrollable column.
                Spacer(modifier = Modifier.height(50.dp))
            }
        }
    })
}

/**
 * Draws one option as a title, an optional secondary subtitle and a radio button. It holds no
 * state: selection comes only from the selected flag, and only the radio button itself reacts to
 * taps.
 */
@Composable
fun <T> NotificationOptionRow(
    option: OptionItem<T>,
    selected: Boolean,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight with fill = false lets long text use the width left after the radio button and
        // wrap. Short text keeps its own width, so the radio button sits right after it rather
        // than at the row's far end.
        Column(modifier = Modifier.weight(1f, fill = false)) {
            Text(text = option.title, style = MaterialTheme.typography.bodyLarge)
            // Copied to a local so the null check below smart-casts it to String.
            val subtitle = option.subtitle
            if (subtitle != null) {
                Text(
                    text = subtitle,
                    style = MaterialTheme.typography.bodySmall.copy(color = AppColors.textSecondary)
                )
            }
        }
        RadioButton(selected = selected, onClick = onClick)
    }
}

/**
 * Generic over the option value type: Boolean for the two skip toggles and
 * NotificationReceiveOption for the rest. Selection is decided by equality, not position, so
 * duplicate values in options would mark several rows as selected.
 */
@Composable
fun <T> NotificationSettingSection(
    title: String,
    subtitle: String? = null,
    showDivider: Boolean = true,
    options: List<OptionItem<T>>,
    selected: T,
    onSelect: (T) -> Unit
) {
    // Screen pixel density, used to express one pixel in dp for the divider.
    val density = LocalDensity.current.density
    Column {
        Column(
            modifier = Modifier.padding(start = Spacing.spacing16)
                .padding(vertical = Spacing.spacing16)
        ) {
            Text(
                text = title,
                modifier = Modifier.padding(bottom = Spacing.spacingSmall),
                style = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.SemiBold)
            )
            if (subtitle != null) {
                Text(
                    text = subtitle,
                    style = MaterialTheme.typography.bodyMedium.copy(color = AppColors.textSecondary)
                )
            }
            // Clicking a row that is already selected still calls onSelect with the same value, so
            // the event is emitted again.
            for (option in options) {
                NotificationOptionRow(
                    option,
                    option.value == selected,
                    onClick = { onSelect(option.value) }
                )
            }
        }
        // Dividing 1 by the density gives the dp size of one pixel. For example, at density 3 the
        // thickness is about 0.333.dp.
        if (showDivider) {
            // One physical pixel thick
            HorizontalDivider(thickness = (1f / density).dp, color = AppColors.divider)
        }
    }
}
