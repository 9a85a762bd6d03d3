/*
 * Creates a new ActivityNavigator around the module's activity on every get(); AppComponent wraps
 * it in DoubleCheck so one navigator exists per activity component.
 */
package com.galtalix.cowabunga.module;

import com.galtalix.cowabunga.ActivityNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityNavigatorFactory implements Factory<ActivityNavigator> {

    private final ActivityModule module;

    private ActivityNavigatorFactory(ActivityModule module) {
        assert module != null;
        this.module = module;
    }

    public static Factory<ActivityNavigator> create(ActivityModule module) {
        return new ActivityNavigatorFactory(module);
    }

    @Override
    public ActivityNavigator get() {
        // The activity is read straight from the module, not through ActivityFactory, so no null
        // check on the activity happens here.
        return Preconditions.checkNotNull(
                new ActivityNavigator(module.activity),
                "Cannot return null from a non-@Nullable @Provides method");
    }

}
