/*
 * Fills FAQActivity's presenter and tracker fields from two providers. create builds the injector
 * once, and injectMembers pulls a value from each provider on every call.
 */
package com.galtalix.cowabunga.activities;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.galtalix.cowabunga.AppPreferences;
import com.galtalix.cowabunga.viewmodel.ReferenceViewModel;

public final class FAQActivityMembersInjector implements MembersInjector<FAQActivity> {
  private final Provider<ReferenceViewModel> presenterProvider;
  private final Provider<AppPreferences> trackerProvider;

  private FAQActivityMembersInjector(
      Provider<ReferenceViewModel> presenterProvider,
      Provider<AppPreferences> trackerProvider) {
    // These asserts run only when Java assertions are enabled. Without them, a null provider is
    // stored and fails when injectMembers calls get.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<FAQActivity> create(
      Provider<ReferenceViewModel> presenterProvider,
      Provider<AppPreferences> trackerProvider) {
    return new FAQActivityMembersInjector(presenterProvider, trackerProvider);
  }

  @Override
  public void injectMembers(FAQActivity instance) {
    // A null target is rejected up front instead of failing on the first field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.tracker = trackerProvider.get();
  }
}
