/*
 * Handles only notification-state-changed accessibility events. Events from a banned package are
 * dropped. For the rest it resolves the package's display label, takes the event text, stores the
 * notification through NotificationUpserter and then opens NotificationActivity. Storing comes
 * before the popup starts, since the popup shows the newest stored row.
 */
package com.galtalix.cowabunga;

import android.accessibilityservice.AccessibilityService;
import android.app.Notification;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityEvent;

import com.galtalix.cowabunga.activities.NotificationActivity;
import com.galtalix.cowabunga.billing.AppBanList;
import com.galtalix.cowabunga.billing.NotificationStore;
import com.galtalix.cowabunga.billing.NotificationUpserter;

/**
 * Catches notification events: stores each one from an app that is not banned and opens the
 * popup for it.
 */
public class NotificationService extends AccessibilityService {

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
        if (event.getEventType() != AccessibilityEvent.TYPE_NOTIFICATION_STATE_CHANGED) {
            return;
        }
        final String packageName = event.getPackageName().toString();
        // A fresh list per event, so bans made since the last event count.
        if (new AppBanList(this).bannedPackages.contains(packageName)) {
            return;
        }
        final PackageManager pm = getPackageManager();
        String appName = packageName;
        try {
            appName = pm.getApplicationLabel(pm.getApplicationInfo(packageName, 0)).toString();
        } catch (PackageManager.NameNotFoundException e) {
            // Unknown package: its name stands for the label.
        }
        // Joins the event's text pieces with spaces, so ["Ann", "Hi"] becomes "Ann Hi". When the
        // joined text is empty and the event carries a Notification with a tickerText, that
        // tickerText is used instead.
        CharSequence text = TextUtils.join(" ", event.getText());
        if (text.length() == 0 && event.getParcelableData() instanceof Notification
                && ((Notification) event.getParcelableData()).tickerText != null) {
            text = ((Notification) event.getParcelableData()).tickerText;
        }
        new NotificationUpserter(new NotificationStore(this), appName, text.toString(), packageName).run();
        // FLAG_ACTIVITY_NEW_TASK is required because a service has no activity task to start into.
        startActivity(new Intent(this, NotificationActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    public void onInterrupt() {
    }
}
