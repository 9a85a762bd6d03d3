/*
 * Fills MainActivity's presenter, navigator and tracker fields from three providers. create wraps
 * the providers once, and each injectMembers call pulls a value from every provider in that order.
 */
package com.galtalix.cowabunga.activities;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.galtalix.cowabunga.ActivityNavigator;
import com.galtalix.cowabunga.AppPreferences;
import com.galtalix.cowabunga.viewmodel.MainViewModel;

public final class MainActivityMembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MainViewModel> presenterProvider;
  private final Provider<ActivityNavigator> navigatorProvider;
  private final Provider<AppPreferences> trackerProvider;

  private MainActivityMembersInjector(
      Provider<MainViewModel> presenterProvider,
      Provider<ActivityNavigator> navigatorProvider,
      Provider<AppPreferences> trackerProvider) {
    // Asserts run only when Java assertions are enabled. Without them, a null provider is stored
    // and fails at its first get in injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<MainViewModel> presenterProvider,
      Provider<ActivityNavigator> navigatorProvider,
      Provider<AppPreferences> trackerProvider) {
    return new MainActivityMembersInjector(presenterProvider, navigatorProvider, trackerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // A null activity is rejected before any provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.navigator = navigatorProvider.get();
    instance.tracker = trackerProvider.get();
  }
}
