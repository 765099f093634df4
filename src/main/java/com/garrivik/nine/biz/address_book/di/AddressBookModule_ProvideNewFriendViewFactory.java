/*
 * Dagger factory that gets NewFriendView from the module on every get() call. It does no caching
 * and rejects a null result.
 */
package com.garrivik.nine.biz.address_book.di;

import com.garrivik.nine.biz.address_book.view.NewFriendView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddressBookModule_ProvideNewFriendViewFactory implements Factory<NewFriendView>{

	private final AddressBookModule module;

	public AddressBookModule_ProvideNewFriendViewFactory(AddressBookModule module) {
		this.module = module;
	}

	@Override
	public NewFriendView get() {
		// Null here means the module was built for another screen. checkNotNull then throws
		// NullPointerException.
		return Preconditions.checkNotNull(module.provideNewFriendView(), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<NewFriendView> create(AddressBookModule module) {
		return new AddressBookModule_ProvideNewFriendViewFactory(module);
	}
}
