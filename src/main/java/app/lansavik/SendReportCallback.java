/*
 * A callback that launches a SendReportCoroutine in the held scope with an empty extra context and
 * default start, then returns at once without waiting for it.
 */
package app.lansavik;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import sheet.BottomSheetViewModel;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SendReportCallback extends Lambda implements Function0 {
    public final CoroutineScope scope;
    public final BottomSheetViewModel viewModel;

    public SendReportCallback(CoroutineScope coroutineScope, BottomSheetViewModel bottomSheetViewModel) {
        super(0);
        this.scope = coroutineScope;
        this.viewModel = bottomSheetViewModel;
    }

    @Override
    public final Object invoke() {
        // The instance built with a null continuation serves as a template, and launch creates the
        // running copy through create. The sheet is dismissed only when that copy runs.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SendReportCoroutine(this.viewModel, null));
        return Unit.INSTANCE;
    }
}
