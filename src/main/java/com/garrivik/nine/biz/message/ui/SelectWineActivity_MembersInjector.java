/*
 * Fills SelectWineActivity's injected mPresenter field from a Provider, which the component's
 * inject call in Init_Inject relies on.
 */
package com.garrivik.nine.biz.message.ui;

import com.garrivik.nine.biz.message.presenter.SelectWinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectWineActivity_MembersInjector implements MembersInjector<SelectWineActivity> {

    private final Provider<SelectWinePresenter> mPresenterProvider;

    public SelectWineActivity_MembersInjector(Provider<SelectWinePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<SelectWineActivity> create(
            Provider<SelectWinePresenter> mPresenterProvider) {
        return new SelectWineActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(SelectWineActivity instance) {
        // Rejects a null activity before touching its field.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Calls get() on every injection, so the provider's scope decides whether the presenter is
        // fresh or shared.
        instance.mPresenter = mPresenterProvider.get();
    }

    /**
     * Static variant that assigns the field directly and skips the null check.
     */
    public static void injectMPresenter(SelectWineActivity instance,
                                        Provider<SelectWinePresenter> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }
}
