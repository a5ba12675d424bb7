package app.compose.navgraph;

import circle.viewmodel.TargetCustomizeWidgetViewModel;
import ge.KResult;
import ge.ResultKt;
import G0.Composer;
import f3.ViewModelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import ue.Lambda;
import ue.ObjectRef;

/**
 * Composable body that looks up the widget view model and stores the outcome in the shared
 * reference as a result, so a lookup failure is kept as a value instead of propagating.
 */
public final class ServiceLoaderContent extends Lambda implements Function2 {
    public final ObjectRef $serviceState;

    public ServiceLoaderContent(ObjectRef objectRef) {
        super(2);
        this.$serviceState = objectRef;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        // Skip when the inputs are unchanged and the composer allows skipping.
        if ((((Number) changed).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Object resource_string;
            try {
                KResult.Companion companion = KResult.Companion;
                resource_string = ViewModelKt.viewModel(TargetCustomizeWidgetViewModel.class, null, null, null, composer, 30);
            } catch (Throwable th) {
                KResult.Companion companion2 = KResult.Companion;
                resource_string = ResultKt.createFailure(th);
            }
            // The reference is overwritten on every non-skipped composition.
            this.$serviceState.element = new KResult<>(resource_string);
        }
        return Unit.INSTANCE;
    }
}
