/*
 * Wraps the shared layout, header, badge-row and image composables under the parameter names the
 * reacted-users screen uses. Each argument is forwarded unchanged.
 */
package app.timeline.photoreactedusers

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import app.components.titledSection
import app.layout.BaseLayout

// The calls of the reacted-users screen, in the form they are written there.

@Composable
internal fun BaseLayout(appBar: @Composable () -> Unit, content: @Composable () -> Unit) =
    BaseLayout(topBar = appBar, content = content)

/**
 * The named onBack argument matches no parameter of this wrapper, so the call resolves to the
 * imported titledSection instead of recursing.
 */
@Composable
internal fun titledSection(title: String, backTap: () -> Unit) = titledSection(title = title, onBack = backTap)

/**
 * The title goes in as the name, and no text style is passed, unlike the photo header's version.
 */
@Composable
internal fun weightedRow(title: String, isBlueBadge: Boolean, isYellowBadge: Boolean) =
    unnamed.weightedRow(name = title, hasBlueBadge = isBlueBadge, hasYellowBadge = isYellowBadge)

/** A reaction's icon: a drawable resource (see ReactionIcon.iconVector). */
@Composable
internal fun rememberVectorPainter(@DrawableRes icon: Int): Painter = painterResource(icon)

/** A reaction icon, drawn in its own colours. */
@Composable
internal fun TextLabel(painter: Painter, contentDescription: String?, modifier: Modifier) =
    Image(painter = painter, contentDescription = contentDescription, modifier = modifier)
