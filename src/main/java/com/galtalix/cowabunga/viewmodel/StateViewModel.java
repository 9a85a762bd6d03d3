package com.galtalix.cowabunga.viewmodel;

import android.a.j;

public final class StateViewModel extends android.a.a_2 {
    public j enabledState = new j();
    b.a.h.b_2<Boolean> statusSubject = b.a.h.a_2.b();

    StateViewModel() {
        // Each callback pushes enabledState's current value to statusSubject, which MainViewModel
        // uses to run the toggles.
        enabledState.a(new android.a.h.a_2() {
            public final void a(android.a.h observable, int i) {
                statusSubject.a_(enabledState.b());
            }
        });
    }

    public final void setEnabled(boolean status) {
        enabledState.a(status);
    }
}
