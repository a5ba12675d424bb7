/*
 * Launches the gallery crop flow stored in an OpenActionSheetAvatar event, passing that holder's
 * own crop options to its launcher.
 */
package app.profile2;

import app.components.CropLauncherHolder;

import app.profile.viewmodel.MyProfileEditViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CropGalleryLaunchLambda extends Lambda implements Function0 {
    public final MyProfileEditViewModel.Event $event;

    public CropGalleryLaunchLambda(MyProfileEditViewModel.Event event) {
        super(0);
        this.$event = event;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The cast needs the captured event to be OpenActionSheetAvatar; any other Event subtype
        // throws ClassCastException on invoke.
        CropLauncherHolder cropLauncherHolder = ((MyProfileEditViewModel.Event.OpenActionSheetAvatar) this.$event).cropImageWithGallery;
        cropLauncherHolder.launcher.launch(cropLauncherHolder.cropOptions);
        return Unit.INSTANCE;
    }
}
