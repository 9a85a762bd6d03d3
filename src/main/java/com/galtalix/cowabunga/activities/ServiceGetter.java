/*
 * Singleton RxJava mapping function that calls isServiceEnabled on its input, so whatever feeds it
 * must be an AccessibilityChecker or the cast fails.
 */
package com.galtalix.cowabunga.activities;

import io.reactivex.functions.Function;

import com.galtalix.cowabunga.billing.AccessibilityChecker;

final class ServiceGetter implements Function {

	private static final ServiceGetter instance = new ServiceGetter();

	private ServiceGetter() {
	}

	public static Function getInstance() {
		return instance;
	}

	@Override public Object apply(Object it) {
		return ((AccessibilityChecker) it).isServiceEnabled();
	}
}
