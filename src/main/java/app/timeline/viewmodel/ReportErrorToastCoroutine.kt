/*
 * Shows the generic error message, passing true as showError's second argument.
 */
package app.timeline.viewmodel

import com.jalvivio.belrara.R

suspend fun LansaVikViewModel.reportErrorToastCoroutine() {
    showError(
        appContext.getString(R.string.an_error_occurred_please_try_again_later),
        true
    )
}
