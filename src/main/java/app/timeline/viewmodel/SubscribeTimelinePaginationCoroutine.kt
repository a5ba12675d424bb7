/*
 * Subscribes a timeline view model to photo changes from its base query and mirrors them into the
 * model's photo dictionary. invoke needs a signed-in user and a non-null base query. When a last
 * document snapshot is stored, the query is bounded to end at it, so the listener covers documents
 * up to and including that snapshot. Each change reaches OnPhotoChangeListener, which adds,
 * replaces or hides the photo and then reports a loading change.
 */
package app.timeline.viewmodel

import com.google.firebase.firestore.QueryDocumentSnapshot
import com.jalvivio.belrara.constants.ResourceListener
import app.helpers.FirebaseHelpers
import app.util.logD
import app.util.loge
import kotlinx.coroutines.flow.FlowCollector

class SubscribeTimelinePaginationCoroutine(
    val viewModel: BaseTimelineViewModel,
    private val mTag: String,
    private val logPrefix: String){

    suspend operator fun invoke() {
        val currentUser = viewModel.getAuthUseCases().auth.currentUser ?: return
        val userId = currentUser.uid ?: return

        var bQuery = viewModel.getBaseQuery()

        // Both the refreshing and the loading flags are cleared here, so neither stays set when no
        // query can be built.
        if(bQuery == null) {
            viewModel.setRefreshing(false)
            viewModel.setLoadingItems(false)

            loge(mTag, "$logPrefix Cannot get Query for observing!")
            return
        }


        if(viewModel.lastDocumentSnapshot == null){
            logD(mTag, "$logPrefix Not found last document snapshot")
        }else{
            logD(mTag, "$logPrefix End ad the last document snapshot")
            val documentSnapshot = viewModel.lastDocumentSnapshot!!

            // The public timeline also keeps "createdAt" at or before the current time in milliseconds
            // before bounding at the snapshot.
            bQuery = if(viewModel is PublicTimelineViewModel) {
                bQuery
                    .whereLessThanOrEqualTo("createdAt", System.currentTimeMillis().toDouble())
                    .endAt(documentSnapshot)

            } else{
                bQuery.endAt(documentSnapshot)
            }
        }

        // collect does not return while the flow keeps emitting, so invoke stays suspended for as
        // long as the subscription lives or until its coroutine is cancelled.
        viewModel.getPhotoUseCase().getPhotoChangesFlow(bQuery)
            .collect(OnPhotoChangeListener(viewModel, mTag, logPrefix))
    }

    class OnPhotoChangeListener(
        private val viewModel: BaseTimelineViewModel,
        private val mTag: String,
        private val logPrefix: String,
    ) : FlowCollector<ResourceListener<QueryDocumentSnapshot>> {

        override suspend fun emit(value: ResourceListener<QueryDocumentSnapshot>) {
            when(value){
                is ResourceListener.Added -> {
                    val data = value.data
                    // An Added event for an id already in the dictionary is ignored, so
                    // re-delivered known documents do not overwrite stored photos; Modified, by
                    // contrast, always replaces the entry.
                    val exist = viewModel.stateFlow.value.photosDict[data.id]
                    if(exist == null) {
                        val photo = FirebaseHelpers.toPhotoFromSnapshot(data)
                        logD(mTag, "$logPrefix Added Photo ${photo.id}")
                        viewModel.setToPhotoDict(photo)
                        viewModel.onLoadingChanged(true)

                    }
                }
                is ResourceListener.Modified -> {
                    val data = value.data

                    val photo = FirebaseHelpers.toPhotoFromSnapshot(data)
                    logD(mTag, "$logPrefix Modified Photo ${photo.id}")
                    viewModel.setToPhotoDict(photo)
                    viewModel.onLoadingChanged(true)
                }
                is ResourceListener.Removed -> {
                    val data = value.data
                    logD(mTag, "$logPrefix Removed Photo ${data.id}")
                    // Removals go through onPhotoHidden rather than setToPhotoDict.
                    viewModel.onPhotoHidden(data.id)
                    viewModel.onLoadingChanged(true)
                }
                else -> {}
            }
        }
    }
}
