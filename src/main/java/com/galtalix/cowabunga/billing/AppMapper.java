package com.galtalix.cowabunga.billing;

import b.a.d.f;

import com.galtalix.cowabunga.iab.Inventory;

final class AppMapper implements f {
    private static final AppMapper INSTANCE = new AppMapper();

    private AppMapper() {
    }

    public static f getInstance() {
        return INSTANCE;
    }

    /**
     * Delegates to BillingManager.isRemoveAdsPurchased; the argument must be an Inventory.
     */
    @Override
    public Object a(Object inventory) {
        return BillingManager.isRemoveAdsPurchased((Inventory) inventory);
    }
}
