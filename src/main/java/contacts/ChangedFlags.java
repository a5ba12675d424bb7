/*
 * Exposes Compose's changed-flag update to this package through a Java class, because Java callers
 * are not bound by Kotlin internal visibility.
 */
package contacts;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Kotlin bridge: updateChangedFlags is internal to Kotlin callers, so the Kotlin files of this package reach it here. */
final class ChangedFlags {
    /**
     * No instances; it only holds the static call.
     */
    private ChangedFlags() {
    }

    static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
