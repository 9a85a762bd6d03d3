/*
 * Builds a BillingManager around the activity that its provider returns, rejecting a null result.
 */
package com.galtalix.cowabunga.module;

import android.support.v7.app.AppCompatActivity;

import com.galtalix.cowabunga.billing.BillingManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityHelperFactory implements Factory<BillingManager> {

    private final ActivityModule module;

    /**
     * Queried on every get(), so each new BillingManager wraps whatever activity the provider
     * returns at that moment.
     */
    private final Provider<AppCompatActivity> activityProvider;

    private ActivityHelperFactory(
            ActivityModule module, Provider<AppCompatActivity> activityProvider) {
        assert module != null;
        this.module = module;
        assert activityProvider != null;
        this.activityProvider = activityProvider;
    }

    public static Factory<BillingManager> create(
            ActivityModule module, Provider<AppCompatActivity> activityProvider) {
        return new ActivityHelperFactory(module, activityProvider);
    }

    @Override
    public BillingManager get() {
        // Resolving the activity first means that, as wired in AppComponent, a null activity fails
        // inside ActivityFactory.get() before any BillingManager is constructed.
        AppCompatActivity activity = activityProvider.get();
        return Preconditions.checkNotNull(
                new BillingManager(activity),
                "Cannot return null from a non-@Nullable @Provides method");
    }

}
