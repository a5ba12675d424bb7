/*
 * Shows a full-screen dialog for editing one text item, and every control writes into one working
 * copy held in a MutableState. The alignment buttons, text field, size slider and font row each
 * replace that copy through small function objects or remembered lambdas. Only the done button
 * passes the copy out, through onDone, and then closes the dialog. Font size and font name are
 * also mirrored into their own state holders, which the slider and font row read. An embedded
 * Android view measures the soft keyboard on each global layout, and the form is padded by that
 * height so its bottom edge sits above the keyboard.
 */
package app.drawing.text

import android.graphics.Rect
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.DeviceFontFamilyName
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.jalvivio.belrara.R
import app.drawmode.createFontStyle
import app.ui.components.AppIconButton
import app.ui.theme.AppColors
import app.ui.theme.AppShapes
import app.ui.theme.FontList
import app.ui.theme.IconResources
import app.util.taggedLog
import kotlinx.coroutines.delay

@Composable
fun PhotoEditTextFormDialog(
    selectedText: TextItem,
    onDismiss: () -> Unit,
    onDone: (TextItem) -> Unit
) {
    // Working copy seeded from selectedText on first composition only; remember has no key, so a
    // later change to the parameter is not picked up.
    val selectedTextState = remember { mutableStateOf(selectedText) }
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current

    // Keyed on Unit, so this runs once when the dialog enters composition. The keyboard is shown
    // 100 ms after focus is requested, and a null keyboardController skips only the show call.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
        delay(100)
        keyboardController?.show()
    }

    // Drives the slider. It matches the working copy only because onFontSizeChange writes both
    // values.
    val fontSize = remember { mutableFloatStateOf(selectedText.fontSize) }
    // Remembered without a key, so the same lambda instance is passed to the Slider on every
    // recomposition.
    val onFontSizeChange: (Float) -> Unit = remember {
        { value ->
            selectedTextState.value = selectedTextState.value.copy(fontSize = value)
            fontSize.value = value
        }
    }
    // Holds a font name, not a position. An empty fontName highlights FontList[0] in the font row,
    // while the working copy keeps the empty name until a font is picked.
    val fontIndex = remember {
        mutableStateOf(if (selectedText.fontName.isNotEmpty()) selectedText.fontName else FontList[0])
    }
    val onFontChange: (String) -> Unit = remember {
        { name ->
            selectedTextState.value = selectedTextState.value.copy(fontName = name)
            fontIndex.value = name
        }
    }

    // Tracks the height of the on-screen keyboard so the form can stay above it.
    val keyboardHeightPx = remember { mutableIntStateOf(0) }
    val keyboardHeightState = remember { mutableStateOf(0.dp) }
    val density = LocalDensity.current
    // The listener is attached once, in factory. On each global layout it sets the keyboard height
    // to the root view height minus the bottom of the visible frame. For example, a 2400 px root
    // whose visible frame ends at 1500 gives 900 px.
    AndroidView(
        factory = { context ->
            View(context).apply {
                viewTreeObserver.addOnGlobalLayoutListener {
                    val visibleFrame = Rect()
                    getWindowVisibleDisplayFrame(visibleFrame)
                    keyboardHeightPx.intValue = rootView.height - visibleFrame.bottom
                }
            }
        },
        modifier = Modifier
    )
    // Reading intValue here makes the dialog recompose whenever the listener stores a new height.
    // For example, 900 px at density 2.5 becomes 360.dp.
    keyboardHeightState.value = with(density) { keyboardHeightPx.intValue.toDp() }
    val keyboardHeight = keyboardHeightState.value

    // Keyed on the item itself, so the derived state is rebuilt after each edit. The done button
    // is enabled only while the text has at least one non-whitespace character.
    val hasText = remember(selectedTextState.value) {
        derivedStateOf { selectedTextState.value.text.isNotBlank() }
    }

    // usePlatformDefaultWidth = false lets the card span the full window width instead of the
    // platform's dialog width.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        Card(
            modifier = Modifier.padding(top = 10.dp).fillMaxSize(),
            shape = AppShapes.medium,
            colors = CardDefaults.cardColors(containerColor = AppColors.background.copy(alpha = 0.7f))
        ) {
            // The bottom padding equals the keyboard height. The font row aligns to this box's
            // bottom, so it rests just above the keyboard.
            Box(modifier = Modifier.fillMaxSize().padding(bottom = keyboardHeight)) {
                Column(modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Center) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween
                    ){
                        // A fresh AlignmentSetter is built on each recomposition. Every instance
                        // writes into the same selectedTextState.
                        alignmentButtons(
                            alignment = selectedTextState.value.alignment,
                            onSelect = AlignmentSetter(selectedTextState)
                        )
                        // onDone receives the current working copy before onDismiss closes the
                        // dialog.
                        Button(
                            onClick = {
                                onDone(selectedTextState.value)
                                onDismiss()
                            },
                            enabled = hasText.value,
                            colors = ButtonDefaults.buttonColors(
                                containerColor = AppColors.primary
                            )
                        ) {
                            Text(stringResource(R.string.done))
                        }
                    }
                    // TextStateSetter replaces the whole working item, so the text box must return
                    // an item that keeps the current alignment, font and size.
                    PhotoEditTextFormTextBox(
                        focusRequester,
                        selectedText = selectedTextState.value,
                        onChanged = TextStateSetter(selectedTextState)
                    )
                    // Range 0 to 0.8. The text box turns value v into (1 - v) * 50 sp, which spans
                    // 50 sp at 0 down to 10 sp at 0.8.
                    Slider(value = fontSize.floatValue, onValueChange = onFontSizeChange, valueRange = 0f..0.8f)
                }
                // Declared after the Column in the same Box, so the font row is drawn over the
                // form where the two overlap.
                menuItem(onSelect = TextChangeHandler(onFontChange), selectedFont = fontIndex.value)
            }
        }
    }
}

@Composable
fun PhotoEditTextFormTextBox(
    focusRequester: FocusRequester,
    selectedText: TextItem,
    onChanged: (TextItem) -> Unit
) {
    taggedLog(TAG)
    // Caps the field at half the screen height. For example, an 800 dp screen allows at most 400
    // dp before the field scrolls its text.
    val screenHeight = LocalConfiguration.current.screenHeightDp

    val modifier = Modifier
        .heightIn(min = 0.dp, max = (screenHeight * 0.5).dp)
        .fillMaxWidth()

    val textColor = AppColors.primary

    // Font size 0.5 in the item gives (1 - 0.5) * 50 = 25 sp.
    val textStyle = createFontStyle(
        selectedText.alignment.textAlign,
        selectedText.fontName,
        textColor,
        // A higher slider value gives a smaller font.
        ((1 - selectedText.fontSize) * 50f).sp
    )

    // Each edit copies the item passed in with only the text changed. That item is read from the
    // working state at recomposition, so its alignment, font and size are the latest ones.
    TextField(
        value = selectedText.text,
        onValueChange = { newText ->
            onChanged(selectedText.copy(text = newText))
        },
        modifier = modifier
            .background(Color.Transparent, RectangleShape)
            .padding(horizontal = 10.dp)
            .focusRequester(focusRequester),
        textStyle = textStyle,
        colors = TextFieldDefaults.colors(
            unfocusedTextColor = textColor,
            focusedContainerColor = Color.Transparent,
            unfocusedContainerColor = Color.Transparent,
            cursorColor = AppColors.accent,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent
        )
    )
}

private const val TAG = "PhotoEditTextFormDialogTextBox"

@Composable
fun BoxScope.menuItem(
    onSelect: (String) -> Unit,
    selectedFont: String
) {
    // The side padding leaves a MenuButtonWidth-wide strip in the middle of the screen.
    val horizontalPadding = ((LocalConfiguration.current.screenWidthDp - MenuButtonWidth) / 2f).dp
    // On a 360 dp wide screen each side gets (360 - 72) / 2 = 144 dp. The first item therefore
    // starts 144 dp from the left edge, and the last item can scroll to 144 dp from the right
    // edge.
    LazyRow(
        modifier = Modifier.align(Alignment.BottomCenter),
        contentPadding = PaddingValues(horizontalPadding, 8.dp, horizontalPadding, 8.dp)
    ) {
        // Each font name is compared with selectedFont by string equality. A name that is not in
        // FontList highlights no button.
        items(FontList) { name ->
            optionButton(name = name, selected = name == selectedFont, onSelect = onSelect)
        }
    }
}

/**
 * Shows three buttons for start, centre and end. The one equal to alignment is tinted primary and
 * the others secondary. Each click reports its own fixed value, so pressing the current alignment
 * again sets it again rather than toggling it off.
 */
@Composable
fun alignmentButtons(
    alignment: TextAlignment,
    onSelect: (TextAlignment) -> Unit
) {
    val iconSize = IconResources.sizes.mediumLarge
    Row {
        AppIconButton(
            icon = TextAlignment.START.icon,
            onClick = { onSelect(TextAlignment.START) },
            tint = if (alignment == TextAlignment.START) AppColors.primary else AppColors.secondary,
            size = iconSize
        )
        AppIconButton(
            icon = TextAlignment.CENTER.icon,
            onClick = { onSelect(TextAlignment.CENTER) },
            tint = if (alignment == TextAlignment.CENTER) AppColors.primary else AppColors.secondary,
            size = iconSize
        )
        AppIconButton(
            icon = TextAlignment.END.icon,
            onClick = { onSelect(TextAlignment.END) },
            tint = if (alignment == TextAlignment.END) AppColors.primary else AppColors.secondary,
            size = iconSize
        )
    }
}

/**
 * Previews a font by drawing the sample text in the device font with this name, inside a 36 dp
 * circle. When selected, the background is primary and the text secondary. Otherwise the
 * background is a translucent surface colour and the text primary.
 */
@Composable
fun optionButton(
    name: String,
    selected: Boolean,
    onSelect: (String) -> Unit
) {
    val fontFamily = FontFamily(Font(DeviceFontFamilyName(name)))
    // Clicking reports this button's own name back to the font row's onSelect.
    val onClick = { onSelect(name) }
    IconButton(
        onClick = { onClick() },
        modifier = Modifier
            .padding(5.dp)
            .clip(CircleShape)
            .width(36.dp)
            .height(36.dp)
            .background(
                if (selected) AppColors.primary else AppColors.surface.copy(alpha = 0.4f),
                RectangleShape
            )
    ) {
        Text(
            text = "Aa",
            fontFamily = fontFamily,
            color = if (selected) AppColors.secondary else AppColors.primary
        )
    }
}

/**
 * Width kept free in the middle of the font row by the side padding in menuItem.
 */
internal const val MenuButtonWidth: Int = 72
