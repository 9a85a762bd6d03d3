package com.galtalix.cowabunga.billing;

import b.a.d.f;

import java.util.ArrayList;

public final class IterableMapper implements f  {
    private static final IterableMapper INSTANCE = new IterableMapper();

    private IterableMapper() {
    }

    public static f getInstance() {
        return INSTANCE;
    }

    /**
     * Returns the argument unchanged as an ArrayList; any other type throws ClassCastException.
     */
    @Override
    public Object a(Object iterable) {
        return (ArrayList) iterable;
    }
}
