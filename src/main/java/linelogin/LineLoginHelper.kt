/*
 * Starts LINE login through a Compose activity-result launcher and turns the returned
 * ActivityResult into a LineLoginResult. startLogin builds profile-scoped params and a config from
 * the channel id string resource, then launches the SDK's authentication activity with both as
 * intent extras. parseLoginResult reads the result that activity returns.
 */
package linelogin

import androidx.activity.compose.ManagedActivityResultLauncher
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import com.jalvivio.belrara.R
import com.linecorp.android.security.encryption.EncryptorHolder
import com.linecorp.linesdk.Scope
import com.linecorp.linesdk.auth.LineAuthenticationConfig
import com.linecorp.linesdk.auth.LineAuthenticationParams
import com.linecorp.linesdk.auth.LineLoginResult
import com.linecorp.linesdk.auth.internal.LineAuthenticationActivity

object LineLoginHelper {

    fun startLogin(context: Context, activityResultLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>) {
        val paramsBuilder = LineAuthenticationParams.Builder()
        paramsBuilder.scopes(listOf(Scope.PROFILE))
        val params = paramsBuilder.build()

        val config = LineAuthenticationConfig.Builder(context.getString(R.string.line_channel_id), context).build()

        // One-time background initialization inside the LINE SDK
        // The SDK starts at most one initialization, even if the first run has not finished.
        EncryptorHolder.initializeOnWorkerThread(context.applicationContext)

        val intent = Intent(context, LineAuthenticationActivity::class.java)
        intent.putExtra("authentication_config", config)
        intent.putExtra("authentication_params", params)

        activityResultLauncher.launch(intent)
    }

    fun parseLoginResult(result: ActivityResult): LineLoginResult? {
        val data = result.data
        // A missing callback intent and a missing result extra each become an internal-error
        // result rather than null at this step.
        val loginResult = if (data == null) {
            LineLoginResult.internalError("Callback intent is null")
        } else {
            data.getParcelableExtra<LineLoginResult>("authentication_result")
                ?: LineLoginResult.internalError("Authentication result is not found.")
        }

        // Only the first response code (success) yields a result
        return if (loginResult.responseCode.ordinal != 0) null else loginResult
    }
}
