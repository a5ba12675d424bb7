/*
 * Wraps the Firestore data source that the pagination and subscription code reach through
 * followsListUseCase.
 */
package observers

import app.friend.data.FirestoreDataSource

class FollowsListUseCase(
    val followsListRepository: FirestoreDataSource
)
