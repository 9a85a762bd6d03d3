/*
 * Dagger factory for MainViewModel. Each get() pulls a fresh value from every provider and calls
 * the constructor with them in order: data source, context holder, billing manager, activity
 * component. It then lets the members injector fill injected fields before returning the view
 * model. Nothing is cached, so two get() calls give two view models, each with its own
 * subscriptions to settings and toggles.
 */
package com.galtalix.cowabunga.viewmodel;

import com.galtalix.cowabunga.billing.AppBanList;
import com.galtalix.cowabunga.billing.BillingManager;
import com.galtalix.cowabunga.billing.ContextHolder;
import com.galtalix.cowabunga.component.ActivityComponent;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MainViewModelFactory implements Factory<MainViewModel> {
    private final MembersInjector<MainViewModel> membersInjector;
    private final Provider<AppBanList> dataSourceProvider;
    /**
     * Supplies the ContextHolder that the setting getters and toggles use.
     */
    private final Provider<ContextHolder> contextProvider;
    /**
     * Supplies the BillingManager that becomes the view model's repository.
     */
    private final Provider<BillingManager> interactorProvider;
    /**
     * Supplies the ActivityComponent that becomes the view model's store.
     */
    private final Provider<ActivityComponent> storeProvider;

    private MainViewModelFactory(
            MembersInjector<MainViewModel> membersInjector,
            Provider<AppBanList> dataSourceProvider,
            Provider<ContextHolder> contextProvider,
            Provider<BillingManager> interactorProvider,
            Provider<ActivityComponent> storeProvider) {
        // Asserts run only when assertions are enabled; otherwise a null provider fails on first
        // use in get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert dataSourceProvider != null;
        this.dataSourceProvider = dataSourceProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert interactorProvider != null;
        this.interactorProvider = interactorProvider;
        assert storeProvider != null;
        this.storeProvider = storeProvider;
    }

    @Override
    public final MainViewModel get() {
        // Providers are read in argument order on each call; if one throws, construction stops and
        // the members injector never runs.
        return (MainViewModel)
                MembersInjectors.injectMembers(
                        this.membersInjector,
                        new MainViewModel(
                                this.dataSourceProvider.get(),
                                this.contextProvider.get(),
                                this.interactorProvider.get(),
                                this.storeProvider.get()));
    }

    /**
     * The only way to make the factory, since the constructor is private.
     */
    public static Factory<MainViewModel> create(
            MembersInjector<MainViewModel> membersInjector,
            Provider<AppBanList> dataSourceProvider,
            Provider<ContextHolder> contextProvider,
            Provider<BillingManager> interactorProvider,
            Provider<ActivityComponent> storeProvider) {
        return new MainViewModelFactory(
                membersInjector, dataSourceProvider, contextProvider,
                interactorProvider, storeProvider);
    }
}
