/*
 * Static factories: a VideoCropperViewModel with no arguments, and a LansaVikViewModel built
 * around the given PhotoUseCase.
 */
package app.camera.viewmodel;

import app.timeline.viewmodel.LansaVikViewModel;

import lb.PhotoUseCase;

public final class ModuleProvider {
    public static VideoCropperViewModel createSettings() {
        return new VideoCropperViewModel();
    }

    public static LansaVikViewModel createProcessor(PhotoUseCase useCase) {
        return new LansaVikViewModel(useCase);
    }
}
