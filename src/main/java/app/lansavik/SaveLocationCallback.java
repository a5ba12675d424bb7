/*
 * A callback that closes the bottom sheet and then records in the shared data store that a
 * location was chosen for sharing. Finally it asks the share-photo view model to refresh its
 * location setting.
 */
package app.lansavik;

import com.jalvivio.belrara.data.data_store.CommonShareDataStore;

import sheet.BottomSheetViewModel;
import kotlin.jvm.internal.Lambda;
import sharephoto.SharePhotoScreenViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SaveLocationCallback extends Lambda implements Function0 {
    public final SharePhotoScreenViewModel sharePhotoViewModel;
    public final BottomSheetViewModel viewModel;

    public SaveLocationCallback(BottomSheetViewModel bottomSheetViewModel, SharePhotoScreenViewModel sharePhotoScreenViewModel) {
        super(0);
        this.viewModel = bottomSheetViewModel;
        this.sharePhotoViewModel = sharePhotoScreenViewModel;
    }

    @Override
    public final Object invoke() {
        this.viewModel.dismiss();
        SharePhotoScreenViewModel sharePhotoScreenViewModel = this.sharePhotoViewModel;
        // A new CommonShareDataStore is built from the view model's context on every invoke. The
        // flag is stored before refreshLocationSetting is called.
        new CommonShareDataStore(sharePhotoScreenViewModel.getContext()).setIsSelectedLocationForShareCached(true);
        sharePhotoScreenViewModel.refreshLocationSetting();
        return Unit.INSTANCE;
    }
}
