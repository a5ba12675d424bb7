/*
 * Emits a success state carrying the localized message that thanks the user for reporting.
 */
package app.timeline.viewmodel

import com.jalvivio.belrara.R

suspend fun LansaVikViewModel.reportPhotoToastCoroutine() {
    emitSuccessState(
        appContext.getString(
            R.string.we_ll_review_this_photo_to_make_sure_it_doesn_t_violate_our_community_guidelines_thank_you
        )
    )
}
