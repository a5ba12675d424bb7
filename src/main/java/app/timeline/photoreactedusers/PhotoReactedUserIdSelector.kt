/*
 * Returns a reacted user's id, which the list builder passes to SwitchIndexMapper.
 */
package app.timeline.photoreactedusers

import com.jalvivio.belrara.data.model.PhotoReactedUser

object PhotoReactedUserIdSelector : (PhotoReactedUser) -> Any? {

    override fun invoke(user: PhotoReactedUser) = user.id
}
