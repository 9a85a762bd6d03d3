/*
 * Provides AppPreferences by passing the Context from its provider to
 * AppModule.provideAppPreferences and throws NullPointerException if the result is null.
 */
package com.galtalix.cowabunga.module;

import android.content.Context;

import com.galtalix.cowabunga.AppPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppPreferencesFactory implements Factory<AppPreferences> {

    private final AppModule module;

    private final Provider<Context> contextProvider;

    private AppPreferencesFactory(AppModule module, Provider<Context> contextProvider) {
        assert module != null;
        this.module = module;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static Factory<AppPreferences> create(
            AppModule module, Provider<Context> contextProvider) {
        return new AppPreferencesFactory(module, contextProvider);
    }

    @Override
    public AppPreferences get() {
        // Each get() queries the context provider and constructs a new AppPreferences;
        // AppComponent caches the result so one instance serves the whole application graph.
        return Preconditions.checkNotNull(
                AppModule.provideAppPreferences(contextProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

}
