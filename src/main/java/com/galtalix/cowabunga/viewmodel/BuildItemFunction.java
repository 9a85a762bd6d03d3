/*
 * Shared stateless Function that wraps each PackageInfo in a new FragmentModule. It is the first
 * mapping step after sorting in MainViewModel.onResume, and any other input type throws
 * ClassCastException.
 */
package com.galtalix.cowabunga.viewmodel;

import io.reactivex.functions.Function;

import com.galtalix.cowabunga.module.FragmentModule;
import com.galtalix.cowabunga.fragments.info.PackageInfo;

final class BuildItemFunction implements Function {
    private BuildItemFunction() {
    }

    public static Function getInstance() {
        return instance;
    }

    @Override
    public final Object apply(Object info) {
        return new FragmentModule((PackageInfo) info);
    }

    private static final BuildItemFunction instance = new BuildItemFunction();
}
