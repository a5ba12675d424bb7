// Stand-in for Firestore's internal assertions (not served here).
package com.google.firebase.firestore.util;

public final class Assert {
    private Assert() {
    }

    /** Always throws; the return type lets callers write "throw fail(...)". */
    public static AssertionError fail(String format, Object... args) {
        throw new AssertionError("INTERNAL ASSERTION FAILED: " + String.format(format, args));
    }
}
