/*
 * Keeps users whose display name contains the keyword case-insensitively, in input order; an empty
 * keyword returns a copy of all users.
 */
package app.helpers

import com.jalvivio.belrara.data.model.User

object  UserSearch {
    fun filterUsersByKeyword(keyword: String, users: ArrayList<User>): ArrayList<User> {
        val filtered = java.util.ArrayList<User>()
        for (user in users) {
            if (keyword == "" || (user.displayName.lowercase()
                    .contains(keyword.lowercase()))
            ) {
                filtered.add(user)
            }
        }
        return filtered
    }
}
