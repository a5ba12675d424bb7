/*
 * Forwards a new user name to the view model as a SetUserName event.
 */
package app.profile2

import app.profile.viewmodel.MyProfileEditViewModel

class UserNameChangeHandler(
    val callback: () -> MyProfileEditViewModel.UIEffect
) : (String) -> Unit {
    override fun invoke(newUserName: String) {
        // The effect is fetched fresh from the callback on each call.
        callback().emit(MyProfileEditViewModel.Event.SetUserName(newUserName))
    }
}
