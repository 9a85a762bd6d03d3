/*
 * Wraps a Context so the settings getters and toggles in this package can share it through a
 * package-visible field.
 */
package com.galtalix.cowabunga.billing;

import android.content.Context;

public final class ContextHolder {
    Context context;
    public ContextHolder(Context context) {
        this.context = context;
    }

}
