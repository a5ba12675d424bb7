/*
 * Supplies a key selector that returns a user's id and ignores the index.
 */
package app.friend.following

import com.jalvivio.belrara.data.model.User

object UserIdSelector
{
    val userIdSelector = { _: Int, user: User -> user.id }
}
