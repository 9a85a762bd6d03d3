/*
 * Singleton RxJava consumer that calls dispose on each BanItem it receives; an ItemException is
 * thrown out of accept to the caller.
 */
package com.galtalix.cowabunga.billing;

import io.reactivex.functions.Consumer;

import com.galtalix.cowabunga.iab.BanItem;

final class ItemDisposer implements Consumer {
    private static final ItemDisposer INSTANCE = new ItemDisposer();

    private ItemDisposer() {
    }

    public static Consumer getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object object) throws BanItem.ItemException {
        ((BanItem) object).dispose();
    }
}
