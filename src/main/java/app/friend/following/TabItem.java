/*
 * Describes one tab as three int values plus a composable content lambda. Three final subclasses,
 * ActiveTab, InactiveTab and DisabledTab, add nothing but a distinct type. Callers can tell tab
 * states apart by subclass while reading the same four fields.
 */
package app.friend.following;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.Composer;

public abstract class TabItem {

    @NotNull
    public final Function2<Composer, Integer, Unit> content;
    public final int titleRes;
    public final int iconRes;
    public final int badgeRes;

    /**
     * Arguments map in order to titleRes, iconRes, badgeRes and then content.
     */
    public TabItem(int i, int i2, int i3, ComposableLambdaImpl function2) {
        this.titleRes = i;
        this.iconRes = i2;
        this.badgeRes = i3;
        this.content = (Function2) function2;
    }

    public TabItem() {
        throw null;
    }

    public static final class ActiveTab extends TabItem {
        public ActiveTab(int i, int i2, int i3, ComposableLambdaImpl function2) {
            super(i, i2, i3, function2);
        }
    }

    public static final class InactiveTab extends TabItem {
        public InactiveTab(int i, int i2, int i3, ComposableLambdaImpl function2) {
            super(i, i2, i3, function2);
        }
    }

    public static final class DisabledTab extends TabItem {
        public DisabledTab(int i, int i2, int i3, ComposableLambdaImpl function2) {
            super(i, i2, i3, function2);
        }
    }
}
