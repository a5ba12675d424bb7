package linelogin

import Aa.c_2
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import com.linecorp.linesdk.auth.LineAuthenticationConfig
import com.linecorp.linesdk.auth.LineAuthenticationParams
import com.linecorp.linesdk.auth.LineLoginResult
import com.linecorp.linesdk.auth.internal.LineAuthenticationActivity
import e.o_2
import he.r_2
import java.util.concurrent.Executors
import wa.f_2

/**
 * Builds the LINE login intent and reads back its result; the caller owns the launcher that
 * receives the callback.
 */
object LineLoginHelper {

    fun startLogin(context: Context, activityResultLauncher: o_2) {
        val paramsBuilder = LineAuthenticationParams.c_2()
        paramsBuilder.a = r_2.a(f_2.c)
        val params = LineAuthenticationParams(paramsBuilder)

        val config = LineAuthenticationConfig(
            LineAuthenticationConfig.b_2("YOUR_LINE_CHANNEL_ID", context)
        )

        // One-time background initialization inside the LINE SDK
        if (!c_2.b) {
            c_2.b = true
            // The flag is set before the work is queued, so repeated calls start at most one
            // executor even if the first run has not finished.
            Executors.newSingleThreadExecutor().execute(c_2.a_2(context.applicationContext))
        }

        val intent = Intent(context, LineAuthenticationActivity::class.java)
        // The activity reads the config and params back under these exact extra keys, so they must
        // stay unchanged.
        intent.putExtra("authentication_config", config)
        intent.putExtra("authentication_params", params)

        activityResultLauncher.a(intent)
    }

    /**
     * Returns null for every outcome but success, including a missing callback intent or a missing
     * result extra.
     */
    fun parseLoginResult(result: ActivityResult): LineLoginResult? {
        val data = result.c
        val loginResult = if (data == null) {
            LineLoginResult.e("Callback intent is null")
        } else {
            data.getParcelableExtra<LineLoginResult>("authentication_result")
                ?: LineLoginResult.e("Authentication result is not found.")
        }

        // Only the first response code (success) yields a result
        return if (loginResult.b.ordinal != 0) null else loginResult
    }
}
