package com.galtalix.cowabunga.billing;

import io.reactivex.functions.Function;

import com.galtalix.cowabunga.iab.SkuDetails;

public final class FieldExtractor implements Function {
    private static final FieldExtractor INSTANCE = new FieldExtractor();

    private FieldExtractor() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    /**
     * Returns the price field (null when the service sent none); the argument must be a SkuDetails.
     */
    @Override
    public Object apply(Object object) {
        return ((SkuDetails) object).price;
    }
}
