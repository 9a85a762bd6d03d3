package com.galtalix.cowabunga.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.Observable;
import android.databinding.ObservableBoolean;

public final class StateViewModel extends BaseObservable {
    public ObservableBoolean enabledState = new ObservableBoolean();
    b.a.h.b_2<Boolean> statusSubject = b.a.h.a_2.b();

    StateViewModel() {
        // Each callback pushes enabledState's current value to statusSubject, which MainViewModel
        // uses to run the toggles.
        enabledState.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            public final void onPropertyChanged(Observable observable, int i) {
                statusSubject.a_(enabledState.get());
            }
        });
    }

    public final void setEnabled(boolean status) {
        enabledState.set(status);
    }
}
