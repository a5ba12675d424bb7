/*
 * Holds reusable composable content for a contacts list: an icon and three list-item bodies, each
 * reached through a lambda built once when the object initialises. Each lambda forwards to the
 * single companion instance of a small class whose invoke draws that content, so callers passing
 * the lambdas get the same references on every recomposition. The icon vector is built on first
 * use and kept in a private field that every icon composition reads.
 */
package contacts

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.components.TitleText
import app.ui.theme.AppColors
import app.ui.theme.Spacing
import com.jalvivio.belrara.R

/**
 * Each lambda is created once, so the same instance is reused across recompositions.
 */
object ContactsSingletons {
    /**
     * Null until the first icon composition; after that each composition reuses the built vector
     * instead of running the path steps again.
     */
    private var contactsIconCache: ImageVector? = null

    @JvmField
    val iconLambda: @Composable () -> Unit = { ContactsIconContent.instance() }
    @JvmField
    val headerItemLambda: @Composable LazyItemScope.() -> Unit = { ContactsHeaderItem.instance(this) }
    /**
     * Inside these list-item lambdas, this is the LazyItemScope receiver, forwarded to invoke as
     * the item argument.
     */
    @JvmField
    val dividerItemLambda: @Composable LazyItemScope.() -> Unit = { ContactsDividerItem.instance(this) }
    @JvmField
    val footerItemLambda: @Composable LazyItemScope.() -> Unit = { ContactsFooterItem.instance(this) }

    class ContactsIconContent {
        @Composable
        operator fun invoke() {
            run {
                // Builds the Sharp.Contacts vector once and caches it.
                var icon = contactsIconCache
                if (icon == null) {
                    // Default size is 24 by 24 dp over a 24 by 24 viewport, so one path unit is 1
                    // dp at default size and 2 dp at the 48 dp size used below.
                    val builder = ImageVector.Builder("Sharp.Contacts", 24.0f.dp, 24.0f.dp, 24.0f, 24.0f)
                    // The black fill is recoloured by the tint passed to Icon below.
                    val fill = SolidColor(Color.Black)
                    val path = PathBuilder()
                    // Each subpath starts with moveTo and ends with close, and relative steps are
                    // measured from the current point, so this one runs (20,0), (4,0), (4,2),
                    // (20,2) and back to (20,0).
                    path.moveTo(20.0f, 0.0f)
                    path.horizontalLineTo(4.0f)
                    path.verticalLineToRelative(2.0f)
                    path.horizontalLineToRelative(16.0f)
                    path.verticalLineTo(0.0f)
                    path.close()
                    path.moveTo(4.0f, 24.0f)
                    path.horizontalLineToRelative(16.0f)
                    path.verticalLineToRelative(-2.0f)
                    path.horizontalLineTo(4.0f)
                    path.verticalLineToRelative(2.0f)
                    path.close()
                    path.moveTo(22.0f, 4.0f)
                    path.horizontalLineTo(2.0f)
                    path.verticalLineToRelative(16.0f)
                    path.horizontalLineToRelative(20.0f)
                    path.verticalLineTo(4.0f)
                    path.close()
                    path.moveTo(12.0f, 6.75f)
                    path.curveToRelative(1.24f, 0.0f, 2.25f, 1.01f, 2.25f, 2.25f)
                    // A reflective curve mirrors the previous curve's second control point about
                    // the current point to get its own first control point, so only one control
                    // point and the end point are given.
                    path.reflectiveCurveToRelative(-1.01f, 2.25f, -2.25f, 2.25f)
                    path.reflectiveCurveTo(9.75f, 10.24f, 9.75f, 9.0f)
                    path.reflectiveCurveTo(10.76f, 6.75f, 12.0f, 6.75f)
                    path.close()
                    path.moveTo(17.0f, 17.0f)
                    path.horizontalLineTo(7.0f)
                    path.verticalLineToRelative(-1.5f)
                    path.curveToRelative(0.0f, -1.67f, 3.33f, -2.5f, 5.0f, -2.5f)
                    path.reflectiveCurveToRelative(5.0f, 0.83f, 5.0f, 2.5f)
                    path.verticalLineTo(17.0f)
                    path.close()
                    // Stroke, fill type and the other path attributes keep their defaults.
                    builder.addPath(path.nodes, fill = fill)
                    icon = builder.build()
                    contactsIconCache = icon
                }
                // The icon is drawn at 48 units square with the muted colour.
                Icon(icon, "Contacts", Modifier.size(48f.dp),
                    AppColors.mutedContent)
            }
        }
        companion object {
            val instance = ContactsIconContent()
        }
    }

    class ContactsHeaderItem {
        @Composable
        operator fun invoke(item: LazyItemScope) {
            run {
                // Only the title is supplied; modifier and colour keep their defaults.
                TitleText(title = stringResource(R.string.contacts_header_title))
            }
        }
        companion object {
            val instance = ContactsHeaderItem()
        }
    }

    class ContactsDividerItem {
        @Composable
        operator fun invoke(item: LazyItemScope) {
            run {
                // Adds only vertical space; with no width set, the spacer takes no horizontal room
                // and draws nothing.
                Spacer(Modifier.height(Spacing.spacing20))
            }
        }
        companion object {
            val instance = ContactsDividerItem()
        }
    }

    class ContactsFooterItem {
        @Composable
        operator fun invoke(item: LazyItemScope) {
            run {
                TitleText(title = stringResource(R.string.contacts_other_title))
            }
        }
        companion object {
            val instance = ContactsFooterItem()
        }
    }
}
