/*
 * Popup for the newest stored notification. onCreate sets the layout, injects its collaborators,
 * reads two settings through contextHolder and fills the header from the newest row. It then
 * either clears the store or adds the list fragment, and finally attaches an ad banner. The shared
 * tracker releases that banner in onDestroy.
 */
package com.galtalix.cowabunga.activities;

import android.content.pm.PackageManager;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.WindowManager;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;

import com.galtalix.cowabunga.AppPreferences;
import com.galtalix.cowabunga.R;
import com.galtalix.cowabunga.billing.ContextHolder;
import com.galtalix.cowabunga.billing.EnergySavingGetter;
import com.galtalix.cowabunga.billing.NotificationListGetter;
import com.galtalix.cowabunga.billing.NotificationStore;
import com.galtalix.cowabunga.databinding.ActivityNotificationBinding;
import com.galtalix.cowabunga.db.NotificationListProvider;
import com.galtalix.cowabunga.fragments.notification.NotificationsListFragment;
import com.galtalix.cowabunga.viewmodel.BaseViewModel;

/**
 * Popup showing the newest stored notification, with the earlier ones below when "recent
 * notifications" is on; with it off the stored notifications are cleared once shown.
 */
public class NotificationActivity extends BaseActivity {

	/**
	 * tracker, contextHolder and notificationStore stay null until injectNotificationActivity
	 * fills them, so nothing may read them before the injection step in onCreate.
	 */
	AppPreferences tracker;
	ContextHolder contextHolder;
	NotificationStore notificationStore;
	private ActivityNotificationBinding binding;

	@Override protected final BaseViewModel getPresenter() {
		return null;
	}

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		binding = DataBindingUtil.setContentView(this, R.layout.activity_notification);

		getComponent()
				.map(component -> {
					// Assigns tracker, contextHolder and notificationStore, all used below.
					component.injectNotificationActivity(this);
					return component;
				}).subscribe();

		// Single.fromCallable calls the getter at subscription and, with no scheduler given, on
		// this thread. The window flags are therefore set before onCreate returns, and only when
		// the value is false.
		Single.fromCallable(EnergySavingGetter.create(contextHolder))
				.subscribe((Consumer<Boolean>) energySaving -> {
					if (!energySaving) {
						getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
								| WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
					}
				});
		// Reads the newest row before the recent-notifications check, which may start clearing the
		// store.
		showNewest();
		Single.fromCallable(NotificationListGetter.create(contextHolder))
				.subscribe((Consumer<Boolean>) recent -> {
					if (!recent) {
						notificationStore.clearNotifications().subscribe();
					} else if (savedInstanceState == null) {
						// The list hides its first row, the newest, which is shown above it.
						getSupportFragmentManager().beginTransaction()
								.add(R.id.root_view, new NotificationsListFragment()).commit();
					}
				});

		tracker.attach(this, binding.adContainer);
	}

	/**
	 * Fills the icon, app name and text from the stored notification with the newest timestamp.
	 */
	private void showNewest() {
		// Sorting by timestamp DESC puts the newest notification first, so moveToFirst lands on
		// it. An empty table leaves the views as inflated.
		Cursor cursor = getContentResolver().query(NotificationListProvider.CONTENT_URI,
				NotificationListProvider.PROJECTION, null, null, "timestamp DESC");
		if (cursor.moveToFirst()) {
			binding.notificationAppName.setText(cursor.getString(cursor.getColumnIndexOrThrow("app_name")));
			binding.notificationText.setText(cursor.getString(cursor.getColumnIndexOrThrow("ticker_text")));
			try {
				binding.notificationIcon.setImageDrawable(getPackageManager()
						.getApplicationIcon(cursor.getString(cursor.getColumnIndexOrThrow("package_name"))));
			} catch (PackageManager.NameNotFoundException e) {
				// A package that is no longer installed shows no icon instead of failing.
				binding.notificationIcon.setImageDrawable(null);
			}
		}
		cursor.close();
	}

	@Override protected void onDestroy() {
		super.onDestroy();
		// Releases what tracker.attach set up in onCreate.
		tracker.destroy();
	}
}
