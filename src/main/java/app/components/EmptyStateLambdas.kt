/*
 * Holds the item bodies for an empty-state lazy list as stored lambdas: a header framed by two
 * equal gaps, a spacer used as a divider, and a photo placeholder. Each is an object val, so it is
 * created once and then shared.
 */
package app.components

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.Spacing

/**
 * The header gaps convert placeholderGap with `.dp`, while the divider passes spacing32 as it is.
 */
internal object EmptyStateLambdas {
  /** First item: spacer + header + spacer */
  internal val headerItemContent: @Composable androidx.compose.foundation.lazy.LazyItemScope.() -> Unit = {
      androidx.compose.foundation.layout.Spacer(
        modifier = Modifier
          .height(Spacing.placeholderGap.dp),
      )
      EmptyStateHeader()
      androidx.compose.foundation.layout.Spacer(
        modifier = Modifier
          .height(Spacing.placeholderGap.dp),
      )
  }

  /** Divider: spacer */
  internal val dividerItemContent: @Composable androidx.compose.foundation.lazy.LazyItemScope.() -> Unit = {
      androidx.compose.foundation.layout.Spacer(
        modifier = Modifier
          .height(Spacing.spacing32),
      )
  }

  /** Placeholder item */
  internal val placeholderItemContent: @Composable androidx.compose.foundation.lazy.LazyItemScope.() -> Unit = {
      NoPhotoPlaceholder()
  }
}
