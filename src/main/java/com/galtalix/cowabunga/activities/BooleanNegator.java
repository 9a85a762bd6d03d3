package com.galtalix.cowabunga.activities;

final class BooleanNegator implements b.a.d.h {

	private static final BooleanNegator instance = new BooleanNegator();

	private BooleanNegator() {
	}

	public static b.a.d.h getInstance() {
		return instance;
	}

	/**
	 * Inverts a Boolean. A null argument throws NullPointerException on unboxing.
	 */
	@Override
	public boolean a(Object it) {
		return !((Boolean) it);
	}
}
