/*
 * Maps a user to its id, for use as a lazy item key.
 */
package app.circle.form

import com.jalvivio.belrara.data.model.User

internal object UserIdSelector : (User) -> String {
    override fun invoke(user: User): String = user.id
}
