package com.galtalix.cowabunga.activities;

import com.galtalix.cowabunga.billing.AccessibilityChecker;

final class ServiceGetter implements b.a.d.f {

	private static final ServiceGetter instance = new ServiceGetter();

	private ServiceGetter() {
	}

	public static b.a.d.f getInstance() {
		return instance;
	}

	/**
	 * The argument must be an AccessibilityChecker. The result is its enabled state boxed as
	 * Boolean.
	 */
	@Override public Object a(Object it) {
		return ((AccessibilityChecker) it).isServiceEnabled();
	}
}
