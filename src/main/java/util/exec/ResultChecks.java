/*
 * Forwards a resume result to ResultKt.throwOnFailure, which throws the wrapped exception only
 * when the result is a failure.
 */
package util.exec;

import kotlin.ResultKt;

/**
 * Lets Kotlin code rethrow the failure held in a coroutine resume result; Kotlin itself cannot
 * name ResultKt.throwOnFailure.
 */
final class ResultChecks {
    private ResultChecks() {
    }

    static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
