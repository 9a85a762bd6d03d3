package com.galtalix.cowabunga.activities;

import com.galtalix.cowabunga.component.ActivityComponent;

final class ActivityComponentGetter implements b.a.d.f {

	private static final ActivityComponentGetter instance = new ActivityComponentGetter();

	private ActivityComponentGetter() {
	}

	public static b.a.d.f getInstance() {
		return instance;
	}

	/**
	 * Returns the content repository. The argument must be an ActivityComponent or the cast
	 * throws.
	 */
	@Override public Object a(Object it) {
		return ((ActivityComponent) it).getContentRepository();
	}
}
