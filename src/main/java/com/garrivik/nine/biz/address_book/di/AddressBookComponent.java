/*
 * Dagger subcomponent built with AddressBookModule. It injects the new-friend, search and
 * applicant home activities, so their presenters get their view and repositories.
 */
package com.garrivik.nine.biz.address_book.di;

import com.garrivik.nine.biz.address_book.ui.ApplicationUserHomeActivity;
import com.garrivik.nine.biz.address_book.ui.NewFriendActivity;
import com.garrivik.nine.biz.address_book.ui.SearchActivity;

import dagger.Subcomponent;

@Subcomponent(
		modules = AddressBookModule.class
)
public interface AddressBookComponent {

	void inject(NewFriendActivity activity);

	void inject(SearchActivity activity);

	void inject(ApplicationUserHomeActivity activity);

}
