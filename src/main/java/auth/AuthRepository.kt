/*
 * Declares token checking and phone-code sending and verifying, each needing an Activity and
 * emitting Response<Boolean> values, plus a flow of the signed-in state.
 */
package auth

import android.app.Activity
import com.jalvivio.belrara.constants.Response
import kotlinx.coroutines.flow.Flow

/**
 * Sign-in operations; each call answers through a flow of responses.
 */
interface AuthRepository {
    fun verifyAuthToken(uid: String, token: String, activity: Activity): Flow<Response<Boolean>>

    fun sendOtp(activity: Activity, phoneNumber: String): Flow<Response<Boolean>>

    fun verifyOtp(activity: Activity, otpCode: String): Flow<Response<Boolean>>

    // True while a user is signed in.
    fun observeState(): Flow<Boolean>
}
