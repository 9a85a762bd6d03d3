package com.galtalix.cowabunga.viewmodel;

import b.a.d.f;

/**
 * Calls onResume on each ItemViewModel before passing it on, so items reach itemList already
 * resumed.
 */
final class PrepareViewModelFunction implements f {
    private PrepareViewModelFunction() {
    }

    public static f getInstance() {
        return instance;
    }

    @Override
    public final Object a(Object viewModel) {
        ItemViewModel presenter = (ItemViewModel) viewModel;
        presenter.onResume();
        return presenter;
    }

    private static final PrepareViewModelFunction instance = new PrepareViewModelFunction();
}
