/*
 * Parses the given JSON once in the constructor and keeps the raw text beside the fields. A
 * missing productId or malformed JSON throws JSONException there, so every instance has a sku.
 */
package com.galtalix.cowabunga.iab;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One product's details as the billing service sends them: the product id and its formatted price,
 * which is null when the service sends none.
 */
public class SkuDetails {
    public final String itemType;
    public final String json;
    public final String sku;
    public final String price;

    public SkuDetails(String itemType, String json) throws JSONException {
        this.itemType = itemType;
        this.json = json;
        JSONObject object = new JSONObject(json);
        sku = object.getString("productId");
        price = object.optString("price", null);
    }

    @Override
    public String toString() {
        return "SkuDetails:" + json;
    }
}
