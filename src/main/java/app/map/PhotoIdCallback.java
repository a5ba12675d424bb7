/*
 * Click callback that reads the captured photo's id at the moment it is invoked and passes that
 * string to the stored selection callback. The callback therefore receives an id, not the Photo
 * itself.
 */
package app.map;

import com.jalvivio.belrara.data.model.Photo;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PhotoIdCallback extends Lambda implements Function0 {
    public final Function1<String, Unit> onSelected;
    public final Photo photo;


    public PhotoIdCallback(
            Function1<? super String, Unit> function1,
            Photo photo
    ) {
        super(0);
        this.onSelected = (Function1<String, Unit>) function1;
        this.photo = photo;
    }

    @Override
    public final Object invoke() {
        String id = this.photo.getId();
        this.onSelected.invoke(id);
        return Unit.INSTANCE;
    }
}
