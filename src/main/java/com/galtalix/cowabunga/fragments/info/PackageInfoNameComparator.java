package com.galtalix.cowabunga.fragments.info;

import java.util.Comparator;

/** Implementation of {@code Comparator} interface used to compare the Package Info data by application name, ignoring case. */
public final class PackageInfoNameComparator implements Comparator {

    @Override
    public final int compare(Object lhs, Object rhs) {
        // Lowercases with the default locale. Non-PackageInfo arguments throw ClassCastException,
        // and a null appName throws NullPointerException.
        return ((PackageInfo) lhs).appName.toLowerCase()
                .compareTo(((PackageInfo) rhs).appName.toLowerCase());
    }
}
