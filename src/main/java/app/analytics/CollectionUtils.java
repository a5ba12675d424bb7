/*
 * Groups static helpers: a Compose function that renders one lazy-layout item inside a
 * saveable-state provider keyed by the item's key, index and range checks that throw with
 * descriptive messages, and a close helper that keeps a pending exception as the primary one. As a
 * Factory, its kind selects between two suppliers.
 */
package app.analytics;

import androidx.compose.foundation.lazy.layout.w_2;
import androidx.compose.foundation.lazy.layout.x_2;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;

import com.google.android.gms.internal.measurement.zzpa;
import com.google.android.gms.internal.measurement.zzpg;

import java.io.Closeable;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import errors.ExceptionUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import text.StringConcat;
import util.ColorMath;

public final class CollectionUtils implements Factory {
    public final int kind;

    public CollectionUtils(int kind) {
        this.kind = kind;
    }

    public static final void renderItem(LazyLayoutItemProvider provider, Object stateHolder, int index, Object key, Composer composer, int changed) {
        int dirty;
        Composer impl = composer.startRestartGroup(1439843069);
        // Each argument owns a three-bit group of changed: 14, 112, 896 and 7168 mask the groups
        // for provider, stateHolder, index and key. If a group is zero, the composer compares that
        // argument itself and sets 4, 32, 256 or 2048 when it changed, or 2, 16, 128 or 1024 when
        // it did not.
        if ((changed & 14) == 0) {
            dirty = (impl.changed(provider) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= impl.changed(stateHolder) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= impl.changed(index) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= impl.changed(key) ? 2048 : 1024;
        }
        // 1170 is 2+16+128+1024, the sum the checks above produce when none of the four arguments
        // changed; the body is skipped only when the masked flags equal that sum and the composer
        // is skipping.
        if ((dirty & 5851) != 1170 || !impl.getSkipping()) {
            ((SaveableStateHolder) stateHolder).SaveableStateProvider(key, ComposableLambdaKt.composableLambda(impl, 980966366, true, new w_2(index, provider, key)), impl, 568);
        } else {
            // Nothing relevant changed, so the output from the previous composition is kept.
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        // A non-null scope receives an x_2 built from the same arguments, including the original
        // changed flags.
        if (scope != null) {
            scope.updateScope(new x_2(provider, stateHolder, index, key, changed));
        }
    }

    public static void checkIndex(int index, int size) {
        // Valid indices run from 0 to size - 1; for example, index 3 with size 3 throws.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(StringConcat.concat(index, size, "index: ", ", size: "));
        }
    }

    public static void checkPositionIndex(int index, int size) {
        // Unlike checkIndex, index == size is accepted, so the end position counts as valid.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(StringConcat.concat(index, size, "index: ", ", size: "));
        }
    }

    public static void checkRange(int fromIndex, int toIndex, int size) {
        // Bounds are checked before order, so fromIndex -1 with toIndex 0 gives
        // IndexOutOfBoundsException, while 3 and 2 with size 5 gives IllegalArgumentException.
        if (fromIndex < 0 || toIndex > size) {
            StringBuilder builder = ColorMath.builderOf("fromIndex: ", fromIndex, ", toIndex: ", toIndex, ", size: ");
            builder.append(size);
            throw new IndexOutOfBoundsException(builder.toString());
        } else if (fromIndex > toIndex) {
            throw new IllegalArgumentException(StringConcat.concat(fromIndex, toIndex, "fromIndex: ", " > toIndex: "));
        }
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked, so the throwable is thrown unchanged; the RuntimeException return
        // type lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    // Closes the resource; a failure while closing is attached to the pending cause if there is one.
    public static final void closeQuietly(Closeable closeable, Throwable cause) {
        try {
            if (closeable == null) {
                return;
            }
            // With no pending cause, a failure while closing propagates to the caller.
            if (cause == null) {
                closeable.close();
                return;
            }
            try {
                closeable.close();
            } catch (Throwable closeError) {
                // The close failure is attached to cause rather than replacing it, so the first
                // error remains primary.
                ExceptionUtils.addSuppressed(cause, closeError);
            }
        } catch (Throwable undeclared) {
            // Checked exceptions from close are rethrown as they are, without wrapping.
            throw rethrow(undeclared);
        }
    }

    @Override
    public final Object create() {
        int kind = this.kind;
        switch (kind) {
            // kind 0 uses zzpa; every other value uses zzpg.
            case 0:
                return zzpa.zzb();
            default:
                return zzpg.zzg();
        }
    }
}
