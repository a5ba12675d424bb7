/*
 * Provides two fixed lazy-list item lambdas: one draws the photo container inside the item's own
 * scope, and the other draws a no-photo placeholder.
 */
package app.photo.detail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.components.NoPhotoPlaceholder

object ListLambdas {

    val itemContentLambda: @Composable LazyItemScope.() -> Unit = {
        ListPhotoContainer(this)
    }

    val emptyContentLambda: @Composable LazyItemScope.() -> Unit = {
        NoPhotoPlaceholder()
    }

}

@Composable
private fun ListPhotoContainer(scope: LazyItemScope) = with(scope) { ListPhotoContainer() }
