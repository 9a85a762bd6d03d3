/*
 * Callable that reads the energy saving flag from the app preferences through SharedPrefs, so the
 * read can be deferred.
 */
package com.galtalix.cowabunga.billing;

import android.content.Context;

import com.galtalix.cowabunga.R;
import com.galtalix.cowabunga.db.settings.SharedPrefs;

import java.util.concurrent.Callable;

public final class EnergySavingGetter implements Callable {
    private final ContextHolder holder;

    private EnergySavingGetter(ContextHolder holder) {
        this.holder = holder;
    }

    public static Callable create(ContextHolder holder) {
        return new EnergySavingGetter(holder);
    }

    @Override
    public Object call() {
        Context context = holder.context;
        // The key is a string resource, the same one EnergySavingToggle writes; a flag never set
        // reads as false.
        return SharedPrefs.getFlag(context, context.getString(R.string.energy_saving));
    }
}
