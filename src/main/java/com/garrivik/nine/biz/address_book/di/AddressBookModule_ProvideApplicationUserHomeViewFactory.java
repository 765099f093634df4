/*
 * Dagger factory that supplies ApplicationUserHomeView by asking the module each time get() is
 * called. It fails fast if the module returns null.
 */
package com.garrivik.nine.biz.address_book.di;

import com.garrivik.nine.biz.address_book.view.ApplicationUserHomeView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddressBookModule_ProvideApplicationUserHomeViewFactory implements Factory<ApplicationUserHomeView>{

	private final AddressBookModule module;

	public AddressBookModule_ProvideApplicationUserHomeViewFactory(AddressBookModule module) {
		this.module = module;
	}

	@Override
	public ApplicationUserHomeView get() {
		// Throws NullPointerException with this message when the module was built with a different
		// view type and so holds no ApplicationUserHomeView.
		return Preconditions.checkNotNull(module.provideApplicationUserHomeView(), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<ApplicationUserHomeView> create(AddressBookModule module) {
		return new AddressBookModule_ProvideApplicationUserHomeViewFactory(module);
	}
}
