/*
 * Dagger members injector for SeekFragment that assigns its mPresenter field from a Provider.
 * injectMembers rejects a null fragment and then assigns the field. The static injectMPresenter
 * makes the same assignment without the null check.
 */
package com.garrivik.nine.biz.match.ui;

import com.garrivik.nine.biz.match.presenter.SeekPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class SeekFragment_MembersInjector implements MembersInjector<SeekFragment> {
    private final Provider<SeekPresenter> mPresenterProvider;

    public SeekFragment_MembersInjector(Provider<SeekPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<SeekFragment> create(Provider<SeekPresenter> mPresenterProvider) {
        return new SeekFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(SeekFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call asks the provider again; whether the presenter is shared depends on the
        // provider's scope.
        instance.mPresenter = mPresenterProvider.get();
    }

    public static void injectMPresenter(
            SeekFragment instance, Provider<SeekPresenter> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }
}
