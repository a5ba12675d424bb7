package sharephoto2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.Send
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import animation.CAnimatedVisibility
import app.ui.theme.AppColors
import app.util.createTimeThrottle
import app.ui.theme.clickableWithRipple
import com.jalvivio.belrara.R

/**
 * 送信ボタンコンポーネント
 *
 * 送信テキストとアイコンを横に並べて表示し、
 * タップ時は連打を抑制したうえで onClick を呼び出します。
 *
 * @param onClick ボタンタップ時の処理
 */
@Composable
fun SendButton(
    onClick: () -> Unit
) {
    // タップ連打防止用のスロットル
    val throttle = remember { createTimeThrottle() }
    
    // Visibility is animated through CAnimatedVisibility, so the button can enter and leave with
    // an animation rather than appear abruptly.
    CAnimatedVisibility {
        // The throttle is remembered, so it keeps its state across recompositions; a fresh one per
        // recomposition would let rapid taps through. Every tap goes through that throttle
        // before onClick is called.
        Box(
            modifier = Modifier
                .clickableWithRipple(
                    onClick = { throttle.throttle(onClick) }
                )
        ) {
            // Text and icon are vertically centred in one row; the icon's small start and top
            // padding nudge it beside the bold text.
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // ボタンテキスト
                Text(
                    stringResource(R.string.send),
                    color = AppColors.accent,
                    style = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.Bold)
                )

                // 送信アイコン
                Icon(
                    Icons.AutoMirrored.Rounded.Send, "Send",
                    Modifier
                        .padding(start = 2.dp, top = 3.dp)
                        .size(16.dp),
                    AppColors.accent
                )
            }
        }
    }
}
