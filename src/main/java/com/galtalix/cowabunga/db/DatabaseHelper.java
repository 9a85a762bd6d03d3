/*
 * Opens the app's SQLite database, which has a notifications table and an app_packages table. The
 * first open creates both tables, and any version change drops and recreates them, so their data
 * is lost.
 */
package com.galtalix.cowabunga.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class DatabaseHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "CowabungaDB";
    /**
     * Raising this number makes the next open run onUpgrade, which wipes both tables.
     */
    private static final int DATABASE_VERSION = 5;


    /**
     * Created lazily by getInstance and then reused for the rest of the process.
     */
    private static DatabaseHelper instance = null;

    private DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    public static DatabaseHelper getInstance(Context context) {
        if (instance == null) {
            // Built from the application context, so the cached helper does not hold the caller's
            // Activity or Service.
            instance = new DatabaseHelper(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        // These columns are the ones NotificationUpserter writes; _id autoincrements.
        db.execSQL("create table notifications ( _id integer primary key autoincrement, app_name text," +
                "ticker_text text," +
                "package_name text," +
                "timestamp integer," +
                "already_shown integer);");
        db.execSQL("create table app_packages ( _id integer primary key autoincrement, package_name text," +
                "app_name text," +
                "icon blob," +
                "banned integer);");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        new StringBuilder().append("Upgrading database from version ").append(oldVersion).append(" to ").append(newVersion).append(", which will destroy all old data");
        // Every version bump drops both tables before onCreate makes them again, so their stored
        // rows are lost.
        db.execSQL("DROP TABLE IF EXISTS notifications");
        db.execSQL("DROP TABLE IF EXISTS app_packages");
        // Recreates the empty tables with the current schema.
        onCreate(db);
    }

}
