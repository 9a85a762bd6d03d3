package com.galtalix.cowabunga.billing;

import android.os.RemoteException;

import b.a.d.f;

import com.galtalix.cowabunga.data.BanItem;

import org.json.JSONException;

public final class ResultListMapper implements f {
    private static final ResultListMapper INSTANCE = new ResultListMapper();

    private ResultListMapper() {
    }

    public static f getInstance() {
        return INSTANCE;
    }

    /**
     * Delegates to BillingManager.mapBanItem; RemoteException and JSONException reach the caller.
     */
    @Override
    public Object a(Object result) throws RemoteException, JSONException {
        return BillingManager.mapBanItem((BanItem) result);
    }
}
