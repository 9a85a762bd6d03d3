/*
 * Checks NotificationActivity against three notifications stored through NotificationListProvider
 * before each test. The popup shows the newest notification. When the recent-notifications flag is
 * on, the list fragment shows the older ones, newest first. After a popup with the flag off, the
 * stored rows are gone. The window asks to turn the screen on unless energy saving is set. Each
 * flag is written with SharedPrefs.setFlag before the activity is built.
 */
package com.galtalix.cowabunga.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentValues;
import android.database.Cursor;
import android.support.v4.app.ListFragment;
import android.view.View;
import android.view.WindowManager;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.galtalix.cowabunga.R;
import com.galtalix.cowabunga.TestHost;
import com.galtalix.cowabunga.db.DatabaseHelper;
import com.galtalix.cowabunga.db.NotificationListProvider;
import com.galtalix.cowabunga.db.settings.SharedPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/**
 * The notification popup: the newest notification, the recent ones, and turning the screen on.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationActivityTest {
	private final Application app = RuntimeEnvironment.getApplication();

	@Before
	public void threeNotifications() {
		// Clears DatabaseHelper's static field named instance so this test does not reuse one kept
		// from an earlier test's application.
		ReflectionHelpers.setStaticField(DatabaseHelper.class, "instance", null);
		// The timestamps make Chat's "third" the newest, then Mail's "second", then Chat's
		// "first".
		store("Chat", "first", 1000);
		store("Mail", "second", 2000);
		store("Chat", "third", 3000);
	}

	@Test
	public void showsTheNewestAboveTheRecentOnesOrClearsThem() {
		SharedPrefs.setFlag(app, app.getString(R.string.notification_list), true);
		ActivityController<NotificationActivity> first = Robolectric.buildActivity(NotificationActivity.class).setup();
		NotificationActivity popup = first.get();
		assertEquals("Chat", text(popup.findViewById(R.id.notification_appname)));
		assertEquals("third", text(popup.findViewById(R.id.notification_text)));
		ListFragment list = (ListFragment) popup.getSupportFragmentManager().findFragmentById(R.id.root_view);
		// The two older notifications load in the background, so the count is polled. The newest
		// is on the popup itself, not in the list.
		assertTrue(TestHost.settle(() -> list.getListAdapter().getCount() == 2));
		ListAdapter adapter = list.getListAdapter();
		View row = adapter.getView(0, null, list.getListView());
		// Rows come newest first: Mail at 2000 before Chat at 1000.
		assertEquals("Mail second", text(row.findViewById(R.id.app_name)) + " " + text(row.findViewById(R.id.ticker_text)));
		row = adapter.getView(1, null, list.getListView());
		assertEquals("Chat first", text(row.findViewById(R.id.app_name)) + " " + text(row.findViewById(R.id.ticker_text)));

		// Destroyed first, so that its loader does not load again, past this test, when the rows are cleared.
		first.pause().stop().destroy();

		// With the flag off the popup still shows the newest text, and once it is destroyed the
		// provider holds no rows at all.
		SharedPrefs.setFlag(app, app.getString(R.string.notification_list), false);
		ActivityController<NotificationActivity> second = Robolectric.buildActivity(NotificationActivity.class).setup();
		assertEquals("third", text(second.get().findViewById(R.id.notification_text)));
		second.pause().stop().destroy();
		Cursor rows = app.getContentResolver().query(NotificationListProvider.CONTENT_URI, null, null, null, null);
		assertEquals(0, rows.getCount());
		rows.close();
	}

	@Test
	public void turnsTheScreenOnUnlessEnergySaving() {
		// No energy_saving flag is stored yet, so the screen is turned on.
		assertTrue(screenOn());
		SharedPrefs.setFlag(app, app.getString(R.string.energy_saving), true);
		assertFalse(screenOn());
	}

	private boolean screenOn() {
		NotificationActivity popup = Robolectric.buildActivity(NotificationActivity.class).setup().get();
		// Reads the FLAG_TURN_SCREEN_ON bit of the popup window's flags.
		return (popup.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON) != 0;
	}

	private void store(String appName, String text, long timestamp) {
		ContentValues values = new ContentValues();
		values.put("app_name", appName);
		values.put("ticker_text", text);
		// Package names follow the app name; for example, "Chat" gives "com.example.chat".
		values.put("package_name", "com.example." + appName.toLowerCase());
		values.put("timestamp", timestamp);
		app.getContentResolver().insert(NotificationListProvider.CONTENT_URI, values);
	}

	private static String text(View view) {
		return ((TextView) view).getText().toString();
	}
}
