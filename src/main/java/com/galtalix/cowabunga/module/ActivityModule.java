/*
 * Carries the activity that the activity-level factories read from its package-private field.
 */
package com.galtalix.cowabunga.module;

import android.support.v7.app.AppCompatActivity;

public final class ActivityModule {

    final AppCompatActivity activity;

    public ActivityModule(AppCompatActivity activity) {
        this.activity = activity;
    }

}
