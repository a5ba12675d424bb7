/*
 * Single function object that returns a Contact's id, typed as Any?.
 */
package contacts

import com.jalvivio.belrara.data.model.Contact
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

object ContactIdGetter : Lambda<Any?>(1), Function1<Contact, Any?> {
    override fun invoke(contact: Contact): Any? = contact.id
}
