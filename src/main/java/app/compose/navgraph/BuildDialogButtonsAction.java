/*
 * Builds the two buttons for a confirmation dialog and launches a coroutine that shows them
 * through shareMessage. The cancel button carries only its label. The destructive done button
 * wraps onResult in ConfirmTrueAction, so choosing it reports true. The scope, view model, context
 * and callback are fixed at construction and reused on every invoke.
 */
package app.compose.navgraph;

import com.jalvivio.belrara.R;

import android.content.Context;
import app.ui.ButtonStyle;
import app.ui.askdialog.ButtonConfig;
import kotlinx.coroutines.CoroutineScope;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import sharephoto.SharePhotoScreenViewModel;
import kotlin.jvm.internal.Lambda;

public final class BuildDialogButtonsAction extends Lambda<Unit> implements Function0<Unit> {
    public final /* synthetic */ Context context;
    public final /* synthetic */ CoroutineScope scope;
    public final /* synthetic */ SharePhotoScreenViewModel sheetState;
    public final /* synthetic */ Function1 onResult;

    public BuildDialogButtonsAction(CoroutineScope coroutineScope, Function1 function1, SharePhotoScreenViewModel sharePhotoScreenViewModel, Context context) {
        super(0);
        this.scope = coroutineScope;
        this.onResult = function1;
        this.sheetState = sharePhotoScreenViewModel;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        // Cancel comes first and done second. Only the done button is given an action here; cancel
        // is built from its label alone.
        List list = kotlin.collections.CollectionsKt.listOf(new ButtonConfig[]{new ButtonConfig(R.string.cancel), new ButtonConfig(ButtonStyle.DESTRUCTIVE, new ConfirmTrueAction(this.onResult), R.string.done)});
        // launch returns at once and the dialog runs later on the scope, so invoke returns before
        // any button has been pressed.
        kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> ShareMessageCoroutineKt.shareMessage(this.sheetState, this.context, list, (kotlin.coroutines.Continuation) continuation));
        return Unit.INSTANCE;
    }
}
