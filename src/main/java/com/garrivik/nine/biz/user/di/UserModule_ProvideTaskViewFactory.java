/*
 * Supplies TaskView instances to the dependency graph. Each get call asks the UserModule stored at
 * construction for one, and Dagger's Preconditions throw a NullPointerException with the given
 * message if the module returns null.
 */
package com.garrivik.nine.biz.user.di;

import com.garrivik.nine.biz.user.view.TaskView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvideTaskViewFactory implements Factory<TaskView> {
  private final UserModule module;

  public UserModule_ProvideTaskViewFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public TaskView get() {
    return Preconditions.checkNotNull(
        module.provideTaskView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TaskView> create(UserModule module) {
    return new UserModule_ProvideTaskViewFactory(module);
  }
}
