/*
 * Builds a profile link from a user name, adding a plus after a trailing dot.
 */
package app.helpers

object  ProfileLinks {
    fun profileUrl(userName: String): String {
        return "https://profiles.example/" +
                (if (userName.last()
                        .toString() == "."
                ) userName + "+" else userName)
    }
}
