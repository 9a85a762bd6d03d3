/*
 * Provides an AppBanList by passing the Context from its provider to
 * AppModule.providePreferencesHelper and throws NullPointerException if the result is null.
 */
package com.galtalix.cowabunga.module;

import android.content.Context;

import com.galtalix.cowabunga.billing.AppBanList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferencesHelperFactory implements Factory<AppBanList> {

    private final AppModule module;

    private final Provider<Context> contextProvider;

    private PreferencesHelperFactory(AppModule module, Provider<Context> contextProvider) {
        assert module != null;
        this.module = module;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static Factory<AppBanList> create(
            AppModule module, Provider<Context> contextProvider) {
        return new PreferencesHelperFactory(module, contextProvider);
    }

    @Override
    public AppBanList get() {
        // Each get() constructs a new AppBanList; AppComponent caches the result, so MainViewModel
        // and ItemViewModel receive the same instance.
        return Preconditions.checkNotNull(
                AppModule.providePreferencesHelper(contextProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

}
