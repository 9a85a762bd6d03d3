/*
 * Reports whether this app's NotificationService is switched on as an accessibility service, using
 * the two secure settings read through the resolver given at construction. The master
 * accessibility flag must equal 1 before the list of enabled services is searched; in every other
 * case the answer is false.
 */
package com.galtalix.cowabunga.billing;

import android.content.ContentResolver;
import android.provider.Settings;
import android.text.TextUtils;

import com.galtalix.cowabunga.NotificationService;

public class AccessibilityChecker {
    private static final String TAG = AccessibilityChecker.class.getSimpleName();

    private ContentResolver resolver;

    public AccessibilityChecker(ContentResolver resolver) {
        this.resolver = resolver;
    }

    public final boolean isServiceEnabled() {
        final ContentResolver c = resolver;
        // Component id in "package/class" form, the same form each entry of the enabled services
        // list takes.
        final String service = "com.galtalix.cowabunga/" + NotificationService.class.getName();
        int savedAccessibility = 0;
        try {
            savedAccessibility = Settings.Secure.getInt(c, "accessibility_enabled");
        } catch (Settings.SettingNotFoundException e) {
            // When the setting is absent, savedAccessibility keeps its 0 default, so the method
            // returns false.
            final StringBuilder sb = new StringBuilder();
            sb.append("Error finding setting, default accessibility to not found: ").append(e.getMessage());
        }
        if (savedAccessibility == 1) {
            final String enabledService =
                    Settings.Secure.getString(c, "enabled_accessibility_services");
            if (enabledService != null) {
                final TextUtils.SimpleStringSplitter ss = new TextUtils.SimpleStringSplitter(':');
                ss.setString(enabledService);

                // The list is split on ':' and compared ignoring case, e.g. "other/A:<service>"
                // gives two entries and the second one returns true.
                while (ss.hasNext()) {
                    if (ss.next().equalsIgnoreCase(service)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
