/*
 * Signs users into Firebase in one of two ways: by trading a LINE uid and token for a custom token
 * from the backend, or by phone number through a one-time code. Every public method returns a
 * callbackFlow that emits its outcome and stays open until the collector cancels. The phone path
 * needs two calls in order: sendOtp stores the verification id that Firebase reports, and
 * verifyOtp later reads it to build the credential. observeState streams sign-in status from a
 * Firebase listener.
 */
package auth

import api.AuthApi
import android.app.Activity
import app.util.debugLog
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.FirebaseException
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthOptions
import com.google.firebase.auth.PhoneAuthProvider
import com.jalvivio.belrara.constants.Response
import com.jalvivio.belrara.data.dto.AuthVerifyResponse
import java.net.URLEncoder
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.tasks.await

class AuthRepositoryImpl(
    private val auth: FirebaseAuth,
    private val api: AuthApi
) : AuthRepository {

    /**
     * Written by onCodeSent and read by verifyOtp. It lives on the repository, so verifyOtp always
     * uses the id from the most recent onCodeSent.
     */
    private var verificationId: String = ""

    /**
     * Null until the first code is sent. Once it is set, each later sendOtp passes it, so Firebase
     * treats that request as a resend.
     */
    private var forceResendingToken: PhoneAuthProvider.ForceResendingToken? = null

    override fun verifyAuthToken(
        uid: String,
        token: String,
        activity: Activity
    ): Flow<Response<Boolean>> = callbackFlow {
        debugLog(tag = "AuthRepositoryImpl", msg = "verifyAuthToken(provider=line,uid=$uid,token=***)")
        try {
            // The token is URL-encoded as UTF-8 before the backend call, and the token in the
            // reply is then used as a Firebase custom token.
            val encodedToken = URLEncoder.encode(token, "UTF-8")
            val authVerifyResponse: AuthVerifyResponse =
                api.verifyAuthToken("line", uid, encodedToken)
            val verifyToken = authVerifyResponse.token

            // The listener is tied to the activity, so Firebase drops it when the activity stops,
            // and nothing is emitted in that case.
            auth.signInWithCustomToken(
                verifyToken
            ).addOnCompleteListener(activity) { task ->
                if (task.isSuccessful) {
                    trySend(Response.Success(true))
                } else
                    trySend(
                        Response.Error(
                            task.exception?.message ?: "verifyToken Fail"
                        )
                    )
            }
        } catch (e: Exception) {
            debugLog(tag = "AuthRepositoryImpl", msg = "verifyAuthToken call api Fail: ${e.stackTraceToString()}")
            trySend(Response.Error("verifyAuthToken call api Fail: ${e.stackTraceToString()}"))
        }
        // callbackFlow fails if its block returns without awaitClose. Suspending here keeps the
        // channel open for the completion listener above, which fires after the block has reached
        // this point.
        awaitClose()
    }

    override fun sendOtp(activity: Activity, phoneNumber: String): Flow<Response<Boolean>> = callbackFlow {
        // The repository is passed in so the extension can write its verification id and resend
        // token.
        sendOtpCoroutine(phoneNumber, activity, this@AuthRepositoryImpl)
    }

    override fun verifyOtp(activity: Activity, otpCode: String): Flow<Response<Boolean>> = callbackFlow {
        debugLog(tag = "AuthRepositoryImpl", msg = "verifyOTP(otpCode=***,activity=${activity.hashCode()})")
        try {
            val credential = PhoneAuthProvider.getCredential(verificationId, otpCode)
            // await suspends until sign-in finishes and throws on failure, so a wrong code ends up
            // in the catch below.
            auth.signInWithCredential(credential).await()
            trySend(Response.Success(true))
        } catch (e: Exception) {
            debugLog(tag = "AuthRepositoryImpl", msg = "verifyOTP Fail: ${e.stackTraceToString()}")
            trySend(Response.Error("verifyOTP Fail: ${e.message}"))
        }
        awaitClose()
    }

    override fun observeState(): Flow<Boolean> = callbackFlow {
        observeStateCoroutine(this@AuthRepositoryImpl)
    }

    // Asks Firebase to text a code to the number; the id it reports is kept for verifyOtp, and a
    // resend reuses the stored token.
    private suspend fun ProducerScope<Response<Boolean>>.sendOtpCoroutine(
        phoneNumber: String,
        activity: Activity,
        repository: AuthRepositoryImpl
    ) {
        val callbacks = object : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
            override fun onVerificationCompleted(credential: PhoneAuthCredential) {
            }

            // Errors from Firebase arrive here rather than as an exception from verifyPhoneNumber.
            override fun onVerificationFailed(e: FirebaseException) {
                trySend(Response.Error(e.message ?: "sendOtp Fail", e))
            }

            // Success here means the code was sent, not that the user is signed in.
            override fun onCodeSent(id: String, token: PhoneAuthProvider.ForceResendingToken) {
                repository.verificationId = id
                repository.forceResendingToken = token
                trySend(Response.Success(true))
            }
        }
        val builder = PhoneAuthOptions.newBuilder(repository.auth)
            .setPhoneNumber(phoneNumber)
            .setTimeout(60L, TimeUnit.SECONDS)
            .setActivity(activity)
            .setCallbacks(callbacks)
        repository.forceResendingToken?.let { builder.setForceResendingToken(it) }
        PhoneAuthProvider.verifyPhoneNumber(builder.build())
        awaitClose()
    }

    // Reports whether a user is signed in, now and after every change, until the flow is closed.
    private suspend fun ProducerScope<Boolean>.observeStateCoroutine(repository: AuthRepositoryImpl) {
        // Firebase also calls the listener once when it is registered.
        val listener = FirebaseAuth.AuthStateListener { trySend(it.currentUser != null) }
        repository.auth.addAuthStateListener(listener)
        awaitClose { repository.auth.removeAuthStateListener(listener) }
    }
}
