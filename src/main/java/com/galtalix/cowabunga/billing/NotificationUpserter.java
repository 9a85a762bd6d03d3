/*
 * Writes one notification to the provider as an update-or-insert. A row with the same package name
 * and ticker text gets the new values; when no such row exists, a new one is inserted. The column
 * names match the notifications table that DatabaseHelper creates.
 */
package com.galtalix.cowabunga.billing;

import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.os.RemoteException;

import io.reactivex.functions.Action;

import com.galtalix.cowabunga.db.NotificationListProvider;

public final class NotificationUpserter implements Action {
    private final NotificationStore store;
    private final String appName;
    private final String tickerText;
    private final String packageName;

    public NotificationUpserter(NotificationStore store, String appName, String tickerText, String packageName) {
        this.store = store;
        this.appName = appName;
        this.tickerText = tickerText;
        this.packageName = packageName;
    }

    @Override
    public void run() {
        Context context = store.context;
        final ContentValues m_item = new ContentValues();
        m_item.put("app_name", appName);
        m_item.put("ticker_text", tickerText);
        m_item.put("package_name", packageName);
        // Wall-clock milliseconds, refreshed on every write, so a repeated notification moves to
        // the newest time.
        m_item.put("timestamp", System.currentTimeMillis());
        // Every write, even an update, sets already_shown back to 0.
        m_item.put("already_shown", 0);

        ContentResolver resolver = context.getContentResolver();
        if (resolver != null) {
            ContentProviderClient client =
                    resolver.acquireContentProviderClient(NotificationListProvider.CONTENT_URI);
            if (client != null) {
                // Stays 0 if update throws, so an insert is still tried.
                int updated = 0;
                try {
                    // For example, the same package and text posted twice: the second write
                    // updates one row, updated is 1, and no insert happens.
                    updated = client.update(NotificationListProvider.CONTENT_URI,
                            m_item, "package_name= ? AND ticker_text= ?",
                            new String[]{m_item.getAsString("package_name"),
                                    m_item.getAsString("ticker_text")});
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
                // Zero rows matched, so the notification is new.
                if (updated <= 0) {
                    try {
                        client.insert(NotificationListProvider.CONTENT_URI, m_item);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
                // Released after both paths, including caught failures.
                client.release();
            }
        }
    }
}
