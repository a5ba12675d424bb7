/*
 * Coroutine body that dispatches a download action for one photo. create builds a fresh instance
 * carrying the same photo, event props and request queue, invoke runs create and then
 * invokeSuspend, and invokeSuspend sends either DownloadRealPhoto or Download to the photo event
 * handler, depending on PhotoKt.isReal. It has no suspension point: after rethrowing a failed
 * resume result it returns Unit straight away.
 */
package app.timeline2;

import kotlinx.coroutines.CoroutineScope;

import app.drawingtools.LocalPhotoUIEventProps;
import app.imageloader.BitmapRequestQueue;

import com.jalvivio.belrara.data.model.Photo;
import com.jalvivio.belrara.data.model.PhotoKt;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import org.jetbrains.annotations.NotNull;

import photo.action.PhotoAction;

/**
 * Holds the photo, the props whose handler receives the action, and the BitmapRequestQueue that
 * only the real-photo branch forwards.
 */
@DebugMetadata(c = "com.jalvivio.belrara.presentation.common.photo.PhotoUIEventWrapperKt$PhotoMoreActionsWrapper$onClickDownloadPhoto$1$1", f = "PhotoUIEventWrapper.kt", l = {}, m = "invokeSuspend")
public final class DownloadPhotoAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LocalPhotoUIEventProps $events;
    public final BitmapRequestQueue $dialogs;
    public final Photo $photo;

    public DownloadPhotoAction(Photo photo, LocalPhotoUIEventProps eventProps, BitmapRequestQueue dialogs, Continuation<? super DownloadPhotoAction> $completion) {
        super(2, (Continuation) $completion);
        this.$photo = photo;
        this.$events = eventProps;
        this.$dialogs = dialogs;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object value, @NotNull Continuation<?> $completion) {
        // The value argument is ignored; the copy shares the three captured references but gets
        // its own continuation.
        return (Continuation<Unit>) (Continuation) new DownloadPhotoAction($photo, $events, $dialogs, (Continuation) $completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // The first argument must be a CoroutineScope; invokeSuspend starts with Unit, so
        // throwOnFailure passes on the first run.
        return ((DownloadPhotoAction) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resume result is a failed Result, its exception is rethrown here and no action is
        // sent.
        ResultKt.throwOnFailure($result);
        // Real photos also carry the dialogs queue; other photos get the plain Download action
        // with only the photo.
        if (PhotoKt.isReal($photo)) {
            $events.getPhotoEventHandler().invoke(new PhotoAction.DownloadRealPhoto($photo, $dialogs));
        } else {
            $events.getPhotoEventHandler().invoke(new PhotoAction.Download($photo));
        }
        return Unit.INSTANCE;
    }
}
