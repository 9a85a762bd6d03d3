/*
 * Fills NotificationActivity's tracker, contextHolder and notificationStore fields from three
 * providers. create wraps the providers once, and injectMembers pulls one value from each provider
 * per call.
 */
package com.galtalix.cowabunga.activities;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.galtalix.cowabunga.AppPreferences;
import com.galtalix.cowabunga.billing.ContextHolder;
import com.galtalix.cowabunga.billing.NotificationStore;

public final class NotificationActivityMembersInjector implements MembersInjector<NotificationActivity> {
  private final Provider<AppPreferences> trackerProvider;
  /**
   * Feeds the contextHolder field with a ContextHolder.
   */
  private final Provider<ContextHolder> notificationPresenterProvider;
  /**
   * Feeds the notificationStore field with a NotificationStore.
   */
  private final Provider<NotificationStore> notificationNavigatorProvider;

  private NotificationActivityMembersInjector(
      Provider<AppPreferences> trackerProvider,
      Provider<ContextHolder> notificationPresenterProvider,
      Provider<NotificationStore> notificationNavigatorProvider) {
    // These asserts take effect only when Java assertions are enabled. Otherwise a null provider
    // is stored and fails on its first get.
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
    assert notificationPresenterProvider != null;
    this.notificationPresenterProvider = notificationPresenterProvider;
    assert notificationNavigatorProvider != null;
    this.notificationNavigatorProvider = notificationNavigatorProvider;
  }

  public static MembersInjector<NotificationActivity> create(
      Provider<AppPreferences> trackerProvider,
      Provider<ContextHolder> notificationPresenterProvider,
      Provider<NotificationStore> notificationNavigatorProvider) {
    return new NotificationActivityMembersInjector(trackerProvider, notificationPresenterProvider, notificationNavigatorProvider);
  }

  @Override
  public void injectMembers(NotificationActivity instance) {
    // A null target is rejected before any provider is asked for a value, so this call leaves no
    // field half-filled.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.tracker = trackerProvider.get();
    instance.contextHolder = notificationPresenterProvider.get();
    instance.notificationStore = notificationNavigatorProvider.get();
  }
}
