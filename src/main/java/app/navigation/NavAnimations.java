/*
 * Does nothing when all three references are present. A null scope or entry makes Kotlin's
 * intrinsics throw with the given parameter name, and a null changed fails at intValue.
 */
package app.navigation;

import kotlin.jvm.internal.Intrinsics;

/**
 * The checks an enter-from-right destination body runs on its arguments before it draws.
 */
public final class NavAnimations {
    public static void enterFromRight(Number changed, Object scope, String scopeName, Object entry, String entryName) {
        changed.intValue();
        Intrinsics.checkNotNullParameter(scope, scopeName);
        Intrinsics.checkNotNullParameter(entry, entryName);
    }
}
