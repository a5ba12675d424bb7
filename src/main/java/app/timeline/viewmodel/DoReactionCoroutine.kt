/*
 * The local toggle happens in three layers in a fixed order: first the photo's reaction counts,
 * passed to the view model's reaction callback, then the local itemsDict, then the repository
 * write. Whether the reaction already exists decides both the count direction and whether the key
 * is removed or added.
 */
package app.timeline.viewmodel

import com.jalvivio.belrara.data.model.Photo
import com.jalvivio.belrara.data.model.User
import com.jalvivio.belrara.data.model.UserReaction
import com.jalvivio.belrara.data.model.getReactionCountInfo

/**
 * Coroutine that toggles a reaction locally, records the analytics event
 * and syncs the change through the repository. A blocked sender only
 * triggers the failure callback.
 */
class DoReactionCoroutine(
        private val viewModel: BasePhotoActionViewModel,
        private val user: User,
        private val reactionType: String,
        private val photo: Photo,
) {
        suspend fun run() {
                val useCase = viewModel.getPhotoUseCase()
                val callback = DoReactionCallback(viewModel)
                val reactionCallback = viewModel.getReactionCallback()

                // The blocked check comes first, so a blocked sender produces no analytics event,
                // no count change and no repository call; callback(false) shows the default error.
                if (useCase.userBlockedObserver.isBlocked(photo.senderId)) {
                        callback(false)
                        return
                }

                val properties = TrackEventHelper.photoProperties(photo)
                properties.put("Reaction type", reactionType)
                EventTracker.track("Reaction", properties, null)

                val reactionsHolder = useCase.userReactionsObserver
                // Read before any change, because it decides the count direction: a count of 3
                // becomes 2 if the user had this reaction, otherwise 4.
                val hadReaction = reactionsHolder.hasReaction(photo.id, reactionType)

                val countInfo = photo.getReactionCountInfo().toMutableMap()
                // A reaction type missing from the map counts as 0, so adding it yields 1.
                val current = countInfo[reactionType] ?: 0
                countInfo[reactionType] = if (hadReaction) current - 1 else current + 1
                reactionCallback(photo, countInfo)

                // Existing reaction: the key built from photo id and type is dropped from a copy
                // of itemsDict before the repository removal.
                if (reactionsHolder.hasReaction(photo.id, reactionType)) {
                        val key = reactionsHolder.userReactionsUseCase.buildKey(photo.id, reactionType)
                        val updated = reactionsHolder.state.value.itemsDict.toMutableMap()
                        updated.remove(key)
                        // The copied map replaces the state map rather than mutating it in place.
                        reactionsHolder.setItemsDict(updated)
                        reactionsHolder.userReactionsUseCase.repository.removeReaction(
                                userId = user.id,
                                reactionId = key,
                        )
                } else {
                        var reaction =
                                UserReaction(
                                        id = "",
                                        photoId = photo.id,
                                        reactionType = reactionType,
                                        senderId = user.id,
                                        senderImage = user.photoURL ?: "",
                                        senderName = user.displayName,
                                        createdAt = System.currentTimeMillis().toDouble(),
                                )
                        // A null flag is treated like false, so only an explicit true is copied
                        // onto the reaction.
                        if (user.isPaid == true) reaction = reaction.copy(senderIsPaid = true)
                        if (user.isAmbassador == true)
                                reaction = reaction.copy(senderIsAmbassador = true)

                        val key = reactionsHolder.userReactionsUseCase.buildKey(photo.id, reactionType)
                        val updated = reactionsHolder.state.value.itemsDict.toMutableMap()
                        updated[key] = true
                        // Local state marks the key true before the repository add, with the same
                        // key passed as reactionId.
                        reactionsHolder.setItemsDict(updated)
                        reactionsHolder.userReactionsUseCase.repository.addReaction(
                                userId = user.id,
                                reactionId = key,
                                reaction = reaction,
                        )
                }
        }
}
