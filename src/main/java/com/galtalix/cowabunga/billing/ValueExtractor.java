/*
 * Singleton RxJava function that maps a BanItem to its getValue result. A DataException thrown by
 * getValue leaves apply to the caller.
 */
package com.galtalix.cowabunga.billing;

import io.reactivex.functions.Function;

import com.galtalix.cowabunga.iab.BanItem;
import com.galtalix.cowabunga.iab.BanItem.DataException;

final class ValueExtractor implements Function {
    private static final ValueExtractor INSTANCE = new ValueExtractor();

    private ValueExtractor() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object object) throws DataException {
        return ((BanItem) object).getValue();
    }
}
