// Stub: the shortened name the data binding library's ObservableField is called under here; hands every call to android.databinding.ObservableField.
package android.a;

public class k<T> extends android.databinding.ObservableField<T> implements h {
    public final T b() {
        return get();
    }

    public final void a(T value) {
        set(value);
    }
}
