/*
 * Emits an OpenActionSheetAvatar event carrying both crop launcher holders; CropCameraLaunchLambda
 * and CropGalleryLaunchLambda later read those holders back from that event to start a crop.
 */
package app.profile2;

import app.components.CropLauncherHolder;

import app.profile.viewmodel.MyProfileEditViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OpenActionSheetLambda extends Lambda implements Function0 {
    public final Function0<MyProfileEditViewModel.UIEffect> $effect;
    public final CropLauncherHolder $cameraCrop;
    public final CropLauncherHolder $galleryCrop;

    /**
     * The first holder is stored as the camera one and the second as the gallery one, and they
     * reach the event in that order.
     */
    public OpenActionSheetLambda(Function0<MyProfileEditViewModel.UIEffect> function0, CropLauncherHolder cropLauncherHolder, CropLauncherHolder cropLauncherHolder2) {
        super(0);
        this.$effect = function0;
        this.$cameraCrop = cropLauncherHolder;
        this.$galleryCrop = cropLauncherHolder2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.$effect.invoke().emit(new MyProfileEditViewModel.Event.OpenActionSheetAvatar(this.$cameraCrop, this.$galleryCrop));
        return Unit.INSTANCE;
    }
}
