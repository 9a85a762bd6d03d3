/*
 * Singleton RxJava mapping function that takes an ActivityComponent and returns its content
 * repository, so a Single of the component can be mapped to that repository.
 */
package com.galtalix.cowabunga.activities;

import io.reactivex.functions.Function;

import com.galtalix.cowabunga.component.ActivityComponent;

final class ActivityComponentGetter implements Function {

	private static final ActivityComponentGetter instance = new ActivityComponentGetter();

	private ActivityComponentGetter() {
	}

	public static Function getInstance() {
		return instance;
	}

	@Override public Object apply(Object it) {
		return ((ActivityComponent) it).getContentRepository();
	}
}
