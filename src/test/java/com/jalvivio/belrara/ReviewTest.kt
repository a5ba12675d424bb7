/*
 * Presets the data store with a logged one-day retention and a share count of 3, then starts home
 * signed in. The test waits until the store records a review and until the "Request app review"
 * event has been tracked.
 */
package com.jalvivio.belrara

import com.jalvivio.belrara.data.data_store.CommonShareDataStore
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** Home asks a user who came back after a day and has shared three photos for a review, once. */
class ReviewTest : AppTest() {

    @Test
    fun homeRequestsAReviewAfterThreeShares() {
        signInWithProfile()
        val context = RuntimeEnvironment.getApplication()
        // Both conditions are written before launch, so home finds them on its first start.
        CommonShareDataStore(context).apply { setIsLogged1DRetention(true); updateCountSharePhoto(3) }

        val screen = Screen.launchMain()

        assertTrue(screen.await { CommonShareDataStore(context).isReviewed })
        assertTrue(tracked("Request app review"))
    }
}
