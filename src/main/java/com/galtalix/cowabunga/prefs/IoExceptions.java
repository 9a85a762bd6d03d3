package com.galtalix.cowabunga.prefs;

import java.io.IOException;

/** Helpers for building {@code IOException}s. */
public final class IoExceptions {

    /**
     * Get an {@code IOException} and wraps the given cause into it.
     */
    public static IOException wrap(final String message, final Throwable cause) {
        // cause must be non-null. Its message is appended and its stack trace copied, so logs
        // point at where the cause was thrown.
        IOException ex = new IOException(message + " [" + cause.getMessage() + "]");
        ex.setStackTrace(cause.getStackTrace());
        ex.initCause(cause);
        return ex;
    }
}
