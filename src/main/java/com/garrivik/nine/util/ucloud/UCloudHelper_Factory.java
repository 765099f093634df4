/*
 * Dagger factory kept as one shared instance, while each get call builds a fresh UCloudHelper with
 * no dependencies.
 */
package com.garrivik.nine.util.ucloud;

import dagger.internal.Factory;

public final class UCloudHelper_Factory implements Factory<UCloudHelper> {
    private static final UCloudHelper_Factory INSTANCE = new UCloudHelper_Factory();

    public UCloudHelper get() {
        return new UCloudHelper();
    }

    public static Factory<UCloudHelper> create() {
        return INSTANCE;
    }
}
