package com.galtalix.cowabunga.billing;

import android.content.Context;

public final class NotificationStore {
    Context context;

    public NotificationStore(Context context) {
        this.context = context;
    }

    /**
     * The delete itself happens in ClearNotificationsAction.
     */
    public final b.a.a_2 clearNotifications() {
        return b.a.a_2.a(new ClearNotificationsAction(this));
    }
}
