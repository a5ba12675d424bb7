/*
 * A composable body for the report sheet's text button. It reads the report content from the
 * ReportState on each composition and forwards the stored click handler.
 */
package app.lansavik;

import app.ui.button.TextButtonKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.Lambda;
import app.timeline.viewmodel.ReportViewModel;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ReportButtonComposable extends Lambda implements Function2 {
    public final Function0<Unit> onClick;
    public final MutableState<ReportViewModel.ReportState> state;

    public ReportButtonComposable(MutableState<ReportViewModel.ReportState> mutableState, Function0<Unit> function0) {
        super(2);
        this.onClick = function0;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // With flags 2 after masking by 11, the caller reported nothing changed, and a skipping
        // composer keeps the old output. With flags 3, the button is drawn again.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The third argument is true exactly when the report content is empty. An empty string
            // gives true, and any text gives false.
            TextButtonKt.TextButton(Modifier.Companion, StringResources_androidKt.stringResource(2131886671, composer, 0), !(this.state.getValue().getReportContent().length() > 0), this.onClick, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
