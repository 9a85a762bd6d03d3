/*
 * Holds the Context used by the notification database actions and offers clearing as a
 * Completable.
 */
package com.galtalix.cowabunga.billing;

import android.content.Context;

import io.reactivex.Completable;

public final class NotificationStore {
    Context context;

    public NotificationStore(Context context) {
        this.context = context;
    }

    public final Completable clearNotifications() {
        // Nothing is deleted until the Completable is subscribed, and each subscription deletes
        // again.
        return Completable.fromAction(new ClearNotificationsAction(this));
    }
}
