package app.sync;

import Ie.I_2;

import org.jetbrains.annotations.NotNull;

public final class SemaphoreFactory {
    public static Semaphore createSemaphore() {
        return new Semaphore(false);
    }

    @NotNull
    public static final I_2 noOwner = new I_2("NO_OWNER");
}
