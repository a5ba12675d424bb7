/*
 * Each function here forwards to one User extension or to the shared ProfileAvatar, so friend rows
 * can call them as plain functions with positional arguments. None of them adds logic.
 */
package app.friend.following

import androidx.compose.runtime.Composable
import app.components.ProfileAvatar
import com.jalvivio.belrara.data.model.User
import com.jalvivio.belrara.data.model.hasBlueBadge
import com.jalvivio.belrara.data.model.hasUsername
import com.jalvivio.belrara.data.model.hasYellowBadge
import com.jalvivio.belrara.data.model.isNewRequestByTab

// The forms in which the friend rows call the user's badge checks and the avatar.

internal fun hasBlueBadge(user: User) = user.hasBlueBadge()

internal fun hasYellowBadge(user: User) = user.hasYellowBadge()

internal fun hasUsername(user: User) = user.hasUsername()

internal fun isNewRequestByTab(user: User, tab: Int) = user.isNewRequestByTab(tab)

/**
 * Maps url, name and size onto the shared avatar's photoUrl, displayName and size. The named
 * arguments select the shared composable, not this one.
 */
@Composable
internal fun ProfileAvatar(url: String, name: String, size: Int) =
    ProfileAvatar(photoUrl = url, displayName = name, size = size)

/**
 * Exposes username under a getter-style name.
 */
internal fun User.getUsername() = username

/** The signed-in user, as the friend list screen asks its share view model for it. */
internal fun app.friend.viewmodel.ProfileShareViewModel.getUser() = getUser2()
