/*
 * Shows an onboarding step where the user grants camera, notification and contacts access before
 * moving on to the QR sharing screen. The screen reads each permission's current grant status from
 * the PermissionsViewModel. It keeps three local flags that turn true when the user taps a row's
 * Allow button, and it composes the matching permission request composable for every flag that is
 * set. PermissionRow draws one line per permission and picks its trailing control from both the
 * local flag and the view model's grant status. The continue button navigates forward by route
 * without checking any of this state.
 */
package app.profileinit

import androidx.hilt.navigation.compose.hiltViewModel
import android.Manifest
import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material.icons.rounded.Notifications
import androidx.compose.material.icons.rounded.Phone
import androidx.compose.material.icons.rounded.PhotoCamera
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import app.components.CheckBadge
import app.navigation.LocalNavController
import app.layout.BaseLayout
import app.navigation.NavRoute
import app.ui.button.AppButton
import app.ui.button.TextButton
import com.jalvivio.belrara.presentation.common.permissions.RequestCameraPermission as CameraEffects
import com.jalvivio.belrara.presentation.common.permissions.RequestContactsPermission as ContactsEffects
import com.jalvivio.belrara.presentation.common.permissions.RequestNotificationPermission as NotificationsEffects
import app.ui.theme.AppColors
import app.ui.theme.AppSizes
import app.ui.theme.Spacing
import app.ui.theme.paddingHorizontal
import app.util.taggedLog
import permissions.viewmodel.PermissionsViewModel

/**
 * Screen for managing device permissions.
 * Displays permission statuses and provides buttons to request them.
 */
@Composable
fun ProfileAccessSettingsScreen(
    viewModel: PermissionsViewModel = hiltViewModel()
) {
    taggedLog("ProfileAccessSettingsScreen")

    // ---- Permissions setup
    val navController = LocalNavController.current
    // Camera status comes from a dedicated view-model method, while the other two go through
    // permissionsHolder with a manifest permission string; these three values feed only the rows'
    // showCheckBadge.
    val isCameraGranted = viewModel.isCameraGranted()
    // Before API 33 (TIRAMISU), POST_NOTIFICATIONS is not a runtime permission, so notifications
    // count as granted there and the row shows the check badge as soon as Allow is tapped.
    val isNotificationsGranted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        viewModel.permissionsHolder.isGranted(Manifest.permission.POST_NOTIFICATIONS)
    } else {
        true
    }
    val isContactsGranted = viewModel.permissionsHolder.isGranted(Manifest.permission.READ_CONTACTS)

    // Each flag starts false and is only ever set to true, by its row's Allow click; remember
    // keeps it across recompositions but not when this screen leaves composition, so coming back
    // starts all three at false again.
    val (isCameraEnabled, setCameraEnabled) = remember { mutableStateOf(false) }
    val (isNotificationsEnabled, setNotificationsEnabled) = remember { mutableStateOf(false) }
    val (isContactsEnabled, setContactsEnabled) = remember { mutableStateOf(false) }

    val switchStatuses = listOf(
        isCameraEnabled,
        isNotificationsEnabled,
        isContactsEnabled
    )

    // True only once every row's Allow was tapped; for example, camera and contacts tapped but not
    // notifications gives false.
    val allSwitchesEnabled = switchStatuses.all { it }

    // Each enabled switch starts its permission request
    if (isCameraEnabled) {
        // Because each request composable sits inside an if, it enters composition on the
        // recomposition after its flag turns true, and never before.
        CameraEffects()
    }
    if (isNotificationsEnabled) {
        NotificationsEffects()
    }
    if (isContactsEnabled) {
        ContactsEffects()
    }

    // Moves to the route of NavRoute.ProfileOnBoardShareQrScreen's instance; nothing here waits
    // for any permission to be granted.
    val onContinueClick = {
        navController.navigate(NavRoute.ProfileOnBoardShareQrScreen.instance.route)
    }

    BaseLayout(
        modifier = Modifier.paddingHorizontal(),
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(Spacing.spacing32)
        ) {
            Column(
                modifier = Modifier.padding(vertical = Spacing.spacing32),
                verticalArrangement = Arrangement.spacedBy(Spacing.spacing16)
            ) {
                // Each row passes its local flag as isGranted and the view-model status as
                // showCheckBadge, so the two can differ, for example tapped but denied.
                PermissionRow(
                    title = stringResource(2131886239),
                    description = stringResource(2131886110),
                    icon = Icons.Rounded.PhotoCamera,
                    isGranted = isCameraEnabled,
                    showCheckBadge = isCameraGranted,
                    onAllowClick = { setCameraEnabled(true) }
                )

                PermissionRow(
                    title = stringResource(2131886556),
                    description = stringResource(2131886113),
                    icon = Icons.Rounded.Notifications,
                    isGranted = isNotificationsEnabled,
                    showCheckBadge = isNotificationsGranted,
                    onAllowClick = { setNotificationsEnabled(true) }
                )

                PermissionRow(
                    title = stringResource(2131886289),
                    description = stringResource(2131886111),
                    icon = Icons.Rounded.Phone,
                    isGranted = isContactsEnabled,
                    showCheckBadge = isContactsGranted,
                    onAllowClick = { setContactsEnabled(true) }
                )
            }

            TextButton(
                text = stringResource(2131886290),
                onClick = onContinueClick,
                modifier = Modifier,
                isDisabled = allSwitchesEnabled
            )

            // --- No Permission Hint ---
            Spacer(modifier = Modifier.weight(1f))

            // The weighted Spacer above takes the Column's leftover height, pushing this hint
            // below the rows and button and centering it horizontally.
            Text(
                text = stringResource(2131886112),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(vertical = Spacing.spacing12),
                color = AppColors.textSecondary,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}

/**
 * Draws one permission line: a circular icon, a title and description that fill the middle, and a
 * trailing control chosen from isGranted and showCheckBadge.
 */
@Composable
private fun PermissionRow(
    title: String,
    description: String,
    icon: ImageVector,
    isGranted: Boolean,
    showCheckBadge: Boolean,
    onAllowClick: () -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = icon,
            contentDescription = icon.toString(),
            modifier = Modifier
                .size(AppSizes.iconContainer)
                .clip(CircleShape)
                .background(AppColors.iconBackground)
                .padding(Spacing.spacing4),
            tint = AppColors.textPrimary
        )

        // weight(1f) gives the text column all width left after the icon and trailing control, so
        // long descriptions wrap instead of pushing the control off screen.
        Column(
            modifier = Modifier
                .padding(horizontal = Spacing.spacing8)
                .weight(1f)
        ) {
            Text(
                text = title,
                color = AppColors.textPrimary,
                style = MaterialTheme.typography.titleSmall
            )
            Text(
                text = description,
                color = AppColors.textSecondary,
                style = MaterialTheme.typography.bodySmall
            )
        }

        // isGranted receives the screen's local enabled flag rather than the system grant, so
        // Allow stays visible until it is tapped, whatever the real permission state.
        if (!isGranted) {
            AppButton.SizedButton(
                text = "Allow",
                onClick = onAllowClick,
                tag = "SmallSize",
                isDisabled = false
            )
        } else {
            // After the tap, the grant status read at the last composition decides the mark; for
            // example, notifications below API 33 always take this branch.
            if (showCheckBadge) {
                CheckBadge(true)
            } else {
                // Shown when Allow was tapped but the permission still reads as not granted, such
                // as camera tapped and then denied in the system dialog.
                Box(
                    modifier = Modifier
                        .clip(CircleShape)
                        .size(AppSizes.statusBadge)
                        .background(AppColors.iconBackground),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        imageVector = Icons.Rounded.Close,
                        contentDescription = "Denied",
                        tint = AppColors.textSecondary
                    )
                }
            }
        }
    }
}
