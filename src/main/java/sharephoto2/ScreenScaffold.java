/*
 * Composable lambda that provides the drawing-tools snapshot controllers as a composition local
 * and renders the share preview inside that scope. The outer invoke wraps a SharePreviewContent
 * built from the view state and action handler, then passes it as the content of
 * CompositionLocalProvider. Only content composed inside that scope sees the provided controllers.
 * The nested class only forwards its two fields to SharePreviewContentKt.SharePreviewContent.
 */
package sharephoto2;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.drawingtools.DrawingToolsSnapshotControllers;
import app.drawingtools.EditPhotoSnapshotLocals;
import sharephoto.SharePhotoViewModel.ViewState;
import kotlin.jvm.internal.Lambda;

public final class ScreenScaffold extends Lambda implements Function2 {

    /**
     * Provided to everything below through EditPhotoSnapshotLocals.editPhotoSnapshotController.
     */
    public final DrawingToolsSnapshotControllers snapshotControllers;
    public final Function1<Function0<Unit>, Unit> actionHandler;
    public final State<ViewState> viewState;


    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the change flags masked with 11 equal 2 and the composer is skipping, the provider
        // and its content are left as they were.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // composableLambda with key 130095726 keeps one wrapper in this composer's slots and
            // updates its body with the freshly built SharePreviewContent, so the provider
            // receives the same wrapper object on every pass.
            CompositionLocalKt.CompositionLocalProvider(EditPhotoSnapshotLocals.editPhotoSnapshotController.provides(this.snapshotControllers), (Function2) ComposableLambdaKt.composableLambda(composer, 130095726, true, new SharePreviewContent(this.viewState, this.actionHandler)), composer, 56);
        }
        return Unit.INSTANCE;
    }

    public ScreenScaffold(DrawingToolsSnapshotControllers drawingToolsSnapshotControllers, Function1<? super Function0<Unit>, Unit> function1, State<ViewState> state) {
        super(2);
        this.snapshotControllers = drawingToolsSnapshotControllers;
        // The handler typed as Function1<? super Function0<Unit>, Unit> is narrowed through the
        // raw Function1 type; the field only ever receives Function0<Unit> arguments.
        this.actionHandler = (Function1<Function0<Unit>, Unit>) (Function1) function1;
        this.viewState = state;
    }

    /**
     * Composable content that draws the share preview from the view state, handing swaps to the
     * action handler.
     */
    public static final class SharePreviewContent extends Lambda implements Function2 {

        public final State<ViewState> viewState;
        public final Function1<Function0<Unit>, Unit> actionHandler;

        @Override
        public final Object invoke(Object obj, Object obj2) {
            Composer composer = (Composer) obj;
            // Keeps the earlier preview when the flags masked with 11 equal 2 and the composer is
            // skipping.
            if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // Passes the State object itself rather than its value, so this lambda does not
                // read the view state.
                SharePreviewContentKt.SharePreviewContent(this.viewState, this.actionHandler, composer, 0);
            }
            return Unit.INSTANCE;
        }

        public SharePreviewContent(State<ViewState> state, Function1<Function0<Unit>, Unit> function1) {
            super(2);
            this.viewState = state;
            this.actionHandler = function1;
        }
    }
}
