package com.galtalix.cowabunga.viewmodel;

import com.galtalix.cowabunga.ActivityNavigator;

public final class ReferenceViewModelFactory implements a.a.b_2<ReferenceViewModel> {
    private final a.a_2<ReferenceViewModel> holderProvider;
    private final javax.a.a_2<ActivityNavigator> sourceProvider;

    private ReferenceViewModelFactory(a.a_2<ReferenceViewModel> holderProvider, javax.a.a_2<ActivityNavigator> sourceProvider) {
        // Asserts run only when assertions are enabled; otherwise a null provider fails later in
        // a().
        assert holderProvider != null;
        this.holderProvider = holderProvider;
        assert sourceProvider != null;
        this.sourceProvider = sourceProvider;
    }

    @Override
    public final ReferenceViewModel a() {
        // Each call builds a new ReferenceViewModel with a navigator taken from sourceProvider.
        return (ReferenceViewModel) a.a.d.a(this.holderProvider, new ReferenceViewModel(this.sourceProvider.a()));
    }

    public static a.a.b_2<ReferenceViewModel> create(a.a_2<ReferenceViewModel> holderProvider, javax.a.a_2<ActivityNavigator> sourceProvider) {
        return new ReferenceViewModelFactory(holderProvider, sourceProvider);
    }
}
