/*
 * Renders the phone-number login screen and turns user input into UiEvent values emitted through
 * the channel returned by uiEffect. LoginByPhoneScreen collects the view model's state, runs
 * locale and country setup once, and feeds the view model's uiEffects flow to LoginEventCollector.
 * LoginByPhoneScreenContent only receives that state and the callbacks. The phone field and
 * country selector emit OnInputPhoneNumber and OnSelectCountry, and the continue button emits
 * OnSendOtp with the hosting Activity. The button stays disabled until the number is 5 to 11
 * digits.
 */
package app.login

import android.app.Activity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.navigation.compose.hiltViewModel
import sheet.BottomSheetViewModel
import app.ui.button.TextButton
import com.jalvivio.belrara.R
import com.jalvivio.belrara.constants.Country
import com.jalvivio.belrara.constants.getFlagEmojiFor
import app.components.TextFieldWithPlaceholder
import app.components.titledSection
import app.ui.button.ActionIconButton
import kotlinx.coroutines.delay
import app.layout.BaseLayout
import app.util.taggedLog
import app.login.PhoneLoginViewModel.PhoneLoginState
import app.login.PhoneLoginViewModel.UiEffectChannel
import app.login.PhoneLoginViewModel.UiEvent
import app.navigation.LocalNavController
import app.ui.theme.Spacing
import app.ui.theme.paddingHorizontal
import app.ui.theme.withTag
import app.login.PhoneLoginViewModel

/**
 * Emits OnSendOtp when tapped. The cast of LocalContext to Activity runs inside the click lambda,
 * so it happens on each tap and needs the screen to be composed with an Activity as its context.
 */
@Composable
fun ContinueButton(isDisabled: Boolean, uiEffect: () -> UiEffectChannel) {
    taggedLog("LoginByPhoneScreen.ContinueButton")


    val focusManager = LocalFocusManager.current
    val context = LocalContext.current
    // uiEffect is called on each tap rather than once at composition, so the channel is fetched
    // when the event is sent.
    val sendOtp = { uiEffect().emit(UiEvent.OnSendOtp(context as Activity)) }
    // Focus is cleared before sending, so the phone field stops editing before OnSendOtp goes out.
    TextButton(
        modifier = Modifier.withTag("sendOTPButton"),
        text = stringResource(R.string.continue_button_text),
        isDisabled = isDisabled,
        onClick = {
            focusManager.clearFocus()
            sendOtp()
        }
    )
}


/**
 * Shows the selected country's flag followed by its dialling code, for example "+44" for a country
 * whose code is 44. Tapping it clears focus and runs CountrySelectedAction.
 */
@Composable
fun CountryCodeSelector(
    currentSelectedCountry: Country,
    onSelectCountry: (country: Country) -> Unit,
    bottomSheetViewModel: BottomSheetViewModel = hiltViewModel()
) {
    val focusManager = LocalFocusManager.current
    // Rebuilt on every recomposition from the bottom sheet view model, the callback and the
    // current country, so a tap acts with the country currently shown.
    val countrySelectedAction = CountrySelectedAction(
        bottomSheetViewModel,
        onSelectCountry,
        currentSelectedCountry
    )
    Text(
        text = "${getFlagEmojiFor(currentSelectedCountry.nameCode)} +${currentSelectedCountry.code}",
        modifier = Modifier
            .clickable(
                onClick = {
                    focusManager.clearFocus()
                    countrySelectedAction()
                }
            )
            .padding(start = Spacing.spacing10, end = Spacing.spacing5)
            .padding(vertical = Spacing.spacing10)
            .withTag("countryCodeSelectButton"),
        style = MaterialTheme.typography.titleMedium,
    )
}

/**
 * Stateful entry point that owns state collection and event collection, then passes plain state
 * and callbacks down to LoginByPhoneScreenContent.
 */
@Composable
fun LoginByPhoneScreen(
    onBack: () -> Unit,
    phoneLoginVM: PhoneLoginViewModel,
    uiEffect: () -> UiEffectChannel
) {
    taggedLog("LoginByPhoneScreen.LoginByPhone")
    val navController = LocalNavController.current

    val uiState by phoneLoginVM.state.collectAsState()
    // Keyed on Unit, so setup runs once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        phoneLoginVM.setupLocaleAndCountry()
    }

    // Keyed on the view model, so collection restarts if a different instance is passed and stops
    // when the screen leaves composition. LoginEventCollector needs navController for the
    // navigation events.
    LaunchedEffect(phoneLoginVM) {
        phoneLoginVM.uiEffects.flow.collect(
            LoginEventCollector(
                phoneLoginVM,
                navController
            )
        )
    }
    LoginByPhoneScreenContent(state = uiState, onBack = onBack, uiEffect = uiEffect)
}

/**
 * Stateless layout in which every displayed value comes from state and every user action becomes a
 * UiEvent sent through uiEffect.
 */
@Composable
fun LoginByPhoneScreenContent(
    state: PhoneLoginState,
    onBack: () -> Unit,
    uiEffect: () -> UiEffectChannel,
) {
    taggedLog("LoginByPhoneScreen.LoginByPhoneScreenContent")
    val onInputPhoneNumber: (String) -> Unit = { phoneNumberString ->
        uiEffect().emit(UiEvent.OnInputPhoneNumber(phoneNumberString))
    }
    val onSelectCountry: (country: Country) -> Unit = { country ->
        uiEffect().emit(
            UiEvent.OnSelectCountry(
                country
            )
        )
    }
    // Because remember is keyed on state, each new state object recomputes the flag. For example,
    // "12345" has length 5 and is all digits, so the button is enabled. "1234" is too short and
    // "12a45" holds a letter, so both disable it. An empty number fails the length check.
    val isButtonDisabled by remember(state) {
        derivedStateOf {
            val phoneNumber = state.phoneNumber
            val lengthOK = phoneNumber.length in 5..11
            val isDigit = phoneNumber.all { it.isDigit() }
            !(lengthOK && isDigit)
        }
    }

    BaseLayout(
        modifier = Modifier.paddingHorizontal(),
        topBar = {
            titledSection(
                title = "",
                navigationIcon = { ActionIconButton(onBack) },
            )
        },
        content = {
            Spacer(Modifier.height(height = Spacing.spacing32))
            Column(
                modifier = Modifier.padding(horizontal = Spacing.spacing20),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = (stringResource(R.string.enter_your_phone_number)),
                    modifier = Modifier.padding(Spacing.spacing20),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.titleLarge
                )
                LoginPhoneNumberField(
                    currentPhoneNumber = state.phoneNumber,
                    onInputPhoneNumber = onInputPhoneNumber,
                    currentSelectedCountry = state.selectedCountry,
                    onSelectCountry = onSelectCountry
                )
                Spacer(Modifier.padding(bottom = Spacing.spacing32))
                ContinueButton(isDisabled = isButtonDisabled, uiEffect = uiEffect)
            }

        }
    )
}

/**
 * Phone input with the country selector as its leading icon. The text shown is always
 * currentPhoneNumber, so an edit appears only after the parent's state reflects it.
 */
@Composable
fun LoginPhoneNumberField(
    currentPhoneNumber: String,
    onInputPhoneNumber: (String) -> Unit,
    currentSelectedCountry: Country,
    onSelectCountry: (country: Country) -> Unit
) {
    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current

    // Runs once on entering composition and waits 200 ms before asking for focus on the field.
    LaunchedEffect(Unit) {
        delay(200)
        focusRequester.requestFocus()
    }
    // onValueChange drops any edit longer than 11 characters, which matches the button's upper
    // bound. Because value comes from state, a 12th typed character simply does not appear. The
    // Phone keyboard can still produce non-digits such as '+', and the button check rejects those.
    // On Next, focus moves down and is then cleared.
    TextFieldWithPlaceholder(
        modifier = Modifier
            .withTag("phoneNumberTextField")
            .focusRequester(focusRequester),
        value = currentPhoneNumber,
        placeholder = (stringResource(R.string.phone_number_blank_text)),
        leadingIcon = {
            CountryCodeSelector(
                currentSelectedCountry = currentSelectedCountry,
                onSelectCountry = { onSelectCountry(it) }
            )
        },
        onValueChange = {
            if (it.length <= 11) onInputPhoneNumber(it)
        },
        imeAction = ImeAction.Next,
        keyboardType = KeyboardType.Phone,
        keyboardActions = KeyboardActions(
            onNext = {
                focusManager.moveFocus(FocusDirection.Down)
                focusManager.clearFocus()
            }
        ),
        textStyle = MaterialTheme.typography.titleMedium,
    )
}
