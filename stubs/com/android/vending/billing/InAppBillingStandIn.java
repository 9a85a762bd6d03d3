// Stand-in for the Play billing service (package com.android.vending), which is not rebuilt here. It answers
// unpaid: billing supported, SKU details with a price, no purchases, and a buy intent whose result says the
// user canceled. Only a test's own call (addPurchase) makes it report a purchase; it cannot sign with the
// app's key, so the app still finds that purchase unowned. Not in the app's manifest: the host binds it.
package com.android.vending.billing;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class InAppBillingStandIn extends Service {
    private String price = "$0.99";
    private final ArrayList<String> items = new ArrayList<>();
    private final ArrayList<String> purchases = new ArrayList<>();
    private final ArrayList<String> signatures = new ArrayList<>();

    /** Test only: the price the SKU details carry; null leaves it out. */
    public void setPrice(String price) {
        this.price = price;
    }

    /** Test only: getPurchases reports this purchase (its JSON data and base64 signature) from now on. */
    public void addPurchase(String data, String signature) throws JSONException {
        items.add(new JSONObject(data).getString("productId"));
        purchases.add(data);
        signatures.add(signature);
    }

    /** The buy screen's answer: deliver it with Activity.RESULT_CANCELED; RESPONSE_CODE 1 is "user canceled". */
    public static Intent canceledResult() {
        return new Intent().putExtra("RESPONSE_CODE", 1);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new IInAppBillingService.Stub() {
            @Override
            public int isBillingSupported(int apiVersion, String packageName, String type) {
                // Every API version and type gets 0 here, whereas the real service answers
                // according to the version and type it is asked about.
                return 0;
            }

            @Override
            public Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skusBundle) {
                ArrayList<String> details = new ArrayList<>();
                try {
                    for (String id : skusBundle.getStringArrayList("ITEM_ID_LIST")) {
                        details.add(new JSONObject().put("productId", id).put("type", type).put("price", price)
                                .put("title", "Remove ads").put("description", "Removes the ads.").toString());
                    }
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
                Bundle bundle = new Bundle();
                bundle.putInt("RESPONSE_CODE", 0);
                bundle.putStringArrayList("DETAILS_LIST", details);
                return bundle;
            }

            @Override
            public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String payload) {
                Intent buy = canceledResult().setAction("com.android.vending.billing.PURCHASE")
                        .setPackage("com.android.vending");
                Bundle bundle = new Bundle();
                bundle.putInt("RESPONSE_CODE", 0);
                bundle.putParcelable("BUY_INTENT", PendingIntent.getActivity(InAppBillingStandIn.this, 0, buy,
                        PendingIntent.FLAG_IMMUTABLE));
                return bundle;
            }

            @Override
            public Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) {
                Bundle bundle = new Bundle();
                bundle.putInt("RESPONSE_CODE", 0);
                // Type and continuationToken are ignored. Every call returns the same full list
                // and never sets INAPP_CONTINUATION_TOKEN, unlike the real service, which lists
                // purchases by type and pages through them with that token.
                bundle.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", new ArrayList<>(items));
                bundle.putStringArrayList("INAPP_PURCHASE_DATA_LIST", new ArrayList<>(purchases));
                bundle.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", new ArrayList<>(signatures));
                return bundle;
            }
        };
    }
}
