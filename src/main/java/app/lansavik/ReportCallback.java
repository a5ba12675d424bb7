/*
 * A callback that dismisses the held bottom-sheet view model and returns Unit. It reads no report
 * data.
 */
package app.lansavik;

import sheet.BottomSheetViewModel;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReportCallback extends Lambda implements Function0 {
    public final BottomSheetViewModel viewModel;

    public ReportCallback(BottomSheetViewModel bottomSheetViewModel) {
        super(0);
        this.viewModel = bottomSheetViewModel;
    }

    @Override
    public final Object invoke() {
        this.viewModel.dismiss();
        return Unit.INSTANCE;
    }
}
