/*
 * Opens a three-button dialog from a no-argument callback. invoke builds the button list and
 * launches AskCloseWhatsUpDialogJob in the captured scope with the dialog controller, context and
 * buttons, then returns without waiting. The buttons lead to a no-op, to onResult with true
 * through EmitTrueAction, and to onConfirm.
 */
package app.compose.navgraph;

import android.content.Context;

import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import app.ui.ButtonStyle;
import app.ui.askdialog.ButtonConfig;
import sharephoto.SharePhotoScreenViewModel;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowDialogAction extends Lambda<Unit> implements Function0<Unit> {
    public final Context context;
    public final SharePhotoScreenViewModel dialogController;
    public final Function0<Unit> onConfirm;
    public final Function1<Boolean, Unit> onResult;
    public final CoroutineScope scope;

    public ShowDialogAction(Function0 onConfirm, CoroutineScope scope, Function1<? super Boolean, Unit> onResult, SharePhotoScreenViewModel dialogController, Context context) {
        super(0);
        this.onConfirm = onConfirm;
        this.scope = scope;
        this.onResult = (Function1<Boolean, Unit>) onResult;
        this.dialogController = dialogController;
        this.context = context;
    }

    @Override
    public final Unit invoke() {
        // The list is rebuilt on each invoke. The buttons run default, destructive, default in
        // that order, and each carries the integer resource id given here.
        List<ButtonConfig> buttons = CollectionsKt.listOf(new ButtonConfig[]{new ButtonConfig(ButtonStyle.DEFAULT, NoOpReset.INSTANCE, 2131886243), new ButtonConfig(ButtonStyle.DESTRUCTIVE, new EmitTrueAction(this.onResult), 2131886805), new ButtonConfig(ButtonStyle.DEFAULT, this.onConfirm, 2131886807)});
        // The launch uses the empty context and default start, so the job inherits the scope's
        // context and is scheduled at once. Cancelling the scope cancels it.
        BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> AskCloseWhatsUpDialogJobKt.AskCloseWhatsUpDialogJob(this.dialogController, this.context, buttons, (kotlin.coroutines.Continuation) continuation));
        return Unit.INSTANCE;
    }
}
