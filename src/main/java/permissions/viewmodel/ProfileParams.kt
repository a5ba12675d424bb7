package permissions.viewmodel

/**
 * What a new profile is created from; userId is empty until the profile exists.
 */
data class ProfileParams(
    val loginMethod: String = "",
    val profilePicLink: String = "",
    val username: String = "",
    val fullName: String = "",
    val acceptsSearchByUsername: Boolean = true,
    val platform: String = "",
    val userId: String = "",
)
