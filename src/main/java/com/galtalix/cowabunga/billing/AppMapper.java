package com.galtalix.cowabunga.billing;

import b.a.d.f;

import com.galtalix.cowabunga.data.Inventory;

final class AppMapper implements f {
    private static final AppMapper INSTANCE = new AppMapper();

    private AppMapper() {
    }

    public static f getInstance() {
        return INSTANCE;
    }

    /**
     * Delegates to BillingManager.mapInventory; the argument must be an Inventory.
     */
    @Override
    public Object a(Object inventory) {
        return BillingManager.mapInventory((Inventory) inventory);
    }
}
