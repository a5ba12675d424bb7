package app.friend.viewmodel;

import di.provider.ModuleProvider;

public final class ProfileShareHelper_Factory implements ModuleProvider {
    /**
     * Returns a new instance on every call.
     */
    public static ProfileShareHelper create() {
        return new ProfileShareHelper();
    }
}
