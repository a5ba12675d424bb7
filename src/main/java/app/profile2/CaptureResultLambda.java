/*
 * Turns a captured image Uri into an OnCapture event emitted through the effect supplier; a null
 * Uri emits nothing.
 */
package app.profile2;

import android.net.Uri;

import app.profile.viewmodel.MyProfileEditViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class CaptureResultLambda extends Lambda implements Function1 {
    public final Function0<MyProfileEditViewModel.UIEffect> $effect;

    public CaptureResultLambda(Function0<MyProfileEditViewModel.UIEffect> function0) {
        super(1);
        this.$effect = function0;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Uri uri = (Uri) obj;
        if (uri != null) {
            // The supplier is invoked on each call, so the effect used is the one it returns at
            // that moment.
            this.$effect.invoke().emit(new MyProfileEditViewModel.Event.OnCapture(uri));
        }
        return Unit.INSTANCE;
    }
}
