/*
 * Holds one on/off switch. setEnabled, or a binding write to enabledState, pushes each real change
 * into statusSubject, which MainViewModel subscribes to. As a PublishSubject, it delivers only
 * changes made after a subscriber attaches.
 */
package com.galtalix.cowabunga.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.Observable;
import android.databinding.ObservableBoolean;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public final class StateViewModel extends BaseObservable {
    public ObservableBoolean enabledState = new ObservableBoolean();
    Subject<Boolean> statusSubject = PublishSubject.create();

    StateViewModel() {
        enabledState.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            public final void onPropertyChanged(Observable observable, int i) {
                statusSubject.onNext(enabledState.get());
            }
        });
    }

    public final void setEnabled(boolean status) {
        enabledState.set(status);
    }
}
