/*
 * Talks to the in-app billing service (IInAppBillingService, API 3). BanItemConnection completes
 * setup by filling service and setting setupDone and subscriptionsSupported. After that, getValue
 * pages through owned in-app purchases and handleActivityResult checks a finished purchase flow,
 * and both keep only data whose RSA signature verifies. asyncInProgress and asyncOperation,
 * guarded by asyncLock, mark a pending operation: flagEndAsync clears them and dispose refuses
 * while one is set. Outcomes travel as IabResult codes, with 0 for success and -1001 to -1009 for
 * the helper's own failures.
 */
package com.galtalix.cowabunga.iab;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.android.vending.billing.IInAppBillingService;

import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The in-app billing helper (API 3). A purchase counts only when its signature verifies against
 * the key given to the constructor; the key is never logged or shown.
 */
public class BanItem {
    private static final String TAG = "BanItem";
    public boolean debugLog;
    public boolean setupDone;
    boolean disposed;
    public boolean subscriptionsSupported;
    public Context context;
    public ServiceConnection serviceConnection;
    public IInAppBillingService service;
    public final Object asyncLock = new Object();
    public boolean asyncInProgress;
    public String asyncOperation = "";
    /**
     * handleActivityResult only acts on activity results that carry this request code.
     */
    public int requestCode;
    public OnIabPurchaseFinishedListener purchaseListener;
    public String purchasingItemType;
    /** Base64 X.509 public key; passed on as given. */
    private final String key;

    public BanItem(Context context, String key) {
        // Keeps the application context rather than the one passed in, so an activity given here
        // is not held after it ends.
        this.context = context.getApplicationContext();
        this.key = key;
    }

    public interface OnIabSetupFinishedListener {
        void onSetupFinished(IabResult result);
    }

    public interface OnIabPurchaseFinishedListener {
        void onPurchaseFinished(IabResult result);
    }

    /** Thrown when an operation starts while another one is pending. */
    public static class AsyncInProgressException extends Exception {
        public AsyncInProgressException(String message) {
            super(message);
        }
    }

    /** Thrown by dispose while an operation is pending. */
    public static class ItemException extends Exception {
        public ItemException(String message) {
            super(message);
        }
    }

    /** Thrown by getValue when the owned purchases cannot be read. */
    public static class DataException extends Exception {
        public DataException(int code, String message, Exception cause) {
            // The message reads like an IabResult, e.g. "IabResult: Error refreshing inventory
            // (querying owned items). (response: 6:Error)".
            super(new IabResult(code, message).toString(), cause);
        }
    }

    public void checkNotDisposed() {
        if (disposed) throw new IllegalStateException("IabHelper was disposed of, so it cannot be used.");
    }

    /**
     * Throws for any operation before BanItemConnection has set setupDone, and again after dispose
     * clears it; operation only names the call in the messages.
     */
    public void checkSetupDone(String operation) {
        if (!setupDone) {
            logError("Illegal state for operation (" + operation + "): IAB helper is not set up.");
            throw new IllegalStateException("IAB helper is not set up. Can't perform operation: " + operation);
        }
    }

    public void flagEndAsync() {
        synchronized (asyncLock) {
            asyncOperation = "";
            asyncInProgress = false;
        }
    }

    public void logError(String message) {
        Log.e(TAG, "In-app billing error: " + message);
    }

    /** A missing code means OK; the service may send it as an Integer or a Long. */
    public int getResponseCodeFromBundle(Bundle bundle) {
        // Examples: RESPONSE_CODE stored as the Long 7 gives 7, a null bundle gives 0 (OK), and a
        // String value is logged and then throws RuntimeException.
        Object code = bundle == null ? null : bundle.get("RESPONSE_CODE");
        if (code == null) return 0;
        if (code instanceof Number) return ((Number) code).intValue();
        logError("Unexpected type for bundle response code: " + code.getClass().getName());
        throw new RuntimeException("Unexpected type for bundle response code: " + code.getClass().getName());
    }

    /**
     * Service codes 0 to 8 index the first table; helper codes -1001 to -1009 index the second at
     * position -1001 minus the code. For example, 7 gives "7:Item Already Owned", -1003 gives
     * index 2, "-1003:Purchase signature verification failed", and 9 gives "9:Unknown".
     */
    public static String getResponseDesc(int code) {
        String[] service = {"OK", "User Canceled", "Unknown", "Billing Unavailable", "Item unavailable",
                "Developer Error", "Error", "Item Already Owned", "Item not owned"};
        String[] helper = {"Remote exception during initialization", "Bad response received",
                "Purchase signature verification failed", "Send intent failed", "User cancelled",
                "Unknown purchase response", "Missing token", "Unknown error", "Subscriptions not available"};
        if (code >= 0 && code < service.length) return code + ":" + service[code];
        if (code <= -1001 && code > -1001 - helper.length) return code + ":" + helper[-1001 - code];
        return code + ":Unknown";
    }

    /**
     * Takes the purchase flow's result (request code requestCode only), checks it and reports it
     * to purchaseListener; the pending operation ends first.
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Results with other request codes return silently, before the state checks, so every
        // activity result may be passed in.
        if (requestCode != this.requestCode) return;
        checkNotDisposed();
        checkSetupDone("handleActivityResult");
        // Ends the pending operation before reporting, so the listener does not see it still
        // marked in progress when it starts the next one.
        flagEndAsync();
        IabResult result;
        if (data == null) {
            result = new IabResult(-1002, "Null data in IAB result");
        } else {
            int responseCode = getResponseCodeFromBundle(data.getExtras());
            String purchaseData = data.getStringExtra("INAPP_PURCHASE_DATA");
            String signature = data.getStringExtra("INAPP_DATA_SIGNATURE");
            // Only RESULT_OK together with response 0 can count as a purchase, and only if both
            // strings are present and the signature verifies.
            if (resultCode == Activity.RESULT_OK && responseCode == 0) {
                if (purchaseData == null || signature == null) {
                    result = new IabResult(-1008, "IAB returned null purchaseData or dataSignature");
                } else if (!verify(purchaseData, signature)) {
                    logError("Purchase signature verification FAILED.");
                    result = new IabResult(-1003, "Signature verification failed");
                } else {
                    result = new IabResult(0, "Success");
                }
            } else if (resultCode == Activity.RESULT_OK) {
                // Example: RESULT_OK with response 7 reports code 7, message "Problem purchasing
                // item. (response: 7:Item Already Owned)".
                result = new IabResult(responseCode, "Problem purchasing item.");
            } else if (resultCode == Activity.RESULT_CANCELED) {
                result = new IabResult(-1005, "User canceled.");
            } else {
                // Any other result code is logged with the response description and reported as
                // -1006.
                logError("Purchase failed. Result code: " + resultCode + ". Response: " + getResponseDesc(responseCode));
                result = new IabResult(-1006, "Unknown purchase response.");
            }
        }
        if (purchaseListener != null) purchaseListener.onPurchaseFinished(result);
    }

    /** Reads the owned "inapp" purchases; only those whose signature verifies are in the result. */
    public Inventory getValue() throws DataException {
        checkNotDisposed();
        checkSetupDone("queryInventory");
        Inventory inventory = new Inventory();
        // A null token asks for the first page; each later call passes the continuation token from
        // the page before.
        String token = null;
        try {
            do {
                Bundle owned = service.getPurchases(3, context.getPackageName(), "inapp", token);
                int response = getResponseCodeFromBundle(owned);
                // A non-zero service response aborts the whole read with that code, and nothing
                // collected so far is returned.
                if (response != 0) throw new DataException(response, "Error refreshing inventory (querying owned items).", null);
                if (!owned.containsKey("INAPP_PURCHASE_ITEM_LIST") || !owned.containsKey("INAPP_PURCHASE_DATA_LIST")
                        || !owned.containsKey("INAPP_DATA_SIGNATURE_LIST")) {
                    throw new DataException(-1002, "Bundle returned from getPurchases() doesn't contain required fields.", null);
                }
                ArrayList<String> purchases = owned.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                ArrayList<String> signatures = owned.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
                // Data and signature lists are paired by index. A purchase with no signature at
                // its index is checked against null, so it is left out.
                for (int i = 0; i < purchases.size(); i++) {
                    String purchase = purchases.get(i);
                    if (verify(purchase, i < signatures.size() ? signatures.get(i) : null)) {
                        // Keyed by productId, so a repeat of the same product replaces the earlier
                        // entry; JSON without productId ends the read as -1002.
                        inventory.purchaseMap.put(new JSONObject(purchase).getString("productId"), purchase);
                    } else {
                        logError("Purchase signature verification FAILED.");
                    }
                }
                // The loop stops when a page carries no token or an empty one.
                token = owned.getString("INAPP_CONTINUATION_TOKEN");
            } while (!TextUtils.isEmpty(token));
        } catch (RemoteException e) {
            // Both failures surface as DataException with a helper code: -1001 for the remote
            // call, -1002 for purchase JSON that cannot be parsed.
            throw new DataException(-1001, "Remote exception while refreshing inventory.", e);
        } catch (JSONException e) {
            throw new DataException(-1002, "Error parsing JSON response while refreshing inventory.", e);
        }
        return inventory;
    }

    /** Unbinds from the billing service; refused while an operation is pending. */
    public void dispose() throws ItemException {
        // Checked under asyncLock; if an operation is pending, nothing is released and the caller
        // gets ItemException.
        synchronized (asyncLock) {
            if (asyncInProgress) {
                throw new ItemException("Can't dispose because an async operation (" + asyncOperation + ") is in progress.");
            }
        }
        setupDone = false;
        // The null checks mean a second dispose skips the unbind.
        if (serviceConnection != null && context != null) context.unbindService(serviceConnection);
        // From here checkNotDisposed throws, and BanItemConnection ignores a connection that
        // arrives late.
        disposed = true;
        context = null;
        serviceConnection = null;
        service = null;
        purchaseListener = null;
    }

    /** RSA (SHA1withRSA) over the purchase data; any failure means not verified. */
    private boolean verify(String data, String signature) {
        // An empty key, data or signature fails at once. Any later error, such as bad Base64 or an
        // unusable key, is caught below and also means not verified.
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(data) || TextUtils.isEmpty(signature)) return false;
        try {
            Signature check = Signature.getInstance("SHA1withRSA");
            check.initVerify(KeyFactory.getInstance("RSA").generatePublic(
                    new X509EncodedKeySpec(Base64.decode(key, Base64.DEFAULT))));
            // The signature covers the UTF-8 bytes of the exact purchase JSON string, so that
            // string must reach this check unchanged.
            check.update(data.getBytes("UTF-8"));
            return check.verify(Base64.decode(signature, Base64.DEFAULT));
        } catch (Exception e) {
            return false;
        }
    }
}
