/*
 * Shared Function at the end of MainViewModel's item pipeline: it casts each value to
 * ItemViewModel, calls onResume on it and passes the same instance on.
 */
package com.galtalix.cowabunga.viewmodel;

import io.reactivex.functions.Function;

final class PrepareViewModelFunction implements Function {
    private PrepareViewModelFunction() {
    }

    public static Function getInstance() {
        return instance;
    }

    @Override
    public final Object apply(Object viewModel) {
        ItemViewModel presenter = (ItemViewModel) viewModel;
        presenter.onResume();
        return presenter;
    }

    private static final PrepareViewModelFunction instance = new PrepareViewModelFunction();
}
