package app.friend.viewmodel;

import di.ModuleProvider;

import domain.UserUseCase;

public final class UserSession_Factory implements ModuleProvider {
    /**
     * Returns a new QRCodeScannerViewModel on every call.
     */
    public static QRCodeScannerViewModel create(UserUseCase userUseCase) {
        return new QRCodeScannerViewModel(userUseCase);
    }
}
