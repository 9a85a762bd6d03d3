/*
 * Wraps in-app billing setup and a single "sku_remove_ads" product in RxJava types. The
 * constructor builds a cached Single that creates a BanItem, binds it to the billing service and
 * emits it once setup reports back. Every subscriber shares that one helper.
 * launchRemoveAdsPurchase takes a ready helper and returns a Completable that marks the helper
 * busy, asks the service for a buy intent and starts it from the stored activity; its outcome
 * arrives only after the host forwards the activity result to handleActivityResult. dispose
 * releases the cached helper and nulls the Single, so observeSetup must not run afterwards.
 */
package com.galtalix.cowabunga.billing;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.RemoteException;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import io.reactivex.CompletableOnSubscribe;
import io.reactivex.CompletableSource;
import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.completable.CompletableCreate;
import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import com.galtalix.cowabunga.iab.BanItem;
import com.galtalix.cowabunga.iab.BanItemConnection;
import com.galtalix.cowabunga.iab.IabResult;
import com.galtalix.cowabunga.iab.Inventory;
import com.galtalix.cowabunga.iab.SkuDetails;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;

public class BillingManager {
    private static final String TAG = BillingManager.class.getSimpleName();
    /**
     * Kept so the purchase flow can start the buy intent from this activity and get its result
     * back through the activity's result callback.
     */
    private AppCompatActivity activity;
    public Single<BanItem> helperObservable;

    public BillingManager(AppCompatActivity context) {
        this.activity = context;
        // Because of cache() below, this body runs once, on the first subscription, not once per
        // subscriber.
        SingleOnSubscribe source = emitter -> {
            final BanItem helper = new BanItem(context, new KeyDecoder(BillingManager.this).toString());
            helper.checkNotDisposed();
            helper.debugLog = false;
            // Setup ends only through this listener. A failure becomes a bare RuntimeException, so
            // the result's code and message do not reach subscribers; success emits the helper
            // itself.
            final BanItem.OnIabSetupFinishedListener mGotSetupListener = new BanItem.OnIabSetupFinishedListener() {
                @Override
                public void onSetupFinished(IabResult result) {
                    if (result.isFailure()) {
                        emitter.onError(new RuntimeException());
                        new StringBuilder("Problem setting up In-app Billing: ").append(result);
                    } else {
                        emitter.onSuccess(helper);
                    }
                }
            };
            helper.checkNotDisposed();
            // SingleCreate catches anything thrown from this lambda and delivers it as the
            // Single's error instead of letting it escape.
            if (helper.setupDone) throw new IllegalStateException("IAB helper is already set up.");

            // Connection to IAB service
            helper.serviceConnection = new BanItemConnection(helper, mGotSetupListener);

            // bindService needs an explicit intent on newer Android releases, which is why the
            // package is set.
            Intent serviceIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
            serviceIntent.setPackage("com.android.vending");
            // Without this check the bind could never answer and the Single would wait forever;
            // with no matching service the listener fails at once with code 3.
            List<ResolveInfo> intentServices = helper.context.getPackageManager().queryIntentServices(serviceIntent, 0);
            if (intentServices != null && !intentServices.isEmpty()) {
                helper.context.bindService(serviceIntent, helper.serviceConnection, Context.BIND_AUTO_CREATE);
            } else {
                mGotSetupListener.onSetupFinished(new IabResult(3, "Billing service unavailable on device."));
            }
        };
        ObjectHelper.requireNonNull(source, "source is null");
        // Trampoline runs the subscription on the subscriber's own thread, so binding starts
        // there. cache() replays the same helper or the same error to later subscribers, so a
        // failed setup stays failed for this manager.
        helperObservable = RxJavaPlugins.onAssembly(new SingleCreate(source)).subscribeOn(Schedulers.trampoline()).cache();
    }

    /**
     * Cold Completable: nothing happens until it is subscribed, and each subscription starts a new
     * purchase attempt on the given helper.
     */
    public static CompletableSource launchRemoveAdsPurchase(BillingManager manager, BanItem helper) {
        CompletableOnSubscribe onSubscribe = emitter -> {
            Activity activity = manager.activity;
            BanItem.OnIabPurchaseFinishedListener purchaseListener = new BanItem.OnIabPurchaseFinishedListener() {
                @Override
                public void onPurchaseFinished(IabResult result) {
                    if (result.isFailure()) {
                        Log.e(TAG, "Error purchasing: " + String.valueOf(result));
                        emitter.onError(new RuntimeException());
                    } else {
                        emitter.onComplete();
                    }
                }
            };
            // If either check throws, CompletableCreate turns the exception into the Completable's
            // error.
            helper.checkNotDisposed();
            helper.checkSetupDone("launchPurchaseFlow");
            // The lock makes the busy test and set atomic. A second purchase during one in
            // progress throws AsyncInProgressException. Each failure path below calls flagEndAsync
            // before notifying the listener; the launch path leaves the flag set.
            synchronized (helper.asyncLock) {
                if (helper.asyncInProgress) {
                    throw new BanItem.AsyncInProgressException("Can't start async operation (launchPurchaseFlow) because another async operation ("
                            + helper.asyncOperation + ") is in progress.");
                }
                helper.asyncOperation = "launchPurchaseFlow";
                helper.asyncInProgress = true;
            }
            if ("inapp".equals("subs") && !helper.subscriptionsSupported) {
                IabResult result = new IabResult(-1009, "Subscriptions are not available.");
                helper.flagEndAsync();
                purchaseListener.onPurchaseFinished(result);
            } else {
                try {
                    new StringBuilder("Constructing buy intent for ").append("sku_remove_ads").append(", item type: ")
                            .append("inapp");
                    // API version 3, product type "inapp", empty developer payload.
                    Bundle buyIntentBundle = helper.service.getBuyIntent(3, helper.context.getPackageName(), "sku_remove_ads", "inapp", "");
                    int responseCode = helper.getResponseCodeFromBundle(buyIntentBundle);
                    // Any non-zero code is passed unchanged into the IabResult, so subscribers see
                    // the refusal as an error.
                    if (responseCode != 0) {
                        helper.logError("Unable to buy item, Error response: " + BanItem.getResponseDesc(responseCode));
                        helper.flagEndAsync();
                        purchaseListener.onPurchaseFinished(new IabResult(responseCode, "Unable to buy item"));
                    } else {
                        PendingIntent pendingIntent = (PendingIntent) buyIntentBundle.getParcelable("BUY_INTENT");
                        new StringBuilder("Launching buy intent for ").append("sku_remove_ads")
                                .append(". Request code: 1001");
                        // Request code, listener and item type are stored on the helper before
                        // launching, so they are in place when the result comes back through
                        // handleActivityResult.
                        helper.requestCode = 1001;
                        helper.purchaseListener = purchaseListener;
                        helper.purchasingItemType = "inapp";
                        // Empty fill-in intent and zero flags, so the pending intent is sent as
                        // the service built it.
                        activity.startIntentSenderForResult(pendingIntent.getIntentSender(), 1001, new Intent(),
                                0, 0, 0);
                    }
                } catch (IntentSender.SendIntentException e) {
                    // Send failures map to -1004 and remote failures to -1001, after the busy flag
                    // is cleared.
                    helper.logError(new StringBuilder("SendIntentException while launching purchase flow for sku ")
                            .append("sku_remove_ads").toString());
                    e.printStackTrace();
                    helper.flagEndAsync();
                    purchaseListener.onPurchaseFinished(new IabResult(-1004, "Failed to send intent."));
                } catch (RemoteException e) {
                    helper.logError(new StringBuilder("RemoteException while launching purchase flow for sku ")
                            .append("sku_remove_ads").toString());
                    e.printStackTrace();
                    helper.flagEndAsync();
                    purchaseListener.onPurchaseFinished(new IabResult(-1001, "Remote exception while starting purchase flow"));
                }
            }
        };
        ObjectHelper.requireNonNull(onSubscribe, "source is null");
        return RxJavaPlugins.onAssembly(new CompletableCreate(onSubscribe));
    }

    /**
     * Blocking remote call that needs a bound service. It returns details for the first entry, or
     * null when the list is missing or empty. RemoteException and JSON parse errors go to the
     * caller.
     */
    static SkuDetails queryRemoveAdsDetails(BanItem helper) throws RemoteException, JSONException {
        ArrayList<String> skuList = new ArrayList<>();
        skuList.add("sku_remove_ads");
        Bundle querySkus = new Bundle();
        querySkus.putStringArrayList("ITEM_ID_LIST", skuList);
        Bundle skuDetailsBundle = helper.service.getSkuDetails(3, helper.context.getPackageName(), "inapp", querySkus);
        if (!skuDetailsBundle.containsKey("DETAILS_LIST")) {
            // Without a detail list the result is null whether or not the bundle carries an error
            // code.
            int responseCode = helper.getResponseCodeFromBundle(skuDetailsBundle);
            if (responseCode != 0) {
                new StringBuilder("getSkuDetails() failed: ").append(BanItem.getResponseDesc(responseCode));
            } else {
                helper.logError("getSkuDetails() returned a bundle with neither an error nor a detail list.");
            }
        } else {
            // Only the first returned entry is used
            Iterator<String> iterator = skuDetailsBundle.getStringArrayList("DETAILS_LIST").iterator();
            if (iterator.hasNext()) {
                String json = iterator.next();
                SkuDetails details = new SkuDetails("inapp", json);
                new StringBuilder("Got sku details: ").append(details);
                return details;
            }
        }
        return null;
    }

    static Boolean isRemoveAdsPurchased(Inventory inventory) {
        // True only when the purchase map holds a non-null entry for the product; a missing key
        // gives false.
        return inventory.purchaseMap.get("sku_remove_ads") != null;
    }

    /**
     * The host activity must forward its activity results here, or a launched purchase's
     * Completable never finishes.
     */
    public static void handleActivityResult(int requestCode, int resultCode, Intent data, BanItem helper) {
        helper.handleActivityResult(requestCode, resultCode, data);
    }

    public static void dispose(BillingManager manager) {
        // Null once disposed, so repeat calls do nothing. If setup is still running, the disposer
        // receives the helper when it arrives.
        if (manager.helperObservable != null) {
            // A setup that failed has nothing to dispose; its error must not reach Rx's crash handler.
            manager.helperObservable.subscribe(ItemDisposer.getInstance(), Functions.emptyConsumer());
            manager.helperObservable = null;
        }
    }

    /**
     * Maps the shared helper to a Boolean; a failed setup passes through as the same error.
     * Calling it after dispose throws NullPointerException.
     */
    public final Single<Boolean> observeSetup() {
        return helperObservable.map(ValueExtractor.getInstance()).map(AppMapper.getInstance());
    }
}
