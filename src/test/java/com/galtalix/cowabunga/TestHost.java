/*
 * Sets up the host side for the tests through Robolectric's shadows. installApp adds packages to
 * the shadow package manager, and bindBilling makes the billing bind intent resolve and connect to
 * an InAppBillingStandIn. find locates a view by type, and settle pumps the main looper until a
 * condition holds. All state lives in the current RuntimeEnvironment application, so each call
 * affects only the running test. The tests call bindBilling before building the activity that
 * binds.
 */
package com.galtalix.cowabunga;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.android.vending.billing.InAppBillingStandIn;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/**
 * The host's part for the start and the tests: installed packages, the billing service bound for
 * the billing intent, and waiting for background work.
 */
public final class TestHost {
	/**
	 * Only static helpers; no instances.
	 */
	private TestHost() {
	}

	public static void installApp(String packageName, String label, boolean system) {
		ApplicationInfo info = new ApplicationInfo();
		info.packageName = packageName;
		info.nonLocalizedLabel = label;
		// System apps carry FLAG_SYSTEM and user apps get no flags at all. The label is set as
		// nonLocalizedLabel, so no resource is needed to read it.
		info.flags = system ? ApplicationInfo.FLAG_SYSTEM : 0;
		PackageInfo pkg = new PackageInfo();
		pkg.packageName = packageName;
		pkg.applicationInfo = info;
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(pkg);
	}

	/** Lets "com.android.vending.billing.InAppBillingService.BIND" resolve to the stand-in and binds it. */
	public static InAppBillingStandIn bindBilling() {
		Application app = RuntimeEnvironment.getApplication();
		Intent bind = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending");
		ComponentName name = new ComponentName("com.android.vending", InAppBillingStandIn.class.getName());
		ResolveInfo resolveInfo = new ResolveInfo();
		resolveInfo.serviceInfo = new ServiceInfo();
		resolveInfo.serviceInfo.packageName = name.getPackageName();
		resolveInfo.serviceInfo.name = name.getClassName();
		// Registers the service so that a package-manager query for the bind intent finds it.
		shadowOf(app.getPackageManager()).addResolveInfoForIntent(bind, resolveInfo);
		// setupService creates the service and runs its onCreate before its binder is taken.
		InAppBillingStandIn standIn = Robolectric.setupService(InAppBillingStandIn.class);
		// Any bindService with this intent then connects with the binder that onBind returned. The
		// service is returned so the caller can change its price or add purchases.
		shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, name, standIn.onBind(bind));
		return standIn;
	}

	/** The first view of the given type under view, depth first, or null. */
	public static <T extends View> T find(View view, Class<T> type) {
		if (type.isInstance(view)) {
			return type.cast(view);
		}
		// Depth first and pre-order: a view is checked before its children, and a view that is not
		// a group ends the search on its branch.
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			T found = find(((ViewGroup) view).getChildAt(i), type);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	/** Runs the main looper until done says so, letting background threads finish; false after 5 s. */
	public static boolean settle(BooleanSupplier done) {
		long end = System.currentTimeMillis() + 5000;
		while (true) {
			// idle runs every task queued on the main looper, so results posted from background
			// threads are delivered before done is checked.
			shadowOf(Looper.getMainLooper()).idle();
			if (done.getAsBoolean()) {
				return true;
			}
			if (System.currentTimeMillis() > end) {
				return false;
			}
			try {
				// The short sleep gives background threads time between polls. An interrupt ends
				// the wait with false, just as a timeout does.
				Thread.sleep(10);
			} catch (InterruptedException e) {
				return false;
			}
		}
	}
}
