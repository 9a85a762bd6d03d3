/*
 * Singleton RxJava function that maps an Inventory to the result of
 * BillingManager.isRemoveAdsPurchased, so the check can sit inside a reactive chain.
 */
package com.galtalix.cowabunga.billing;

import io.reactivex.functions.Function;

import com.galtalix.cowabunga.iab.Inventory;

final class AppMapper implements Function {
    /**
     * Holds no state, so one shared instance serves every chain.
     */
    private static final AppMapper INSTANCE = new AppMapper();

    private AppMapper() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    /**
     * Delegates to BillingManager.isRemoveAdsPurchased; the argument must be an Inventory.
     */
    @Override
    public Object apply(Object inventory) {
        return BillingManager.isRemoveAdsPurchased((Inventory) inventory);
    }
}
