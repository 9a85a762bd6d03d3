package com.galtalix.cowabunga.billing;

import b.a.d.f;

import com.galtalix.cowabunga.iab.BanItem;
import com.galtalix.cowabunga.iab.BanItem.DataException;

final class ValueExtractor implements f {
    private static final ValueExtractor INSTANCE = new ValueExtractor();

    private ValueExtractor() {
    }

    public static f getInstance() {
        return INSTANCE;
    }

    /**
     * The argument must be a BanItem; DataException from getValue reaches the caller.
     */
    @Override
    public Object a(Object object) throws DataException {
        return ((BanItem) object).getValue();
    }
}
