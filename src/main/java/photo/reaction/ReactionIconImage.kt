/*
 * Draws the ReactionIcon constant named by reactionId, using its iconVector as the painter and its
 * name as the content description, at the given size.
 */
package photo.reaction

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import app.ui.theme.IconResources
import com.jalvivio.belrara.constants.ReactionIcon

@Composable
fun ReactionIconView(reactionId: String, size: Dp = IconResources.reactionIconSize) {
    // valueOf throws IllegalArgumentException when reactionId matches no constant name.
    Image(
        painter = painterResource(ReactionIcon.valueOf(reactionId).iconVector),
        contentDescription = ReactionIcon.valueOf(reactionId).name,
        modifier = Modifier.size(size),
    )
}
