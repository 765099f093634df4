/*
 * Dagger factory that supplies SearchView from the module on every get() call. It throws if the
 * module holds no SearchView.
 */
package com.garrivik.nine.biz.address_book.di;

import com.garrivik.nine.biz.address_book.view.SearchView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddressBookModule_ProvideSearchViewFactory implements Factory<SearchView>{

	private final AddressBookModule module;

	public AddressBookModule_ProvideSearchViewFactory(AddressBookModule module) {
		this.module = module;
	}

	@Override
	public SearchView get() {
		// Throws NullPointerException when the module was built with another view type and so
		// holds no SearchView.
		return Preconditions.checkNotNull(module.provideSearchView(), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<SearchView> create(AddressBookModule module) {
		return new AddressBookModule_ProvideSearchViewFactory(module);
	}
}
