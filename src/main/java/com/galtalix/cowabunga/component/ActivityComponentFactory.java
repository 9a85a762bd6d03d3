/*
 * Creates an ActivityComponent from an ActivityModule that carries the activity.
 */
package com.galtalix.cowabunga.component;

import com.galtalix.cowabunga.module.ActivityModule;

public interface ActivityComponentFactory {

    ActivityComponent createActivityComponent(ActivityModule activityModule);

}
