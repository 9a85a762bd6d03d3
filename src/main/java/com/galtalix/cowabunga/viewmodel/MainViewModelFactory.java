package com.galtalix.cowabunga.viewmodel;

import com.galtalix.cowabunga.billing.AppBanList;
import com.galtalix.cowabunga.billing.BillingManager;
import com.galtalix.cowabunga.billing.ContextHolder;
import com.galtalix.cowabunga.component.ActivityComponent;

public final class MainViewModelFactory implements a.a.b_2<MainViewModel> {
    private final a.a_2<MainViewModel> membersInjector;
    private final javax.a.a_2<AppBanList> dataSourceProvider;
    private final javax.a.a_2<ContextHolder> contextProvider;
    private final javax.a.a_2<BillingManager> interactorProvider;
    private final javax.a.a_2<ActivityComponent> storeProvider;

    private MainViewModelFactory(
            a.a_2<MainViewModel> membersInjector,
            javax.a.a_2<AppBanList> dataSourceProvider,
            javax.a.a_2<ContextHolder> contextProvider,
            javax.a.a_2<BillingManager> interactorProvider,
            javax.a.a_2<ActivityComponent> storeProvider) {
        // Asserts run only when assertions are enabled; otherwise a null provider fails on first
        // use in a().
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
    public final MainViewModel a() {
        // Each call reads every provider anew and builds a fresh MainViewModel. Arguments follow
        // the constructor order: data source, context holder, billing manager, component.
        return (MainViewModel)
                a.a.d.a(
                        this.membersInjector,
                        new MainViewModel(
                                this.dataSourceProvider.a(),
                                this.contextProvider.a(),
                                this.interactorProvider.a(),
                                this.storeProvider.a()));
    }

    public static a.a.b_2<MainViewModel> create(
            a.a_2<MainViewModel> membersInjector,
            javax.a.a_2<AppBanList> dataSourceProvider,
            javax.a.a_2<ContextHolder> contextProvider,
            javax.a.a_2<BillingManager> interactorProvider,
            javax.a.a_2<ActivityComponent> storeProvider) {
        // The only way to obtain a factory, as the constructor is private.
        return new MainViewModelFactory(
                membersInjector, dataSourceProvider, contextProvider,
                interactorProvider, storeProvider);
    }
}
