/*
 * Logs a failed share and shows the general error text, resolved through the view model's
 * application context.
 */
package sharephoto

import android.util.Log
import com.jalvivio.belrara.R

private const val TAG = "SharePhotoScreenViewModel"

class ShareFailureHandler(private val viewModel: SharePhotoViewModel) {

  suspend operator fun invoke() {
    Log.i(TAG, "Failed share")
    viewModel.showError(
      msg = viewModel.appContext.getString(R.string.error_general),
    )
  }
}
