package com.galtalix.cowabunga.viewmodel;

import b.a.d.f;

import com.galtalix.cowabunga.module.FragmentModule;
import com.galtalix.cowabunga.fragments.info.PackageInfo;

/**
 * Wraps each PackageInfo in a new FragmentModule; any other input throws ClassCastException.
 */
final class BuildItemFunction implements f {
    private BuildItemFunction() {
    }

    public static f getInstance() {
        return instance;
    }

    @Override
    public final Object a(Object info) {
        return new FragmentModule((PackageInfo) info);
    }

    private static final BuildItemFunction instance = new BuildItemFunction();
}
