/*
 * Click handler that emits UiEffect.ToggleSelectCircle with the id of the captured widget
 * configuration.
 */
package sharephoto2;

import com.jalvivio.belrara.data.model.WidgetConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sharephoto.SharePhotoViewModel.EffectChannel;
import sharephoto.SharePhotoViewModel.UiEffect;
import kotlin.jvm.internal.Lambda;

public final class WidgetRemoveCallback extends Lambda implements Function0 {

    public final Function0<EffectChannel> effectChannelProvider;
    public final WidgetConfig widgetConfig;


    @Override
    public final Object invoke() {
        // The id and the channel are read on each click, so every click emits a new event to
        // whichever channel the provider returns at that moment.
        this.effectChannelProvider.invoke().emit(new UiEffect.ToggleSelectCircle(this.widgetConfig.getId()));
        return Unit.INSTANCE;
    }

    public WidgetRemoveCallback(Function0<EffectChannel> function0, WidgetConfig widgetConfig) {
        super(0);
        this.effectChannelProvider = function0;
        this.widgetConfig = widgetConfig;
    }

}
