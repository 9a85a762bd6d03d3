/*
 * Filled by BanItem.getValue; a purchase whose product id repeats replaces the earlier one.
 */
package com.galtalix.cowabunga.iab;

import java.util.HashMap;
import java.util.Map;

/**
 * The owned purchases whose signature verified, by product id; each value is the purchase JSON.
 */
public class Inventory {
    public final Map<String, String> purchaseMap = new HashMap<>();
}
