/*
 * Maps a User to its id as Any?; ID_MAPPER holds a shared instance.
 */
package app.whatsup

import com.jalvivio.belrara.data.model.User

class UserIdKeyMapper : Function1<User, Any?> {
    override fun invoke(p1: User): Any? {
        return p1.id
    }

    companion object {
        val ID_MAPPER = UserIdKeyMapper()
    }
}
