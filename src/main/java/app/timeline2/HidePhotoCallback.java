/*
 * Zero-argument callback that asks to hide a photo by sending an AskHidePhoto action for the
 * captured photo to the event props' photo handler.
 */
package app.timeline2;

import app.drawingtools.LocalPhotoUIEventProps;

import com.jalvivio.belrara.data.model.Photo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import photo.action.PhotoAction;

import kotlin.jvm.internal.Lambda;

public final class HidePhotoCallback extends Lambda<Unit> implements Function0<Unit> {
    public final LocalPhotoUIEventProps $eventProps;
    public final Photo $photo;

    public HidePhotoCallback(LocalPhotoUIEventProps eventProps, Photo photo) {
        super(0);
        this.$eventProps = eventProps;
        this.$photo = photo;
    }

    @Override
    public final Unit invoke() {
        // The handler is looked up on each call rather than at construction, so the one returned
        // by getPhotoEventHandler at invoke time receives the action.
        this.$eventProps.getPhotoEventHandler().invoke(new PhotoAction.AskHidePhoto(this.$photo));
        return Unit.INSTANCE;
    }
}
