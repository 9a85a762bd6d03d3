/*
 * Action behind NotificationStore.clearNotifications that deletes every row served by the
 * notification list provider.
 */
package com.galtalix.cowabunga.billing;

import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.os.RemoteException;

import io.reactivex.functions.Action;

import com.galtalix.cowabunga.db.NotificationListProvider;

final class ClearNotificationsAction implements Action {
    private final NotificationStore store;

    ClearNotificationsAction(NotificationStore store) {
        this.store = store;
    }

    @Override
    public void run() {
        // delete from database notifications
        ContentResolver resolver = store.context.getContentResolver();
        if (resolver != null) {
            // A null client means no provider answered the URI, and then nothing is deleted.
            ContentProviderClient client = resolver.acquireContentProviderClient(NotificationListProvider.CONTENT_URI);
            if (client != null) {
                try {
                    // Null selection and arguments match all rows.
                    client.delete(NotificationListProvider.CONTENT_URI, null, null);
                } catch (RemoteException e) {
                    // A RemoteException is only printed, so the action still ends normally.
                    e.printStackTrace();
                }
                // Reached after both success and a caught failure, so the client is released
                // either way.
                client.release();
            }
        }
    }
}
