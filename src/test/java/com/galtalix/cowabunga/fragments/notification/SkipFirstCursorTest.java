/*
 * Checks that SkipFirstCursor shifts positions by one, so its position 0 is the wrapped cursor's
 * second row and its count is one less, but not below zero.
 */
package com.galtalix.cowabunga.fragments.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.MatrixCursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The list's cursor hides the newest row, which the popup shows above the list.
 */
@RunWith(RobolectricTestRunner.class)
public class SkipFirstCursorTest {

	@Test
	public void hidesTheFirstRow() {
		Cursor empty = skipFirst();
		assertEquals(0, empty.getCount());
		assertFalse(empty.moveToFirst());
		assertFalse(empty.moveToPosition(0));

		Cursor one = skipFirst("newest");
		// A single row is hidden entirely, so the count is 0, not 1.
		assertEquals(0, one.getCount());
		assertFalse(one.moveToFirst());

		Cursor several = skipFirst("newest", "second", "third");
		assertEquals(2, several.getCount());
		assertTrue(several.moveToFirst());
		assertEquals("second", several.getString(1));
		assertTrue(several.moveToPosition(1));
		assertEquals("third", several.getString(1));
		// Position 2 would be the wrapped cursor's fourth row, which does not exist; moving back
		// to 0 afterwards still works.
		assertFalse(several.moveToPosition(2));
		assertTrue(several.moveToPosition(0));
		assertEquals("second", several.getString(1));
	}

	private static Cursor skipFirst(String... texts) {
		MatrixCursor cursor = new MatrixCursor(new String[] {"_id", "ticker_text"});
		for (int i = 0; i < texts.length; i++) {
			cursor.addRow(new Object[] {i, texts[i]});
		}
		// SkipFirstCursor is an inner class, so it needs an enclosing fragment instance.
		return new NotificationsListFragment().new SkipFirstCursor(cursor);
	}
}
