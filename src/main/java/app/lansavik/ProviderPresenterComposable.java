/*
 * A composable body that obtains a SharePhotoScreenViewModel inside composition and publishes it
 * through a shared ObjectRef as a Result. Code outside the composable can then read either the
 * view model or the error that prevented it.
 */
package app.lansavik;

import app.coroutine.ResultBox;

import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.Result;
import kotlin.ResultKt;
import androidx.compose.runtime.Composer;
import sharephoto.SharePhotoScreenViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProviderPresenterComposable extends Lambda implements Function2 {
    public final ObjectRef<Result<SharePhotoScreenViewModel>> resultRef;

    public ProviderPresenterComposable(ObjectRef<Result<SharePhotoScreenViewModel>> objectRef) {
        super(2);
        this.resultRef = objectRef;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Object value;
            // Any Throwable from the view-model lookup is caught and turned into a failure Result
            // instead of escaping composition.
            try {
                Result.Companion companion = Result.Companion;
                value = ViewModelKt.viewModel(SharePhotoScreenViewModel.class, null, null, null, null, composer, 0, 30);
            } catch (Throwable e) {
                Result.Companion companion2 = Result.Companion;
                value = ResultKt.createFailure(e);
            }
            Result result = (Result) ResultBox.boxResult(value);
            // The ref is written only when the body actually composes. If the group is skipped,
            // the ref keeps its earlier value, which may still be null.
            this.resultRef.element = result;
        }
        return Unit.INSTANCE;
    }
}
