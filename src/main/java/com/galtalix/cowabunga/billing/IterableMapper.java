/*
 * Singleton function that returns its input cast to ArrayList, unchanged. A non-list input throws
 * ClassCastException, and null passes through.
 */
package com.galtalix.cowabunga.billing;

import io.reactivex.functions.Function;

import java.util.ArrayList;

public final class IterableMapper implements Function  {
    private static final IterableMapper INSTANCE = new IterableMapper();

    private IterableMapper() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object iterable) {
        return (ArrayList) iterable;
    }
}
