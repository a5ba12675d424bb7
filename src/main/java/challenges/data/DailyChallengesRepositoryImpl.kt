/*
 * Implements ChallengeDataSource over Firestore, combining one-shot flows with callback-based live
 * listeners. The flow methods delegate to extension functions that run inside the flow builder, so
 * each query starts only when the flow is collected. Each of the two callback methods keeps at
 * most one active snapshot listener, removing the previous registration before registering a new
 * one.
 */
package challenges.data

import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.ListenerRegistration
import com.jalvivio.belrara.constants.FirebaseCollection
import com.jalvivio.belrara.constants.Response
import com.jalvivio.belrara.constants.ResponseLoadDBRecords
import com.jalvivio.belrara.data.model.DailyChallenge

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flow

import app.timeline.viewmodel.LoadedChallengesCallback

import dailychallenge.TodayChallengeLoadedCallback

class DailyChallengesRepositoryImpl : ChallengeDataSource {
    /**
     * Listener from the latest loadNextDaysChallenges call, replaced on each call.
     */
    private var nextDaysRegistration: ListenerRegistration? = null
    private var dailyChallengeRegistration: ListenerRegistration? = null
    /**
     * channelFlow lets values arrive from listener callbacks while the extension stays suspended
     * in awaitClose until the collector cancels.
     */
    override fun listenCheckUserDidTakeChallenge(
        senderId: String,
        challengeId: String,
    ): Flow<Any?> = channelFlow {
        listenCheckUserTookChallenge(challengeId, senderId)
    }

    override fun loadUserPostedChallenges(
        senderId: String,
        challengeDateRange: Pair<String, String>
    ): Flow<Response<List<String>>> = flow {
        emitUserPostedChallenges(senderId, challengeDateRange)
    }

    override fun loadPagingAllChallenges(
        lastDoc: DocumentSnapshot?,
    ): Flow<ResponseLoadDBRecords<DailyChallenge>> = flow {
        emitPagingAllChallenges(lastDoc)
    }

    override fun loadNextDaysChallenges(
        challengeIds: List<String>,
        onLoaded: LoadedChallengesCallback
    ) {
        // Without this removal, every earlier listener would stay alive and older callbacks would
        // keep receiving updates.
        nextDaysRegistration?.remove()
        // Matches documents whose challengeDay equals any of the given ids.
        nextDaysRegistration =
            FirebaseCollection.dailyChallenges()
            .whereIn("challengeDay", challengeIds)
            .addSnapshotListener(ChallengeListListener(onLoaded))

    }

    override fun loadDailyChallenge(
        challengeId: String,
        onLoaded: TodayChallengeLoadedCallback
    ) {

        dailyChallengeRegistration?.remove()
        dailyChallengeRegistration =
            FirebaseCollection.dailyChallenges(challengeId)
            .addSnapshotListener(ChallengeListener(onLoaded))
    }
}
