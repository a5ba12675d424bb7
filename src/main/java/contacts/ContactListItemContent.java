/*
 * Item content for a lazy list of contacts. For each index it takes the matching Contact from the
 * captured list and draws a ContactCard with the shared onSelect callback. The item scope and
 * index are probed for changes so that an unchanged row can be skipped.
 */
package contacts;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function4;

import com.jalvivio.belrara.data.model.Contact;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ContactListItemContent extends Lambda implements Function4 {
    public final List contacts;
    public final Function0 onSelect;

    public ContactListItemContent(List list, Function0 function0) {
        super(4);
        this.contacts = list;
        this.onSelect = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        int i;
        // When the caller left bits 1-3 empty, the scope is probed here: 4 if it changed, 2 if
        // not.
        if ((intValue2 & 14) == 0) {
            i = (composer.changed(lazyItemScope) ? 4 : 2) | intValue2;
        } else {
            i = intValue2;
        }
        // Skip when neither the item scope nor the index changed.
        if ((((intValue2 & 112) == 0 ? i | (composer.changed(intValue) ? 32 : 16) : i) & 731) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The index must lie within the captured list, because List.get throws for any other
            // value.
            Contact contact = (Contact) this.contacts.get(intValue);
            composer.startReplaceableGroup(1273815065);
            ContactItem.ContactCard(contact, this.onSelect, composer, 0);
            composer.endReplaceableGroup();
        }
        return Unit.INSTANCE;
    }
}
