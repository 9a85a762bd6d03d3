/*
 * Runs NotificationService under Robolectric: post feeds it notification-state events, and the
 * tests then read the provider and the activities it started. One test posts the same text twice,
 * expects one stored row and checks the popup's header; the other bans a package first and expects
 * no row and no started activity.
 */
package com.galtalix.cowabunga;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.view.accessibility.AccessibilityEvent;
import android.widget.TextView;

import com.galtalix.cowabunga.activities.NotificationActivity;
import com.galtalix.cowabunga.billing.AppBanList;
import com.galtalix.cowabunga.db.DatabaseHelper;
import com.galtalix.cowabunga.db.NotificationListProvider;
import com.galtalix.cowabunga.fragments.info.PackageInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * Notification capture: the host hands NotificationService the events.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationServiceTest {
	private final Application app = RuntimeEnvironment.getApplication();

	@Before
	public void freshDatabase() {
		// Clears the static singleton, so the next getInstance opens the database of this test's
		// application instead of reusing one from an earlier test.
		ReflectionHelpers.setStaticField(DatabaseHelper.class, "instance", null);
	}

	@Test
	public void storesTheNotificationAndOpensThePopup() {
		TestHost.installApp("com.example.chat", "Chat", false);
		long before = System.currentTimeMillis();
		post("com.example.chat", "Hello");
		// The second identical post requires that repeats are merged: the count below must still
		// be 1.
		post("com.example.chat", "Hello");
		Cursor rows = app.getContentResolver().query(NotificationListProvider.CONTENT_URI,
				NotificationListProvider.PROJECTION, null, null, null);
		assertEquals(1, rows.getCount());
		rows.moveToFirst();
		// Indices follow PROJECTION (1 app_name, 2 ticker_text, 3 package_name), so the joined
		// string reads label|text|package.
		assertEquals("Chat|Hello|com.example.chat", rows.getString(1) + "|" + rows.getString(2) + "|" + rows.getString(3));
		// Column 4 is the timestamp, which must fall between the time taken before posting and
		// now.
		assertTrue(rows.getLong(4) >= before && rows.getLong(4) <= System.currentTimeMillis());
		rows.close();
		Intent started = shadowOf(app).getNextStartedActivity();
		assertEquals(NotificationActivity.class.getName(), started.getComponent().getClassName());
		// setup() drives the activity through create, start and resume, so onCreate's showNewest
		// has already filled the header.
		NotificationActivity popup = Robolectric.buildActivity(NotificationActivity.class, started).setup().get();
		assertEquals("Chat", ((TextView) popup.findViewById(R.id.notification_appname)).getText().toString());
		assertEquals("Hello", ((TextView) popup.findViewById(R.id.notification_text)).getText().toString());
	}

	@Test
	public void ignoresABannedApp() {
		TestHost.installApp("com.example.spam", "Spam", false);
		PackageInfo spam = new PackageInfo();
		spam.packageName = "com.example.spam";
		new AppBanList(app).setBanned(true, spam);
		post("com.example.spam", "Buy now");
		assertNull(shadowOf(app).getNextStartedActivity());
		Cursor rows = app.getContentResolver().query(NotificationListProvider.CONTENT_URI, null, null, null, null);
		assertEquals(0, rows.getCount());
		rows.close();
	}

	private static void post(String packageName, String text) {
		// Creates a new service instance for each post; since the ban list is reread on every
		// event, nothing carries over between calls.
		NotificationService service = Robolectric.setupService(NotificationService.class);
		AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_NOTIFICATION_STATE_CHANGED);
		event.setPackageName(packageName);
		event.getText().add(text);
		service.onAccessibilityEvent(event);
	}
}
