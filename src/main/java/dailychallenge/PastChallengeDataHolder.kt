package dailychallenge

import app.auth.AuthSession
import app.helpers.Debouncer
import com.google.firebase.firestore.DocumentSnapshot
import com.jalvivio.belrara.constants.DailyChallengeType
import com.jalvivio.belrara.constants.Response
import com.jalvivio.belrara.constants.ResponseLoadDBRecords
import com.jalvivio.belrara.data.data_store.CommonShareDataStore
import com.jalvivio.belrara.data.model.DailyChallenge
import coroutine.scope.CoroutineScopeHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PastChallengeDataHolder(
    commonShareDataStore: CommonShareDataStore,
    private val authUseCases: AuthSession,
    val dailyChallengesUseCase: DailyChallengesUseCase) : ChallengeConfigProvider(authUseCases,
    commonShareDataStore)
{

    /**
     * pastChallengeDict maps challenge id to the challenge and its done flag.
     */
    data class State(
        val pastChallengeDict: MutableMap<String, Pair<DailyChallenge, Boolean>> = mutableMapOf(),
        val globalLatePostChallengeId: String = "",
        val isLoading: Boolean = false,
        val isRefreshing: Boolean = false,
        val message: String = "",
        val selectedIndex: Int = 0,
        val scrollIndex: Int? = null
    ) {
        /** The loaded challenges by id, each with whether the user posted to it. */
        val challenges get() = pastChallengeDict
        val isLoadingItem get() = isLoading
        /** The loaded challenges in list order, each under its id. */
        val items get() = pastChallengeDict.map { (id, entry) -> id to entry.first }
    }

    /**
     * Returns null while globalLatePostChallengeId is empty or not a key in pastChallengeDict.
     */
    fun getGlobalLatePostChallenge(): DailyChallenge? {
        return stateFlow.value.run {
            pastChallengeDict[globalLatePostChallengeId]?.first
        }
    }

    private var firstPageLoaded = false
    /** last document snapshot of current loaded paginated data sync to local or remote db */
    private var lastDocSnapshot: DocumentSnapshot? = null
    /**
     * Also passed to throttler.debounce and to delay, so 200 sets that wait too; delay reads it as
     * 200 ms.
     */
    private val pageSize = 200L
    private val throttler = Debouncer()
    /**
     * Becomes false after an IsEmpty response; later loads then only clear the refreshing flag.
     */
    var hasMorePages = true

    val stateFlow = MutableStateFlow(State())

    val stateView = stateFlow as StateFlow<State>

    /** The state for screens that move the list, such as scrolling it to the top. */
    val uiState: MutableStateFlow<State> get() = stateFlow
    val mutableState get() = stateFlow

    fun yieldUiState(): StateFlow<State> = stateView

    fun setLoading(loading: Boolean) = stateFlow.update { it.copy(isLoading = loading) }

    var isLoadingItem: Boolean
        get() = stateFlow.value.isLoading
        set(value) = setLoading(value)

    @set:JvmName("setRefreshingValue")
    var isRefreshing: Boolean
        get() = stateFlow.value.isRefreshing
        set(value) = setRefreshing(value)

    /** A past challenge picked to open on the challenge timeline's following tab, or null. */
    val pendingSelection = MutableStateFlow<DailyChallenge?>(null)

    var selectedChallenge: DailyChallenge?
        get() = pendingSelection.value
        set(value) { pendingSelection.value = value }

    private fun loadItemsWithPagination(isFromFirstPage: Boolean, scope: CoroutineScopeHolder) {
        if (!hasMorePages) {
            setRefreshing(false)
            return
        }
        //proceed only if we have something more to load from local or remote db
        stateFlow.update { it.copy(isLoading = true) }
        // Runs on the scope's own thread, the one that draws the list, since the page is written into
        // the map that the list reads.
        scope.launch {
            // A null lastDocSnapshot starts reading from the beginning.
            dailyChallengesUseCase.dailyChallengesRepository.loadPagingAllChallenges(lastDocSnapshot)
                .collect { responseLoadDBRecords ->
                    if (isFromFirstPage) {
                        firstPageLoaded = true
                    }
                    when (responseLoadDBRecords) {
                        is ResponseLoadDBRecords.IsEmpty -> {
                            throttler.debounce(pageSize, scope) {
                                stateFlow.update { it.copy(isLoading = false, isRefreshing = false) }
                            }.invoke()
                            delay(pageSize)
                            //db doesn't have any other item
                            hasMorePages = false
                        }

                        is ResponseLoadDBRecords.GotLastDocSnap -> {
                            // Kept as the cursor where the next page read starts.
                            lastDocSnapshot = responseLoadDBRecords.lastDocSnap
                        }

                        is ResponseLoadDBRecords.DoneWithRecordsList -> {
                            fun handleFromAndToDate(fromAndToDate: Pair<String, String>) {
                                authUseCases.auth.currentUser?.uid?.let {
                                    scope.launch {
                                        // Each challenge id returned for this uid and date range
                                        // is marked done; with no signed-in user nothing is
                                        // marked.
                                        dailyChallengesUseCase.dailyChallengesRepository.loadUserPostedChallenges(it, fromAndToDate)
                                            .collect { response ->
                                                if (response is Response.Success) {
                                                    response.data.forEach {
                                                        setChallengeFlag(it, true)
                                                    }
                                                }
                                            }
                                    }
                                }
                                throttler.debounce(pageSize, scope) {
                                    stateFlow.update { it.copy(isLoading = false, isRefreshing = false) }
                                }.invoke()
                            }


                            // An empty string means unset; days are compared as strings, so text
                            // order decides earliest and latest.
                            var fromDateTime = "" //earliest challenge date
                            var toDateTime = "" //latest challenge date
                            // Entries are written into the map held by the current State, not into
                            // a copy.
                            val dict = stateView.value.pastChallengeDict
                            for (data in responseLoadDBRecords.data) {
                                /**
                                 * we exclude daily challenges without preview image
                                 * */
                                //today active challenge is allowed only once the user has done it
                                val condition1 = data.isTodayChallenge() && !data.isPastChallenge() &&
                                        getChallengeConfig().doneDailyChallengeOfDate == data.id
                                //past challenges are allowed only for the POST type
                                val condition2 = data.isPastChallenge() &&
                                            data.challengeType == DailyChallengeType.POST
                                // Kept only with a preview image and either today's challenge
                                // already done by this user or a past POST challenge.
                                if (data.previewImageURL.isEmpty() ||
                                    (condition1 || condition2).not()) {
                                    //such daily challenge to be removed
                                    dict.remove(data.id)
                                    continue
                                } else {
                                    //update earliest(fromDateTime) and latest(toDateTime) challenge
                                    if(data.challengeDay < fromDateTime || fromDateTime.isEmpty())
                                        fromDateTime = data.challengeDay
                                    if (data.challengeDay > toDateTime || toDateTime.isEmpty())
                                        toDateTime = data.challengeDay
                                    // Every kept entry starts as not done until
                                    // handleFromAndToDate marks it.
                                    val isDone = false
                                    dict[data.id] = data to isDone
                                }
                            }
                            // Runs even when nothing was kept, with an empty pair of dates.
                            handleFromAndToDate(fromDateTime to toDateTime)
                        }

                        is ResponseLoadDBRecords.Error -> {
                            // nothing to update on error
                        }

                    }
                }
        }
    }

    /** Loads the first page (at most once) or the next one, in the given scope. */
    fun loadItems(isFromFirstPage: Boolean, scope: CoroutineScope) {
        val holder = CoroutineScopeHolder(scope.coroutineContext)
        if (isFromFirstPage) loadItemsWithPaginationFirstPage(holder) else loadItemsWithPagination(false, holder)
    }

    /** Reads the list again from its first page. */
    fun refresh(scope: CoroutineScope) {
        firstPageLoaded = false
        lastDocSnapshot = null
        hasMorePages = true
        loadItems(true, scope)
    }

    fun loadItemsWithPaginationFirstPage(scope: CoroutineScopeHolder) {
        // The first page is requested at most once per holder.
        if (firstPageLoaded) return
        loadItemsWithPagination(true, scope)
    }

    fun setRefreshing(boolean: Boolean){
        // An unchanged value causes no state update.
        if (stateFlow.value.isRefreshing == boolean) return
        stateFlow.update { it.copy(isRefreshing = boolean) }
    }

    /** The past challenge being posted late, if any (see getGlobalLatePostChallenge). */
    fun current(): DailyChallenge? = getGlobalLatePostChallenge()

    /** Today's challenge among the loaded ones, or null while it is not loaded. */
    fun getChallengeObjectOfCurrentDay(): DailyChallenge? {
        return stateFlow.value.pastChallengeDict.values.map { it.first }.firstOrNull { it.isTodayChallenge() }
    }

    fun setChallengeFlag(challengeId: String, boolean: Boolean) {
        // Works on a copy so the state gets a new map; unknown ids leave entries unchanged.
        val dict = stateFlow.value.pastChallengeDict.toMutableMap()
        if (dict.containsKey(challengeId)) {
            dict[challengeId]?.run {
                dict[challengeId] = first to boolean
            }
        }
        stateFlow.value = stateFlow.value.copy(pastChallengeDict = dict)
    }

}
