/*
 * Shows the OTP verification screen and turns user actions into UiEvent emissions. VerifyScreen
 * resolves the view model and collects its state. It also starts a LaunchedEffect that feeds the
 * view model's uiEffects flow into EffectCollector. VerifyScreenContent launches each event on the
 * channel returned by uiEffect, using the caller's coroutine scope. OtpTextField is a controlled
 * field: it shows the otp it is given and hands each change back, so typed digits appear only once
 * state.otpCode changes.
 */
package app.login

import android.app.Activity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import app.components.AppTopBar
import app.components.TextFieldWithPlaceholder
import app.drawingtools.LocalNavigationProvider
import app.layout.BaseLayout
import app.ui.button.TextButton
import app.ui.theme.AppColors
import app.ui.theme.screenContainer
import app.ui.theme.spacingExtraLarge
import app.ui.theme.spacingLarge
import app.ui.theme.spacingSmall
import app.ui.theme.testTagId
import app.util.taggedLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun VerifyScreen(
    onBack: () -> Unit,
    coroutineScope: CoroutineScope,
    uiEffect: () -> PhoneLoginViewModel.UiEffectChannel,
    // The view model is scoped to the hosting activity, not the nearest store owner.
    viewModel: PhoneLoginViewModel = run {
        // The safe cast fails with IllegalStateException when the composition's context does not
        // implement ViewModelStoreOwner.
        val owner = LocalContext.current as? ViewModelStoreOwner
            ?: throw IllegalStateException("Current context is not a viewModelStoreOwner.")
        // The provider's content is a lambda and cannot return a value, so the lookup's outcome is
        // captured here and read after the provider returns.
        var result: Result<PhoneLoginViewModel>? = null
        CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
            // runCatching holds any failure from the lookup so that getOrThrow can rethrow it
            // outside the provider.
            result = runCatching { viewModel<PhoneLoginViewModel>() }
        }
        // The double-bang throws NullPointerException if the provider's content never assigned
        // result.
        result!!.getOrThrow()
    }
) {
    taggedLog("VerifyScreen")
    val navController: NavController = LocalNavigationProvider.current
    // Every new PhoneLoginState emitted by viewModel.state recomposes this function and the
    // content below.
    val state: PhoneLoginViewModel.PhoneLoginState by viewModel.state.collectAsState()

// Keyed on viewModel, the collection restarts only when the view model instance changes and is
// cancelled when VerifyScreen leaves composition. navController is captured at the time the effect
// is launched.
LaunchedEffect(viewModel) {
    // collect suspends for as long as the flow lives, and EffectCollector.emit handles each event
    // in turn.
    viewModel.uiEffects.flow.collect(EffectCollector(viewModel, navController))
}

    VerifyScreenContent(
        state = state,
        onBack = onBack,
        coroutineScope = coroutineScope,
        uiEffect = uiEffect,
        phNoWithCountryCode = state.phNoWithCountryCode
    )
}

/**
 * Takes no view model: it reads only the state it is passed and reports actions through uiEffect.
 * uiEffect is called at each emission, so the channel is fetched when each launched coroutine
 * runs.
 */
@Composable
fun VerifyScreenContent(
    state: PhoneLoginViewModel.PhoneLoginState,
    onBack: () -> Unit,
    coroutineScope: CoroutineScope,
    uiEffect: () -> PhoneLoginViewModel.UiEffectChannel,
    phNoWithCountryCode: String
) {
    taggedLog("VerifyScreenContent")
    // Throws ClassCastException if the context is not an Activity. The activity is passed along in
    // the OnVerify and OnSendOtp events.
    val activity = LocalContext.current as Activity

    // Each change launches its own coroutine, so the field does not show the new text until the
    // event has been handled and state.otpCode updated.
    val onOtpChange: (String) -> Unit = { otp ->
        coroutineScope.launch {
            uiEffect().emit(PhoneLoginViewModel.UiEvent.OnInputOtp(otp))
        }
    }
    val onVerify: () -> Unit = {
        coroutineScope.launch {
            uiEffect().emit(PhoneLoginViewModel.UiEvent.OnVerify(activity))
        }
    }
    val onResend = {
        coroutineScope.launch {
            uiEffect().emit(PhoneLoginViewModel.UiEvent.OnSendOtp(activity))
        }
    }

    // True only for exactly six characters. For example, "12345" gives false and keeps the button
    // disabled, while "123456" gives true. Keying remember on state rebuilds the derived value
    // whenever a new state object arrives.
    val isOtpComplete by remember(state) { derivedStateOf { state.otpCode.length == 6 } }

    BaseLayout(
        modifier = Modifier.screenContainer(),
        topBar = {
            AppTopBar(
                title = "",
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                    }
                }
            )
        }
    ) {
        Column(
            modifier = Modifier.padding(horizontal = spacingLarge),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(2131886785),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.titleLarge
                )
                Text(
                    text = stringResource(2131886784),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyLarge.copy(color = AppColors.secondaryText)
                )
                Text(
                    text = phNoWithCountryCode,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyLarge.copy(color = AppColors.secondaryText)
                )
                Spacer(Modifier.height(spacingLarge))
                // The keyboard's Done action emits OnVerify whatever the code's length; only the
                // button below is gated by isOtpComplete.
                OtpTextField(state.otpCode, onOtpChange, onVerify)
                Row(
                    modifier = Modifier.padding(top = spacingLarge, bottom = spacingExtraLarge),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(2131886213),
                        modifier = Modifier.padding(end = spacingSmall),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyLarge.copy(color = AppColors.secondaryText)
                    )
                    // The resend text has no disabled state: each tap emits another OnSendOtp with
                    // the current activity.
                    Text(
                        text = stringResource(2131886675),
                        modifier = Modifier.clickable(enabled = true, role = Role.Button, onClick = { onResend() }),
                        style = MaterialTheme.typography.bodyLarge.copy(
                            color = AppColors.primary,
                            fontWeight = FontWeight.Bold
                        )
                    )
                }
            }
            // Disabled until isOtpComplete holds; a tap then emits OnVerify, the same event as the
            // keyboard's Done.
            TextButton(
                modifier = Modifier.testTagId("verifyOTPButton"),
                text = stringResource(2131886290),
                isDisabled = !isOtpComplete,
                onClick = { onVerify() }
            )
        }
    }
}

@Composable
fun OtpTextField(otp: String, onOtpChange: (String) -> Unit, onDone: () -> Unit) {
    // remember keeps one FocusRequester across recompositions, so the modifier and the focus
    // effect refer to the same object.
    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current

    // Focus the field as soon as the screen is shown.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }

    // Offers a numeric keyboard with a Done action. Done clears focus first and then calls onDone.
    TextFieldWithPlaceholder(
        modifier = Modifier.focusRequester(focusRequester).testTagId("smsVerifyTextField"),
        value = otp,
        placeholder = stringResource(2131886471),
        onValueChange = { onOtpChange(it) },
        imeAction = ImeAction.Done,
        keyboardType = KeyboardType.Number,
        keyboardActions = KeyboardActions(onDone = {
            focusManager.clearFocus()
            onDone()
        }),
        textStyle = MaterialTheme.typography.titleMedium.copy(textAlign = TextAlign.Center),
        placeholderTextAlign = TextAlign.Center
    )
}
