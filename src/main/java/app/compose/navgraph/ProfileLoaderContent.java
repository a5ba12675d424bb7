/*
 * Composable body that resolves a VideoCropperViewModel through the default viewModel helper. It
 * hands the outcome back through the shared ObjectRef: on success the Result holds the view model,
 * and a thrown error becomes a failure Result. When the block is skipped, element keeps whatever
 * it held before.
 */
package app.compose.navgraph;

import app.camera.viewmodel.VideoCropperViewModel;
import kotlin.Result;
import app.coroutine.ResultBox;
import kotlin.ResultKt;
import androidx.compose.runtime.Composer;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class ProfileLoaderContent extends Lambda implements Function2 {
    public final ObjectRef $profileState;

    public ProfileLoaderContent(ObjectRef objectRef) {
        super(2);
        this.$profileState = objectRef;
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
                Result.Companion companion = Result.Companion;
                // Every optional argument is passed as null, leaving owner, key, factory and
                // extras to the helper's defaults.
                resource_string = ViewModelKt.viewModel(VideoCropperViewModel.class, null, null, null, null, composer, 0, 30);
            } catch (Throwable th) {
                Result.Companion companion2 = Result.Companion;
                resource_string = ResultKt.createFailure(th);
            }
            // The boxed outcome overwrites element on each run that is not skipped.
            this.$profileState.element = (Result) ResultBox.boxResult(resource_string);
        }
        return Unit.INSTANCE;
    }
}
