/*
 * Runs the first-launch permission chain in Compose: the notification permission first, then write
 * storage, then an optional widget pin request, and finally a dialog event. Each step sets a
 * remembered flag, and that flag either lets the next request be composed or starts a
 * LaunchedEffect. RequestAppPermissionOf does the shared work for every permission: it opens the
 * system dialog when the permission is not granted, reports the result to PermissionsViewModel and
 * calls onCompleted. On API levels where a permission does not apply, the wrappers call their
 * callback directly. The rationale composables show a square card with a message and a settings
 * button.
 */
package com.jalvivio.belrara.presentation.common.permissions

import android.Manifest
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.button.SettingsButton
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.jalvivio.belrara.R
import com.jalvivio.belrara.activity.SuccessCallbackActivity
import com.jalvivio.belrara.data.data_store.CommonShareDataStore
import com.jalvivio.belrara.widget_extension.receiver.BelraRaWidgetReceiver
import app.ui.theme.AppColors
import app.ui.theme.IconTints
import app.ui.theme.Spacing
import app.util.taggedLog
import kotlinx.coroutines.flow.MutableSharedFlow
import permissions.viewmodel.PermissionsViewModel
import permissions.viewmodel.UiEvent

@Composable
fun FirstLoadPermissionsRequests(
    uiState:  () -> MutableSharedFlow<UiEvent>
) {
    val context = LocalContext.current
    // Keyed on context, so recompositions reuse one data store instead of building a new one each
    // time.
    val commonShareDataStore = remember(context) {
        CommonShareDataStore(context)
    }
    // These flags turn true in a fixed order (notification, then write storage, then add widget),
    // and each one gates the next step.
    var isAcceptWriteStorage by remember { mutableStateOf(false) }
    var isAcceptPostNotification by remember { mutableStateOf(false) }
    var isAcceptAddWidget by remember { mutableStateOf(false) }
    // Runs from the write-storage LaunchedEffect. A pin is requested only when
    // isAskedAutoAddWidget is false and no widget of this receiver exists yet. Any exception from
    // requestPinAppWidget is swallowed. isAcceptAddWidget is set in every case, so the dialog
    // event still fires.
    val onGrantedAddWidget: () -> Unit = {
        if(commonShareDataStore.isAskedAutoAddWidget.not()) {
            val appWidgetManager = AppWidgetManager.getInstance(context)
            val myProvider = ComponentName(context, BelraRaWidgetReceiver::class.java)
            val widgetIdList = AppWidgetManager.getInstance(context).getAppWidgetIds(myProvider)
            // Ask to pin the widget only when none has been placed yet
            if (widgetIdList.isEmpty()) {
                try {
                    // The immutable PendingIntent with request code 0 opens
                    // SuccessCallbackActivity when the pin succeeds; the extras bundle is null.
                    appWidgetManager.requestPinAppWidget(
                        ComponentName(context, BelraRaWidgetReceiver::class.java),
                        null,
                        PendingIntent.getActivity(
                            context,
                            0,
                            Intent(context, SuccessCallbackActivity::class.java),
                            PendingIntent.FLAG_IMMUTABLE
                        )
                    )
                } catch (_: Exception){}
            }
            // Stored even when no pin was requested because a widget already existed, so later
            // launches skip this branch.
            commonShareDataStore.updateIsGrantedAddWidget(true)
        }
        isAcceptAddWidget = true
    }
    // Remembered so the lambda keeps one identity across recompositions, which keeps the remember
    // keys in RequestAppPermissionOf unchanged.
    val onGrantedPermissaion: () -> Unit = remember {
        {
            isAcceptPostNotification = true
        }
    }
    RequestNotificationPermission(onGrantedPermissaion)
    // The storage request is composed only after the notification step has called back, whether
    // that permission was granted or denied.
    if(isAcceptPostNotification) {
        val askForWriteStorage: () -> Unit = remember {
            {
                isAcceptWriteStorage = true
            }
        }
        RequestWriteStoragePermission(askForWriteStorage)
    }

    // Keyed on the flag, so the widget step runs once when the flag turns true and not on every
    // recomposition.
    LaunchedEffect(isAcceptWriteStorage) {
        if(isAcceptWriteStorage)
            onGrantedAddWidget()
    }

    // Emits into the flow that uiState returns; emit suspends inside this effect's coroutine.
    LaunchedEffect(isAcceptAddWidget) {
        if(isAcceptAddWidget)
            uiState()
                .emit(UiEvent.ShowAskNotificationDialog)
    }
}

@Composable
fun showMessageText(message: String) {
    Text(
        message,
        modifier = Modifier.then(
            Modifier.padding(
                start = Spacing.spacing32,
                end = Spacing.spacing32
            )
        ),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.bodyLarge
    )
}

/**
 * Each rationale wrapper only picks its string resource for showMessageCard.
 */
@Composable
fun showWidgetPermissionRationale() {
    showMessageCard(
        stringResource(R.string.AppFireRequestPermissionForAddWidgetRationale),
    )
}

@Composable
fun showNotificationPermissionRationale() {
    showMessageCard(
        stringResource(R.string.AppFireRequestPermissionForPostNotificationRationale),
    )
}

@Composable
fun showStoragePermissionRationale() {
    showMessageCard(
        stringResource(R.string.AppFireRequestPermissionForWriteStorageRationale),
    )
}

@Composable
fun showMessageCard(message: String) {
    // The card is square: both width and height equal the screen width in dp.
    val screenWidth = (LocalConfiguration.current.screenWidthDp).dp
    Column(
        Modifier.then(
            Modifier
                .width(screenWidth)
                .height(screenWidth)
                .clip(IconTints.cardShape)
                .background(
                    color = AppColors.cardBackground,
                    shape = RectangleShape
                )
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        showMessageText(message)
        SettingsButton()
    }
}

@Composable
fun RequestCameraPermission() {
    // The camera, microphone and contacts wrappers pass a no-op onGranted, so only the view model
    // sees their result.
    taggedLog("RequestAppPermissionCamera")
    RequestAppPermissionOf(
        permissionKey = Manifest.permission.CAMERA,
        onGranted = {},
    )
}

@Composable
fun RequestMicrophonePermission() {
    taggedLog("RequestAppPermissionMicrophone")
    RequestAppPermissionOf(
        permissionKey = Manifest.permission.RECORD_AUDIO,
        onGranted = {},
    )
}

@Composable
fun RequestNotificationPermission(
    onGranted: () -> Unit = {}
) {
    taggedLog("RequestAppPermissionNotification")
    // POST_NOTIFICATIONS is a runtime permission only from API 33. Below that, onGranted is called
    // directly during composition. Passing it as onCompleted moves the chain on after both a grant
    // and a denial.
    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        RequestAppPermissionOf(
            permissionKey = Manifest.permission.POST_NOTIFICATIONS,
            onGranted = {},
            onCompleted = onGranted
        )
    else onGranted()
}

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun RequestAppPermissionOf(
    permissionKey: String,
    onGranted:  () -> Unit,
    onCompleted: () -> Unit = {},
    viewModel: PermissionsViewModel = hiltViewModel()
) {
    taggedLog("RequestAppPermissionOf")
    val permissionState = rememberPermissionState(permissionKey)
    // onGranted runs only on a grant. The view model records the result either way, and
    // onCompleted always runs last.
    val permissionHandler: (Boolean) -> Unit = remember(
        permissionKey,
        onGranted,
        onCompleted,
        viewModel
    ) {
        { isGranted ->
            if (isGranted) {
                onGranted()
            }
            viewModel.grantPermission(permissionKey, isGranted)
            onCompleted()
        }
    }
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission(),
        onResult = permissionHandler,
    )
    val status = permissionState.status
    // If the permission is already granted, the dialog is skipped and true is recorded. Trace: not
    // granted, so the launcher opens; the user grants and the handler calls onCompleted; isGranted
    // then flips the key, and this branch records true and calls onCompleted again.
    LaunchedEffect(status.isGranted) {
        if (!permissionState.status.isGranted) {
            launcher.launch(permissionKey)
        } else {
            viewModel.grantPermission(permissionKey, true)
            onCompleted()
        }
    }
}

@Composable
fun RequestContactsPermission() {
    taggedLog("RequestAppPermissionReadContact")
    RequestAppPermissionOf(
        permissionKey = Manifest.permission.READ_CONTACTS,
        onGranted = {},
    )
}

@Suppress("DEPRECATION")
@Composable
fun RequestWriteStoragePermission(
    onGranted: () -> Unit = {}
) {
    taggedLog("RequestAppPermissionWriteExternalStorage")
    // WRITE_EXTERNAL_STORAGE is requested only below API 30. From API 30 on, onGranted is called
    // directly during composition.
    if(Build.VERSION.SDK_INT < Build.VERSION_CODES.R)
        RequestAppPermissionOf(
            permissionKey = Manifest.permission.WRITE_EXTERNAL_STORAGE,
            onGranted = {},
            onCompleted = onGranted
        )
    else onGranted()
}
