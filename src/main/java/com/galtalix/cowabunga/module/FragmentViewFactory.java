/*
 * Supplies the PackageInfo stored in a FragmentModule through the provider interface and throws
 * NullPointerException from get() if the module holds null.
 */
package com.galtalix.cowabunga.module;

import com.galtalix.cowabunga.fragments.info.PackageInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentViewFactory implements Factory<PackageInfo> {

    private final FragmentModule module;

    private FragmentViewFactory(FragmentModule module) {
        assert module != null;
        this.module = module;
    }

    public static Factory<PackageInfo> create(FragmentModule module) {
        return new FragmentViewFactory(module);
    }

    @Override
    public PackageInfo get() {
        // No caching is needed: every call returns the same stored object, and the null check
        // repeats on each call.
        return Preconditions.checkNotNull(
                module.fragmentView, "Cannot return null from a non-@Nullable @Provides method");
    }

}
