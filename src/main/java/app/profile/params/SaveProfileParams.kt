package app.profile.params

/** The profile fields that the edit screen saves for an existing user. */
data class SaveProfileParams(
    val userId: String = "",
    val photoURL: String = "",
    val username: String = "",
    val displayName: String = "",
    val canSearchByUsername: Boolean = true,
)
