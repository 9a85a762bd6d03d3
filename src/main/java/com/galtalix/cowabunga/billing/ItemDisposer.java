package com.galtalix.cowabunga.billing;

import com.galtalix.cowabunga.iab.BanItem;

final class ItemDisposer implements b.a.d.e {
    private static final ItemDisposer INSTANCE = new ItemDisposer();

    private ItemDisposer() {
    }

    public static b.a.d.e getInstance() {
        return INSTANCE;
    }

    /**
     * Disposes the given BanItem; ItemException reaches the caller.
     */
    @Override
    public void a(Object object) throws BanItem.ItemException {
        ((BanItem) object).dispose();
    }
}
