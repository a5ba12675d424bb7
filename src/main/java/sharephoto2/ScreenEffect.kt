/*
 * Draws a panel whose background fades from fully transparent to opaque in the app background
 * colour, holding one send-labelled TextButton. The button's onClick comes from DrawMode, built
 * from a composition-bound coroutine scope and the uiEffect supplier, and enabled passes straight
 * through.
 */
package sharephoto2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.stringResource
import app.ui.button.TextButton
import app.ui.theme.AppColors
import app.ui.theme.Spacing
import com.jalvivio.belrara.R
import sharephoto.SharePhotoViewModel.EffectChannel

/**
 * グラデーション背景の上に描画ボタンを表示するコンポーネント
 *
 * @param uiEffect ボタン押下時に実行される処理
 * @param enabled ボタンの有効/無効状態
 */
@Composable
fun ScreenEffect(
    uiEffect: () -> EffectChannel,
    enabled: Boolean
) {
    // Remembered, so recompositions reuse one scope, and coroutines launched in it are cancelled
    // when ScreenEffect leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // Bottom padding comes after the background, so the gradient covers the padded strip while the
    // content is inset above it.
    Box(
        modifier = Spacing.paddingHorizontal(
                Modifier.background(
                    brush = Brush.linearGradient(
                        listOf(
                            AppColors.background.copy(alpha = 0f),
                            AppColors.background.copy(alpha = 1f)
                        )
                    )
                )
            )
            .padding(bottom = Spacing.spacing16),
        contentAlignment = Alignment.TopStart
    ) {
        // The button keeps its own width, and the Box's TopStart alignment pins the Column to the
        // top-left.
        Column(
            modifier = Modifier
        ) {
            // 描画ボタン
            TextButton(
                text = stringResource(R.string.send),
                enabled = enabled,
                onClick = DrawMode(
                    coroutineScope = coroutineScope,
                    uiEffect = uiEffect
                )
            )
        }
    }
}
