/*
 * Dagger module that supplies the address-book view to its presenter. Each constructor stores one
 * view type. Whichever activity builds the module supplies only its own view.
 */
package com.garrivik.nine.biz.address_book.di;

import com.garrivik.nine.biz.address_book.view.ApplicationUserHomeView;
import com.garrivik.nine.biz.address_book.view.NewFriendView;
import com.garrivik.nine.biz.address_book.view.SearchView;

import dagger.Module;
import dagger.Provides;

@Module
public class AddressBookModule {

	/**
	 * Only the field matching the constructor that was used is set. The other two stay null.
	 */
	private NewFriendView mNewFriendView;
	private SearchView mSearchView;
	private ApplicationUserHomeView mApplicationUserHomeView;

	public AddressBookModule(NewFriendView newFriendView) {
		mNewFriendView = newFriendView;
	}

	public AddressBookModule(SearchView searchView) {
		mSearchView = searchView;
	}

	public AddressBookModule(ApplicationUserHomeView applicationUserHomeView) {
		mApplicationUserHomeView = applicationUserHomeView;
	}

	/**
	 * Returns null unless the NewFriendView constructor was used. The generated factory rejects
	 * that null with a NullPointerException.
	 */
	@Provides
	public NewFriendView provideNewFriendView() {
		return mNewFriendView;
	}

	@Provides
	public SearchView provideSearchView() {
		return mSearchView;
	}

	@Provides
	public ApplicationUserHomeView provideApplicationUserHomeView() {
		return mApplicationUserHomeView;
	}

}
