/*
 * Declares what an activity-level component offers: filling the injected fields of three activity
 * types, access to a BillingManager and an AccessibilityChecker, and creation of a child
 * FragmentComponent from a FragmentModule.
 */
package com.galtalix.cowabunga.component;

import com.galtalix.cowabunga.activities.FAQActivity;
import com.galtalix.cowabunga.activities.MainActivity;
import com.galtalix.cowabunga.activities.NotificationActivity;
import com.galtalix.cowabunga.billing.AccessibilityChecker;
import com.galtalix.cowabunga.billing.BillingManager;
import com.galtalix.cowabunga.module.FragmentModule;

public interface ActivityComponent {

    void injectNotificationActivity(NotificationActivity activity);

    void injectMainActivity(MainActivity activity);

    void injectFAQActivity(FAQActivity activity);

    BillingManager getActivityHelper();

    AccessibilityChecker getContentRepository();

    FragmentComponent createFragmentComponent(FragmentModule fragmentModule);

}
