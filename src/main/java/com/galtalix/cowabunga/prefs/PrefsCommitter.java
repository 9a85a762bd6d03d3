package com.galtalix.cowabunga.prefs;

import android.content.SharedPreferences;
import android.os.Build;

/**
 * Strategy for committing the preferences editor.
 */
public abstract class PrefsCommitter {
    /**
     * Picked once at class load from the running API level; below 11 the editor is committed on
     * its own thread instead of through apply().
     */
    private static final PrefsCommitter strategy = (Build.VERSION.SDK_INT < 11)
            ? new ThreadCommitter() : new ApplyCommitter();


    /**
     * Writes the modification to the preferences.
     */
    public static void persist(final SharedPreferences.Editor editor) {
        strategy.write(editor);
    }


    /**
     * Writes the modification to the preferences.
     */
    abstract void write(final SharedPreferences.Editor editor);

    /** Commits the editor on a background thread; used below API level 11. */
    static final class ThreadCommitter extends PrefsCommitter {
        @Override
        final void write(final SharedPreferences.Editor editor) {
            // commit() blocks on the disk write, so it runs off the caller's thread. Each call
            // starts a new thread, so two persists may finish in either order.
            new Thread() {
                public final void run() {
                    editor.commit();
                }
            }.start();
        }
    }
}
