/*
 * Static helpers that read and write boolean flags in the app's private preferences file, whose
 * name comes from a string resource.
 */
package com.galtalix.cowabunga.db.settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.galtalix.cowabunga.R;
import com.galtalix.cowabunga.prefs.PrefsCommitter;

public final class SharedPrefs {
    /**
     * Returns false when the flag was never set, and never returns null.
     */
    public static Boolean getFlag(Context context, String flag) {
        return context
                .getSharedPreferences(context.getString(R.string.preferences_file), Context.MODE_PRIVATE)
                .getBoolean(flag, false);
    }

    /**
     * Each call opens its own editor, sets one flag and persists it through PrefsCommitter.
     */
    public static void setFlag(Context context, String flag, boolean enable) {
        final Context c = context;
        SharedPreferences.Editor edit = c.getSharedPreferences(c.getString(R.string.preferences_file), Context.MODE_PRIVATE).edit();
        edit.putBoolean(flag, enable);
        PrefsCommitter.persist(edit);
    }
}
