/*
 * Singleton RxJava mapping function that reads the appComponent field of an AndroidApplication;
 * any other input fails the cast with a ClassCastException.
 */
package com.galtalix.cowabunga.activities;

import io.reactivex.functions.Function;

import com.galtalix.cowabunga.AndroidApplication;

final class AppComponentGetter implements Function {

	private static final AppComponentGetter instance = new AppComponentGetter();

	private AppComponentGetter() {
	}

	public static Function getInstance() {
		return instance;
	}

	@Override public Object apply(Object it) {
		return ((AndroidApplication) it).appComponent;
	}
}
