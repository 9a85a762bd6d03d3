package com.galtalix.cowabunga.billing;

import b.a.d.f;

import com.galtalix.cowabunga.iab.SkuDetails;

public final class FieldExtractor implements f {
    private static final FieldExtractor INSTANCE = new FieldExtractor();

    private FieldExtractor() {
    }

    public static f getInstance() {
        return INSTANCE;
    }

    /**
     * Returns the price field (null when the service sent none); the argument must be a SkuDetails.
     */
    @Override
    public Object a(Object object) {
        return ((SkuDetails) object).price;
    }
}
