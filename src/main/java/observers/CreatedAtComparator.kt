/*
 * Orders users by createdAt, newest first.
 */
package observers

import com.jalvivio.belrara.data.model.User

/**
 * Newest createdAt first; users without createdAt sort last.
 */
class CreatedAtComparator : Comparator<User> {
    override fun compare(a: User, b: User): Int {
        // A missing createdAt counts as 0.0, so it sorts after any positive timestamp.
        return (b.createdAt ?: 0.0).compareTo(a.createdAt ?: 0.0)
    }
}
