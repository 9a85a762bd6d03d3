/*
 * Obtains the ContentResolver from the Context its provider returns, through
 * AppModule.provideContentResolver, and throws NullPointerException if the result is null.
 */
package com.galtalix.cowabunga.module;

import android.content.ContentResolver;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContentResolverFactory implements Factory<ContentResolver> {

    private final AppModule module;

    private final Provider<Context> contextProvider;

    private ContentResolverFactory(AppModule module, Provider<Context> contextProvider) {
        assert module != null;
        this.module = module;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static Factory<ContentResolver> create(
            AppModule module, Provider<Context> contextProvider) {
        return new ContentResolverFactory(module, contextProvider);
    }

    @Override
    public ContentResolver get() {
        // Queries the context provider on every get(); AppComponent caches this factory's result,
        // so the resolver is requested from the Context only once per component.
        return Preconditions.checkNotNull(
                AppModule.provideContentResolver(contextProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

}
