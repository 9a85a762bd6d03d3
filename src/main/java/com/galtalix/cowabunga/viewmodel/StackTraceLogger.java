package com.galtalix.cowabunga.viewmodel;

import b.a.d.e;

/**
 * One shared instance. The argument must be a Throwable; anything else throws ClassCastException.
 */
final class StackTraceLogger implements e {
    private StackTraceLogger() {
    }

    public static e getInstance() {
        return instance;
    }

    @Override
    public final void a(final Object error) {
        ((Throwable) error).printStackTrace();
    }

    private static final StackTraceLogger instance = new StackTraceLogger();
}
