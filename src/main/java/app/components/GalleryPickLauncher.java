/*
 * Turns a picked gallery Uri into background work. invoke bundles the Uri, the context, the fixed
 * tag "getContentFromGallery" and the three callbacks into a PickMediaContinuation. It then starts
 * a coroutine on the stored scope that runs that object on the IO dispatcher. The caller gets Unit
 * back at once, before that work runs.
 */
package app.components;

import android.content.Context;
import android.net.Uri;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class GalleryPickLauncher extends Lambda implements Function1 {
    public final Function1<Uri, Unit> onUriSelected;
    public final Context context;
    public final Function0<Unit> onCancel;
    public final Function2<String, Uri, Unit> onPickResult;
    public final CoroutineScope scope;

    public GalleryPickLauncher(CoroutineScope coroutineScope, Context context, Function1 function1, Function2 function2, Function0<Unit> onCancel) {
        super(1);
        this.scope = coroutineScope;
        this.context = context;
        this.onUriSelected = function1;
        this.onPickResult = function2;
        this.onCancel = onCancel;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast lets null through, so a null argument reaches PickMediaContinuation unchecked.
        Uri uri = (Uri) obj;
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        Function0<Unit> function0 = this.onCancel;
        Context context = this.context;
        Function1<Uri, Unit> function1 = this.onUriSelected;
        Function2<String, Uri, Unit> function2 = this.onPickResult;
        PickMediaContinuation pickMediaContinuation = new PickMediaContinuation(
                uri, context, "getContentFromGallery", function1, function2, function0);
        // The Job returned by launch is dropped, so from here the work can only be stopped by
        // cancelling scope.
        BuildersKt.launch(this.scope, dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, (s, cont) -> { pickMediaContinuation.invoke(); return Unit.INSTANCE; });
        return Unit.INSTANCE;
    }
}
