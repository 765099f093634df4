/*
 * Dagger factory that calls ApplicationModule.provideMeetSocketClient on every get, so each
 * injection gets a newly built socket client; a null result is rejected with NullPointerException.
 */
package com.garrivik.nine.di;

import com.garrivik.nine.data.net.MeetSocketClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideMeetSocketClientFactory implements Factory<MeetSocketClient> {

    private final ApplicationModule module;

    public ApplicationModule_ProvideMeetSocketClientFactory(ApplicationModule module) {
        this.module = module;
    }

    /**
     * A malformed address surfaces here as the RuntimeException thrown by the module, not as a
     * null.
     */
    public MeetSocketClient get() {
        return Preconditions.checkNotNull(
                this.module.provideMeetSocketClient(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MeetSocketClient> create(ApplicationModule module) {
        return new ApplicationModule_ProvideMeetSocketClientFactory(module);
    }

    public static MeetSocketClient proxyProvideMeetSocketClient(ApplicationModule instance) {
        return instance.provideMeetSocketClient();
    }
}
