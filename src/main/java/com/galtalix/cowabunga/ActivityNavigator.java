/*
 * Wraps one AppCompatActivity for navigation, holding the same object as both context and
 * activity. showAlert builds an AlertDialog on that activity: its positive button starts the
 * system accessibility settings, and its negative button has no listener, so it only dismisses the
 * dialog.
 */
package com.galtalix.cowabunga;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;

/**
 * Opens screens and dialogs on behalf of one activity.
 */
public class ActivityNavigator {

	public final Context context;
	public final AppCompatActivity activity;

	public ActivityNavigator(AppCompatActivity activity) {
		this.context = activity;
		this.activity = activity;
	}

	/**
	 * Tells the user the accessibility service is off and offers the accessibility settings.
	 */
	public void showAlert() {
		new AlertDialog.Builder(activity)
				.setTitle(R.string.alert_title)
				.setMessage(R.string.alert_message)
				.setPositiveButton(R.string.alert_settings, (dialog, which) ->
						activity.startActivity(new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS)))
				.setNegativeButton(R.string.alert_close, null)
				.show();
	}
}
