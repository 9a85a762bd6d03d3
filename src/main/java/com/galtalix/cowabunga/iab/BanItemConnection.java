/*
 * Completes BanItem's setup when the billing service binds. It stores the service interface,
 * requires API 3 support for in-app items and records whether subscriptions are supported.
 * setupDone is set before the listener hears success, so the listener may query straight away. A
 * disposed helper makes the callback do nothing; on disconnect only the service reference is
 * dropped.
 */
package com.galtalix.cowabunga.iab;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.android.vending.billing.IInAppBillingService;

/**
 * Sets up its helper once the billing service is bound: "inapp" billing (API 3) must be supported,
 * subscriptions are noted. The listener hears success, or the failing result.
 */
public class BanItemConnection implements ServiceConnection {
    private final BanItem helper;
    private final BanItem.OnIabSetupFinishedListener listener;

    public BanItemConnection(BanItem helper, BanItem.OnIabSetupFinishedListener listener) {
        this.helper = helper;
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        if (helper.disposed) return;
        helper.service = IInAppBillingService.Stub.asInterface(binder);
        String packageName = helper.context.getPackageName();
        try {
            int response = helper.service.isBillingSupported(3, packageName, "inapp");
            // A non-zero response is passed on as is and setupDone stays false, so later BanItem
            // calls that check setup throw.
            if (response != 0) {
                listener.onSetupFinished(new IabResult(response, "Error checking for billing v3 support."));
                return;
            }
            // Lack of subscription support is only recorded; it does not fail setup.
            helper.subscriptionsSupported = helper.service.isBillingSupported(3, packageName, "subs") == 0;
            helper.setupDone = true;
        } catch (RemoteException e) {
            listener.onSetupFinished(new IabResult(-1001, "RemoteException while setting up in-app billing."));
            return;
        }
        listener.onSetupFinished(new IabResult(0, "Setup successful."));
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        helper.service = null;
    }
}
