/*
 * Zero-argument factory, exposed through one shared instance, that builds a fresh snapshot int
 * state on every call rather than reusing one.
 */
package app.friend.following;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.SnapshotIntStateKt;

public final class DefaultIntState extends Lambda implements Function0 {

    /**
     * The lambda captures nothing, so one object serves every caller.
     */
    public static final DefaultIntState Instance = new DefaultIntState(0);

    public DefaultIntState(int i) {
        super(i);
    }

    /**
     * Creates a mutable int state holding -1.
     */
    @Override
    public final Object invoke() {
        return SnapshotIntStateKt.mutableIntStateOf(-1);
    }
}
