/*
 * Returns a new ProfileShareViewModel on each call.
 */
package app.friend.viewmodel;


public final class ProfileShareHelper_Factory {
    public static ProfileShareViewModel create() {
        return new ProfileShareViewModel();
    }
}
