package com.galtalix.cowabunga.billing;

import android.os.RemoteException;

import b.a.d.f;

import com.galtalix.cowabunga.iab.BanItem;

import org.json.JSONException;

public final class ResultListMapper implements f {
    private static final ResultListMapper INSTANCE = new ResultListMapper();

    private ResultListMapper() {
    }

    public static f getInstance() {
        return INSTANCE;
    }

    /**
     * Delegates to BillingManager.queryRemoveAdsDetails; RemoteException and JSONException reach the caller.
     */
    @Override
    public Object a(Object result) throws RemoteException, JSONException {
        return BillingManager.queryRemoveAdsDetails((BanItem) result);
    }
}
