/*
 * Carries the PackageInfo that FragmentViewFactory hands to the fragment-level graph.
 */
package com.galtalix.cowabunga.module;

import com.galtalix.cowabunga.fragments.info.PackageInfo;

public final class FragmentModule {
   final PackageInfo fragmentView;

    public FragmentModule(PackageInfo fragmentView) {
        this.fragmentView = fragmentView;
    }

}
