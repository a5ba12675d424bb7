/*
 * Looks up the signed-in user's daily challenge config in the shared data store by user id, and
 * falls back to a default config when no user is signed in or none is stored.
 */
package dailychallenge

import app.auth.AuthSession
import com.jalvivio.belrara.data.data_store.CommonShareDataStore
import com.jalvivio.belrara.data.model.LocalDailyChallengeConfig

/**
 * Returns the currently logged in user LocalDailyChallengeConfig data
 * stored in CommonShareDataStore
 * */
open class ChallengeConfigProvider(private val authUseCases: AuthSession,
                                   private val commonShareDataStore: CommonShareDataStore
) {

    fun getChallengeConfig(): LocalDailyChallengeConfig {
        return authUseCases.auth.currentUser?.uid?.let {
            // The lookup runs on a copy of the stored map; a missing uid key yields null, which
            // the elvis below turns into the default.
            commonShareDataStore.localDailyChallengeConfig.toMutableMap()[it]
        } ?: LocalDailyChallengeConfig()
    }

}
