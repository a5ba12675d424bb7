package app.friend.following

/** The actions of the friend list screen, handled in one place by the screen. */
sealed class FriendEvent {
    /** Copies the profile link and offers it in a share sheet. */
    object ShareInvite : FriendEvent()

    /** Clears the "new request" flags of the users shown in the given tab. */
    data class ResetBadges(val tab: Int) : FriendEvent()

    /** Opens the screen with the user's own QR code. */
    object QrCode : FriendEvent()

    /** Opens friend search. */
    object Search : FriendEvent()
}
