/*
 * create always returns the single stateless factory INSTANCE, while each get() on it still
 * constructs a new MyAccountPresenter.
 */
package com.garrivik.nine.biz.user.presenter;

import dagger.internal.Factory;

public final class MyAccountPresenter_Factory implements Factory<MyAccountPresenter> {
  private static final MyAccountPresenter_Factory INSTANCE = new MyAccountPresenter_Factory();

  @Override
  public MyAccountPresenter get() {
    return new MyAccountPresenter();
  }

  public static Factory<MyAccountPresenter> create() {
    return INSTANCE;
  }
}
