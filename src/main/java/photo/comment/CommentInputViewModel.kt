package photo.comment

import permissions.viewmodel.BaseViewModel

/** Backs the comment send button: after a send it may ask for the notification permission. */
class CommentInputViewModel : BaseViewModel()
