/*
 * Supplies the AppCompatActivity stored in an ActivityModule through the provider interface and
 * throws NullPointerException from get() if the module holds null.
 */
package com.galtalix.cowabunga.module;

import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityFactory implements Factory<AppCompatActivity> {

    private final ActivityModule module;

    private ActivityFactory(ActivityModule module) {
        assert module != null;
        this.module = module;
    }

    public static Factory<AppCompatActivity> create(ActivityModule module) {
        return new ActivityFactory(module);
    }

    @Override
    public AppCompatActivity get() {
        // The check runs on each get(), not in create(), so a null activity surfaces only when it
        // is first requested.
        return Preconditions.checkNotNull(
                module.activity, "Cannot return null from a non-@Nullable @Provides method");
    }

}
