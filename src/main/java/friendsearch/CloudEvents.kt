/*
 * Sealed hierarchy of analytics events, where name carries the string that is sent.
 */
package friendsearch

/** Events of the friend search that are sent to analytics; each is named as its class. */
sealed class CloudEvents(val name: String) {
    /**
     * Sealed, so a when over friend-communication events must cover all four outcomes or have an
     * else branch.
     */
    sealed class FriendCommunications(name: String) : CloudEvents(name) {
        class SEND_CONTACT_REQUEST_SUCCEEDED : FriendCommunications("SEND_CONTACT_REQUEST_SUCCEEDED")
        class SEND_CONTACT_REQUEST_FAILED : FriendCommunications("SEND_CONTACT_REQUEST_FAILED")
        class REMOVE_CONTACT_REQUEST_SUCCEEDED : FriendCommunications("REMOVE_CONTACT_REQUEST_SUCCEEDED")
        class REMOVE_CONTACT_REQUEST_FAILED : FriendCommunications("REMOVE_CONTACT_REQUEST_FAILED")
    }
}
