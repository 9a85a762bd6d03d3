package com.galtalix.cowabunga.viewmodel;

import com.galtalix.cowabunga.billing.AppBanList;
import com.galtalix.cowabunga.fragments.info.PackageInfo;

public final class ItemViewModelFactory implements a.a.b_2<ItemViewModel> {
    private final a.a_2<ItemViewModel> membersInjector;
    private final javax.a.a_2<PackageInfo> infoProvider;
    private final javax.a.a_2<AppBanList> dataSourceProvider;

    private ItemViewModelFactory(a.a_2<ItemViewModel> membersInjector, javax.a.a_2<PackageInfo> infoProvider, javax.a.a_2<AppBanList> dataSourceProvider) {
        // Asserts run only when assertions are enabled; otherwise a null provider fails in a().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert infoProvider != null;
        this.infoProvider = infoProvider;
        assert dataSourceProvider != null;
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public final ItemViewModel a() {
        // Each call builds a new ItemViewModel from the current PackageInfo and AppBanList
        // providers.
        return (ItemViewModel) a.a.d.a(this.membersInjector, new ItemViewModel(this.infoProvider.a(), this.dataSourceProvider.a()));
    }

    /**
     * The only way to obtain a factory, as the constructor is private.
     */
    public static a.a.b_2<ItemViewModel> create(a.a_2<ItemViewModel> membersInjector, javax.a.a_2<PackageInfo> infoProvider, javax.a.a_2<AppBanList> dataSourceProvider) {
        return new ItemViewModelFactory(membersInjector, infoProvider, dataSourceProvider);
    }
}
