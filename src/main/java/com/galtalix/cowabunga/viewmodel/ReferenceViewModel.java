/*
 * Wraps the ActivityNavigator it is built with, exposed as a public field.
 */
package com.galtalix.cowabunga.viewmodel;

import com.galtalix.cowabunga.ActivityNavigator;

public final class ReferenceViewModel extends BaseViewModel {
    public ActivityNavigator source;

    ReferenceViewModel(ActivityNavigator source) {
        this.source = source;
    }
}
