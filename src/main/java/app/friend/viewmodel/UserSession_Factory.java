package app.friend.viewmodel;

import di.provider.ModuleProvider;

import usecase.UserUseCase;

public final class UserSession_Factory implements ModuleProvider {
    /**
     * Returns a new QRCodeScannerViewModel on every call.
     */
    public static QRCodeScannerViewModel create(UserUseCase userUseCase) {
        return new QRCodeScannerViewModel(userUseCase);
    }
}
