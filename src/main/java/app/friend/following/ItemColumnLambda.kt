/*
 * Lazy list item that shows the users section below a Spacing.spacing32 gap, centred across the
 * full width.
 */
package app.friend.following

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.theme.Spacing
import app.ui.users.UsersSection

val ItemColumnLambda: @Composable LazyItemScope.() -> Unit = {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The spacer comes first in the Top-arranged column, so the gap separates the users
        // section from the item above it.
        Spacer(Modifier.height(Spacing.spacing32))
        UsersSection()
    }
}
