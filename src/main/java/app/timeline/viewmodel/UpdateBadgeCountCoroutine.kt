package app.timeline.viewmodel

/**
 * Writes the given badge count for the current user as a single "badgeCount" field, and does
 * nothing when getUser returns null.
 */
class UpdateBadgeCountCoroutine(
    val viewModel: TimelineListLayoutViewModel,
    private val badgeCount: Int
) {

    suspend operator fun invoke() {
        val user = viewModel.getUser() ?: return
        viewModel.notificationRegisterUserCase.updateBadgeCount(user.id, mapOf("badgeCount" to badgeCount))
    }
}
