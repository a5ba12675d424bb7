/*
 * Sorts users by requestedAt in descending order. For 200.0 and 100.0, compare returns
 * 100.0.compareTo(200.0) = -1, so the 200.0 user sorts first.
 */
package whatsup.viewmodel

import com.jalvivio.belrara.data.model.User

/** Most recent what's-up first: a larger requestedAt comes earlier; 0.0 (none) goes last. */
class WhatsUpRecentComparator : Comparator<User> {
    override fun compare(a: User, b: User): Int = b.requestedAt.compareTo(a.requestedAt)
}
