/*
 * Builds AddWineInformationPresenter instances for the Dagger graph. Each get constructs a fresh
 * presenter with its no-argument constructor and then fills its injected service fields through
 * the stored members injector. Nothing is cached in this class, so two calls return two distinct
 * presenters.
 */
package com.garrivik.nine.biz.match.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AddWineInformationPresenter_Factory implements Factory<AddWineInformationPresenter> {
    private final MembersInjector<AddWineInformationPresenter> addWineInformationPresenterMembersInjector;

    public AddWineInformationPresenter_Factory(MembersInjector<AddWineInformationPresenter> addWineInformationPresenterMembersInjector) {
        this.addWineInformationPresenterMembersInjector = addWineInformationPresenterMembersInjector;
    }

    @Override
    public AddWineInformationPresenter get() {
        // MembersInjectors.injectMembers runs the injector on the new object and returns that same
        // object, so the presenter is fully populated before it is handed out.
        return MembersInjectors.injectMembers(addWineInformationPresenterMembersInjector, new AddWineInformationPresenter());
    }

    public static Factory<AddWineInformationPresenter> create(MembersInjector<AddWineInformationPresenter> addWineInformationPresenterMembersInjector) {
        return new AddWineInformationPresenter_Factory(addWineInformationPresenterMembersInjector);
    }
}
