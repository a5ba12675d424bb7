/*
 * Composable aliases that all route to taggedLog. The screen-tracking pair passes only the screen
 * name, as the tag.
 */
package app.util

import androidx.compose.runtime.Composable

/** The same composition log as [taggedLog], under the names other screens call it by. */
@Composable
fun LogComposition(tag: String, params: Map<String, Any> = emptyMap()) = taggedLog(tag, params)

/**
 * Makes the same call as LogComposition, under a second name.
 */
@Composable
fun LogCompositions(tag: String, params: Map<String, Any> = emptyMap()) = taggedLog(tag, params)

/** Marks that a screen is shown, through the same log as [taggedLog]. */
@Composable
fun TrackScreen(screenName: String) = taggedLog(screenName)

@Composable
fun TrackScreenView(screenName: String) = taggedLog(screenName)
