/*
 * Creates a TaskPresenter for Dagger in two steps. The constructor receives a TaskView from the
 * provider, then the members injector fills the annotated fields. Each get() builds a fresh
 * instance.
 */
package com.garrivik.nine.biz.user.presenter;

import com.garrivik.nine.biz.user.view.TaskView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TaskPresenter_Factory implements Factory<TaskPresenter> {
  private final MembersInjector<TaskPresenter> taskPresenterMembersInjector;
  private final Provider<TaskView> viewProvider;

  public TaskPresenter_Factory(
      MembersInjector<TaskPresenter> taskPresenterMembersInjector, Provider<TaskView> viewProvider) {
    this.taskPresenterMembersInjector = taskPresenterMembersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public TaskPresenter get() {
    // Injection happens after construction, so the repository and storage fields are still unset
    // inside the constructor.
    return MembersInjectors.injectMembers(
        taskPresenterMembersInjector, new TaskPresenter(viewProvider.get()));
  }

  public static Factory<TaskPresenter> create(
      MembersInjector<TaskPresenter> taskPresenterMembersInjector, Provider<TaskView> viewProvider) {
    return new TaskPresenter_Factory(taskPresenterMembersInjector, viewProvider);
  }
}
