/*
 * Returns a new QRCodeScannerViewModel built from the given use case on each call.
 */
package app.friend.viewmodel;


import usecase.UserUseCase;

public final class UserSession_Factory {
    public static QRCodeScannerViewModel create(UserUseCase userUseCase) {
        return new QRCodeScannerViewModel(userUseCase);
    }
}
