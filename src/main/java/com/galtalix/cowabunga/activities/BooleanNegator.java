/*
 * Singleton RxJava predicate that passes a Boolean only when it is false; a null input fails the
 * unboxing with a NullPointerException.
 */
package com.galtalix.cowabunga.activities;

import io.reactivex.functions.Predicate;

final class BooleanNegator implements Predicate {

	private static final BooleanNegator instance = new BooleanNegator();

	private BooleanNegator() {
	}

	public static Predicate getInstance() {
		return instance;
	}

	@Override
	public boolean test(Object it) {
		return !((Boolean) it);
	}
}
