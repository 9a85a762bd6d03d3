/*
 * Dagger factory for ItemViewModel. get() reads the PackageInfo and AppBanList providers, builds a
 * new view model, which at once reads its ban status and starts writing changes back, and then
 * runs the members injector on it.
 */
package com.galtalix.cowabunga.viewmodel;

import com.galtalix.cowabunga.billing.AppBanList;
import com.galtalix.cowabunga.fragments.info.PackageInfo;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ItemViewModelFactory implements Factory<ItemViewModel> {
    private final MembersInjector<ItemViewModel> membersInjector;
    private final Provider<PackageInfo> infoProvider;
    private final Provider<AppBanList> dataSourceProvider;

    private ItemViewModelFactory(MembersInjector<ItemViewModel> membersInjector, Provider<PackageInfo> infoProvider, Provider<AppBanList> dataSourceProvider) {
        // Asserts run only when assertions are enabled; otherwise a null provider fails in get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert infoProvider != null;
        this.infoProvider = infoProvider;
        assert dataSourceProvider != null;
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public final ItemViewModel get() {
        // Builds a new view model on each call; injection runs after the constructor's
        // subscriptions are set up, so injected fields are unset while the constructor runs.
        return (ItemViewModel) MembersInjectors.injectMembers(this.membersInjector, new ItemViewModel(this.infoProvider.get(), this.dataSourceProvider.get()));
    }

    /**
     * The only way to make the factory, since the constructor is private.
     */
    public static Factory<ItemViewModel> create(MembersInjector<ItemViewModel> membersInjector, Provider<PackageInfo> infoProvider, Provider<AppBanList> dataSourceProvider) {
        return new ItemViewModelFactory(membersInjector, infoProvider, dataSourceProvider);
    }
}
