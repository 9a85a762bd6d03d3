package com.galtalix.cowabunga.prefs;

import android.content.SharedPreferences;

/** Applies the editor asynchronously through {@code apply()}. */
public final class ApplyCommitter extends PrefsCommitter {

    @Override
    final void write(final SharedPreferences.Editor editor) {
        // apply() returns at once; the disk write happens in the background.
        editor.apply();
    }
}
