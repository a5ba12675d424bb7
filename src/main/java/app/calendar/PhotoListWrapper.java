/*
 * Compose restart lambda that reruns MemoriesTabKt.calendarContent: it holds the photo list, the
 * UIEffect supplier and the change flags from construction, and on each invoke passes them on with
 * the Composer it receives. The second invoke argument is unboxed and dropped. Nothing is copied
 * or filtered, so the callee sees the same list and supplier objects each time.
 */
package app.calendar;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.profile.viewmodel.MyProfileViewModel;

import com.jalvivio.belrara.data.model.Photo;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class PhotoListWrapper extends Lambda implements Function2 {
    public final int $$changed;
    public final Function0<MyProfileViewModel.UIEffect> $onClick;
    public final List<Photo> $photos;

    /**
     * Argument order here is flags, list, supplier. calendarContent takes list, supplier, composer,
     * flags.
     */
    public PhotoListWrapper(int i, List list, Function0 function0) {
        super(2);
        this.$onClick = function0;
        this.$photos = list;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Setting bit 0 of the captured flags before updateChangedFlags marks this call as a
        // restart from the stored state.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        Function0<MyProfileViewModel.UIEffect> function0 = this.$onClick;
        // Arguments are reordered to the callee's list, supplier, composer, flags signature.
        MemoriesTabKt.calendarContent(this.$photos, function0, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
