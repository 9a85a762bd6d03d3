/*
 * Provides an AccessibilityChecker built over the ContentResolver from its provider through
 * AppModule.provideContentRepository, throwing NullPointerException on a null result.
 */
package com.galtalix.cowabunga.module;

import android.content.ContentResolver;

import com.galtalix.cowabunga.billing.AccessibilityChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContentRepositoryFactory implements Factory<AccessibilityChecker> {

    private final AppModule module;

    private final Provider<ContentResolver> contentResolverProvider;

    private ContentRepositoryFactory(
            AppModule module, Provider<ContentResolver> contentResolverProvider) {
        assert module != null;
        this.module = module;
        assert contentResolverProvider != null;
        this.contentResolverProvider = contentResolverProvider;
    }

    public static Factory<AccessibilityChecker> create(
            AppModule module, Provider<ContentResolver> contentResolverProvider) {
        return new ContentRepositoryFactory(module, contentResolverProvider);
    }

    @Override
    public AccessibilityChecker get() {
        // The resolver provider is queried first; in AppComponent that provider is cached and
        // depends on the cached Context, so the checker wraps the application's shared
        // ContentResolver.
        return Preconditions.checkNotNull(
                AppModule.provideContentRepository(contentResolverProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

}
