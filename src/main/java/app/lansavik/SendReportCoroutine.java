/*
 * A coroutine body launched by SendReportCallback whose only work is dismissing the bottom-sheet
 * view model. create copies the view model into a fresh instance bound to the supplied
 * continuation, and invoke runs that copy's invokeSuspend with Unit.
 */
package app.lansavik;

import sheet.BottomSheetViewModel;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.jalvivio.belrara.presentation.sheets.content.bottom_sheets.SheetCommentReportKt$SheetCommentReport$sendReport$1$1$1", f = "SheetCommentReport.kt", l = {}, m = "invokeSuspend")
public final class SendReportCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BottomSheetViewModel viewModel;

    public SendReportCoroutine(BottomSheetViewModel bottomSheetViewModel, Continuation<? super SendReportCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = bottomSheetViewModel;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SendReportCoroutine(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((SendReportCoroutine) (Object) create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object object) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in as the resume value is rethrown here, so dismiss runs only on a
        // normal start.
        ResultKt.throwOnFailure(object);
        // No suspension point follows, so the coroutine completes in the same step that dismisses
        // the sheet.
        this.viewModel.dismiss();
        return Unit.INSTANCE;
    }
}
