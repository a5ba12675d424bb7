/*
 * Click handler that emits UiEffect.ToggleSelectUser carrying the captured user's id.
 */
package sharephoto2;

import com.jalvivio.belrara.data.model.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sharephoto.SharePhotoViewModel.EffectChannel;
import sharephoto.SharePhotoViewModel.UiEffect;
import kotlin.jvm.internal.Lambda;

public final class UserRemoveCallback extends Lambda implements Function0 {

    public final Function0<EffectChannel> effectChannelProvider;
    public final User user;


    @Override
    public final Object invoke() {
        // The user is fixed at construction, but its id and the channel are both read on each
        // click, and every click emits a new event.
        this.effectChannelProvider.invoke().emit(new UiEffect.ToggleSelectUser(this.user.getId()));
        return Unit.INSTANCE;
    }

    public UserRemoveCallback(User user, Function0 function0) {
        super(0);
        this.effectChannelProvider = function0;
        this.user = user;
    }

}
