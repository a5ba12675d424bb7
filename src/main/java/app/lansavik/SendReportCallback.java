package app.lansavik;

import bottomsheet.BottomSheetViewModel;
import coroutinebuilders.BuildersKt;
import coroutinebuilders.CoroutineScope;
import jvminternal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Launches a coroutine on the given scope that dismisses the sheet.
 */
public final class SendReportCallback extends Lambda implements Function0 {
    public final CoroutineScope scope;
    public final BottomSheetViewModel viewModel;

    public SendReportCallback(CoroutineScope coroutineScope, BottomSheetViewModel bottomSheetViewModel) {
        this.scope = coroutineScope;
        this.viewModel = bottomSheetViewModel;
        super(0);
    }

    @Override
    public final Object invoke() {
        // Mask 3 uses the default context and the default start mode.
        BuildersKt.launch$default(this.scope, null, null, new SendReportCoroutine(this.viewModel, null), 3);
        return Unit.INSTANCE;
    }
}
