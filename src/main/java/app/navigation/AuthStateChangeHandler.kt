/*
 * Forwards each authentication change into a shared Compose state, logging it under the route name
 * first.
 */
package app.navigation

import androidx.compose.runtime.MutableState
import app.util.taggedLog

class AuthStateChangeHandler(private val routeName: String, private val isAuthenticated: MutableState<Boolean>) : (Boolean) -> Unit {
  override fun invoke(isAuthed: Boolean) {
    taggedLog(
      tag = routeName,
      msg = "User isAuthed changed $isAuthed",
    )
    isAuthenticated.value = isAuthed
  }

}
