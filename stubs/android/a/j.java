// Stub: the shortened name the data binding library's ObservableBoolean is called under here; hands every call to android.databinding.ObservableBoolean.
package android.a;

public class j extends android.databinding.ObservableBoolean implements h {
    public final void a(boolean value) {
        set(value);
    }

    public final boolean b() {
        return get();
    }

    public final void a(h.a_2 callback) {
        addOnPropertyChangedCallback(callback);
    }
}
