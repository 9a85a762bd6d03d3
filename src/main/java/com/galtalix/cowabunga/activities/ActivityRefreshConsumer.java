/*
 * RxJava consumer that ignores the value it receives and asks the MainActivity's navigator to show
 * its alert each time one arrives.
 */
package com.galtalix.cowabunga.activities;

import io.reactivex.functions.Consumer;

final class ActivityRefreshConsumer implements Consumer {
	private final MainActivity activity;

	ActivityRefreshConsumer(MainActivity activity) {
		this.activity = activity;
	}

	@Override public void accept(Object it) {
		activity.navigator.showAlert();
	}
}
