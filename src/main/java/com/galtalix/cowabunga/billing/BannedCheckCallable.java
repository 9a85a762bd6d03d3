/*
 * Callable that tells whether a package is in an AppBanList, ready to be deferred onto a reactive
 * scheduler.
 */
package com.galtalix.cowabunga.billing;

import com.galtalix.cowabunga.fragments.info.PackageInfo;

import java.util.concurrent.Callable;

public final class BannedCheckCallable implements Callable {
    private final AppBanList owner;
    private final PackageInfo appInfo;

    private BannedCheckCallable(AppBanList owner, PackageInfo appInfo) {
        this.owner = owner;
        this.appInfo = appInfo;
    }

    public static Callable create(AppBanList owner, PackageInfo appInfo) {
        return new BannedCheckCallable(owner,appInfo);
    }

    @Override
    public Object call() {
        // Reads the owner's list at call time, so earlier setBanned calls are seen; the match is
        // exact and case-sensitive, and a Boolean is returned.
        return owner.bannedPackages.contains(appInfo.packageName);
    }
}
