/*
 * Adapts a Kotlin function to the Tasks success-listener interface by passing the sign-in result
 * to it.
 */
package app.auth2

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.auth.AuthResult

class FunctionSuccessListener(val handler: (AuthResult) -> Unit) :
    OnSuccessListener<AuthResult> {

    override fun onSuccess(result: AuthResult?) {
        handler(result!!)
    }
}
