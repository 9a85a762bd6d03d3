/*
 * Observable base for the screen's view models. Its lifecycle hooks are empty, and subclasses such
 * as MainViewModel override the ones they react to.
 */
package com.galtalix.cowabunga.viewmodel;

import android.content.Intent;
import android.databinding.BaseObservable;

public abstract class BaseViewModel extends BaseObservable {

    public void onActivityResult(final int requestCode,
                                 final int resultCode,
                                 final Intent data) {
    }


    public void onResume() {
    }


    public void onStop() {
    }
}
