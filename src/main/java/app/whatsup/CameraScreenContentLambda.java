/*
 * Calls showPickerBody again with exactly the arguments captured at construction. Each call
 * rebuilds the changed flags from the stored value and ignores the integer it receives. This lets
 * the picker body be recomposed later with the same friends, others, WhatsUp map and view-model
 * state.
 */
package app.whatsup;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import com.jalvivio.belrara.data.model.User;
import com.jalvivio.belrara.data.model.WhatsUp;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import whatsup.viewmodel.WhatsUpFromMeViewModel;

import kotlin.jvm.internal.Lambda;

public final class CameraScreenContentLambda extends Lambda implements Function2 {

    /**
     * All seven fields are passed to showPickerBody in this order; the constructor must receive
     * them in the same order as that call's parameters.
     */
    public final Function0<WhatsUpFromMeViewModel.EffectChannelHolder> onClick;
    public final WhatsUpFromMeViewModel.State viewModelState;
    public final Map<String, WhatsUp> whatsUpByUserId;
    public final boolean isWhatsUpEnabled;
    public final List<User> friends;
    public final List<User> others;
    /**
     * The flags value from the original call; it is re-derived on every invocation, not updated.
     */
    public final int changed;

    public CameraScreenContentLambda(
            Function0<WhatsUpFromMeViewModel.EffectChannelHolder> onClick,
            WhatsUpFromMeViewModel.State viewModelState,
            Map<String, WhatsUp> whatsUpByUserId,
            boolean isWhatsUpEnabled,
            List<User> friends,
            List<User> others,
            int changed
    ) {
        super(2);
        this.onClick = onClick;
        this.viewModelState = viewModelState;
        this.whatsUpByUserId = whatsUpByUserId;
        this.isWhatsUpEnabled = isWhatsUpEnabled;
        this.friends = friends;
        this.others = others;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int i = ((Number) p2).intValue();

        // Setting bit 0 before updateChangedFlags marks the new call as forced, so showPickerBody
        // runs again instead of treating its inputs as unchanged.
        int newChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);

        // The composer is the one passed in now, not one captured earlier, so the body is drawn in
        // the current composition.
        WhatsUpFromMePickerKt.showPickerBody(
                onClick,
                viewModelState,
                whatsUpByUserId,
                isWhatsUpEnabled,
                friends,
                others,
                composer,
                newChanged
        );

        return Unit.INSTANCE;
    }
}
