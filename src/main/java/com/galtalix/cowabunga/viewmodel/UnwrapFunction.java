package com.galtalix.cowabunga.viewmodel;

import b.a.d.f;

import com.galtalix.cowabunga.component.FragmentComponent;

/**
 * Returns the presenter of a FragmentComponent; any other input throws ClassCastException.
 */
final class UnwrapFunction implements f {
    private UnwrapFunction() {
    }

    public static f getInstance() {
        return instance;
    }

    @Override
    public final Object a(Object component) {
        return ((FragmentComponent) component).getPresenter();
    }

    private static final UnwrapFunction instance = new UnwrapFunction();
}
