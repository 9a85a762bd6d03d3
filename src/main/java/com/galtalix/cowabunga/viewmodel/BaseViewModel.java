package com.galtalix.cowabunga.viewmodel;

import android.content.Intent;

/**
 * Lifecycle hooks default to doing nothing; subclasses override only the ones they need.
 */
public abstract class BaseViewModel extends android.a.a_2 {

    public void onActivityResult(final int requestCode,
                                 final int resultCode,
                                 final Intent data) {
    }


    public void onResume() {
    }


    public void onStop() {
    }
}
