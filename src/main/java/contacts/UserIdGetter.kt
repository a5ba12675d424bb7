/*
 * Single function object that returns a User's id, typed as Any?.
 */
package contacts

import com.jalvivio.belrara.data.model.User
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

object UserIdGetter : Lambda<Any?>(1), Function1<User, Any?> {
    override fun invoke(user: User): Any? = user.id
}
