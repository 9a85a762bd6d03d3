/*
 * Drives the notification provider through the content resolver: rows are written by running
 * NotificationUpserter over a NotificationStore and read back ordered by _id, so row ids follow
 * insert order. Before each test the static instance field of DatabaseHelper is set to null, so no
 * helper held from an earlier test is reused.
 */
package com.galtalix.cowabunga.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentValues;
import android.database.ContentObserver;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.galtalix.cowabunga.billing.NotificationStore;
import com.galtalix.cowabunga.billing.NotificationUpserter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/**
 * The stored notifications: update-or-insert by package and text, and clearing them all.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationListProviderTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private final NotificationStore store = new NotificationStore(app);

	@Before
	public void freshDatabase() {
		ReflectionHelpers.setStaticField(DatabaseHelper.class, "instance", null);
	}

	@Test
	public void updatesOnlyTheRowWithTheSamePackageAndText() {
		upsert("Chat", "Hi", "com.example.chat");
		upsert("Chat", "Bye", "com.example.chat");
		upsert("Mail", "Hi", "com.example.mail");
		ContentValues old = new ContentValues();
		old.put("timestamp", 1);
		// With no selection, every row's timestamp becomes 1, so a renewed timestamp later shows
		// up as greater than 1.
		app.getContentResolver().update(NotificationListProvider.CONTENT_URI, old, null, null);
		// This matches row 1 on both package and text, so row 1 takes the new name. Row 2 shares
		// only the package and row 3 only the text, so both stay as they were and no fourth row
		// appears.
		upsert("Chat 2", "Hi", "com.example.chat");
		assertEquals("[Chat 2|Hi|com.example.chat, Chat|Bye|com.example.chat, Mail|Hi|com.example.mail]", rows().toString());
		// Only row 1's timestamp was renewed by the upsert; row 2 keeps the 1 set above.
		assertTrue(timestamp(1) > 1);
		assertEquals(1, timestamp(2));
	}

	@Test
	public void clearRemovesEveryRowAndTellsTheList() {
		upsert("Chat", "Hi", "com.example.chat");
		upsert("Mail", "Hi", "com.example.mail");
		// This is a one-element array because the anonymous observer can only write through a
		// final reference.
		boolean[] changed = {false};
		app.getContentResolver().registerContentObserver(NotificationListProvider.CONTENT_URI, false,
				new ContentObserver(null) {
					@Override
					public void onChange(boolean selfChange) {
						changed[0] = true;
					}
				});
		store.clearNotifications().subscribe();
		// This is checked right after subscribe, so the clear has to finish before subscribe
		// returns.
		assertEquals(0, rows().size());
		assertTrue(changed[0]);
	}

	@Test
	public void anUpgradeMakesBothTablesAgain() {
		// Builds a version 4 file with narrower tables before anything opens the database. The
		// upsert below then goes through the helper's upgrade, and it only yields the full row if
		// both tables were made again with all their columns.
		app.getDatabasePath("CowabungaDB").getParentFile().mkdirs();
		SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("CowabungaDB"), null);
		old.execSQL("create table notifications (_id integer primary key autoincrement, ticker_text text)");
		old.execSQL("create table app_packages (_id integer primary key autoincrement, package_name text)");
		old.setVersion(4);
		old.close();
		upsert("Chat", "Hi", "com.example.chat");
		assertEquals("[Chat|Hi|com.example.chat]", rows().toString());
	}

	private void upsert(String appName, String text, String packageName) {
		new NotificationUpserter(store, appName, text, packageName).run();
	}

	private List<String> rows() {
		List<String> rows = new ArrayList<>();
		Cursor cursor = app.getContentResolver().query(NotificationListProvider.CONTENT_URI,
				NotificationListProvider.PROJECTION, null, null, "_id");
		while (cursor.moveToNext()) {
			rows.add(cursor.getString(1) + "|" + cursor.getString(2) + "|" + cursor.getString(3));
		}
		cursor.close();
		return rows;
	}

	private long timestamp(long id) {
		Cursor cursor = app.getContentResolver().query(NotificationListProvider.CONTENT_URI,
				new String[] {"timestamp"}, "_id = ?", new String[] {String.valueOf(id)}, null);
		cursor.moveToFirst();
		long timestamp = cursor.getLong(0);
		cursor.close();
		return timestamp;
	}
}
