/*
 * Exposes the notifications table, always through the shared DatabaseHelper. Every method runs on
 * that one table whatever the uri's path is; the uri only names the observers to notify and, on
 * insert, the base of the new row's uri. Queries register the caller's uri for change notification
 * and writes notify that same uri, which lets loaders over CONTENT_URI reload after any change.
 */
package com.galtalix.cowabunga.db;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

/**
 * The notifications table of DatabaseHelper, whole, at CONTENT_URI; every change notifies the
 * uri's observers.
 */
public class NotificationListProvider extends ContentProvider {
    public static final Uri CONTENT_URI = Uri.parse("content://com.galtalix.cowabunga.notifications/notifications");
    /**
     * Callers read columns by position in this order, 0 _id through 5 already_shown.
     */
    public static final String[] PROJECTION =
            {"_id", "app_name", "ticker_text", "package_name", "timestamp", "already_shown"};
    private static final String TABLE = "notifications";

    private DatabaseHelper helper;

    @Override
    public boolean onCreate() {
        helper = DatabaseHelper.getInstance(getContext());
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        final Cursor cursor = helper.getReadableDatabase()
                .query(TABLE, projection, selection, selectionArgs, null, null, sortOrder);
        // Lets a CursorLoader reload when the table changes.
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        final long id = helper.getWritableDatabase().insert(TABLE, null, values);
        getContext().getContentResolver().notifyChange(uri, null);
        // Appends the new row id, so a row with id 7 comes back as CONTENT_URI followed by /7.
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        final int count = helper.getWritableDatabase().update(TABLE, values, selection, selectionArgs);
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        final int count = helper.getWritableDatabase().delete(TABLE, selection, selectionArgs);
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
