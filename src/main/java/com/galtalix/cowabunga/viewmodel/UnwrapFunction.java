/*
 * Shared Function that casts its input to FragmentComponent and returns getPresenter(); in
 * MainViewModel's pipeline, that result is then used as an ItemViewModel.
 */
package com.galtalix.cowabunga.viewmodel;

import io.reactivex.functions.Function;

import com.galtalix.cowabunga.component.FragmentComponent;

final class UnwrapFunction implements Function {
    private UnwrapFunction() {
    }

    public static Function getInstance() {
        return instance;
    }

    @Override
    public final Object apply(Object component) {
        return ((FragmentComponent) component).getPresenter();
    }

    private static final UnwrapFunction instance = new UnwrapFunction();
}
