/*
 * Forwards a new display name to the view model as a SetDisplayName event through the supplied
 * effect.
 */
package app.profile2

import app.profile.viewmodel.MyProfileEditViewModel

class DisplayNameChangeHandler(
    val callback: () -> MyProfileEditViewModel.UIEffect
) : (String) -> Unit {
    override fun invoke(newDisplayName: String) {
        // The callback is called again on every edit, so each emit goes to whatever effect it
        // returns at that moment.
        callback().emit(MyProfileEditViewModel.Event.SetDisplayName(newDisplayName))
    }
}
