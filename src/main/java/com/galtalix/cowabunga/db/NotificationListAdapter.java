/*
 * Adapts a cursor over the stored notifications to a list. newView only inflates a
 * notification_row, because CursorAdapter recycles rows, and bindView sets both text views on
 * every bind. bindView looks columns up with getColumnIndexOrThrow, so a cursor without app_name
 * or ticker_text makes it throw IllegalArgumentException.
 */
package com.galtalix.cowabunga.db;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.widget.CursorAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galtalix.cowabunga.R;

/**
 * One notification_row per stored notification: its app name and text. Starts without a cursor;
 * the list's loader swaps one in.
 */
public class NotificationListAdapter extends CursorAdapter {

    public NotificationListAdapter(Context context) {
        super(context, null, 0);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(R.layout.notification_row, parent, false);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        ((TextView) view.findViewById(R.id.app_name))
                .setText(cursor.getString(cursor.getColumnIndexOrThrow("app_name")));
        ((TextView) view.findViewById(R.id.ticker_text))
                .setText(cursor.getString(cursor.getColumnIndexOrThrow("ticker_text")));
    }
}
