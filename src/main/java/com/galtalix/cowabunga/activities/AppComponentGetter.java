package com.galtalix.cowabunga.activities;

import com.galtalix.cowabunga.AndroidApplication;

final class AppComponentGetter implements b.a.d.f {

	private static final AppComponentGetter instance = new AppComponentGetter();

	private AppComponentGetter() {
	}

	public static b.a.d.f getInstance() {
		return instance;
	}

	/**
	 * The argument must be an AndroidApplication, otherwise the cast throws ClassCastException.
	 */
	@Override public Object a(Object it) {
		return ((AndroidApplication) it).appComponent;
	}
}
