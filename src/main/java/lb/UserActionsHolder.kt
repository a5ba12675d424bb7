/*
 * Holds the sub-user-action repository for callers that need it.
 */
package lb

import app.repository.useractions.SubUserActionRepository

class UserActionsUseCase(
    val userActionsRepository: SubUserActionRepository
)
