/*
 * Action that writes the notification list flag under the resource key that NotificationListGetter
 * reads.
 */
package com.galtalix.cowabunga.billing;

import android.content.Context;

import io.reactivex.functions.Action;

import com.galtalix.cowabunga.R;
import com.galtalix.cowabunga.db.settings.SharedPrefs;

public final class NotificationListToggle implements Action {
    private final ContextHolder holder;
    private final boolean enabled;

    public NotificationListToggle(ContextHolder holder, boolean enabled) {
        this.holder = holder;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        Context context = holder.context;
        // The value was fixed at construction, so repeated runs write the same value.
        SharedPrefs.setFlag(context, context.getString(R.string.notification_list), enabled);
    }
}
