/*
 * Supplies the application Context taken from the module's AndroidApplication, throwing
 * NullPointerException if getApplicationContext returns null.
 */
package com.galtalix.cowabunga.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextFactory implements Factory<Context> {

    private final AppModule module;

    private ContextFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    public static Factory<Context> create(AppModule module) {
        return new ContextFactory(module);
    }

    @Override
    public Context get() {
        // Using the application Context rather than an activity lets the app-level objects built
        // from it outlive individual activities.
        return Preconditions.checkNotNull(
                module.application.getApplicationContext(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

}
