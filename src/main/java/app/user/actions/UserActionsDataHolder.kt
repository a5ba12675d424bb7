/*
 * Keeps a Compose state holding the set of photo ids to hide, built from user-action records, and
 * writes new action records. loadData collects the repository flow through RecordsCollector. The
 * collector turns each "<id>__<action>" record with a HIDE_PHOTO or REPORTED_PHOTO action into a
 * map entry in uiState. Every empty, record-list or error response ends in finishLoading.
 * saveUserAction writes records in that same format.
 */
package app.user.actions

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import com.jalvivio.belrara.constants.ResponseLoadDBRecords
import com.jalvivio.belrara.data.model.SubUserActions
import kotlinx.coroutines.flow.FlowCollector
import lb.UserActionsUseCase

class UserActionsDataHolder(
    private val userActionsUseCase: UserActionsUseCase
){
    data class State(
        val hidePhotoIdsDict: Map<String, Boolean> = emptyMap(),
        val loading: Boolean = true,
        val error: String = ""
    )

    private var loaded = false
    /**
     * neverEqualPolicy makes every assignment notify observers, even when the new State equals the
     * old one.
     */
    val uiState = mutableStateOf(State(), policy = neverEqualPolicy())
    /**
     * This is the same state object as uiState, not a copy.
     */
    val currentState = uiState
    suspend fun loadData(userID: String){
        // A reload is skipped only when an earlier load produced at least one hidden id. If the
        // earlier load found none, the repository is queried again.
        if(loaded && uiState.value.hidePhotoIdsDict.isNotEmpty()){
            finishLoading()
            return
        }
        // The flag is set before collecting, so it stays true even if the collection fails.
        loaded = true
        val responseFlow = userActionsUseCase.userActionsRepository.loadUserActions(userID)
        responseFlow.collect(RecordsCollector(this))
    }

    /**
     * Stores the action as the record "<id>__<userAction>" that loadData reads back.
     */
    suspend fun saveUserAction(userId: String, id: String, userAction: String): Boolean {
        // For example, id "p1" with action "HIDE_PHOTO" gives "p1__HIDE_PHOTO".
        val recordId = "${id}__$userAction"
        // Returns the repository's result and leaves uiState untouched. A newly hidden photo
        // appears only after a later loadData that is not skipped.
        return userActionsUseCase.userActionsRepository.saveUserActions(
            userId, recordId, SubUserActions(recordId, System.currentTimeMillis().toDouble())
        )
    }

    fun finishLoading(){
        uiState.value = uiState.value.copy(
            loading = false
        )
    }

    private class RecordsCollector(
        val owner: UserActionsDataHolder
    ):FlowCollector<ResponseLoadDBRecords<String>?>{
        override suspend fun emit(value: ResponseLoadDBRecords<String>?) {
            // A null value or any other response type falls to the empty else branch, leaving
            // loading unchanged.
            when(value){

                is ResponseLoadDBRecords.IsEmpty->{
                    owner.finishLoading()
                }
                is ResponseLoadDBRecords.DoneWithRecordsList -> {
                    val ids= value.data
                    val hideProfileIDsDict = mutableMapOf<String, Boolean>()

                    // Each record is stored as "<photoId>__<action>"
                    for (id in ids){
                        // "p1__REPORTED_PHOTO" splits into ["p1", "REPORTED_PHOTO"]. A record
                        // without "__" gives one part and is dropped. Extra segments after the
                        // action are ignored.
                        val parts = id.split("__")
                        val loadedID = if (parts.size >= 2){
                            val loadedID = parts[0]
                            val actionType = parts[1]
                            if(actionType == "HIDE_PHOTO" || actionType == "REPORTED_PHOTO")  loadedID else null
                        }else null
                        if(loadedID!= null){
                            hideProfileIDsDict[loadedID] = true
                            // State is reassigned after each matching record with the growing map,
                            // so observers can see partial results before loading ends.
                            owner.uiState.value = owner.uiState.value.copy(
                                hidePhotoIdsDict = hideProfileIDsDict
                            )
                        }
                    }
                    owner.finishLoading()
                }

                is ResponseLoadDBRecords.Error -> {
                    owner.finishLoading()
                }

                else-> {}
            }
        }

    }
}
