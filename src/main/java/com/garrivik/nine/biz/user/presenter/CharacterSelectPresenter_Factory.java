/*
 * Builds CharacterSelectPresenter instances for Dagger. The constructor needs no arguments, so
 * each get call creates a presenter and injects its UserService field. The caller still has to
 * attach the view through setView.
 */
package com.garrivik.nine.biz.user.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CharacterSelectPresenter_Factory implements Factory<CharacterSelectPresenter> {
  private final MembersInjector<CharacterSelectPresenter> characterSelectPresenterMembersInjector;

  public CharacterSelectPresenter_Factory(
      MembersInjector<CharacterSelectPresenter> characterSelectPresenterMembersInjector) {
    this.characterSelectPresenterMembersInjector = characterSelectPresenterMembersInjector;
  }

  @Override
  public CharacterSelectPresenter get() {
    // Returns a new presenter per call. Any sharing comes from the component's scope.
    return MembersInjectors.injectMembers(
        characterSelectPresenterMembersInjector, new CharacterSelectPresenter());
  }

  public static Factory<CharacterSelectPresenter> create(
      MembersInjector<CharacterSelectPresenter> characterSelectPresenterMembersInjector) {
    return new CharacterSelectPresenter_Factory(characterSelectPresenterMembersInjector);
  }
}
