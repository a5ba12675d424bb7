package app.profileinit

import app.profile.viewmodel.ProfileInitViewModel

class AccountNameHandler(
  private val eventProvider: () -> ProfileInitViewModel.Dispatcher,
) : (String) -> Unit {
  /**
   * The dispatcher is fetched on every call rather than captured once.
   */
  override fun invoke(name: String) {
    eventProvider().dispatch(ProfileInitViewModel.Event.NameChanged(name))
  }
}
