/*
 * Singleton RxJava function that maps a BanItem to the result of
 * BillingManager.queryRemoveAdsDetails, so the details query can run inside a chain.
 */
package com.galtalix.cowabunga.billing;

import android.os.RemoteException;

import io.reactivex.functions.Function;

import com.galtalix.cowabunga.iab.BanItem;

import org.json.JSONException;

public final class ResultListMapper implements Function {
    /**
     * Holds no state, so one shared instance is reused.
     */
    private static final ResultListMapper INSTANCE = new ResultListMapper();

    private ResultListMapper() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    /**
     * Delegates to BillingManager.queryRemoveAdsDetails; RemoteException and JSONException reach the caller.
     */
    @Override
    public Object apply(Object result) throws RemoteException, JSONException {
        return BillingManager.queryRemoveAdsDetails((BanItem) result);
    }
}
