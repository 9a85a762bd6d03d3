/*
 * Provides a NotificationStore by passing the Context from its provider to
 * AppModule.provideSessionStore and throws NullPointerException if the result is null.
 */
package com.galtalix.cowabunga.module;

import android.content.Context;

import com.galtalix.cowabunga.billing.NotificationStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionStoreFactory implements Factory<NotificationStore> {

    private final AppModule module;

    private final Provider<Context> contextProvider;

    private SessionStoreFactory(AppModule module, Provider<Context> contextProvider) {
        assert module != null;
        this.module = module;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static Factory<NotificationStore> create(
            AppModule module, Provider<Context> contextProvider) {
        return new SessionStoreFactory(module, contextProvider);
    }

    @Override
    public NotificationStore get() {
        // Each get() constructs a new NotificationStore; AppComponent caches the result, so every
        // NotificationActivity injection receives the same instance.
        return Preconditions.checkNotNull(
                AppModule.provideSessionStore(contextProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

}
