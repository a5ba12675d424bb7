/*
 * Orders reacted users by createdAt, newest first.
 */
package app.timeline.photoreactedusers

import com.jalvivio.belrara.data.model.PhotoReactedUser

/** Newest reaction first, as the reactions query orders them. */
class PhotoReactedUserComparator : Comparator<PhotoReactedUser> {
    /**
     * The operands are swapped. With a at 3 and b at 5 this returns a positive number, so b sorts
     * first.
     */
    override fun compare(a: PhotoReactedUser, b: PhotoReactedUser): Int = b.createdAt.compareTo(a.createdAt)
}
