/*
 * Fills AddWineInformationActivity's presenter field from a Dagger Provider. injectMembers throws
 * NullPointerException for a null activity and otherwise assigns a value from the provider. The
 * static injectMPresenter does the same assignment without the null check.
 */
package com.garrivik.nine.biz.match.ui;

import com.garrivik.nine.biz.match.presenter.AddWineInformationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddWineInformationActivity_MembersInjector
        implements MembersInjector<AddWineInformationActivity> {
    private final Provider<AddWineInformationPresenter> mPresenterProvider;

    public AddWineInformationActivity_MembersInjector(
            Provider<AddWineInformationPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<AddWineInformationActivity> create(
            Provider<AddWineInformationPresenter> mPresenterProvider) {
        return new AddWineInformationActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(AddWineInformationActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call asks the provider again, so whether presenters are shared depends on that
        // provider's scope.
        instance.mPresenter = mPresenterProvider.get();
    }

    public static void injectMPresenter(
            AddWineInformationActivity instance,
            Provider<AddWineInformationPresenter> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }
}
