/*
 * Fills the presenter and user-storage fields of a MatchFriendRuleActivity from two Dagger
 * providers. injectMembers rejects a null activity, then takes one value from each provider. Each
 * static inject method sets one field without the null check, so a caller can inject a single
 * dependency without holding an injector.
 */
package com.garrivik.nine.biz.match.ui;

import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.biz.match.presenter.MatchFriendRulePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MatchFriendRuleActivity_MembersInjector implements
		MembersInjector<MatchFriendRuleActivity> {
	private final Provider<MatchFriendRulePresenter> mPresenterProvider;

	private final Provider<UserStorage> mUserStorageProvider;

	public MatchFriendRuleActivity_MembersInjector(
			Provider<MatchFriendRulePresenter> mPresenterProvider,
			Provider<UserStorage> mUserStorageProvider) {
		this.mPresenterProvider = mPresenterProvider;
		this.mUserStorageProvider = mUserStorageProvider;
	}

	public static MembersInjector<MatchFriendRuleActivity> create(
			Provider<MatchFriendRulePresenter> mPresenterProvider,
			Provider<UserStorage> mUserStorageProvider) {
		return new MatchFriendRuleActivity_MembersInjector(mPresenterProvider,
				mUserStorageProvider);
	}

	@Override
	public void injectMembers(MatchFriendRuleActivity instance) {
		// The check runs before any field is touched, so a null activity leaves nothing
		// half-injected.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// Each call asks its provider again, so whether the activity gets a shared or a new
		// instance depends on how that provider is scoped.
		instance.mPresenter = mPresenterProvider.get();
		instance.mUserStorage = mUserStorageProvider.get();
	}

	public static void injectMPresenter(MatchFriendRuleActivity instance,
			Provider<MatchFriendRulePresenter> mPresenterProvider) {
		instance.mPresenter = mPresenterProvider.get();
	}

	public static void injectMUserStorage(MatchFriendRuleActivity instance,
			Provider<UserStorage> mUserStorageProvider) {
		instance.mUserStorage = mUserStorageProvider.get();
	}
}
