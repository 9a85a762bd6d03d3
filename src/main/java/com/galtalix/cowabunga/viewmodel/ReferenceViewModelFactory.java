/*
 * Dagger factory that, on each get(), builds a new ReferenceViewModel around the current
 * ActivityNavigator from sourceProvider. It runs the members injector on the new view model before
 * returning it.
 */
package com.galtalix.cowabunga.viewmodel;

import com.galtalix.cowabunga.ActivityNavigator;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ReferenceViewModelFactory implements Factory<ReferenceViewModel> {
    /**
     * The MembersInjector applied to each new view model in get(), after construction.
     */
    private final MembersInjector<ReferenceViewModel> holderProvider;
    private final Provider<ActivityNavigator> sourceProvider;

    private ReferenceViewModelFactory(MembersInjector<ReferenceViewModel> holderProvider, Provider<ActivityNavigator> sourceProvider) {
        // Asserts run only when assertions are enabled; otherwise a null provider fails later in
        // get().
        assert holderProvider != null;
        this.holderProvider = holderProvider;
        assert sourceProvider != null;
        this.sourceProvider = sourceProvider;
    }

    @Override
    public final ReferenceViewModel get() {
        return (ReferenceViewModel) MembersInjectors.injectMembers(this.holderProvider, new ReferenceViewModel(this.sourceProvider.get()));
    }

    /**
     * The only entry point, since the constructor is private.
     */
    public static Factory<ReferenceViewModel> create(MembersInjector<ReferenceViewModel> holderProvider, Provider<ActivityNavigator> sourceProvider) {
        return new ReferenceViewModelFactory(holderProvider, sourceProvider);
    }
}
