package com.galtalix.cowabunga.activities;

final class ActivityRefreshConsumer implements b.a.d.e {
	private final MainActivity activity;

	ActivityRefreshConsumer(MainActivity activity) {
		this.activity = activity;
	}

	/**
	 * Ignores the value and always opens the alert through the activity's navigator.
	 */
	@Override public void a(Object it) {
		activity.navigator.showAlert();
	}
}
