package app.extensions

import permissions.viewmodel.BaseViewModel

/** Shows the message as an error to the user, as showError does with its defaults. */
suspend fun BaseViewModel.showErrorMessage(message: String) = showError(message)
