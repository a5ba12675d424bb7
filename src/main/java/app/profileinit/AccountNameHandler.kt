package app.profileinit

import app.profile.viewmodel.ProfileInitViewModel

class AccountNameHandler(
  private val eventProvider: () -> ProfileInitViewModel.EventBus,
) : (String) -> Unit {
  /**
   * The event bus is fetched on every call rather than captured once.
   */
  override fun invoke(name: String) {
    eventProvider().events.tryEmit(ProfileInitViewModel.ProfileEvent.UpdateName(name))
  }
}
