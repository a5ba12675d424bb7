/*
 * Shows a user's display name in a weighted row, with flags for whether the blue and yellow badges
 * apply.
 */
@file:JvmName("UserHeader")

package targetuser

import androidx.compose.runtime.Composable
import com.jalvivio.belrara.data.model.User
import com.jalvivio.belrara.data.model.hasBlueBadge
import com.jalvivio.belrara.data.model.hasYellowBadge
import unnamed.weightedRow

@Composable
fun renderUserHeader(user: User) {
    weightedRow(
        name = user.displayName,
        hasBlueBadge = user.hasBlueBadge(),
        hasYellowBadge = user.hasYellowBadge()
    )
}
