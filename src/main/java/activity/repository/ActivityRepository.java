/*
 * Declares a user repository contract with one continuation-taking sync call and one Flow keyed by
 * an id.
 */
package activity.repository;

import com.jalvivio.belrara.data.model.User;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface ActivityRepository {
    /**
     * Only optionalValue may be null; every other string is marked non-null.
     */
    Object syncUser(@NotNull User user, @NotNull String firstValue, @NotNull String secondValue, @NotNull String thirdValue, @NotNull String fourthValue, String optionalValue, @NotNull Continuation continuation, boolean firstFlag, boolean secondFlag);

    Flow observeUser(@NotNull String id);
}
