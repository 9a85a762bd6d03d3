/*
 * Shared Consumer that prints each Throwable it receives to standard error; MainViewModel uses it
 * as the error handler for the message lookup.
 */
package com.galtalix.cowabunga.viewmodel;

import io.reactivex.functions.Consumer;

final class StackTraceLogger implements Consumer {
    private StackTraceLogger() {
    }

    public static Consumer getInstance() {
        return instance;
    }

    @Override
    public final void accept(final Object error) {
        ((Throwable) error).printStackTrace();
    }

    private static final StackTraceLogger instance = new StackTraceLogger();
}
