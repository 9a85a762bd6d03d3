/*
 * Provides a ContextHolder by passing the Context from its provider to
 * AppModule.provideLocalDataStore and throws NullPointerException if the result is null.
 */
package com.galtalix.cowabunga.module;

import android.content.Context;

import com.galtalix.cowabunga.billing.ContextHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalDataStoreFactory implements Factory<ContextHolder> {

    private final AppModule module;

    private final Provider<Context> contextProvider;

    private LocalDataStoreFactory(AppModule module, Provider<Context> contextProvider) {
        assert module != null;
        this.module = module;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static Factory<ContextHolder> create(
            AppModule module, Provider<Context> contextProvider) {
        return new LocalDataStoreFactory(module, contextProvider);
    }

    @Override
    public ContextHolder get() {
        // Each get() constructs a new ContextHolder; AppComponent caches the result, so the
        // activity and notification graphs share one instance.
        return Preconditions.checkNotNull(
                AppModule.provideLocalDataStore(contextProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

}
