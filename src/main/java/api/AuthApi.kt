/*
 * Declares the Retrofit sign-in call; the host is read from a system property each time baseUrl is
 * asked for.
 */
package api

import com.jalvivio.belrara.data.dto.AuthVerifyResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Sign-in backend: trades a provider's access token for a Firebase custom token. The token arrives
 * already percent-encoded, so it is sent as given.
 */
interface AuthApi {
    /**
     * With encoded = true Retrofit leaves the token's escapes alone, so %2B arrives as %2B rather
     * than %252B.
     */
    @GET("auth/{provider}/verify")
    suspend fun verifyAuthToken(
        @Path("provider") provider: String,
        @Query("uid") uid: String,
        @Query(value = "token", encoded = true) token: String
    ): AuthVerifyResponse

    companion object {
        // The backend's address is a setting (system property), by default this machine.
        val baseUrl: String
            get() = System.getProperty("belrara.auth.url", "http://localhost:8080/")
    }
}
