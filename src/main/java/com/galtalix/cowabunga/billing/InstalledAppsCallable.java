/*
 * Builds the list of installed apps shown for banning, wrapping each ApplicationInfo in a
 * PackageInfo with its label, package name and icon. Apps whose label is empty are dropped. System
 * apps are kept only for a few named packages and those under the com.google.android.apps prefix.
 */
package com.galtalix.cowabunga.billing;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import com.galtalix.cowabunga.fragments.info.PackageInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class InstalledAppsCallable implements Callable {
    private final AppBanList owner;

    private InstalledAppsCallable(AppBanList owner) {
        this.owner = owner;
    }

    public static Callable create(AppBanList owner) {
        return new InstalledAppsCallable(owner);
    }

    @Override
    public Object call() {
        Context context = owner.context;
        ArrayList<PackageInfo> appsInstalled = new ArrayList<PackageInfo>();
        // A flags value of 0 asks for no extra metadata.
        List<ApplicationInfo> packages = context.getPackageManager().getInstalledApplications(0);
        for (ApplicationInfo packageInfo : packages) {
            PackageInfo wrappedPackageInfo = new PackageInfo();

            // The label is loaded first because the empty-label check depends on it.
            wrappedPackageInfo.appName = packageInfo.loadLabel(context.getPackageManager()).toString();

            if (!TextUtils.isEmpty(wrappedPackageInfo.appName)) {
                wrappedPackageInfo.packageName = packageInfo.packageName;
                // The icon is loaded only for apps that have a label.
                wrappedPackageInfo.icon = packageInfo.loadIcon(context.getPackageManager());
                // System apps are skipped, except for a few listed ones
                if ((packageInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0 ||
                        wrappedPackageInfo.packageName.equals("com.android.phone") ||
                        wrappedPackageInfo.packageName.equals("com.android.mms") ||
                        wrappedPackageInfo.packageName.equals("com.google.android.gm") ||
                                wrappedPackageInfo.packageName.startsWith("com.google.android.apps")
                        ) {
                    // For example, a user-installed app always passes, a system app named
                    // com.google.android.apps.maps passes through the prefix check, and
                    // com.android.settings is dropped.
                    appsInstalled.add(wrappedPackageInfo);
                }
            }
        }
        // Order follows the package manager's list.
        return appsInstalled;
    }
}
