/*
 * Contract for a per-user store of sub-user actions: one suspending write keyed by user and
 * sub-user ids, and one stream of updates for a given user.
 */
package app.repository.useractions;

public interface SubUserActionRepository {
    /**
     * This is a Kotlin suspend function in JVM form: the Boolean outcome comes through the
     * continuation, and the Object return can be the suspension marker.
     */
    Object saveSubUserActions(@org.jetbrains.annotations.NotNull
    java.lang.String userId, @org.jetbrains.annotations.NotNull
    java.lang.String subUserId, @org.jetbrains.annotations.NotNull
    com.jalvivio.belrara.data.model.SubUserActions actions, @org.jetbrains.annotations.NotNull
    kotlin.coroutines.Continuation<? super java.lang.Boolean> $completion);

    kotlinx.coroutines.flow.Flow observeSubUserActions(@org.jetbrains.annotations.NotNull
    java.lang.String userId);
}
